/*
 * Gathers several unrelated roles that share no instance state: a reflective ViewModel factory, a
 * placeholder media DRM that opens no sessions, a WebView provider stub that reports no features,
 * static accessors over the settings store, an ad request builder and an encoder table. The
 * Context constructor must run before getField or setField, because both read the
 * SettingsStore.instance it installs. createAdRequest merges the caller's request, the
 * process-wide RequestConfiguration and the current call stack into one AdRequestParcel. The four
 * static instances give callers ready objects for the interface roles without building their own.
 */
package app.prefs;

import android.content.Context;
import android.media.MediaDrmException;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.constraintlayout.solver.LinearSystem;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.decoder.CryptoConfig;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.webkit.internal.WebViewProviderFactory;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.util.client.ClientUtil;
import com.google.android.gms.internal.ads.ContentRatingComparator;

import ff.s;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import app.parcel.AdRequestParcel;
import app.parcel.i2_2;
import app.parcel.MobileAdsClient;

import nf.c0_2;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import ya.a2_2;
import ya.b0_2;
import ya.b1_2;
import ya.b2_2;
import ya.c1_2;
import ya.c2_2;
import ya.d0_2;
import ya.d2_2;
import ya.e0_2;
import ya.e2_2;
import ya.f0_2;
import ya.f1_2;
import ya.f2_2;
import ya.g0_2;
import ya.g2_2;
import ya.h0_2;
import ya.h2_2;
import ya.h_2;
import ya.i1_2;
import ya.i_2;
import ya.j0_2;
import ya.j1_2;
import ya.j2_2;
import ya.j_2;
import ya.k0_2;
import ya.k2_2;
import ya.k_2;
import ya.l0_2;
import ya.l2_2;
import ya.l_2;
import ya.m_2;
import ya.n0_2;
import ya.n2_2;
import ya.o1_2;
import ya.o_2;
import ya.p0_2;
import ya.p1_2;
import ya.q0_2;
import ya.q1_2;
import ya.q_2;
import ya.r0_2;
import ya.r1_2;
import ya.r_2;
import ya.s0_2;
import ya.s1_2;
import ya.t0_2;
import ya.t1_2;
import ya.t_2;
import ya.u0_2;
import ya.u1_2;
import ya.u_2;
import ya.v0_2;
import ya.v1_2;
import ya.v_2;
import ya.w1_2;
import ya.w_2;
import ya.x0_2;
import ya.x1_2;
import ya.y1_2;
import ya.y_2;
import ya.z0_2;
import ya.z1_2;
import ya.z_2;

import yd.g_2;

import yf.n_2;

/**
 * Each implemented interface is served by its own group of methods below, and no group reads
 * another's state.
 */
public class SharedHelper implements ViewModelProvider.Factory, s, h5.f_2, WebViewProviderFactory, c0_2, g_2, ExoMediaDrm, n_2 {
    public static SharedHelper instance;
    /**
     * A zero-length array has no elements to change, so this one instance can be handed to every
     * caller of getWebViewFeatures.
     */
    public static final String[] EMPTY_STRINGS = new String[0];
    /**
     * These are four distinct objects with no fields of their own, so they differ only in
     * identity.
     */
    public static final SharedHelper FIRST_INSTANCE = new SharedHelper();
    public static final SharedHelper SECOND_INSTANCE = new SharedHelper();
    public static final SharedHelper THIRD_INSTANCE = new SharedHelper();
    public static final SharedHelper FOURTH_INSTANCE = new SharedHelper();

    /**
     * SharedHelper declares no instance fields, so every constructor yields an equivalent object;
     * the other two constructors matter only for what they do to other objects.
     */
    public SharedHelper() {
    }

    /**
     * Resets SettingsStore.instance before rebuilding it. getField and setField dereference it, so
     * they throw NullPointerException until this has completed.
     */
    public SharedHelper(Context context) {
        // Throws NullPointerException with the message "Context" before the shared store is
        // touched, so a null context leaves the previous store in place.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context, "Context");
        SettingsStore.instance = null;
        // If building the backing file throws, SettingsStore.instance stays null from the line
        // above rather than keeping the old store.
        SettingsFile delegate = new SettingsFile(context, 15);
        SettingsStore.instance = new SettingsStore(delegate);
    }

