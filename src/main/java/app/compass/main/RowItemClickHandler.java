/*
 * Adapts ItemClickListener for the compass screen by passing each row's view and position
 * unchanged to MainActivity.onItemClick.
 */
package app.compass.main;

import android.view.View;

import com.zaldeno.qibla_tracker.compass.MainActivity;

/**
 * The icon row's listener: hands each row to the compass screen, which sets up its tap.
 */
public final class RowItemClickHandler implements ItemClickListener {
    public final MainActivity activity;

    public RowItemClickHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.onItemClick(view, position);
    }
}
