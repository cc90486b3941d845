/*
 * Holds no state; its constructor only rejects a null context, which it does not keep.
 */
package app.compass.main;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MainViewModel extends ViewModel {
    public MainViewModel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
