/*
 * Holds unrelated helpers and one multi-purpose instance type. The static routines merge two HTTP
 * header sets, save and apply an app language, prefetch a presentation, and open ad overlay links.
 * For links, openOverlay either starts the ad activity or calls openUrlFromOverlay. That method
 * reuses or builds an intent and hands it to launchIntent, which reports the outcome to an
 * optional callback and listener. Each instance carries only an int kind fixed by its constructor.
 * Every interface method switches on that kind, so one object can act as a module version policy,
 * a binder wrapper, a value supplier or a per-kind method dispatcher.
 */
package app.launch;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.zaldeno.core.activity.FentenoActivity;
import com.zaldeno.qibla_tracker.splash.SplashActivity;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.at0;
import com.google.android.gms.internal.ads.d70;
import com.google.android.gms.internal.ads.f60;
import com.google.android.gms.internal.ads.f70;
import com.google.android.gms.internal.ads.gm0;
import com.google.android.gms.internal.ads.h70;
import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.i60;
import com.google.android.gms.internal.ads.im0;
import com.google.android.gms.internal.ads.k60;
import com.google.android.gms.internal.ads.l70;
import com.google.android.gms.internal.ads.p60;
import com.google.android.gms.internal.ads.p70;
import com.google.android.gms.internal.ads.qg;
import com.google.android.gms.internal.ads.r60;
import com.google.android.gms.internal.ads.r70;
import com.google.android.gms.internal.ads.sr0;
import com.google.android.gms.internal.ads.t60;
import com.google.android.gms.internal.ads.wt;
import com.google.android.gms.internal.ads.xt;
import com.google.android.gms.internal.ads.yg;
import com.google.android.gms.internal.ads.yt;
import com.google.android.gms.internal.ads.zb0;

import okhttp3.Headers;

import io.fenteno.ext.PLYPresentationViewProperties;
import io.fenteno.ext.Fenteno;

import java.util.Locale;

import parcel.AdsConfig;
import parcel.ClickListener;
import parcel.SettingManagerCreatorProxy;

import org.json.JSONException;
import org.json.JSONObject;

import util.StringPair;

import tasks.TaskChecks;
import tasks.TaskDefaults;
import tasks.TaskState;
import tasks.ValueFactory;

import app.prefs.ConstantsHolder;

import paywall.FentenoDispatchLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import common.Logger;
import com.google.android.gms.dynamite.DynamiteModule;

import overlay.LaunchCallback;
import overlay.LaunchListener;
import app.appevent.ServiceState;

import registry.ServiceRegistry;

import inject.InstanceProvider;

import source.ValueSource;

import defaults.DefaultValues;

import values.ValueHolder;

import presentation.PresentationListener;

/**
 * Each instance method switches on kind, so one instance behaves differently per interface. Kind
 * values overlap across those switches: 19 selects one branch in selectModule and another in h_4.
 */
public final class ActionHandler implements InstanceProvider, ValueSource, DynamiteModule.VersionPolicy, ValueFactory, f60, t60 {
    /**
     * Public and mutable, so assigning it after construction changes which branch every instance
     * method takes.
     */
    public int kind;

    public ActionHandler(final int kind) {
        this.kind = kind;
    }

    /**
     * Builds a merged header list in two passes: the first keeps a's headers minus some, the
     * second adds some of b's. Example: a has Cache-Control max-age=60 and Content-Type text/html,
     * b has Cache-Control no-cache and Content-Type text/plain. The result has Content-Type
     * text/html from a and Cache-Control no-cache from b.
     */
    public static Headers mergeHeaders(final Headers a, final Headers b) {
        final Headers.Builder builder = new Headers.Builder();
        // size() is the entry count (names and values alternate inside Headers).
        for (int size = a.size(), i = 0; i < size; ++i) {
            final String name = a.name(i);
            final String value = a.value(i);
            // Warning headers whose value starts with "1" are dropped entirely; every other header
            // from a goes on to the checks below.
            if (!StringsKt.equals("Warning", name, true) || !StringsKt.startsWith(value, "1", false)) {
                boolean isContentHeader;
                if (!StringsKt.equals("Content-Length", name, true) && !StringsKt.equals("Content-Encoding", name, true) && !StringsKt.equals("Content-Type", name, true)) {
                    isContentHeader = false;
                }
                else {
                    isContentHeader = true;
                }
                // A non-content, end-to-end header in a is skipped when b has the same name,
                // because the second loop adds b's copy instead. Connection, Transfer-Encoding and
                // the other headers rejected by isEndToEndHeader are always kept from a.
                if (!isContentHeader && isEndToEndHeader(name) && b.get(name) != null) {
                    continue;
                }
                builder.add(name, value);
            }
        }
        for (int size = b.size(), j = 0; j < size; ++j) {
            final String name = b.name(j);
            // Content-Length, Content-Encoding and Content-Type are never taken from b, and
            // neither are the headers rejected by isEndToEndHeader. Only b's remaining headers are
            // appended.
            if (StringsKt.equals("Content-Length", name, true) || StringsKt.equals("Content-Encoding", name, true) || StringsKt.equals("Content-Type", name, true) || !isEndToEndHeader(name)) {
                continue;
            }
            builder.add(name, b.value(j));
        }
        return builder.build();
    }

