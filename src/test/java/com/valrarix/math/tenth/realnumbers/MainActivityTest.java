/*
 * Starts the app's entry screen under Robolectric the way the home-screen launcher would, then
 * checks its five topic buttons, the ad request on its banner, and the hand-off from each button
 * to its screen. Both tests go through launch, so each also checks that the manifest's launcher
 * entry resolves to MainActivity.
 */
package com.valrarix.math.tenth.realnumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * TOPIC_BUTTONS and TOPICS are parallel arrays: the button at index i must open the screen at
     * the same index.
     */
    private static final int[] TOPIC_BUTTONS = {R.id.euclidLemmaButton, R.id.euclidButton,
            R.id.fundaThmButton, R.id.hcfLcmButton, R.id.rationalButton};
    private static final Class<?>[] TOPICS = {EuclidLemmaActivity.class, EuclidActivity.class,
            FundaThmActivity.class, HCFandLCMbyPrimeFactors.class, RationalActivity.class};

    /** Starts the activity that the manifest names as the launcher, as Android does. */
    private static Activity launch() throws ClassNotFoundException {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(packageName);
        // Class.forName and asSubclass throw if the launcher class cannot be found or is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void launcherShowsTopicButtonsAndRequestsTheBannerAd() throws Exception {
        Activity main = launch();
        assertTrue(main instanceof MainActivity);
        for (int button : TOPIC_BUTTONS) {
            assertEquals(View.VISIBLE, main.findViewById(button).getVisibility());
        }
        AdView adView = main.findViewById(R.id.adView);
        // getAdRequest stays null unless the screen called loadAd on the banner.
        assertEquals("android_studio:ad_template", adView.getAdRequest().getRequestAgent());
    }

    @Test
    public void eachTopicButtonOpensItsScreenAndFinishesTheMainScreen() throws Exception {
        for (int i = 0; i < TOPIC_BUTTONS.length; i++) {
            // Each pass launches a new main screen because the click finishes the old one.
            Activity main = launch();
            main.findViewById(TOPIC_BUTTONS[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(TOPICS[i].getName(), next.getComponent().getClassName());
            assertTrue(main.isFinishing());
            // Building the target from the sent intent checks that the topic screen starts from
            // exactly what the main screen sent.
            Robolectric.buildActivity(TOPICS[i].asSubclass(Activity.class), next).setup();
        }
    }
}
