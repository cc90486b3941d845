/*
 * Holds the proceed TextView of the splash screen and an optional SplashViewModel. A subclass
 * passes the view in, and inflate builds an instance from the activity_splash layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;

import com.zaldeno.qibla_tracker.R;

import splashscreen.SplashViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextProceedBinding extends ViewDataBinding {
    public static final int INIT_MARKER;
    public final TextView txtProceed;
    /**
     * Mutable and not set by the constructor, so it is null until a caller assigns it.
     */
    public SplashViewModel viewModel;

    static {
        INIT_MARKER = 0;
    }

    public TextProceedBinding(View view, TextView txtProceed) {
        super(view);
        this.txtProceed = txtProceed;
    }

    public static TextProceedBinding inflate(LayoutInflater inflater) {
        // The result has no parent; the caller must attach its root, for example with
        // setContentView.
        return DataBindingUtil.inflate(inflater, R.layout.activity_splash, null, false);
    }
}
