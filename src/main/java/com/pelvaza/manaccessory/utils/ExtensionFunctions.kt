/*
 * View helpers: show and hide switch visibility between VISIBLE and GONE, isEnable and isDisable
 * set isEnabled, and hideKeyboard closes the soft keyboard.
 */
package com.pelvaza.manaccessory.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object ExtensionFunctions {
    fun View.show() {
        visibility = View.VISIBLE
    }

    fun View.hide() {
        visibility = View.GONE
    }

    // The plain forms share the JVM signature of the receiver forms, hence the JVM names.
    @JvmName("showView")
    fun show(view: View) = view.show()

    @JvmName("hideView")
    fun hide(view: View) = view.hide()

    fun isEnable(view: View) {
        view.isEnabled = true
    }

    fun isDisable(view: View) {
        view.isEnabled = false
    }

    fun hideKeyboard(activity: Activity) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A new unattached View is used when nothing has focus, so no null is dereferenced; that
        // view's window token is null.
        manager.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
    }
}
