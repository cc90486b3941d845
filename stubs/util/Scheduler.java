// Stand-in for Google datatransport's work scheduler (not served); only its type is named.
package util;

public interface Scheduler {
}
