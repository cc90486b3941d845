/*
 * A callback taking a row's item view and adapter position; RowAdapter calls it as each row is
 * bound.
 */
package app.compass.main;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int i);
}
