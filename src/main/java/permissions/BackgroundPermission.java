/*
 * Lists the permissions kept out of the first runtime dialog, as a fixed, unmodifiable set.
 */
package permissions;

import android.Manifest;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The special permissions: not asked for in the first runtime dialog but by their own steps of the
 * request chain. Background location is asked for alone once foreground location is granted;
 * exact alarms are an app-op that the runtime dialog never grants.
 */
public final class BackgroundPermission {

    /**
     * LinkedHashSet keeps this iteration order, with background location first. The unmodifiable
     * view throws on add or remove.
     */
    public static final Set<String> permissions = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.SCHEDULE_EXACT_ALARM)));

    private BackgroundPermission() {
    }
}
