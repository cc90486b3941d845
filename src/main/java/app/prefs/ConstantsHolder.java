package app.prefs;

import app.launch.i_2;

public abstract class ConstantsHolder {
    /**
     * Built once when the class loads and shared by every user.
     */
    public static final i_2 DEFAULT = new i_2(9, 0);
}
