/*
 * A service component built from a ComponentContext; items is static, so one list is shared by
 * every instance and lives for the whole process.
 */
package app.analytics;

import app.analytics2.AnalyticsBaseService;

import app.analytics2.ComponentContext;

import java.util.ArrayList;
import java.util.HashSet;

public final class AnalyticsTracker extends AnalyticsBaseService {

    public static ArrayList items = new ArrayList();

    public AnalyticsTracker(ComponentContext componentContext) {
        super(componentContext);
        new HashSet();
    }
}
