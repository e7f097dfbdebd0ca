/*
 * Counts events in the default shared preferences and, each time the stored count reaches a limit,
 * requests an interstitial ad that is shown a fixed delay after it loads. savePrefAds reads the
 * count through readPref, stages the next value in an editor and commits it. loadInterstitial
 * builds the ad, and its listener shows a toast and then shows the ad from a Handler after
 * getDuration milliseconds.
 */
package com.kh846.compass.utils.admob

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.preference.PreferenceManager
import android.util.Log
import android.widget.Toast
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.kh846.compass.R

class InterstitialAds {


    companion object {

        /**
         * Delay in milliseconds between the ad finishing loading and being shown; it is read only
         * through getDuration.
         */
        private var duration: Long=800

        fun loadInterstitial(context: Context, adUnitId: String) {
            val ad = InterstitialAd(context)
            ad.adUnitId = adUnitId




            ad.adListener = object : AdListener() {
                override fun onAdClosed() {
                    super.onAdClosed()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // The long toast appears at once, and ad.show is posted to a Handler on the
                    // current thread's looper, so the ad follows the toast by the delay.
                    if (ad.isLoaded) {
                        Toast.makeText(context, context.getString(R.string.wait_for_ads), Toast.LENGTH_LONG).show()
                        Handler().postDelayed(object : Runnable {
                            override fun run() {
                                ad.show();
                            }
                        }, getDuration());
                    }
                }
            }
            val adRequest = AdRequest.Builder().build()
            ad.loadAd(adRequest)
        }

         fun getDuration():Long{
            return duration
        }

        // Counts calls; when the counter reaches limitAdsLoad it is reset and an interstitial is loaded.
        fun savePrefAds(context: Context, valueKey: String, value: Int, limitAdsLoad:Int=5) {
            val editor: SharedPreferences.Editor = PreferenceManager.getDefaultSharedPreferences(context).edit()

            // A missing key reads as 0, so the first call stores value as the starting count.
            if(readPref(context, valueKey, 0) == 0){
                editor.putInt(valueKey, value)
            }
            else if(readPref(context, valueKey, 0) == limitAdsLoad){
                editor.putInt(valueKey, value)



                    loadInterstitial(context, context.getString(R.string.admob_interstitial))


                Log.d("Full Admob", readPref(context, valueKey, 0).toString())

            }
            else{
                // Example with value 1 and limit 5: the stored counts go 1, 2, 3, 4, 5, and the
                // sixth call finds 5, stores 1 and loads an ad.
                editor.putInt(valueKey, readPref(context, valueKey, 0)+1)
            }
            // readPref sees only committed data, not this editor's pending put, so this logs the
            // count from before the call.
            Log.d("Count Admob", readPref(context, valueKey, 0).toString())

            editor.commit()
        }

        fun readPref(context: Context, valueKey: String, valueDefault: Int): Int {
            val sharedPreferences: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context)
            return sharedPreferences.getInt(valueKey, valueDefault)
        }

    }

}
