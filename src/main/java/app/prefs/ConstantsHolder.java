/*
 * Holds one shared ActionHandler, created once when the class loads.
 */
package app.prefs;

import app.launch.ActionHandler;

public abstract class ConstantsHolder {
    public static final ActionHandler DEFAULT = new ActionHandler(9, 0);
}
