/*
 * A ViewModelProvider.Factory whose constructor stores a kind and a non-null context. create then
 * switches on that kind to build a fresh model from the stored context each call. If the requested
 * class cannot take that model type, it throws IllegalArgumentException.
 */
package app.compass.main;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import splashscreen.SplashViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 builds MainViewModel. Any other kind builds SplashViewModel. Both require a non-null
 * context.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final Context context;

    public ViewModelFactory(Context context2, int i) {
        this.kind = i;
        // The two branches do the same thing, so kind affects only create.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(context2, "context");
                this.context = context2;
                return;
            default:
                Intrinsics.checkNotNullParameter(context2, "context");
                this.context = context2;
                return;
        }
    }

    @Override
    public final ViewModel create(Class cls) {
        int i = this.kind;
        Context context2 = this.context;
        switch (i) {
            case 0:
                // isAssignableFrom accepts MainViewModel itself or any supertype of it, such as
                // ViewModel. An unrelated class falls through to the exception.
                if (cls.isAssignableFrom(MainViewModel.class)) {
                    return new MainViewModel(context2);
                }
                throw new IllegalArgumentException("UnknownViewModel");
            default:
                if (cls.isAssignableFrom(SplashViewModel.class)) {
                    return new SplashViewModel(context2);
                }
                throw new IllegalArgumentException("UnknownViewModel");
        }
    }
}
