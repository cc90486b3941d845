/*
 * A multipurpose holder whose int kind, set by the constructor, records which of its roles the two
 * untyped slots primary and secondary serve. Those roles include checking purchase entitlement
 * over HTTP and saving the results to preferences, and forwarding media-load and DRM events from
 * one child source to the playlist's event handler. It also covers seeking timestamps in an MPEG
 * program stream, querying work dependencies in a database, wrapping an EditText with emoji
 * support, and tracking an operation's state. Each method casts the slots to the types its
 * matching constructor stored. Calling a method on a holder built for another role therefore fails
 * with a ClassCastException or NullPointerException.
 */
package app.billing;

import analytics.EventReceiver;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.WindowInsetsAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import app.config.ConfigReader;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.google.android.gms.common.internal.Preconditions;

import kotlin.collections.MapsKt;

import com.google.android.gms.internal.ads.PsDurationReader;
import com.google.android.gms.internal.ads.TimestampSearchResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import database.BoundQuery;
import database.Database;

import dbutil.CursorQueries;

import descriptors.FieldInfo;

import agent.UserAgent;

import drm.DrmEventListener;

import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

import encoders.FieldTag;
import encoders.TagAnnotation;

import extractor.InputSource;
import extractor.TimestampSeeker;

import androidx.concurrent.futures.ResolvableFuture;

import androidx.core.graphics.Insets;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.gson.JsonParser;

import com.google.gson.JsonObject;
import com.google.gson.JsonElement;

import manifest.StreamManifest;

import parsing.ByteOps;

import requests.PermissionRequest;
import requests.PermissionRequestResult;

import playlist.ConcatenatedTimeline;
import playlist.DrmSessionManagerErrorTask;
import playlist.LoadErrorTask;
import playlist.LoadEventTask;
import playlist.MediaDataTask;
import playlist.SimpleEventTask;
import playlist.SourceHolder;
import playlist.SourceList;

import preferences.PreferenceStore;

import ranges.Endpoint;

import com.google.gson.internal.ObjectConstructor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import source.LoadInfo;
import source.MediaData;
import source.MediaEventListener;
import source.MediaPeriodKey;

import streams.SourceInput;

import androidx.appcompat.R;

import text.Strings;

import kotlin.TuplesKt;

import arpu.ArpuEventSender;

import upstream.ResponseParser;

import urls.PathJoiner;

import util.ByteArrays;
import util.ByteReader;
import util.HandlerWrapper;
import util.IndexedEventTask;
import util.TimestampMapper;

import work.FailureState;
import work.SuccessState;
import work.TrackedOperation;

public final class TaggedHolder implements MediaEventListener, DrmEventListener, ResponseParser, TimestampSeeker, TrackedOperation, ObjectConstructor, com.google.android.gms.internal.measurement.c0_2, KMappedMarker {
    /**
     * Role tag set by every constructor; in this class only toString reads it, to pick between the
     * bounds form (2), the entry-list form (12) and the default.
     */
    public int kind;
    /**
     * First untyped slot; its type depends on the constructor used, and each method casts it to
     * what it expects.
     */
    public Object primary;
    /**
     * Second untyped slot, cast by each method like primary.
     */
    public Object secondary;

    /**
     * Variant 13 stores the application context in both slots. Any other variant stores the given
     * context and a new OkHttpClient, which the entitlement methods later read back from primary
     * and secondary.
     */
    public TaggedHolder(Context applicationContext, int variant) {
        kind = variant;
        if (variant != 13) {
            Intrinsics.checkNotNullParameter(applicationContext, "context");
            this.primary = applicationContext;
            this.secondary = new OkHttpClient();
        } else {
            Preconditions.checkNotNull(applicationContext);
            Context applicationContext2 = applicationContext.getApplicationContext();
            Preconditions.checkNotNull(applicationContext2, "Application context can't be null");
            this.primary = applicationContext2;
            this.secondary = applicationContext2;
        }
    }

