/*
 * Checks that the privacy policy screen loads the policy URL for the app package in the language
 * passed in the intent, and that the toolbar's navigation button closes the screen.
 */
package com.zaldeno.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.zaldeno.qibla_tracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    @Test
    public void loadsThePolicyForThePackageAndLanguageAndClosesFromTheToolbar() {
        // Given as upper-case DE; the loaded URL carries lang=de, so the screen lower-cases it.
        Intent intent = new Intent().putExtra("language", "DE");
        ActivityController<PrivacyPolicyActivity> controller =
                Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup();
        PrivacyPolicyActivity activity = controller.get();

        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("https://api.policy-docs.example/api/privacy?package_name=com.zaldeno.qibla_tracker&lang=de",
                shadowOf(webView).getLastLoadedUrl());

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's navigation button is an ImageButton child, so every ImageButton found is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }
}
