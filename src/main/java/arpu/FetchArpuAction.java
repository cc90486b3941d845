/*
 * Fetches the user's ARPU from the backend as a one-shot coroutine body. invoke builds a fresh
 * instance through create and runs invokeSuspend, which has no suspension point, so the whole
 * blocking HTTP round trip runs on the calling thread. The stored bearer token and the base URL
 * come from the host's context, and the request goes through the host's OkHttpClient. The result
 * is a Double, or null when the token is blank, the call throws, the status is unsuccessful or the
 * JSON has no arpu field.
 */
package arpu;

import android.content.Context;
import android.util.Log;

import agent.UserAgent;

import app.billing.ContextHolder;

import app.config.ConfigReader;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import kotlin.coroutines.Continuation;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.gson.JsonElement;

import kotlin.jvm.functions.Function2;

import com.google.gson.JsonParser;

import preferences.PreferenceStore;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class FetchArpuAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContextHolder host;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The Unit argument carries no data; it only starts the body.
        return ((FetchArpuAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; the Unit passed by invoke goes straight
        // through.
        ResultKt.throwOnFailure(result);
        // A missing preference defaults to an empty string, which the blank check below treats the
        // same as a whitespace-only token.
        String bearerToken = PreferenceStore.getInstance((Context) this.host.context).preferences.getString("bearer_token", "");
        if (StringsKt.isBlank(bearerToken)) {
            Log.e("BAS", "No bearer token known", null);
            return null;
        }
        // The backend base URL comes from the manifest meta-data, so runs and tests can point it elsewhere.
        String baseUrl = ConfigReader.getString((Context) this.host.context, "com.zaldeno.core.BACKEND_URL");
        // The path is appended directly, so a base that ends in a slash yields a double slash
        // before api.
        String url = (baseUrl != null ? baseUrl : "https://api.billing-backend.example") + "/api/arpu";
        Log.i("BAS", "Retrieving user data: " + url);
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.addHeader("Accept", "application/json");
        builder.addHeader("Authorization", "Bearer ".concat(bearerToken));
        builder.header("User-Agent", UserAgent.create((Context) this.host.context));
        Request request = builder.build();
        try {
            Response response = FirebasePerfOkHttpClient.execute(((OkHttpClient) this.host.httpClient).newCall(request));
            ResponseBody body = response.body();
            Double arpu = null;
            // The body is read before the status check, so it is consumed on both branches; a read
            // error falls to the catch below.
            String json = body != null ? body.string() : null;
            if (response.isSuccessful()) {
                // A parse failure, a body that is not a JSON object or a non-numeric arpu throws
                // and is caught below, which returns null.
                JsonElement value = JsonParser.parseString(json).getAsJsonObject().get("arpu");
                if (value != null) {
                    arpu = new Double(value.getAsDouble());
                }
                Log.i("BAS", "Retrieved ARPU: " + arpu);
                return arpu;
            }
            String message = "Failed to fetch ARPU: " + response.code();
            Log.e("BAS", message, null);
            return null;
        } catch (Exception e) {
            Log.e("BAS", "Error fetching ARPU: " + e.getMessage(), e);
            return null;
        }
    }

    public FetchArpuAction(ContextHolder contextHolder, Continuation continuation) {
        super(2, continuation);
        this.host = contextHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchArpuAction(this.host, continuation);
    }
}
