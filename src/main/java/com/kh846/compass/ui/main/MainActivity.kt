/*
 * Shows one banner ad view as the whole screen. Once the presenter attaches, it loads that banner
 * and adds one to the stored "count_ads" counter.
 */
package com.kh846.compass.ui.main

import android.app.Activity
import android.os.Bundle
import com.google.android.gms.ads.AdView
import com.kh846.compass.ui.base.BaseView
import com.kh846.compass.utils.admob.BannerAds
import com.kh846.compass.utils.admob.InterstitialAds

class MainActivity : Activity(), BaseView {

    private val presenter = MainPresenter()
    private lateinit var adView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // adView must be assigned before presenter.onAttach, because the presenter calls back into
        // onAttach at once, and onAttach reads this lateinit field.
        adView = AdView(this)
        setContentView(adView)
        presenter.onAttach(this)
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onAttach() {
        BannerAds.loadBanner(adView)
        InterstitialAds.savePrefAds(this, "count_ads", 1)
    }

    override fun onDetach() {}
}