    /**
     * Compares case-insensitively against eight fixed names and returns false for any of them, so
     * "keep-alive" and "Keep-Alive" are treated alike. Any other name, including an empty one,
     * returns true.
     */
    public static boolean isEndToEndHeader(final String s) {
        return !StringsKt.equals("Connection", s, true) && !StringsKt.equals("Keep-Alive", s, true) && !StringsKt.equals("Proxy-Authenticate", s, true) && !StringsKt.equals("Proxy-Authorization", s, true) && !StringsKt.equals("TE", s, true) && !StringsKt.equals("Trailers", s, true) && !StringsKt.equals("Transfer-Encoding", s, true) && !StringsKt.equals("Upgrade", s, true);
    }

    /**
     * Returns without fetching when s is already a key of FentenoActivity.prefetchedPresentations.
     */
    public static void prefetchPresentation(final SplashActivity splashActivity, final String s) {
        Intrinsics.checkNotNullParameter(splashActivity, "context");
        // The check uses s as the map key, so two calls with the same s fetch at most once if the
        // first has stored its result under that key.
        if (FentenoActivity.prefetchedPresentations.containsKey(s)) {
            Log.d("APP", "Presentation for " + s + " is already prefetched.");
            return;
        }
        Log.d("APP", "Start prefetching fenteno screen for ".concat(s));
        Fenteno.fetchPresentation(new PLYPresentationViewProperties(s, null, null, null, null, false, new PresentationListener(s, 1), null, null, null, null, 1982, null), new FentenoDispatchLambda(s, 0));
    }

    /**
     * Persists the language code under CHOOSE_LANGUAGE, which getSavedLanguage reads, and then
     * applies it to the running process.
     */
    public static void saveLanguage(final Context context, final String s) {
        Intrinsics.checkNotNullParameter(context, "c");
        Intrinsics.checkNotNullParameter(s, "language");
        final SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        final ActionHandler defaults = ConstantsHolder.DEFAULT;
        // commit writes synchronously, so the value is stored before the locale changes below.
        edit.putString("CHOOSE_LANGUAGE", s).commit();
        // The context returned by applyLocale is discarded here. The effect comes from the new
        // default locale and the in-place resource update.
        applyLocale(context, s);
    }

    /**
     * Takes a language code such as "ar" and builds a Locale with no country. It changes the
     * process-wide default and updates the given context's resources. It also returns a separate
     * context configured for that locale.
     */
    public static Context applyLocale(final Context context, final String s) {
        final Locale locale = new Locale(s);
        Locale.setDefault(locale);
        final Resources resources = context.getResources();
        // Copies the current configuration so only the copy is edited before it is applied.
        final Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        final Context configurationContext = context.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(configurationContext, "context.createConfigurationContext(config)");
        // Also updates the existing resources in place, so code still holding the old context sees
        // the new locale, not just users of the returned context.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return configurationContext;
    }