    /**
     * host must be non-null, since getAnchor is called on it before anything else; the anchors are
     * passed to the solver in left, top, right, bottom, baseline order.
     */
    public SharedHelper(ConstraintWidget host, LinearSystem validator) {
        new WeakReference(host);
        ConstraintAnchor hostFields = host.getAnchor(ConstraintAnchor.Type.LEFT);
        // Dereferences validator so a null one fails here with NullPointerException.
        validator.getClass();
        validator.getObjectVariableValue(hostFields);
        validator.getObjectVariableValue(host.getAnchor(ConstraintAnchor.Type.TOP));
        validator.getObjectVariableValue(host.getAnchor(ConstraintAnchor.Type.RIGHT));
        validator.getObjectVariableValue(host.getAnchor(ConstraintAnchor.Type.BOTTOM));
        validator.getObjectVariableValue(host.getAnchor(ConstraintAnchor.Type.BASELINE));
    }

    /**
     * Static, so every caller reads through whichever store the most recent Context constructor
     * installed; value and name are passed on in the same order.
     */
    public static Object getField(Object value, String name) {
        return SettingsStore.instance.get(value, name);
    }

    /**
     * Writes to the same shared store getField reads, as it stands at the moment of the call.
     */
    public static void setField(Object value, String name) {
        SettingsStore.instance.put(value, name);
    }

    /**
     * Only narrows the type: the same object comes back, a null passes through, and any other type
     * throws ClassCastException.
     */
    @Override
    public Object convert(Object obj) {
        ff.v0_2 value = (ff.v0_2) obj;
        return value;
    }

    /**
     * openSession always throws, so no session can produce events and the listener is not kept.
     */
    @Override
    public void setOnEventListener(ExoMediaDrm.OnEventListener listener) {
    }

    @Override
    public boolean c() {
        return true;
    }

    @Override
    public int getCryptoType() {
        return 1;
    }

    /**
     * Nothing is ever opened or held, so closing, releasing and shutting down have no work and
     * return normally, unlike the session methods that follow.
     */
    @Override
    public void closeSession(byte[] sessionId) {
    }

    @Override
    public void release() {
    }

    @Override
    public void shutdown() {
    }

    /**
     * From here on, every call that needs a session or a key throws IllegalStateException, since
     * no session id can have come from openSession.
     */
    @Override
    public boolean requiresSecureDecoder(String mimeType, byte[] sessionId) {
        throw new IllegalStateException();
    }

