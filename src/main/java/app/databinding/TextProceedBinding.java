package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Exposes a single TextView named txtProceed; its subclass chooses which layout view fills it.
 */
public abstract class TextProceedBinding extends androidx.databinding.e_2 {
    public static final int INIT_MARKER;
    public final TextView txtProceed;

    static {
        INIT_MARKER = 0;
    }

    public TextProceedBinding(View view, TextView txtProceed) {
        super(view);
        this.txtProceed = txtProceed;
    }
}
