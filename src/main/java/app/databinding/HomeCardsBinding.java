/*
 * Holds typed references to the views of a prayer-times home screen: six cards, three icons and
 * nine text views for dates and times. A subclass finds the views and passes them in. The
 * constructor copies each one into a final field whose name differs from its parameter; for
 * example, cardAsr goes into asrCard and tvDuhr into duhrText. viewModel is the only mutable
 * field, and this class never assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import prayertimes.PrayerViewModel;

public abstract class HomeCardsBinding extends ViewDataBinding {
    public static final int INIT_MARKER;
    /**
     * Not set by the constructor, so it stays null until a caller assigns it.
     */
    public PrayerViewModel viewModel;
    public final TextView asarText;
    public final CardView asrCard;
    public final TextView duhrText;
    public final TextView fajrText;
    public final CardView fajrCard;
    public final TextView gregorianDateText;
    public final TextView ishaText;
    public final CardView ishaCard;
    public final TextView islamicDateText;
    public final TextView maghribText;
    public final CardView maghribCard;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView cardTopIcon;
    public final AppCompatImageView settingsIcon;
    public final TextView sunriseText;
    public final CardView sunriseCard;
    public final TextView sunsetText;
    public final CardView zuhrCard;

    static {
        INIT_MARKER = 0;
    }

    /**
     * Parameters come in groups: cards first, then icons, then text views. Many share a type, so
     * swapping two CardView or two TextView arguments still compiles but stores the wrong view in
     * a field.
     */
    public HomeCardsBinding(View view, CardView cardAsr, CardView cardFajr, CardView cardIsha, CardView cardMaghrib, CardView cardSunrise, CardView cardZuhr, AppCompatImageView ivBack, AppCompatImageView ivCardTop, AppCompatImageView ivSettings, TextView tvAsar, TextView tvDuhr, TextView tvFajr, TextView tvGregorianDate, TextView tvIsha, TextView tvIslamicDate, TextView tvMaghrib, TextView tvSunrise, TextView tvSunset) {
        super(view);
        this.asrCard = cardAsr;
        this.fajrCard = cardFajr;
        this.ishaCard = cardIsha;
        this.maghribCard = cardMaghrib;
        this.sunriseCard = cardSunrise;
        this.zuhrCard = cardZuhr;
        this.backIcon = ivBack;
        this.cardTopIcon = ivCardTop;
        this.settingsIcon = ivSettings;
        this.asarText = tvAsar;
        this.duhrText = tvDuhr;
        this.fajrText = tvFajr;
        this.gregorianDateText = tvGregorianDate;
        this.ishaText = tvIsha;
        this.islamicDateText = tvIslamicDate;
        this.maghribText = tvMaghrib;
        this.sunriseText = tvSunrise;
        this.sunsetText = tvSunset;
    }
}