    /**
     * The checked MediaDrmException is the failure callers of openSession are declared to handle,
     * so opening reports a normal DRM error instead of an unchecked one.
     */
    @Override
    public byte[] openSession() throws MediaDrmException {
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public CryptoConfig createCryptoConfig(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] provideKeyResponse(byte[] scope, byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public ExoMediaDrm.KeyRequest getKeyRequest(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters) {
        throw new IllegalStateException();
    }

    @Override
    public void restoreKeys(byte[] sessionId, byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public void provideProvisionResponse(byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public Map queryKeyStatus(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public ExoMediaDrm.ProvisionRequest getProvisionRequest() {
        throw new IllegalStateException();
    }

    /**
     * Reports that no WebView feature is supported; the two methods below throw
     * UnsupportedOperationException if they are reached anyway.
     */
    @Override
    public String[] getWebViewFeatures() {
        return EMPTY_STRINGS;
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public ViewModel create(Class cls) {
        // An InvocationTargetException from the constructor is not wrapped. The outer catch passes
        // it, and the wrapped exceptions, through unchanged via rethrow. A class that is not an
        // ViewModel fails with ClassCastException at the cast.
        try {
            try {
                // getDeclaredConstructor also finds a private no-argument constructor, but
                // newInstance then throws IllegalAccessException unless it is accessible, and a
                // class without one fails with NoSuchMethodException.
                Object newInstance = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newInstance, "{\n                modelC…wInstance()\n            }");
                return (ViewModel) newInstance;
            } catch (NoSuchMethodException e) {
                // Each reflective failure is wrapped with the class in the message, for example
                // "Cannot create an instance of class MyModel", and the original kept as the
                // cause.
                throw new RuntimeException("Cannot create an instance of " + cls, e);
            } catch (InstantiationException e2) {
                throw new RuntimeException("Cannot create an instance of " + cls, e2);
            } catch (IllegalAccessException e3) {
                throw new RuntimeException("Cannot create an instance of " + cls, e3);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Reads the process-wide RequestConfiguration from MobileAdsClient for test device ids and the
     * child, content rating, under-age and privacy settings; context supplies the device hash and
     * the app's package name.
     */
    public static AdRequestParcel createAdRequest(Context context, i2_2 adRequest) {
        // Dereferences adRequest so a null request fails at once with NullPointerException.
        adRequest.getClass();
        Set set = adRequest.b;
        // An empty set gives null rather than an empty list; otherwise the parcel gets a read-only
        // copy in the set's iteration order, unaffected by later changes to the set.
        List list = set.isEmpty() ? null : Collections.unmodifiableList(new ArrayList(set));
        RequestConfiguration config = MobileAdsClient.getInstance().requestConfiguration;
        String contextKey = ClientUtil.getTestDeviceHash(context);
        boolean listed;
        // listed is true when the context key appears in the request's own set e or in the
        // config's test device ids.
        if (!adRequest.e.contains(contextKey)) {
            // Dereferences config so a missing configuration fails here, and only when the
            // request's own set did not already match.
            config.getClass();
            if (!new ArrayList(config.getTestDeviceIds()).contains(contextKey)) {
                listed = false;
            } else {
                listed = true;
            }
        } else {
            listed = true;
        }
        // Bundle.getBundle returns null when the request's extras hold no bundle under the
        // AdMobAdapter class name.
        Bundle bundle = adRequest.c.getBundle(AdMobAdapter.class.getName());
        Context applicationContext = context.getApplicationContext();
        // Records the class that called loadAd when it lies outside the app's own package.
        String callerClass;
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            // Index 0 is the innermost frame and higher indices are callers, so the frame after a
            // loadAd frame is the class that invoked loadAd. For example, frames [...,
            // AdView.loadAd, MainActivity.onCreate] give MainActivity.
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int i2 = 0;
            while (true) {
                int i3 = i2 + 1;
                // Stops one short of the end so stackTrace[i3] is always in range; a loadAd frame
                // at the very bottom has no caller and gives null.
                if (i3 >= stackTrace.length) {
                    callerClass = null;
                    break;
                }
                StackTraceElement stackTraceElement = stackTrace[i2];
                String className = stackTraceElement.getClassName();
                // Both the method name and the six ad class names from ClientUtil are matched
                // ignoring case, and the first matching frame wins.
                if ("loadAd".equalsIgnoreCase(stackTraceElement.getMethodName()) && (ClientUtil.AD_LOADER_CLASS.equalsIgnoreCase(className) || ClientUtil.AD_VIEW_CLASS.equalsIgnoreCase(className) || ClientUtil.BASE_AD_VIEW_CLASS.equalsIgnoreCase(className) || ClientUtil.AD_MANAGER_AD_VIEW_CLASS.equalsIgnoreCase(className) || ClientUtil.INTERSTITIAL_AD_CLASS.equalsIgnoreCase(className) || ClientUtil.REWARDED_AD_CLASS.equalsIgnoreCase(className))) {
                    callerClass = stackTrace[i3].getClassName();
                    break;
                }
                i2 = i3;
            }
            if (packageName != null) {
                // Keeps the first dot-separated segment plus at most two more: i4 counts down 2,
                // 1, 0, allowing two appends. For example "com.example.app.debug" becomes
                // "com.example.app", and "a.b" stays "a.b".
                StringTokenizer stringTokenizer = new StringTokenizer(packageName, ".");
                StringBuilder sb2 = new StringBuilder();
                if (stringTokenizer.hasMoreElements()) {
                    sb2.append(stringTokenizer.nextToken());
                    int i4 = 2;
                    while (true) {
                        int i5 = i4 - 1;
                        if (i4 <= 0 || !stringTokenizer.hasMoreElements()) {
                            break;
                        }
                        sb2.append(".");
                        sb2.append(stringTokenizer.nextToken());
                        i4 = i5;
                    }
                    packageName = sb2.toString();
                }
                // The test is a substring match, not a prefix match. With prefix
                // "com.example.app", a caller "com.example.app.MainActivity" is cleared, while
                // "com.other.Lib" is kept.
                if (callerClass == null || callerClass.contains(packageName)) {
                    callerClass = null;
                }
            } else {
                callerClass = null;
            }
        } else {
            callerClass = null;
        }
        boolean flag = adRequest.h;
        RequestConfiguration currentConfig = MobileAdsClient.getInstance().requestConfiguration;
        int level = currentConfig.getTagForChildDirectedTreatment();
        // The larger of the two values wins. For example, a request d of 1 and a config tag of 0
        // give 1.
        int max = Math.max(adRequest.d, level);
        String[] candidates = new String[2];
        candidates[0] = null;
        String configValue = currentConfig.getMaxAdContentRating();
        // A null rating becomes "". Slot 0 stays null, so Collections.max hands a null to the
        // content rating comparator.
        candidates[1] = configValue == null ? "" : configValue;
        // Picks whichever candidate the comparator ranks highest, so the result depends entirely
        // on how ContentRatingComparator orders null, "" and the configured rating.
        String str = Collections.max(Arrays.asList(candidates), new ContentRatingComparator(2));
        // Copies adRequest.a, so later changes to the request's collection do not reach the
        // parcel.
        ArrayList items = new ArrayList(adRequest.a);
        // Arguments are positional. The literals 8, -1L, -1, false and the nulls are the same for
        // every request; the rest come from the values computed above, the request's c, f, g, i
        // and j fields, and the configuration's under-age tag and privacy personalization state.
        return new AdRequestParcel(8, -1L, bundle, -1, list, listed, max, false, null, null, null, null, adRequest.c, adRequest.f,
                Collections.unmodifiableList(new ArrayList(adRequest.g)), null, callerClass, flag, null, currentConfig.getTagForUnderAgeOfConsent(), str, items, adRequest.i, null,
                currentConfig.getPublisherPrivacyPersonalizationState().getValue(), adRequest.j);
    }

    /**
     * encoderConfig must be a jb.d_2 or the cast throws ClassCastException. It then receives 26
     * pairs of calls to builder.a, each pair giving the same static object a of one ya class with
     * two different classes, and no object appears in more than one pair.
     */
    public void registerEncoders(ib.a_2 encoderConfig) {
        jb.d_2 builder = (jb.d_2) encoderConfig;
        builder.a(n2_2.class, ya.d_2.a);
        builder.a(b0_2.class, ya.d_2.a);
        builder.a(ya.m2_2.class, j_2.a);
        builder.a(j0_2.class, j_2.a);
        builder.a(u1_2.class, ya.g_2.a);
        builder.a(k0_2.class, ya.g_2.a);
        builder.a(t1_2.class, h_2.a);
        builder.a(l0_2.class, h_2.a);
        builder.a(l2_2.class, z_2.a);
        builder.a(j1_2.class, z_2.a);
        builder.a(k2_2.class, y_2.a);
        builder.a(i1_2.class, y_2.a);
        builder.a(v1_2.class, i_2.a);
        builder.a(n0_2.class, i_2.a);
        builder.a(j2_2.class, t_2.a);
        builder.a(p0_2.class, t_2.a);
        builder.a(d2_2.class, k_2.a);
        builder.a(q0_2.class, k_2.a);
        builder.a(b2_2.class, m_2.a);
        builder.a(r0_2.class, m_2.a);
        builder.a(a2_2.class, ya.p_2.a);
        builder.a(v0_2.class, ya.p_2.a);
        builder.a(z1_2.class, q_2.a);
        builder.a(x0_2.class, q_2.a);
        builder.a(x1_2.class, ya.n_2.a);
        builder.a(t0_2.class, ya.n_2.a);
        builder.a(p1_2.class, ya.b_2.a);
        builder.a(d0_2.class, ya.b_2.a);
        builder.a(o1_2.class, ya.a_2.a);
        builder.a(e0_2.class, ya.a_2.a);
        builder.a(y1_2.class, o_2.a);
        builder.a(u0_2.class, o_2.a);
        builder.a(w1_2.class, l_2.a);
        builder.a(s0_2.class, l_2.a);
        builder.a(q1_2.class, ya.c_2.a);
        builder.a(f0_2.class, ya.c_2.a);
        builder.a(c2_2.class, r_2.a);
        builder.a(z0_2.class, r_2.a);
        builder.a(e2_2.class, ya.s.a);
        builder.a(b1_2.class, ya.s.a);
        builder.a(f2_2.class, u_2.a);
        builder.a(c1_2.class, u_2.a);
        builder.a(ya.i2_2.class, ya.x_2.a);
        builder.a(ya.g1_2.class, ya.x_2.a);
        builder.a(h2_2.class, v_2.a);
        builder.a(ya.e1_2.class, v_2.a);
        builder.a(g2_2.class, w_2.a);
        builder.a(f1_2.class, w_2.a);
        builder.a(s1_2.class, ya.e_2.a);
        builder.a(g0_2.class, ya.e_2.a);
        builder.a(r1_2.class, ya.f_2.a);
        builder.a(h0_2.class, ya.f_2.a);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
