/*
 * Anything that can hand out a PendingResult through getResult.
 */
package model.parcel;

import pending.PendingResult;

public interface ResultSource {
    PendingResult getResult();
}
