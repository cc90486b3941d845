/*
 * Holds two views of a list screen, a LinearLayout and a RecyclerView, which a subclass passes in
 * along with the root view given to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public static final int INIT_MARKER;
    public final RecyclerView qiblaShowCompass;
    public final LinearLayout qiblaTracker;

    static {
        INIT_MARKER = 0;
    }

    /**
     * The constructor takes the LinearLayout before the RecyclerView, the reverse of the order the
     * fields are declared in.
     */
    public RecyclerBinding(View view, LinearLayout qiblaTracker, RecyclerView qiblaShowCompass) {
        super(view);
        this.qiblaTracker = qiblaTracker;
        this.qiblaShowCompass = qiblaShowCompass;
    }
}
