/*
 * Checks how ApiClient.getClient turns an HTTP exchange into one of four NetworkResponse kinds,
 * with a MockWebServer standing in for the shop. Before each test the server starts and its /shop/
 * URL is stored as BaseUrl for the client to read, and afterwards it shuts down. A JSON success
 * body gives Success with the parsed model, and an error status with a JSON body gives ApiError
 * with that body and the code. A refused connection gives NetworkError, and a truncated or
 * mistyped body gives UnknownError.
 */
package com.pelvaza.manaccessory.remote

import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.model.LoginModel
import com.pelvaza.manaccessory.utils.SharePreference
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The four answers every screen handles, as ApiClient.getClient delivers them. */
@RunWith(RobolectricTestRunner::class)
class NetworkResponseTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun storeBaseUrl() {
        server.start()
        SharePreference.setStringPref(context, "BaseUrl", server.url("/shop/").toString())
    }

    @After
    fun stop() = server.shutdown()

    /**
     * runBlocking waits for the getLogin call, so each test reads its answer directly.
     */
    private fun login() = runBlocking { ApiClient.getClient(context).getLogin(hashMapOf("email" to "a@b.c")) }

    @Test
    fun successBodyArrivesWithTheModelsFieldsAndTheStoredToken() {
        SharePreference.setStringPref(context, SharePreference.token, "tok-1")
        server.enqueue(MockResponse().setBody("""{"status":1,"data":{"name":"Ann","token":"t2"}}"""))
        val response = login() as NetworkResponse.Success<LoginModel>
        assertEquals(1, response.body.status)
        assertEquals("Ann", response.body.data?.name)
        val request = server.takeRequest()
        // The stored BaseUrl ends in /shop/, so login resolves under it, and the stored token is
        // sent as a Bearer header.
        assertEquals("/shop/login", request.path)
        assertEquals("Bearer tok-1", request.getHeader("Authorization"))
    }

    @Test
    fun errorStatusArrivesAsApiErrorWithStatusAndMessage() {
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"status":9,"message":"Sign in again"}"""))
        val response = login() as NetworkResponse.ApiError
        assertEquals(9, response.body.status)
        assertEquals("Sign in again", response.body.message)
        assertEquals(401, response.code)
    }

    @Test
    fun refusedConnectionIsNetworkError() {
        // With the server stopped first, nothing is listening and the connection is refused.
        server.shutdown()
        assertTrue(login() is NetworkResponse.NetworkError)
    }

    @Test
    fun malformedBodyIsUnknownError() {
        server.enqueue(MockResponse().setBody("""{"status":1,"data":"""))
        assertTrue(login() is NetworkResponse.UnknownError)
        // A string where status should be a number also gives UnknownError, like the truncated
        // body above.
        server.enqueue(MockResponse().setBody("""{"status":"one"}"""))
        assertTrue(login() is NetworkResponse.UnknownError)
    }
}
