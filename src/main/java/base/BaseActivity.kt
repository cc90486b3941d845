/*
 * Fixes the startup order of every screen as a chain of empty hooks run after super.onCreate.
 */
package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The screens' base. After super.onCreate it runs the view-model hooks, then the layout hooks,
 * then the ready hooks, so a layout hook can read the view model and the subclass can use its
 * binding once this returns. Each subclass overrides the hooks it needs.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * A subclass that looks up views must set its content in initBinding or setUpContentView,
     * because setupLayout and the later hooks run after those two.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        setupViewModel()
        initBinding()
        setUpContentView()
        setupLayout()
        onSplashFinished()
        onReady()
    }

    open fun initViewModel() {}

    open fun setupViewModel() {}

    open fun initBinding() {}

    open fun setUpContentView() {}

    open fun setupLayout() {}

    open fun onSplashFinished() {}

    open fun onReady() {}

    /**
     * This hook is not part of the onCreate sequence, so it runs only when something calls it.
     */
    open fun onAdDismissed() {}
}
