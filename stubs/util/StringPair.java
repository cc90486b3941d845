// Stand-in for the Google Mobile Ads SDK (not served): the ads utilities that start activities for an ad click.
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class StringPair {
    /** What launchUri returns once the VIEW intent is started. */
    public static final int LAUNCHED = 5;

    /** Starts the intent; throws ActivityNotFoundException when nothing handles it. */
    public static void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /** Opens the URI with a VIEW intent and returns LAUNCHED. */
    public static int launchUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return LAUNCHED;
    }

    /** Adds an empty custom-tabs session extra, which asks a browser to open the URL in a custom tab. */
    public static void prepareIntent(Context context, Intent intent) {
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(extras);
        }
    }
}
