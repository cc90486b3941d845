/*
 * Holds typed references to the views of the main drawer screen, so callers can reach them without
 * looking each one up by id. A concrete subclass finds the views and passes them to the
 * constructor, which stores each one in a final field; the root view goes to ViewDataBinding.
 * inflate builds an instance through DataBindingUtil from the activity_main layout, not attached
 * to any parent. pointerInner and onClick are the only mutable fields: DrawerMainBindingImpl sets
 * pointerInner after this constructor returns, and setonClick stores a listener.
 */
package app.databinding;

import android.view.LayoutInflater;

import app.compass.main.ItemClickListener;

import com.zaldeno.qibla_tracker.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DrawerMainBinding extends ViewDataBinding {
    public static final int INIT_MARKER;
    public final LinearLayout adBannerContainer;
    public final AppCompatImageView baseImage;
    public final AppCompatImageView btnNav;
    public final RelativeLayout compassContainer;
    public final DrawerLayout drawerLayout;
    public final TextView ifnosensortxt;
    public final AppCompatImageView indicator;
    public final AppCompatImageView ivTranslate;
    public final LinearLayout lyDrawerBottom;
    public final RecyclerView rvCompass;
    public final RecyclerView rvOptions;
    public final TextView tvPrayerTimes;
    public final TextView txtLoadingAdvertisement;
    /**
     * Not final and not a constructor parameter, so it is null while the base constructor runs;
     * DrawerMainBindingImpl assigns it only after super() returns.
     */
    public AppCompatImageView pointerInner;
    /**
     * Null until setonClick is called.
     */
    public ItemClickListener onClick;

    static {
        INIT_MARKER = 0;
    }

    /**
     * Copies each view argument into the field with the matching name. No argument is checked for
     * null, so a null view leaves its field null.
     */
    public DrawerMainBinding(View view, LinearLayout adBannerContainer, AppCompatImageView baseImage, AppCompatImageView btnNav, RelativeLayout compassContainer, DrawerLayout drawerLayout, TextView ifnosensortxt, AppCompatImageView indicator, AppCompatImageView ivTranslate, LinearLayout lyDrawerBottom, RecyclerView rvCompass, RecyclerView rvOptions, TextView tvPrayerTimes, TextView txtLoadingAdvertisement) {
        super(view);
        this.adBannerContainer = adBannerContainer;
        this.baseImage = baseImage;
        this.btnNav = btnNav;
        this.compassContainer = compassContainer;
        this.drawerLayout = drawerLayout;
        this.ifnosensortxt = ifnosensortxt;
        this.indicator = indicator;
        this.ivTranslate = ivTranslate;
        this.lyDrawerBottom = lyDrawerBottom;
        this.rvCompass = rvCompass;
        this.rvOptions = rvOptions;
        this.tvPrayerTimes = tvPrayerTimes;
        this.txtLoadingAdvertisement = txtLoadingAdvertisement;
    }

    public static DrawerMainBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToParent false gives a binding whose root is not yet
        // attached. The caller must add the root to a window itself, for example with
        // setContentView(binding.getRoot()).
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }

    /**
     * Replaces any listener stored earlier; passing null clears it.
     */
    public void setonClick(ItemClickListener onClick) {
        this.onClick = onClick;
    }
}
