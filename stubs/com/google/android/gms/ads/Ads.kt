// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it reaches no network.
package com.google.android.gms.ads

import android.content.Context
import android.util.Log
import android.view.View

class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdClosed() {}
}

class AdView(context: Context) : View(context) {
    fun loadAd(request: AdRequest) {
        Log.i("Ads", "banner loaded")
    }
}

class InterstitialAd(context: Context) {
    var adUnitId = ""
    var adListener: AdListener? = null
    var isLoaded = false
        private set

    fun loadAd(request: AdRequest) {
        // Fires onAdLoaded at once, unlike the asynchronous SDK.
        isLoaded = true
        adListener?.onAdLoaded()
    }

    fun show() {
        Log.i("Ads", "interstitial $adUnitId shown")
    }
}