    /**
     * Kind 2: converts both animation bounds to compat Insets so toString can print them.
     */
    public TaggedHolder(WindowInsetsAnimation.Bounds bounds) {
        kind = 2;
        this.primary = Insets.toCompatInsets(bounds.getLowerBound());
        this.secondary = Insets.toCompatInsets(bounds.getUpperBound());
    }

    /**
     * Kind 19: a name with no handler map yet; registerHandler creates the map lazily and
     * buildDescriptor copes with it being null.
     */
    public TaggedHolder(String str) {
        kind = 19;
        this.secondary = null;
        this.primary = str;
    }

    public TaggedHolder(Database database) {
        kind = 0;
        this.primary = database;
        // The adapter receives this holder and the same database, so both work against one
        // database.
        this.secondary = new InsertAdapter(this, database, 0);
    }

    public TaggedHolder(EditText editText) {
        kind = 1;
        this.primary = editText;
        this.secondary = new EmojiEditTextHelper(editText);
    }

    /**
     * Kind 9 leaves both slots null, 10 creates only a map and 18 creates two counters. Any other
     * value sets up a live-data state and a future, then posts the initial state. That post must
     * come after both slots are assigned, because registerLifecycleObserver casts both.
     */
    public TaggedHolder(int i) {
        kind = i;
        if (i != 9) {
            if (i != 10) {
                if (i != 18) {
                    this.primary = new androidx.lifecycle.MutableLiveData();
                    this.secondary = ResolvableFuture.create();
                    registerLifecycleObserver(TrackedOperation.INITIAL_STATE);
                    return;
                }
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                return;
            }
            this.secondary = new HashMap();
            return;
        }
    }

    /**
     * Kind 12: secondary is the object being described and primary collects the "name=value"
     * entries that add appends and toString joins.
     */
    public TaggedHolder(Object obj) {
        kind = 12;
        Preconditions.checkNotNull(obj);
        this.secondary = obj;
        this.primary = new ArrayList();
    }

    /**
     * Kind 5: the mapper converts raw clock values read from the stream, and the reader is the
     * scratch buffer that searchForTimestamp fills.
     */
    public TaggedHolder(TimestampMapper timestampMapper) {
        kind = 5;
        this.primary = timestampMapper;
        this.secondary = new ByteReader();
    }

    /**
     * The int argument is ignored; this delegates and keeps kind 5.
     */
    public TaggedHolder(TimestampMapper timestampMapper, int i) {
        this(timestampMapper);
        this.kind = 5;
    }

