package com.pelvaza.manaccessory.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's screens: a subclass inflates its binding in initView and returns the root from
 * setLayout.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView comes first: it inflates the binding whose root setLayout returns.
        initView()
        setContentView(setLayout())
    }

    /**
     * Called after initView; its result goes straight to setContentView.
     */
    abstract fun setLayout(): View?

    abstract fun initView()

    /**
     * Starts destinationClass with no extras or flags.
     */
    fun openActivity(destinationClass: Class<*>) {
        startActivity(Intent(this, destinationClass))
    }
}