    /**
     * Has two paths. When V is 4 and N is null, it notifies M and f0 and opens the link directly
     * with openUrlFromOverlay. Otherwise it starts com.google.android.gms.ads.AdActivity with the
     * parcel attached.
     */
    public static final void openOverlay(final Context context, final AdOverlayInfoParcel adOverlayInfoParcel, final boolean shouldCallOnOpened) {
        if (adOverlayInfoParcel.V == 4 && adOverlayInfoParcel.N == null) {
            final ClickListener clickListener = adOverlayInfoParcel.M;
            if (clickListener != null) {
                clickListener.onClicked();
            }
            final p70 f0 = adOverlayInfoParcel.f0;
            if (f0 != null) {
                f0.B();
            }
            final Activity activity = adOverlayInfoParcel.O.g();
            final ServiceState launchInfo = adOverlayInfoParcel.L;
            Context context2;
            // The activity from O is used only when launch info asks for a custom tab and that
            // activity exists. In every other case, the caller's context is used.
            if (launchInfo != null && launchInfo.useCustomTab && activity != null) {
                context2 = activity;
            }
            else {
                context2 = context;
            }
            final Object handler = ServiceRegistry.INSTANCE.actionHandler;
            LaunchListener listener;
            if (launchInfo != null) {
                listener = launchInfo.listener;
            }
            else {
                listener = null;
            }
            // The result of openUrlFromOverlay is ignored; failures are only logged or reported to
            // the listener.
            openUrlFromOverlay(context2, launchInfo, adOverlayInfoParcel.T, listener);
            return;
        }
        final Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.X.O);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOpened);
        // The parcel is wrapped in a one-entry bundle and attached under the same key as the
        // bundle itself.
        final Bundle extras = new Bundle(1);
        extras.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", extras);
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-Activity context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        final StringPair utils = ServiceRegistry.INSTANCE.utils;
        StringPair.launch(context, intent);
    }

    /**
     * Has two paths with different result reporting. In the custom-tab path, StringPair.launchUri
     * returns an int code that goes to listener.onLaunchResult. In the other path, the intent is
     * started directly and listener.onLaunched gets true or false.
     */
    public static final boolean launchIntent(final Context context, final Intent intent, final LaunchCallback callback, final LaunchListener listener, final boolean useCustomTab) {
        final boolean launched = false;
        if (useCustomTab) {
            final Uri data = intent.getData();
            int result;
            try {
                final StringPair utils = ServiceRegistry.INSTANCE.utils;
                result = StringPair.launchUri(context, data);
                // The callback fires only when launchUri returns without throwing, whatever code
                // it returns.
                if (callback != null) {
                    callback.onLaunch();
                }
            }
            catch (ActivityNotFoundException ex) {
                Logger.warn(ex.getMessage());
                // A missing activity becomes code 6, so the listener is still told about the
                // failure.
                result = 6;
            }
            if (listener != null) {
                listener.onLaunchResult(result);
            }
            // Only code 5 counts as success. Any other code, including 6, falls through to return
            // false.
            if (result == 5) {
                return true;
            }
        }
        else {
            try {
                final StringBuilder sb = new StringBuilder();
                sb.append("Launching an intent: ");
                sb.append(intent.toURI());
                Logger.debug(sb.toString());
                final StringPair utils = ServiceRegistry.INSTANCE.utils;
                StringPair.launch(context, intent);
                if (callback != null) {
                    callback.onLaunch();
                }
                if (listener != null) {
                    listener.onLaunched(true);
                }
                return true;
            }
            catch (ActivityNotFoundException ex2) {
                Logger.warn(ex2.getMessage());
                if (listener != null) {
                    listener.onLaunched(false);
                }
                return false;
            }
        }
        return launched;
    }

    /**
     * Returns false without launching if launchInfo is null, its URL is empty, or its component
     * name lacks a slash. Otherwise it returns launchIntent's result.
     */
    public static final boolean openUrlFromOverlay(final Context context, final ServiceState launchInfo, final LaunchCallback callback, final LaunchListener listener) {
        int flags = 0;
        if (launchInfo == null) {
            Logger.warn("No intent data for launcher overlay.");
            return false;
        }
        yg.a(context);
        final boolean useCustomTab = launchInfo.useCustomTab;
        final Intent intent = launchInfo.intent;
        // A ready-made intent is launched as is. The URL, MIME type, package, component and flag
        // fields below are then not applied.
        if (intent != null) {
            return launchIntent(context, intent, callback, listener, useCustomTab);
        }
        final Intent viewIntent = new Intent();
        final String url = launchInfo.url;
        if (TextUtils.isEmpty(url)) {
            Logger.warn("Open GMSG did not contain a URL.");
            return false;
        }
        final String mimeType = launchInfo.mimeType;
        // With a MIME type the data and type are set together; otherwise only the URI is set.
        if (!TextUtils.isEmpty(mimeType)) {
            viewIntent.setDataAndType(Uri.parse(url), mimeType);
        }
        else {
            viewIntent.setData(Uri.parse(url));
        }
        viewIntent.setAction("android.intent.action.VIEW");
        final String packageName = launchInfo.packageName;
        if (!TextUtils.isEmpty(packageName)) {
            viewIntent.setPackage(packageName);
        }
        final String componentName = launchInfo.componentName;
        if (!TextUtils.isEmpty(componentName)) {
            // Splits at the first slash only. "com.example/com.example.Main" gives package
            // "com.example" and class "com.example.Main", and a string with no slash gives one
            // part and aborts.
            final String[] parts = componentName.split("/", 2);
            if (parts.length < 2) {
                Logger.warn("Could not parse component name from open GMSG: ".concat(componentName));
                return false;
            }
            viewIntent.setClassName(parts[0], parts[1]);
        }
        final String flagText = launchInfo.flags;
        if (!TextUtils.isEmpty(flagText)) {
            try {
                // Flags are parsed as a decimal int: "268435456" adds FLAG_ACTIVITY_NEW_TASK
                // (0x10000000). On a parse error, flags stays 0, so the addFlags below adds
                // nothing.
                flags = Integer.parseInt(flagText);
            }
            catch (NumberFormatException ex) {
                Logger.warn("Could not parse intent flags.");
            }
            viewIntent.addFlags(flags);
        }
        final qg optOutFlag = yg.q4;
        final AdsConfig config = AdsConfig.INSTANCE;
        // The q4 flag is checked first. When it is set, the intent gets NEW_TASK and the
        // custom-tabs opt-out extra, and StringPair.prepareIntent is skipped even if p4 is also
        // set.
        if ((Boolean) config.flags.a(optOutFlag)) {
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            viewIntent.putExtra("android.support.customtabs.extra.user_opt_out", true);
        }
        else {
            final qg prepareFlag = yg.p4;
            if ((Boolean) config.flags.a(prepareFlag)) {
                final StringPair utils = ServiceRegistry.INSTANCE.utils;
                StringPair.prepareIntent(context, viewIntent);
            }
        }
        return launchIntent(context, viewIntent, callback, listener, useCustomTab);
    }

    @Override
    public Object provide() {
        final TaskState value = TaskDefaults.VALUE;
        TaskChecks.requireNonNull(value);
        return value;
    }

    /**
     * Returns null when no language has been saved, so callers can tell "never chosen" from a
     * stored code. The first configured locale is only the getString fallback.
     */
    public String getSavedLanguage(final Context context) {
        Intrinsics.checkNotNullParameter(context, "c");
        final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        final Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "c.resources");
        final Locale locale = resources.getConfiguration().getLocales().get(0);
        Intrinsics.checkNotNullExpressionValue(locale, "config.locales.get(0)");
        final ActionHandler defaults = ConstantsHolder.DEFAULT;
        if (!defaultSharedPreferences.contains("CHOOSE_LANGUAGE")) {
            return null;
        }
        return defaultSharedPreferences.getString("CHOOSE_LANGUAGE", locale.toString());
    }

    /**
     * Builds a SelectionResult from the local and remote version numbers. Selection is -1 when the
     * local version is taken, 1 for the remote, and 0 when neither is nonzero.
     */
    @Override
    public DynamiteModule.VersionPolicy.SelectionResult selectModule(final Context context, final String s, final DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        switch (kind) {
            // Kind 19 prefers the local version. The remote is queried, with true as the last
            // argument, only when the local version is 0. If both are 0, selection stays at its
            // default.
            case 19: {
                final DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
                if ((result.localVersion = versions.zza(context, s)) != 0) {
                    result.selection = -1;
                    return result;
                }
                if ((result.remoteVersion = versions.zzb(context, s, true)) != 0) {
                    result.selection = 1;
                    return result;
                }
                return result;
            }
            // Any other kind queries both versions and takes the remote only when it is strictly
            // higher. Example: local 5 and remote 7 give 1, local 7 and remote 7 give -1, local 0
            // and remote 3 give 1.
            default: {
                final DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
                final int local = result.localVersion = versions.zza(context, s);
                int choice = 0;
                int remote;
                if (local != 0) {
                    // The last argument passed to zzb is false when a local version exists and
                    // true when it is 0.
                    remote = versions.zzb(context, s, false);
                    result.remoteVersion = remote;
                }
                else {
                    remote = versions.zzb(context, s, true);
                    result.remoteVersion = remote;
                }
                final int a = result.localVersion;
                if (a == 0 && remote == 0) {
                    result.selection = 0;
                    return result;
                }
                if (a != 0) {
                    choice = a;
                }
                if (choice < remote) {
                    choice = 1;
                }
                else {
                    choice = -1;
                }
                result.selection = choice;
                return result;
            }
        }
    }

    /**
     * Kind 12 returns the shared DefaultValues.VALUE; every other kind returns a new
     * ValueHolder(0) on each call.
     */
    @Override
    public Object get() {
        if (kind != 12) {
            return new ValueHolder(0);
        }
        return DefaultValues.VALUE;
    }

    /**
     * Turns a binder into an interface object and returns null for a null binder. If
     * queryLocalInterface already returns an object of the expected type, that same object is
     * returned. Otherwise the binder is wrapped in a new object, and kind 14 picks a different
     * interface name and wrapper types.
     */
    @Override
    public Object h_5(Object queryLocalInterface) {
        switch (kind) {
            default: {
                queryLocalInterface = (IBinder)queryLocalInterface;
                if (queryLocalInterface == null) {
                    return null;
                }
                final IInterface queryLocalInterface2 = ((IBinder)queryLocalInterface).queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
                if (queryLocalInterface2 instanceof SettingManagerCreatorProxy) {
                    return queryLocalInterface2;
                }
                return new SettingManagerCreatorProxy((IBinder)queryLocalInterface);
            }
            case 14: {
                queryLocalInterface = (IBinder)queryLocalInterface;
                // Touches the stub class before the binder is wrapped.
                final int stubValue = xt.L;
                if (queryLocalInterface == null) {
                    return null;
                }
                final IInterface queryLocalInterface3 = ((IBinder)queryLocalInterface).queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
                if (queryLocalInterface3 instanceof yt) {
                    return queryLocalInterface3;
                }
                return new wt((IBinder)queryLocalInterface);
            }
        }
    }

    /**
     * Keeps n when it is 1, 2, 3, 7, 8, 9 or 10 and uses 0 for any other value; n2 does not affect
     * the kind.
     */
    public ActionHandler(final int n, final int n2) {
        this((n == 1) ? 1 : ((n == 2) ? 2 : ((n == 3) ? 3 : ((n == 7) ? 7 : ((n == 8) ? 8 : ((n == 9) ? 9 : ((n == 10) ? 10 : 0)))))));
    }

    /**
     * Casts o to the type expected for the current kind and calls one method on it. A wrong type
     * for the kind throws ClassCastException. Kinds outside 0 to 28 fall to the default branch.
     */
    @Override
    public void h_4(final Object o) {
        switch (kind) {
            case 28: {
                ((hl)o).c();
                break;
            }
            case 27: {
                ((hl)o).b();
                break;
            }
            case 26: {
                final r70 r70 = (r70)o;
                // The c flag makes the call on b run at most once per object; later dispatches
                // with kind 26 do nothing.
                if (!r70.c) {
                    r70.b.b(r70.a);
                    r70.c = true;
                }
                break;
            }
            case 25: {
                ((p70)o).B();
                break;
            }
            case 24: {
                ((p70)o).D();
                break;
            }
            case 23: {
                ((l70)o).A();
                break;
            }
            case 22: {
                ((h70)o).c();
                break;
            }
            case 21: {
                ((h70)o).a();
                break;
            }
            case 20: {
                ((f70)o).k();
                break;
            }
            case 19: {
                ((f70)o).q();
                break;
            }
            case 18: {
                ((d70)o).t();
                break;
            }
            case 17: {
                ((d70)o).n();
                break;
            }
            case 16: {
                ((r60)o).a();
                break;
            }
            case 15: {
                ((p60)o).f();
                break;
            }
            case 14: {
                ((k60)o).i();
                break;
            }
            case 13: {
                ((k60)o).g();
                break;
            }
            case 12: {
                ((i60)o).a();
                break;
            }
            case 11: {
                ((at0)o).a();
                break;
            }
            case 10: {
                ((gm0)o).a();
                break;
            }
            case 9: {
                ((sr0)o).B();
                break;
            }
            case 8: {
                ((at0)o).B();
                break;
            }
            case 7: {
                ((im0)o).B();
                break;
            }
            case 6: {
                ((at0)o).c();
                break;
            }
            case 5: {
                ((gm0)o).c();
                break;
            }
            case 4: {
                ((sr0)o).e();
                break;
            }
            case 3: {
                ((gm0)o).B();
                break;
            }
            case 2: {
                ((sr0)o).K3();
                break;
            }
            case 1: {
                final sr0 sr0 = (sr0)o;
                break;
            }
            case 0: {
                ((sr0)o).a0();
                break;
            }
            default: {
                ((zb0)o).b();
                break;
            }
        }
    }

    /**
     * Sets kind from n and checks the JSON. Kind 6 requires both preorder fields; any other kind
     * requires commitmentPaymentsCount. getLong and getInt throw JSONException when a key is
     * missing or not numeric.
     */
    public ActionHandler(final JSONObject jsonObject, final int n) throws JSONException {
        this.kind = n;
        switch (n) {
            case 6: {
                jsonObject.getLong("preorderReleaseTimeMillis");
                jsonObject.getLong("preorderPresaleEndTimeMillis");
                break;
            }
            default: {
                jsonObject.getInt("commitmentPaymentsCount");
                // optInt does not throw; a missing subsequentCommitmentPaymentsCount yields 0.
                jsonObject.optInt("subsequentCommitmentPaymentsCount");
                break;
            }
        }
    }
}
