package unnamed;

import android.content.Context;
import android.util.Log;

import agent.UserAgent;

import app.billing.ContextHolder;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import coroutines.Continuation;

import http.HttpClient;
import http.Request;
import http.RequestBuilder;
import http.Response;
import http.ResponseBody;

import intrinsics.CoroutineSingletons;

import json.JsonValue;

import kotlin.jvm.functions.Function2;

import parsing.JsonParsing;

import preferences.PreferenceStore;

import scope.CoroutineScope;

import suspend.SuspendLambda;

import app.tasks.CoroutineUtils;

import text.StringUtils;

import unit.UnitValue;

/**
 * Coroutine body that fetches the ARPU value and returns it as a Double, or null on any failure.
 */
public final class FetchArpuAction extends SuspendLambda implements Function2 {
    public final ContextHolder host;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchArpuAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.checkResult(result);
        // A missing or blank token returns null before any request is made.
        String bearerToken = PreferenceStore.get((Context) this.host.context).prefs.getString("bearer_token", "");
        if (StringUtils.isBlank(bearerToken)) {
            Log.e("BAS", "No bearer token known", null);
            return null;
        }
        Log.i("BAS", "Retrieving user data: https://api.billing-backend.example/api/arpu");
        RequestBuilder builder = new RequestBuilder();
        builder.url("https://api.billing-backend.example/api/arpu");
        builder.addHeader("Accept", "application/json");
        builder.addHeader("Authorization", "Bearer ".concat(bearerToken));
        builder.header("User-Agent", UserAgent.create((Context) this.host.context));
        Request request = builder.build();
        try {
            // Runs the call synchronously on the coroutine's current thread.
            Response response = FirebasePerfOkHttpClient.execute(((HttpClient) this.host.httpClient).newCall(request));
            ResponseBody body = response.body;
            Double arpu = null;
            // The body is read before the status check; a missing body leaves json null.
            String json = body != null ? body.readString() : null;
            if (response.isSuccessful()) {
                // A success whose body is not an object, or is null, throws here and ends in the
                // catch, returning null.
                JsonValue value = JsonParsing.parse(json).asObject().get("arpu");
                // A success without an "arpu" key logs and returns null rather than failing.
                if (value != null) {
                    arpu = new Double(value.asDouble());
                }
                Log.i("BAS", "Retrieved ARPU: " + arpu);
                return arpu;
            }
            String message = "Failed to fetch ARPU: " + response.status;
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
