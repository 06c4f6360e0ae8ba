package app.ads

import android.net.Uri
import com.google.common.util.concurrent.MoreExecutors.directExecutor
import java.util.concurrent.FutureTask
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p5.h_2
import p5.k_2
import p5.l_2

@RunWith(RobolectricTestRunner::class)
class AppAdsTest {

    // The fetched nas token becomes the click URI's "nas" parameter; an empty token leaves it as is.
    @Test
    fun clickUriGetsNasToken() {
        // Pairs of (token, expected URI). An empty token leaves the URI unchanged.
        for ((nas, want) in listOf("t1" to "http://a/c?x=1&nas=t1", "" to "http://a/c?x=1")) {
            val names = mutableListOf<String>()
            // The stub records each requested function name and answers with a JSON object
            // carrying the token.
            val m = AdsManager(null, directExecutor()) { names += it; JSONObject().put("nas", nas) }
            // With directExecutor the result is produced inline, so get() returns at once.
            assertEquals(want, ClickSignalsFunction(m).zza(Uri.parse("http://a/c?x=1")).get().toString())
            assertEquals(listOf("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"), names)
        }
    }

    // Off the main thread only type 2 with a non-empty key reaches the collector, inline.
    @Test
    fun onlyType2WithKeyIsDelivered() {
        val c = SignalsCollector(null, 0, null, null, null)
        val s = SignalsResult()
        // Runs on a worker thread. join() ensures the copied map is complete before it is read.
        val f = FutureTask {
            SignalCallback(c, 2, "k").zze(s)
            // A null result, another type, an empty key and a null key must all be dropped.
            SignalCallback(c, 2, "n").zze(null)
            SignalCallback(c, 1, "o").zze(s)
            SignalCallback(c, 2, "").zze(s)
            SignalCallback(c, 2, null).zze(s)
            HashMap(c.signals)
        }
        Thread(f).apply { start(); join() }
        assertEquals(mapOf("k" to s), f.get())
    }

    // Kind 1 times out a pending request: removed, failed once, client stopped; a second run does nothing.
    @Test
    fun timeOutFailsPendingRequestOnce() {
        var fails = 0
        // Counts failures while keeping the base behaviour.
        val r = object : k_2(7) { override fun c(e: l_2) { fails++; super.c(e) } }
        val h = h_2()
        // Registered under 7, the same id the request was built with.
        h.A[7] = r
        val d = DispatchRunnable(h, 1, r)
        d.run()
        // The second run must find nothing pending and fail nothing again.
        d.run()
        assertEquals(1, fails)
        assertTrue(h.A.isEmpty() && h.stopped && r.result.isCompletedExceptionally)
    }
}