    public TaggedHolder(Endpoint first, Endpoint second) {
        this.kind = 16;
        // These calls throw NullPointerException when either endpoint is null.
        first.getClass();
        second.getClass();
        if (!(0.0f <= 0.0f)) {
            throw new IllegalArgumentException();
        }
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Sets only the tag; both slots stay null.
     */
    public TaggedHolder(int i, int dummy) {
        this.kind = i;
    }

    public TaggedHolder(PermissionRequest permissionRequest, PermissionRequestResult permissionRequestResult) {
        kind = 21;
        // Only the result is checked for null; the request is stored as given.
        Intrinsics.checkNotNullParameter(permissionRequestResult, "chainTask");
        this.primary = permissionRequest;
        this.secondary = permissionRequestResult;
    }

    public TaggedHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Slot order is reversed compared with the (int, Object, Object) constructor: the first object
     * goes into secondary.
     */
    public TaggedHolder(Object obj, Object obj2, int i) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Reads the body once, since string() consumes it, and logs the status code with the body. It
     * returns true only for a 2xx response whose JSON has status "ok" and entitled true. A missing
     * field or a body that isn't JSON makes the call throw rather than return false;
     * handleEntitlementResponse catches that.
     */
    public static boolean checkEntitlement(Response response) throws IOException {
        String body = response.body() != null ? response.body().string() : null;
        logRequestInfo("Entitlement check response", MapsKt.mapOf(TuplesKt.to("code", response.code()), TuplesKt.to("body", body)));
        if (response.isSuccessful()) {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            if (Intrinsics.areEqual(json.get("status").getAsString(), "ok") && json.get("entitled").getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any non-2xx response without touching preferences, and true for any 2xx
     * response whatever the entitlement turns out to be. On success it stores the token, then the
     * ARPU, then is_entitled, in that order. The fallback request reads the token from
     * preferences, so the token must be committed before it runs.
     */
    public static final boolean handleEntitlementResponse(TaggedHolder taggedHolder, Response response, CoroutineScope coroutineScope) throws IOException {
        // Fails fast with NullPointerException when no holder is passed.
        taggedHolder.getClass();
        ResponseBody responseBody = response.body();
        String body = responseBody != null ? responseBody.string() : null;
        // The body carries the bearer token, so it is kept out of the log.
        logRequestInfo("Received response", MapsKt.mapOf(TuplesKt.to("code", response.code()), TuplesKt.to("body", "<redacted>")));
        if (response.isSuccessful()) {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            PreferenceStore store = PreferenceStore.getInstance((Context) taggedHolder.primary);
            JsonElement tokenValue = json.get("bearer_token");
            String bearerToken = tokenValue != null ? tokenValue.getAsString() : null;
            if (bearerToken == null) {
                // A missing token is stored as the empty string, so the stored value is never
                // null.
                bearerToken = "";
            }
            // The store's editor is opened lazily and cleared after each commit, so each write
            // opens a new editor and is committed on its own.
            if (store.editor == null) {
                store.editor = store.preferences.edit();
            }
            store.editor.putString("bearer_token", bearerToken);
            SharedPreferences.Editor editor = store.editor;
            if (editor != null) {
                // commit writes synchronously, so a later read from preferences on this thread
                // sees the new value.
                editor.commit();
                store.editor = null;
            }
            JsonElement arpuValue = json.get("arpu");
            // A missing arpu defaults to 1.0 and is stored as text, e.g. "1.0".
            double arpu = arpuValue != null ? arpuValue.getAsDouble() : 1.0d;
            if (store.editor == null) {
                store.editor = store.preferences.edit();
            }
            store.editor.putString("arpu", String.valueOf(arpu));
            SharedPreferences.Editor arpuEditor = store.editor;
            if (arpuEditor != null) {
                arpuEditor.commit();
                store.editor = null;
            }
            if (!json.has("entitled")) {
                // Nulling the object routes control to the fallback branch below.
                json = null;
            }
            JsonElement entitledValue;
            boolean entitled;
            if (json != null && (entitledValue = json.get("entitled")) != null) {
                entitled = entitledValue.getAsBoolean();
            } else {
                // The response did not say; ask the entitlement endpoint directly.
                try {
                    Request request = taggedHolder.buildEntitlementRequest();
                    // Runs a second request synchronously on the calling thread, built from the
                    // token just committed.
                    entitled = checkEntitlement(FirebasePerfOkHttpClient.execute(((OkHttpClient) taggedHolder.secondary).newCall(request)));
                } catch (Exception e) {
                    Log.e("BAS", "Error checking entitlement", e);
                    // Any network or parsing failure counts as not entitled and is still stored as
                    // false below.
                    entitled = false;
                }
            }
            store.putBoolean("is_entitled", entitled);
            // The purchase event is sent only when entitled and the triggered_purchased_event flag
            // is not yet true; this method never sets that flag.
            if (entitled && !PreferenceStore.getInstance((Context) taggedHolder.primary).preferences.getBoolean("triggered_purchased_event", false)) {
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance((Context) taggedHolder.primary);
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
                ContextHolder contextHolder = new ContextHolder((Context) taggedHolder.primary, instance);
                Intrinsics.checkNotNullParameter(coroutineScope, "scope");
                // Launched on the IO dispatcher, so sending runs in the background and does not
                // delay the return value.
                BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ArpuEventSender(contextHolder, null));
            }
            return true;
        }
        return false;
    }

    public static void logRequestInfo(String str, Map map) {
        // Logs at info level under tag BAS, with the map in its toString form.
        Log.i("BAS", str + ": " + map);
    }

    @Override
    public final Object parse(Uri uri, SourceInput input) throws IOException {
        // Delegates parsing to the wrapped parser in primary; secondary holds an optional list to
        // filter by.
        StreamManifest manifest = (StreamManifest) ((ResponseParser) this.primary).parse(uri, input);
        List list = (List) this.secondary;
        // A null or empty list returns the parsed manifest unchanged; otherwise the filtered
        // result is returned.
        return (list == null || list.isEmpty()) ? manifest : (StreamManifest) manifest.filter((List) this.secondary);
    }

    @Override
    public final TimestampSearchResult searchForTimestamp(InputSource input, long targetTimestamp) throws IOException {
        long inputPosition = input.position();
        int bytesToSearch = (int) Math.min(20000L, input.length() - inputPosition);
        ((ByteReader) this.secondary).resize(bytesToSearch);
        // The buffer data is filled in place after resize, so positions in the buffer are offsets
        // from inputPosition.
        input.peekFully(((ByteReader) this.secondary).data, 0, bytesToSearch);
        ByteReader buffer = (ByteReader) this.secondary;
        int lastPackEnd = -1;
        int lastPackStart = -1;
        // Stays unset until a pack with a readable clock value is seen; the return value chosen at
        // the end and on overshoot depends on it.
        long lastTimestamp = TimestampSearchResult.TIME_UNSET;
        while (true) {
            int limit = buffer.limit;
            int position = buffer.position;
            // Fewer than 4 bytes cannot hold a start code. The search ends with an underestimate
            // at the end of the last parsed pack, or with no-timestamp-in-range when no pack had a
            // usable timestamp.
            if (limit - position < 4) {
                return lastTimestamp != TimestampSearchResult.TIME_UNSET ? TimestampSearchResult.underestimatedResult(lastTimestamp, inputPosition + lastPackEnd)
                        : TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
            }
            // 442 is the pack header start code
            if (ByteOps.readIntAt(position, buffer.data) != 442) {
                // Slides one byte at a time until a pack header start code lines up.
                buffer.skip(1);
                continue;
            }
            // Steps over the start code so the clock value is read from the bytes after it.
            buffer.skip(4);
            long scrValue = PsDurationReader.readScrValueFromPack(buffer);
            // Packs whose clock value reads as unset are skipped for timestamp purposes but still
            // skipped over below.
            if (scrValue != TimestampSearchResult.TIME_UNSET) {
                long timestamp = ((TimestampMapper) this.primary).adjustTimestamp(scrValue);
                if (timestamp > targetTimestamp) {
                    return lastTimestamp == TimestampSearchResult.TIME_UNSET ? TimestampSearchResult.overestimatedResult(timestamp, inputPosition)
                            : TimestampSearchResult.targetFoundResult(inputPosition + lastPackStart);
                }
                if (100000L + timestamp > targetTimestamp) {
                    // Reports the buffer offset just past the clock value of this pack, relative
                    // to where the peek began.
                    return TimestampSearchResult.targetFoundResult(inputPosition + buffer.position);
                }
                // Records the offset reached after this pack's clock value, which an overshooting
                // later pack returns as the target.
                lastPackStart = buffer.position;
                lastTimestamp = timestamp;
            }
            int bufferLimit = buffer.limit;
            skipPack: {
                // The rest of the pack header needs 9 bytes plus the stuffing-length byte; if they
                // are missing, the buffer jumps to its end.
                if (bufferLimit - buffer.position < 10) {
                    buffer.setPosition(bufferLimit);
                } else {
                    buffer.skip(9);
                    // Only the low 3 bits give the stuffing length, so 0 to 7 bytes are skipped.
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.limit - buffer.position < stuffingLength) {
                        buffer.setPosition(bufferLimit);
                    } else {
                        buffer.skip(stuffingLength);
                        int headerLimit = buffer.limit;
                        int headerPosition = buffer.position;
                        if (headerLimit - headerPosition >= 4) {
                            // 443 is the system header start code
                            if (ByteOps.readIntAt(headerPosition, buffer.data) == 443) {
                                buffer.skip(4);
                                // The system header length is a 16-bit field; a length past the
                                // data ends the scan of this pack at the buffer end.
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.limit - buffer.position < headerLength) {
                                    buffer.setPosition(bufferLimit);
                                    break skipPack;
                                }
                                buffer.skip(headerLength);
                            }
                            // Skip the PES packets until the next pack header or the end code (441)
                            while (true) {
                                int packetLimit = buffer.limit;
                                int packetPosition = buffer.position;
                                if (packetLimit - packetPosition < 4) {
                                    break;
                                }
                                int startCode = ByteOps.readIntAt(packetPosition, buffer.data);
                                // Stops at the next pack header, at the end code, or at any word
                                // whose first three bytes are not the 0x000001 prefix (startCode
                                // >>> 8 != 1).
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.skip(4);
                                if (buffer.limit - buffer.position < 2) {
                                    buffer.setPosition(bufferLimit);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                // Clamped to the limit, so a packet length running past the peeked
                                // data leaves the position at the end instead of beyond it.
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                            }
                        } else {
                            buffer.setPosition(bufferLimit);
                        }
                    }
                }
            }
            // Marks where this pack ended, used for the underestimate result when the data runs
            // out.
            lastPackEnd = buffer.position;
        }
    }

    @Override
    public final void onSeekFinished() {
        ByteReader buffer = (ByteReader) this.secondary;
        byte[] bArr = ByteArrays.EMPTY;
        buffer.getClass();
        buffer.setData(bArr.length, bArr);
    }

    @Override
    public final ScopeFrame d(com.google.android.gms.internal.measurement.n_2 n_2Var) {
        ScopeFrame frame = ((ScopeFrame) this.primary).createChild();
        Object obj = this.secondary;
        frame.define((String) obj, n_2Var);
        ((Map) frame.declared).put((String) obj, Boolean.TRUE);
        return frame;
    }

    @Override
    public final Object construct() {
        try {
            return ((Constructor) this.primary).newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + ((Constructor) this.primary) + " with no args", e);
        } catch (InvocationTargetException e2) {
            // Wraps the exception thrown by the constructor itself, not the reflective wrapper, so
            // callers see the real cause.
            throw new RuntimeException("Failed to invoke " + ((Constructor) this.primary) + " with no args", e2.getTargetException());
        } catch (IllegalAccessException e3) {
            // Access failure is treated as impossible and surfaces as an AssertionError rather
            // than a RuntimeException.
            throw new AssertionError(e3);
        }
    }

    @Override
    public final void onDrmSessionReleased(int i, MediaPeriodKey periodKey) {
        // Each media and DRM callback follows one pattern: remap the child's window index and
        // period, drop the event when the period is not tracked, and post a task to the playlist's
        // event handler. Listeners therefore run on that handler's thread.
        Pair resolveMediaPeriodId = resolveMediaPeriodId(i, periodKey);
        if (resolveMediaPeriodId != null) {
            ((HandlerWrapper) ((SourceList) this.secondary).eventHandler).post(new SimpleEventTask(this, resolveMediaPeriodId, 3));
        }
    }

    @Override
    public final void onDrmKeysRestored(int i, MediaPeriodKey periodKey) {
        // Same routing as onDrmSessionReleased; the SimpleEventTask code 1 separates this callback
        // from loaded (0), removed (2) and released (3).
        Pair resolveMediaPeriodId = resolveMediaPeriodId(i, periodKey);
        if (resolveMediaPeriodId != null) {
            ((HandlerWrapper) ((SourceList) this.secondary).eventHandler).post(new SimpleEventTask(this, resolveMediaPeriodId, 1));
        }
    }

    @Override
    public final void onLoadError(int i, MediaPeriodKey periodKey, LoadInfo loadInfo, MediaData mediaData, IOException iOException, boolean wasCanceled) {
        // Posts a LoadErrorTask carrying the exception and the canceled flag; selector 0 is the
        // only code it receives in this class.
        Pair resolveMediaPeriodId = resolveMediaPeriodId(i, periodKey);
        if (resolveMediaPeriodId != null) {
            ((HandlerWrapper) ((SourceList) this.secondary).eventHandler).post(new LoadErrorTask(this, resolveMediaPeriodId, loadInfo, mediaData, iOException, wasCanceled, 0));
        }
    }

    @Override
    public final void onLoadStarted(int i, MediaPeriodKey periodKey, LoadInfo loadInfo, MediaData mediaData) {
        // LoadEventTask code 0 marks started, distinct from completed (1) and canceled (2) below.
        Pair resolveMediaPeriodId = resolveMediaPeriodId(i, periodKey);
        if (resolveMediaPeriodId != null) {
            ((HandlerWrapper) ((SourceList) this.secondary).eventHandler).post(new LoadEventTask(this, resolveMediaPeriodId, loadInfo, mediaData, 0));
        }
    }

    @Override
    public final void onUpstreamDiscarded(int i, MediaPeriodKey periodKey, MediaData mediaData) {
        // MediaDataTask code 0 marks upstream-discarded, versus downstream-format-changed (1).
        Pair resolveMediaPeriodId = resolveMediaPeriodId(i, periodKey);
        if (resolveMediaPeriodId != null) {
            ((HandlerWrapper) ((SourceList) this.secondary).eventHandler).post(new MediaDataTask(this, resolveMediaPeriodId, mediaData, 0));
        }
    }

    @Override
    public final void onDrmKeysLoaded(int i, MediaPeriodKey periodKey) {
        // SimpleEventTask code 0 marks keys loaded.
        Pair resolveMediaPeriodId = resolveMediaPeriodId(i, periodKey);
        if (resolveMediaPeriodId != null) {
            ((HandlerWrapper) ((SourceList) this.secondary).eventHandler).post(new SimpleEventTask(this, resolveMediaPeriodId, 0));
        }
    }

    @Override
    public final void onDrmKeysRemoved(int i, MediaPeriodKey periodKey) {
        // SimpleEventTask code 2 marks keys removed.
        Pair resolveMediaPeriodId = resolveMediaPeriodId(i, periodKey);
        if (resolveMediaPeriodId != null) {
            ((HandlerWrapper) ((SourceList) this.secondary).eventHandler).post(new SimpleEventTask(this, resolveMediaPeriodId, 2));
        }
    }

    @Override
    public final void onLoadCanceled(int i, MediaPeriodKey periodKey, LoadInfo loadInfo, MediaData mediaData) {
        // LoadEventTask code 2 marks canceled.
        Pair resolveMediaPeriodId = resolveMediaPeriodId(i, periodKey);
        if (resolveMediaPeriodId != null) {
            ((HandlerWrapper) ((SourceList) this.secondary).eventHandler).post(new LoadEventTask(this, resolveMediaPeriodId, loadInfo, mediaData, 2));
        }
    }

    /**
     * Appends one entry built from the name, "=" and the value's text; the value comes first in
     * the parameters, and a null value is rendered through String.valueOf.
     */
    public final void add(Object obj, String str) {
        String entry = Strings.join3(str, "=", String.valueOf(obj));
        ((List) this.primary).add(entry);
    }

    @Override
    public final void onLoadCompleted(int i, MediaPeriodKey periodKey, LoadInfo loadInfo, MediaData mediaData) {
        Pair resolveMediaPeriodId = resolveMediaPeriodId(i, periodKey);
        // LoadEventTask code 1 marks completed.
        if (resolveMediaPeriodId != null) {
            ((HandlerWrapper) ((SourceList) this.secondary).eventHandler).post(new LoadEventTask(this, resolveMediaPeriodId, loadInfo, mediaData, 1));
        }
    }

    public final FieldInfo buildDescriptor() {
        // Copies the handler map into an unmodifiable snapshot, so handlers registered later do
        // not change descriptors already built; with no map yet, the descriptor gets an empty map.
        return new FieldInfo((String) this.primary, ((Map) this.secondary) == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap((Map) this.secondary)));
    }

