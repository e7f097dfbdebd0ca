/*
 * Starts a banner load with a default request into a view, which the cast requires to be an AdView
 * or it throws ClassCastException.
 */
package com.kh846.compass.utils.admob

import android.view.View
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class BannerAds() {


    companion object {
        fun loadBanner(view: View) {
            view as AdView

            val adRequest = AdRequest.Builder().build()
            view.loadAd(adRequest)
        }

    }

}
