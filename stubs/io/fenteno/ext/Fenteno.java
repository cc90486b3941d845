// Stand-in for the paywall SDK's entry point (SDK not served). It keeps the configuration, the
// logged-in user and the user attributes, answers presentation fetches on the main thread with a
// presentation for the placement (a placement that a test has removed answers with a PLYError),
// and holds the billing stand-in, which answers unpaid: only a test's own call to
// setStoreAnswer can make it report a purchase.
package io.fenteno.ext;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.fenteno.google.GoogleStore;
import io.fenteno.models.PLYError;
import io.fenteno.models.PLYPlan;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Fenteno {
    private static String apiKey;
    private static String userId;
    private static LogLevel logLevel = LogLevel.INFO;
    private static final Map<String, Object> userAttributes = new LinkedHashMap<>();
    private static final Map<String, PLYPresentationType> placementTypes = new HashMap<>();
    private static PLYProductViewResult storeAnswer = PLYProductViewResult.CANCELLED;

    private Fenteno() {
    }

    public static final class Builder {
        private String apiKey;
        private String userId;

        public Builder(Context context) {
        }

        public Builder apiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder runningMode(PLYRunningMode mode) {
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder stores(List<GoogleStore> stores) {
            return this;
        }

        public Builder build() {
            Fenteno.apiKey = apiKey;
            Fenteno.userId = userId;
            return this;
        }
    }

    public static void start(Function1<? super PLYError, Unit> listener) {
        PLYError error = apiKey == null || apiKey.isEmpty() ? new PLYError("No API key configured") : null;
        listener.invoke(error);
    }

    public static void userLogin(String id) {
        userId = id;
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public static void setUserAttribute(String key, boolean value) {
        userAttributes.put(key, value);
    }

    public static void setUserAttribute(String key, int value) {
        userAttributes.put(key, value);
    }

    public static void setUserAttribute(String key, String value) {
        userAttributes.put(key, value);
    }

    public static Map<String, Object> getUserAttributes() {
        return new LinkedHashMap<>(userAttributes);
    }

    public static boolean isDeeplinkHandled(Uri uri) {
        return false;
    }

    public static void fetchPresentationForPlacement(String placementId, Function2 callback) {
        PLYPresentationType type = placementTypes.containsKey(placementId)
                ? placementTypes.get(placementId) : PLYPresentationType.NORMAL;
        Runnable answer = () -> {
            if (placementId == null || placementId.isEmpty() || type == null) {
                callback.invoke(null, new PLYError("No presentation for placement " + placementId));
            } else {
                callback.invoke(new PLYPresentation(placementId, type, new PLYPlan("no_ads_sub")), null);
            }
        };
        if (logLevel == LogLevel.DEBUG) {
            Log.d("Fenteno", "Fetching presentation for " + placementId);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            answer.run();
        } else {
            new Handler(Looper.getMainLooper()).post(answer);
        }
    }

    public static void fetchPresentation(PLYPresentationViewProperties properties, Function2 callback) {
        fetchPresentationForPlacement(properties.placementId, callback);
    }

    /** Test hook: the type a placement is configured with; null removes the placement. */
    public static void setPlacementType(String placementId, PLYPresentationType type) {
        placementTypes.put(placementId, type);
    }

    /** Test hook: what the store answers to Buy (CANCELLED, the unpaid answer, unless set). */
    public static void setStoreAnswer(PLYProductViewResult answer) {
        storeAnswer = answer;
    }

    static PLYProductViewResult purchase() {
        return storeAnswer;
    }

    static PLYProductViewResult restore() {
        return storeAnswer == PLYProductViewResult.PURCHASED ? PLYProductViewResult.RESTORED : PLYProductViewResult.CANCELLED;
    }
}
