/*
 * Maps a layout resource id to its generated binding class by testing the id against each known
 * layout in turn, then builds that binding around the given root view. The pairing goes by id, not
 * by name: for example, activity_main gives DrawerMainBindingImpl and activity_prayer gives
 * HomeCardsBindingImpl.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.DrawerMainBindingImpl;
import app.databinding.FilterItemBindingImpl;
import app.databinding.GrantPermissionBindingImpl;
import app.databinding.HomeCardsBindingImpl;
import app.databinding.LanguageItemBindingImpl;
import app.databinding.OptionItemBindingImpl;
import app.databinding.ProgressBindingImpl;
import app.databinding.SplashBindingImpl;

import com.zaldeno.qibla_tracker.R;

/**
 * The app's layouts and their generated bindings. A layout without a binding gives null.
 */
public class DataBinderMapperImpl {
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        if (layoutId == R.layout.activity_main) return new DrawerMainBindingImpl(view);
        if (layoutId == R.layout.activity_splash) return new SplashBindingImpl(view);
        if (layoutId == R.layout.item_row) return new FilterItemBindingImpl(view);
        if (layoutId == R.layout.activity_permissions_detail) return new GrantPermissionBindingImpl(view);
        if (layoutId == R.layout.activity_prayer) return new HomeCardsBindingImpl(view);
        if (layoutId == R.layout.language_custom_cell) return new LanguageItemBindingImpl(view);
        if (layoutId == R.layout.layout_drawer_options) return new OptionItemBindingImpl(view);
        if (layoutId == R.layout.layout_progress) return new ProgressBindingImpl(view);
        // Any id not listed above falls through to null, so a caller must check the result before
        // using it.
        return null;
    }
}
