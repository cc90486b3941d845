/*
 * Opens the paywall for the "onfocus" placement and finishes at once, without waiting for the
 * paywall.
 */
package com.zaldeno.core.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.zaldeno.qibla_tracker.R

class OnFocusActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("CoreLog", "Started OnFocusActivity.")

        setContentView(R.layout.fenteno)

        Log.d("CoreLog", "Setting onClose callback for FentenoActivity.")
        // An empty callback replaces any callback left by an earlier launcher, so closing this
        // paywall triggers nothing else.
        FentenoActivity.onCloseCallback = {
        }
        startActivity(Intent(this, FentenoActivity::class.java).apply {
            putExtra("placement_id", "onfocus")
        })
        finish()
    }
}