    public final Request buildEntitlementRequest() {
        // A missing stored token leaves an Authorization value of "Bearer " with nothing after it.
        String token = PreferenceStore.getInstance((Context) this.primary).preferences.getString("bearer_token", "");
        // The backend's base URL is the manifest setting com.zaldeno.core.BACKEND_URL when present.
        String backendUrl = ConfigReader.getString((Context) this.primary, "com.zaldeno.core.BACKEND_URL");
        // The path is the base URL plus /api/is_entitled/, joined with the app's package name, so
        // each installed app asks about itself.
        String url = PathJoiner.join((backendUrl != null ? backendUrl : "https://api.entitlements.example") + "/api/is_entitled/", ((Context) this.primary).getPackageName());
        logRequestInfo("Checking user entitlement", MapsKt.mapOf(TuplesKt.to("url", url), TuplesKt.to("token", "<redacted>")));
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        // header replaces any earlier User-Agent value, while addHeader appends Accept and
        // Authorization.
        builder.header("User-Agent", UserAgent.create((Context) this.primary));
        builder.addHeader("Accept", "application/json");
        builder.addHeader("Authorization", "Bearer " + token);
        return builder.build();
    }

    /**
     * Returns the ids of work that lists the given id as a prerequisite. A null id is bound as SQL
     * NULL, and prerequisite_id = NULL matches no rows, so the list comes back empty.
     */
    public final ArrayList getDependentWorkIds(String str) {
        BoundQuery query = BoundQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        ((Database) this.primary).checkThread();
        Cursor cursor = CursorQueries.run((Database) this.primary, query);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A null column value becomes a null list entry rather than being skipped.
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // Maps a child source's period to the playlist's period; null when the child period is not tracked.
    public final Pair resolveMediaPeriodId(int i, MediaPeriodKey periodKey) {
        MediaPeriodKey resolvedKey = null;
        if (periodKey != null) {
            SourceHolder holder = (SourceHolder) this.primary;
            int index = 0;
            while (true) {
                // Searches the holder's period list linearly, matching only on the sequence
                // number; reaching the end without a match drops the event.
                if (index < holder.periodIds.size()) {
                    if (((MediaPeriodKey) holder.periodIds.get(index)).sequence != periodKey.sequence) {
                        index++;
                        continue;
                    }
                    Object obj = holder.uid;
                    int marker = ConcatenatedTimeline.STATIC_MARKER;
                    // Pairs the holder's uid with the child's period uid, so equal child period
                    // uids from different children stay distinct in the playlist.
                    resolvedKey = periodKey.copyWithUid(Pair.create(obj, periodKey.periodUid));
                } else {
                    resolvedKey = null;
                }
                if (resolvedKey == null) {
                    return null;
                }
                break;
            }
        }
        // Offsets the child's window index by the holder's window offset, e.g. child window 1 with
        // offset 4 becomes 5. A null period key still yields a pair, with a null key.
        return Pair.create(Integer.valueOf(i + ((SourceHolder) this.primary).windowOffset), resolvedKey);
    }

    @Override
    public final String toString() {
        int i = this.kind;
        if (i == 2) {
            return "Bounds{lower=" + ((Insets) this.primary) + " upper=" + ((Insets) this.secondary) + "}";
        }
        if (i != 12) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder(100);
        sb.append(this.secondary.getClass().getSimpleName());
        sb.append('{');
        int size = ((List) this.primary).size();
        for (int i2 = 0; i2 < size; i2++) {
            sb.append((String) ((List) this.primary).get(i2));
            if (i2 < size - 1) {
                sb.append(", ");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void onDownstreamFormatChanged(int i, MediaPeriodKey periodKey, MediaData mediaData) {
        // MediaDataTask code 1 marks downstream-format-changed.
        Pair resolveMediaPeriodId = resolveMediaPeriodId(i, periodKey);
        if (resolveMediaPeriodId != null) {
            ((HandlerWrapper) ((SourceList) this.secondary).eventHandler).post(new MediaDataTask(this, resolveMediaPeriodId, mediaData, 1));
        }
    }

    @Override
    public final void onDrmSessionAcquired(int i, MediaPeriodKey periodKey, int state) {
        // The DRM state is passed through unchanged in the task.
        Pair resolveMediaPeriodId = resolveMediaPeriodId(i, periodKey);
        if (resolveMediaPeriodId != null) {
            ((HandlerWrapper) ((SourceList) this.secondary).eventHandler).post(new IndexedEventTask(this, resolveMediaPeriodId, state, 1));
        }
    }

    @Override
    public final void onDrmSessionManagerError(int i, MediaPeriodKey periodKey, Exception exception) {
        Pair resolveMediaPeriodId = resolveMediaPeriodId(i, periodKey);
        // Task code 2 is the only one used for manager errors here.
        if (resolveMediaPeriodId != null) {
            ((HandlerWrapper) ((SourceList) this.secondary).eventHandler).post(new DrmSessionManagerErrorTask(this, resolveMediaPeriodId, exception, 2));
        }
    }

    /**
     * COUNT(*)=0 yields 1 when no prerequisite of the given work sits in a workspec row with state
     * other than 2. The result is therefore true when every prerequisite is in state 2 or none
     * exists. A null id matches no rows and also gives true, while an empty cursor gives false.
     */
    public final boolean hasNoPendingPrerequisites(String str) {
        BoundQuery query = BoundQuery.acquire(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        ((Database) this.primary).checkThread();
        Cursor cursor = CursorQueries.run((Database) this.primary, query);
        try {
            boolean z = false;
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    z = true;
                }
            }
            return z;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final void registerHandler(FieldTag fieldTag) {
        // The map is created on first registration, matching the kind 19 constructor that leaves
        // it null.
        if (((Map) this.secondary) == null) {
            this.secondary = new HashMap();
        }
        ((Map) this.secondary).put(TagAnnotation.class, fieldTag);
    }

    public final void registerLifecycleObserver(OperationState state) {
        ((androidx.lifecycle.MutableLiveData) this.primary).postValue(state);
        // Only success and failure complete the future; any other state, such as the initial one,
        // just updates the live data. A future already completed ignores later outcomes.
        if (state instanceof SuccessState) {
            ((ResolvableFuture) this.secondary).set((SuccessState) state);
        } else if (state instanceof FailureState) {
            FailureState failureState = (FailureState) state;
            ((ResolvableFuture) this.secondary).setException(failureState.error);
        }
    }

    public final void applyEditTextStyle(AttributeSet attributeSet, int i) {
        TypedArray obtainStyledAttributes = ((EditText) this.primary).getContext().obtainStyledAttributes(attributeSet, R.styleable.AppCompatTextView, i, 0);
        boolean z = true;
        try {
            // Reads the boolean at index 14 of the AppCompatTextView styleable array; emoji
            // support stays enabled when the attribute is absent.
            if (obtainStyledAttributes.hasValue(14)) {
                z = obtainStyledAttributes.getBoolean(14, true);
            }
        } finally {
            // The typed array is recycled even when reading throws, before the helper is updated.
            obtainStyledAttributes.recycle();
        }
        ((EmojiEditTextHelper) this.secondary).setEnabled(z);
    }

    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        // Numeric key listeners are returned unwrapped; every other listener is wrapped by the
        // emoji helper.
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        return ((EmojiEditTextHelper) this.secondary).getKeyListener(keyListener);
    }

    public final InputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiEditTextHelper helper = (EmojiEditTextHelper) this.secondary;
        // A null input connection returns null without asking the helper.
        if (inputConnection == null) {
            helper.getClass();
            return null;
        }
        return helper.onCreateInputConnection(inputConnection, editorInfo);
    }

    /**
     * Logs each message at verbose level only when that level is enabled for the tag. Messages
     * without a name are dropped, and missing params become an empty bundle. Params whose "_o"
     * equals "clx" go to the primary receiver and all others to the secondary. A null receiver
     * drops the event.
     */
    public final void dispatchAnalyticsEvent(int i, Bundle bundle) {
        EventReceiver receiver;
        String format = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(i), bundle);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", format, null);
        }
        String string = bundle.getString("name");
        if (string == null) {
            return;
        }
        Bundle bundle2 = bundle.getBundle("params");
        if (bundle2 == null) {
            bundle2 = new Bundle();
        }
        if ("clx".equals(bundle2.getString("_o"))) {
            receiver = (EventReceiver) this.primary;
        } else {
            receiver = (EventReceiver) this.secondary;
        }
        if (receiver != null) {
            receiver.onEvent(string, bundle2);
        }
    }
}
