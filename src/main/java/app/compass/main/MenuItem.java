/*
 * An immutable drawer option made of an icon resource id, its title text and the action that is
 * invoked with the activity when its row is clicked.
 */
package app.compass.main;

import kotlin.jvm.functions.Function1;

public final class MenuItem {
    public final int iconRes;
    public final String title;
    public final Function1 action;

    public MenuItem(int iconRes, String title, OptionAction action) {
        this.iconRes = iconRes;
        this.title = title;
        this.action = action;
    }
}
