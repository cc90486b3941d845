package com.zaldeno.core.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.zaldeno.qibla_tracker.R

class  PrivacyPolicyActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.privacy_policy)  // Make sure you have this layout

        // Set up Toolbar
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        toolbar.setNavigationOnClickListener { finish() }

        // Set up WebView
        val webView = findViewById<WebView>(R.id.webView)!!
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.webViewClient = WebViewClient()
        val baseUrl = "https://api.policy-docs.example/api/privacy?package_name="

        // A missing or empty "language" extra falls back to the language of the first configured
        // locale, lowercased.
        var appLang =   intent.getStringExtra("language")?.lowercase().orEmpty()

        if (appLang.isNullOrEmpty()){
            // get language code
            appLang = resources.configuration.locales[0].language.lowercase()
        }

        // Get package name from the app
        val packageName = applicationContext.packageName

        // Build the full URL with the query parameter
        val url =  "$baseUrl$packageName" +"&lang=$appLang"

        webView.loadUrl(url)

    }

    /**
     * Back steps through WebView history first and closes the activity only when none remains.
     */
    override fun onBackPressed() {
        val webView = findViewById<WebView>(R.id.webView)!!
        if (webView.canGoBack()) {
            webView.goBack()  // ✅ Go back in history
        } else {
            super.onBackPressed()  // ✅ Default behavior (close activity)
        }
    }
}
