/*
 * Serves as the menu of the real-numbers chapter: onCreate loads a banner ad into the layout's
 * AdView, and five click handlers each open one topic screen. Each handler finishes this activity
 * after starting the next one, so the menu is not kept behind the topic. EuclidActivity,
 * EuclidLemmaActivity, FundaThmActivity and HCFandLCMbyPrimeFactors come back here through their
 * index handlers.
 */
package com.valrarix.math.tenth.realnumbers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);
    }

    /**
     *
     * @param view input view
     */
    public void startEuclidActivity(View view){
        Intent intent = new Intent(this,
                EuclidActivity.class);
        startActivity(intent);
        // finish() closes the menu, so the back key on the topic screen does not return to it.
        finish();
    }

    /**
     *
     * @param view input view
     */
    public void startEuclidLemmaActivity(View view){
        Intent intent = new Intent(this,
                EuclidLemmaActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     *
     * @param view input view
     */
    public void startFundaThmActivity(View view){
        Intent intent = new Intent(this,
                FundaThmActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     *
     * @param view input view
     */
    public void startHcfLcmActivity(View view){
        Intent intent = new Intent(this,
                HCFandLCMbyPrimeFactors.class);
        startActivity(intent);
        finish();
    }

    /**
     *
     * @param view input view
     */
    public void startRationalActivity(View view){
        Intent intent = new Intent(this,
                RationalActivity.class);
        startActivity(intent);
        finish();
    }
}
