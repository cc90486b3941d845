/*
 * Finds the prayer settings layout's four spinners and its save button once, at inflation, and
 * exposes them to callers as final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import com.zaldeno.qibla_tracker.R;

/** The prayer settings dialog's views (layout prayer_settings). */
public final class PrayerSettingsBinding {
    public final View root;
    public final Spinner timeFormatSpinner;
    public final Spinner calcMethodSpinner;
    public final Spinner juristicSpinner;
    public final Spinner highLatsSpinner;
    public final Button btnSave;

    private PrayerSettingsBinding(View root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, so a field is null only if
        // prayer_settings has no such view.
        this.timeFormatSpinner = root.findViewById(R.id.timeFormatSpinner);
        this.calcMethodSpinner = root.findViewById(R.id.calcMethodSpinner);
        this.juristicSpinner = root.findViewById(R.id.juristicSpinner);
        this.highLatsSpinner = root.findViewById(R.id.highLatsSpinner);
        this.btnSave = root.findViewById(R.id.btnSave);
    }

    public static PrayerSettingsBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are dropped, and the hosting dialog
        // sizes the view.
        return new PrayerSettingsBinding(inflater.inflate(R.layout.prayer_settings, null, false));
    }
}
