package app.analytics;

import androidx.emoji2.text.s;

import app.analytics2.ComponentContext;

import java.util.ArrayList;
import java.util.HashSet;

public final class AnalyticsTracker extends s {

    /**
     * This list is static, so every tracker instance shares the same one.
     */
    public static ArrayList items = new ArrayList();

    public AnalyticsTracker(ComponentContext componentContext) {
        super(componentContext);
        new HashSet();
    }
}
