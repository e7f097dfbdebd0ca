/*
 * Runs under Robolectric and checks the ad helpers through the stored counter and the messages
 * logged under the "Ads" tag, covering activity startup, counter rollover and the banner view's
 * type.
 */
package com.kh846.compass

import android.os.Looper
import android.view.View
import com.kh846.compass.ui.main.MainActivity
import com.kh846.compass.utils.admob.BannerAds
import com.kh846.compass.utils.admob.InterstitialAds
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun adLogs() = ShadowLog.getLogsForTag("Ads").map { it.msg }

    @Test fun startLoadsBannerAndCountsVisit() {
        // setup runs the activity through resume, so onAttach has already loaded the banner and
        // written count_ads before the asserts run.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(listOf("banner loaded"), adLogs())
        assertEquals(1, InterstitialAds.readPref(app, "count_ads", 0))
    }

    @Test fun sixthCallShowsInterstitialAfterDuration() {
        repeat(5) { InterstitialAds.savePrefAds(app, "k", 1) }
        assertEquals(5, InterstitialAds.readPref(app, "k", 0))
        // The sixth call wraps the counter from 5 back to 1 and shows the wait toast instead of
        // storing 6.
        InterstitialAds.savePrefAds(app, "k", 1)
        assertEquals(1, InterstitialAds.readPref(app, "k", 0))
        assertEquals(app.getString(R.string.wait_for_ads), ShadowToast.getTextOfLatestToast())
        // The interstitial is expected 800 ms later, so nothing is logged at 799 ms, and one more
        // millisecond shows it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(799))
        assertEquals(listOf<String>(), adLogs())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(listOf("interstitial ${app.getString(R.string.admob_interstitial)} shown"), adLogs())
    }

    @Test(expected = ClassCastException::class) fun bannerRejectsPlainView() {
        // Expected to throw because a plain View is not an AdView.
        BannerAds.loadBanner(View(app))
    }
}
