package com.pelvaza.manaccessory.base

import android.app.Application

/**
 * The app's Application; instance gives code with no Context of its own (ApiClient.ImageURL) one.
 */
class BaseApplication : Application() {
    companion object {
        /**
         * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApplication
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
