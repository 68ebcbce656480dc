/*
 * Builds Retrofit implementations of ApiInterface over OkHttp, creating a new OkHttpClient and
 * Retrofit on every call. The three getters differ only in base URL and in whether a bearer token
 * is attached. getClient and getClientPayment read the base URL from the stored "BaseUrl"
 * preference, while getBaseClient uses a system property with a built-in default, so it does not
 * depend on that preference. Each request passes through a header interceptor and then a
 * body-level logger, and is encoded and decoded with a lenient Gson. ImageURL separately exposes
 * image and payment URLs, which are read once from preferences.
 */
package com.pelvaza.manaccessory.api

import android.content.Context

import com.google.gson.GsonBuilder
import com.pelvaza.manaccessory.base.BaseApplication
import com.pelvaza.manaccessory.remote.NetworkResponseAdapterFactory
import com.pelvaza.manaccessory.utils.SharePreference

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object ApiClient {

    /**
     * The custom getter re-reads the manaccessory.baseUrl system property on every access and
     * falls back to the literal default when the property is unset.
     */
    private val BASE_URL get() = System.getProperty("manaccessory.baseUrl", "https://apps.store.example/ecommerce/")

    /**
     * Seconds, applied separately to connect, write and read.
     */
    private var TIMEOUT : Long = 60

    fun getClient(context: Context): ApiInterface {
        // Read again on each getClient call. Retrofit.Builder.baseUrl throws unless this is a
        // valid http or https URL ending in "/".
        val remoteUrl = SharePreference.getStringPref(context, "BaseUrl").toString()
        // The token is looked up inside the lambda, so each request carries the token stored at
        // send time, not the one stored when this client was built.
        val headerInterceptor = Interceptor { chain ->
            var request = chain.request()
            request = request.newBuilder()
                .addHeader("Content-Type","application/json")
                .addHeader("Accept","application/json")
                .addHeader(
                    "Authorization",
                    "Bearer " + SharePreference.getStringPref(context, SharePreference.token)
                ).build()
            chain.proceed(request)
        }

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        // keep the bearer token out of the log output
        logging.redactHeader("Authorization")

        val httpClient = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)

        // Added before the logger, so the logged request already includes these headers, with the
        // Authorization value masked.
        httpClient.addInterceptor(headerInterceptor)
        httpClient.addInterceptor(logging)
        val gson = GsonBuilder()
            .setLenient()
            .create()

        // Converters are consulted in the order registered, so Gson gets the first chance at each
        // body type. NetworkResponseAdapterFactory is registered for the NetworkResponse wrapper
        // that ApiInterface declares.
        val retrofit = Retrofit.Builder()
            .baseUrl(remoteUrl)
            .client(httpClient.build())

            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()

        return retrofit.create(ApiInterface::class.java)

    }

    /**
     * Same pipeline and stored base URL as getClient, but requests get only the two JSON headers
     * and no Authorization header.
     */
    fun getClientPayment(context: Context): ApiInterface {
        val remoteUrl = SharePreference.getStringPref(context, "BaseUrl").toString()
        val headerInterceptor = Interceptor { chain ->
            var request = chain.request()
            request = request.newBuilder()
                .addHeader("Content-Type","application/json")
                .addHeader("Accept","application/json").build()
            chain.proceed(request)
        }

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY

        val httpClient = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)

        httpClient.addInterceptor(headerInterceptor)
        httpClient.addInterceptor(logging)
        val gson = GsonBuilder()
            .setLenient()
            .create()

        val retrofit = Retrofit.Builder()
            .baseUrl(remoteUrl)
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()

        return retrofit.create(ApiInterface::class.java)

    }

    /**
     * Same headers and redaction as getClient, but the base URL comes from BASE_URL rather than
     * preferences.
     */
    fun getBaseClient(context: Context): ApiInterface {
        val headerInterceptor = Interceptor { chain ->
            var request = chain.request()
            request = request.newBuilder()
                .addHeader("Content-Type","application/json")
                .addHeader("Accept","application/json")
                .addHeader(
                    "Authorization",
                    "Bearer " + SharePreference.getStringPref(context, SharePreference.token)
                ).build()
            chain.proceed(request)
        }

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        // keep the bearer token out of the log output
        logging.redactHeader("Authorization")

        val httpClient = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)

        httpClient.addInterceptor(headerInterceptor)
        httpClient.addInterceptor(logging)
        val gson = GsonBuilder()
            .setLenient()
            .create()

        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(httpClient.build())

            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()

        return retrofit.create(ApiInterface::class.java)

    }

    /**
     * As a Kotlin object, these values are read when ImageURL is first accessed.
     * BaseApplication.instance must be set by then, and later preference changes are not picked
     * up.
     */
    object ImageURL
    {
        val imageUrl =
            SharePreference.getStringPref(context = BaseApplication.instance, "ImageUrl").toString()
        val paymentUrl =
            SharePreference.getStringPref(context = BaseApplication.instance, "PaymentUrl").toString()
        val BASE_URL =imageUrl
    }

}
