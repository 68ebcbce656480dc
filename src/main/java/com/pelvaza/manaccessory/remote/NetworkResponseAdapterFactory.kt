/*
 * Turns each outcome of a Retrofit call declared as Call<NetworkResponse<S, E>> into a value. get
 * finds body converters for S and E. NetworkResponseAdapter makes Retrofit fetch a raw
 * ResponseBody and wraps the call in NetworkResponseCall, which converts the body itself and
 * reports through the caller's onResponse.
 */
package com.pelvaza.manaccessory.remote

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets the suspend functions of ApiInterface return NetworkResponse<S, E>: Retrofit asks for a
 * Call<NetworkResponse<S, E>>, and the wrapped call never fails, it answers one of the four cases.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Null tells Retrofit to try the next adapter factory, and a raw Call without type
        // arguments is declined as well.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        // For Call<NetworkResponse<LoginModel, SingleResponse>> this yields
        // NetworkResponse<LoginModel, SingleResponse>, whose two arguments become successType and
        // errorType below.
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, responseType)
        val errorType = getParameterUpperBound(1, responseType)
        // Lookup starts at the first registered converter factory; if none handles a type,
        // Retrofit throws while building this adapter, before any request is sent.
        val successConverter = retrofit.nextResponseBodyConverter<Any>(null, successType, annotations)
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return NetworkResponseAdapter(successConverter, errorConverter)
    }

    /**
     * The raw body is fetched and converted here, so that only a failure to reach the server is a
     * NetworkError and a body that can't be read is an UnknownError.
     */
    private class NetworkResponseAdapter(
        private val successConverter: Converter<ResponseBody, Any>,
        private val errorConverter: Converter<ResponseBody, Any>
    ) : CallAdapter<ResponseBody, Call<NetworkResponse<Any, Any>>> {
        /**
         * Asking for ResponseBody gets the body unconverted, so conversion errors surface in
         * toNetworkResponse rather than in onFailure.
         */
        override fun responseType(): Type = ResponseBody::class.java
        override fun adapt(call: Call<ResponseBody>): Call<NetworkResponse<Any, Any>> =
            NetworkResponseCall(call, successConverter, errorConverter)
    }

    private class NetworkResponseCall(
        private val delegate: Call<ResponseBody>,
        private val successConverter: Converter<ResponseBody, Any>,
        private val errorConverter: Converter<ResponseBody, Any>
    ) : Call<NetworkResponse<Any, Any>> {

        override fun enqueue(callback: Callback<NetworkResponse<Any, Any>>) {
            delegate.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // The converted result is wrapped in Response.success, so the caller never
                    // sees a failed Response or an onFailure from this call.
                    callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // An IOException means the exchange itself failed; any other throwable becomes
                    // UnknownError carrying that cause.
                    val result = if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t)
                    callback.onResponse(this@NetworkResponseCall, Response.success(result))
                }
            })
        }

        /**
         * A 200 with readable JSON gives Success, and a 401 whose error body converts gives
         * ApiError(body, 401). A missing body or a null conversion gives UnknownError(null), and a
         * converter exception such as malformed JSON gives UnknownError(ex).
         */
        private fun toNetworkResponse(response: Response<ResponseBody>): NetworkResponse<Any, Any> = try {
            if (response.isSuccessful) {
                response.body()?.let { successConverter.convert(it) }?.let { NetworkResponse.Success(it) }
            } else {
                response.errorBody()?.let { errorConverter.convert(it) }?.let { NetworkResponse.ApiError(it, response.code()) }
            } ?: NetworkResponse.UnknownError(null)
        } catch (ex: Exception) {
            NetworkResponse.UnknownError(ex)
        }

        override fun execute(): Response<NetworkResponse<Any, Any>> =
            throw UnsupportedOperationException("NetworkResponseCall supports only enqueue")

        /**
         * A Call runs only once, so clone wraps a fresh clone of the delegate with the same
         * converters.
         */
        override fun clone(): Call<NetworkResponse<Any, Any>> =
            NetworkResponseCall(delegate.clone(), successConverter, errorConverter)
        /**
         * The remaining members forward to the delegate, so cancel and timeout act on the real
         * HTTP call.
         */
        override fun isExecuted() = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled() = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
