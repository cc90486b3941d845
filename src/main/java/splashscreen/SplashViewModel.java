/*
 * Keeps only the application context, so keeping this model longer than the activity does not hold
 * the activity in memory.
 */
package splashscreen;

import android.content.Context;

import androidx.lifecycle.ViewModel;

/**
 * The splash screen's model, bound to its layout; it keeps the application context.
 */
public class SplashViewModel extends ViewModel {
    public final Context context;

    public SplashViewModel(Context context) {
        this.context = context.getApplicationContext();
    }
}
