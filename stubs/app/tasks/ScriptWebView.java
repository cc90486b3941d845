// Stand-in for the ads/consent SDK's WebView that runs scripts (not served).
package app.tasks;

import android.content.Context;
import android.webkit.WebView;

public class ScriptWebView extends WebView {
    public ScriptWebView(Context context) {
        super(context);
    }
}
