/*
 * Robolectric tests of the app wiring against a MockWebServer, which serves queued responses in
 * order. The tests assign DI.config directly instead of calling setUp.
 */
package com.talsatro.perfectgym

import android.os.Build
import com.talsatro.perfectgym.appresult.FetchDataResult
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class PerfectGymApplicationTest {
    private val server = MockWebServer()

    /**
     * Queues a 200 response with this body, and each request consumes the next queued one.
     */
    private fun answer(body: String) = server.enqueue(MockResponse().setBody(body))

    @Test
    fun getSoundUriGivesTheDefaultNotificationSound() {
        assertEquals("content://settings/system/notification_sound", getSoundUri().toString())
    }

    @Test
    @Config(qualifiers = "fr")
    fun createApiSendsTheAppHeaders() {
        DI.config = DI.Config(server.url("/").toString(), whiteLabelId = "gym-7")
        // Two responses are queued because the API is called twice in this test.
        answer("[]")
        answer("[]")
        createApi().getTrackingServices().blockingGet()
        val expected = mapOf(
            "X-Go-App-Platform" to "Android", "X-Go-App-Version" to "1.22.5", "X-Go-App-Build-Number" to "001",
            "X-Go-Device-Name" to Build.MODEL, "X-Go-White-Label-ID" to "gym-7",
            "User-Agent" to DI.provideUserAgentHeader(), "Accept-Language" to "fr"
        )
        val request = server.takeRequest()
        // Reads each expected header name from the recorded request, so a missing header shows as
        // null in the failure diff.
        assertEquals(expected, expected.mapValues { request.getHeader(it.key) })

        // With no white label id, the header must be absent entirely.
        DI.config = DI.config.copy(whiteLabelId = null)
        createApi().getTrackingServices().blockingGet()
        assertNull(server.takeRequest().getHeader("X-Go-White-Label-ID"))
    }

    @Test
    fun createDataRepoKeepsTrackingServicesAndReportsFailures() {
        // Only apiUrl changes here, and whiteLabelId keeps whatever the previous config held.
        DI.config = DI.config.copy(apiUrl = server.url("/").toString())
        // Three responses for three fetches: two services, then a deletion of id 1, then a server
        // error.
        answer("""[{"id":1},{"id":2}]""")
        answer("""[{"id":1,"isDeleted":true}]""")
        server.enqueue(MockResponse().setResponseCode(500))
        val repo = createDataRepo()
        // The first fetch stores ids 1 and 2.
        repo.fetchTrackingServices().blockingGet()
        val result = repo.fetchTrackingServices().blockingGet() as FetchDataResult.Success
        // The second response deletes id 1, so only id 2 remains, which shows that stored state
        // persists between fetches.
        assertEquals(listOf(2L), result.data.map { it.id })
        // The 500 response becomes an Error result instead of an exception from blockingGet.
        assertTrue(repo.fetchTrackingServices().blockingGet() is FetchDataResult.Error)
    }
}
