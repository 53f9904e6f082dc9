/*
 * Runs each of the five topic screens under Robolectric by typing values into its inputs, pressing
 * calculate, and reading back the output text or the latest toast. Screen records, for each
 * activity, which input and output views to use and which screens its previous and next buttons
 * must open. Every helper starts a new activity, so no state carries over between checks. The
 * worked examples pin the exact output text, so any change to a screen's spacing or wording must
 * be matched here.
 */
package com.valrarix.math.tenth.realnumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TopicScreensTest {
    /** A topic screen: its inputs, its output, and the screens its previous and next buttons name. */
    private static class Screen {
        final Class<? extends Activity> activity;
        /**
         * The order of the input ids is the order in which calculate fills them, so the values
         * passed to calculate follow this order.
         */
        final int[] inputs;
        final int output;
        final Class<?> previous;
        final Class<?> next;

        Screen(Class<? extends Activity> activity, int[] inputs, int output, Class<?> previous,
                Class<?> next) {
            this.activity = activity;
            this.inputs = inputs;
            this.output = output;
            this.previous = previous;
            this.next = next;
        }
    }

    /**
     * The previous and next links chain LEMMA, EUCLID, FUNDA, HCF_LCM and RATIONAL, and RATIONAL's
     * next wraps back to LEMMA. LEMMA's previous goes to the main screen.
     */
    private static final Screen LEMMA = new Screen(EuclidLemmaActivity.class,
            new int[] {R.id.a, R.id.b}, R.id.euclidLemma, MainActivity.class, EuclidActivity.class);
    private static final Screen EUCLID = new Screen(EuclidActivity.class,
            new int[] {R.id.n1, R.id.n2}, R.id.euclidalgo, EuclidLemmaActivity.class,
            FundaThmActivity.class);
    private static final Screen FUNDA = new Screen(FundaThmActivity.class,
            new int[] {R.id.n}, R.id.primeFactors, EuclidActivity.class,
            HCFandLCMbyPrimeFactors.class);
    private static final Screen HCF_LCM = new Screen(HCFandLCMbyPrimeFactors.class,
            new int[] {R.id.n1, R.id.n2, R.id.n3}, R.id.hcfandlcm, FundaThmActivity.class,
            RationalActivity.class);
    private static final Screen RATIONAL = new Screen(RationalActivity.class,
            new int[] {R.id.n1, R.id.n2}, R.id.reduce, HCFandLCMbyPrimeFactors.class,
            EuclidLemmaActivity.class);
    private static final Screen[] SCREENS = {LEMMA, EUCLID, FUNDA, HCF_LCM, RATIONAL};

    private static Activity open(Screen screen) {
        return Robolectric.buildActivity(screen.activity).setup().get();
    }

    /** Types the values into the screen's inputs, presses its calculate button, returns the output. */
    private static String calculate(Screen screen, String... values) {
        Activity activity = open(screen);
        // Only as many inputs are filled as values are given; passing more values than the screen
        // has inputs throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < values.length; i++) {
            ((EditText) activity.findViewById(screen.inputs[i])).setText(values[i]);
        }
        // Clearing the toast record just before the click means the toast read afterwards comes
        // from this calculation, not from an earlier one in the same test.
        ShadowToast.reset();
        activity.findViewById(R.id.calculate).performClick();
        return ((TextView) activity.findViewById(screen.output)).getText().toString();
    }

    private static void assertToast(String expected, Screen screen, String... values) {
        calculate(screen, values);
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void euclidLemmaGivesQuotientAndRemainder() {
        // 17 = 5 x 3 + 2, so the quotient is 3 and the remainder is 2, which lies in 0 ≤ r < 5.
        String out = calculate(LEMMA, "17", "5");
        assertTrue(out, out.contains("q = 3 \n r = 2"));
        assertTrue(out, out.contains("17 = 5 x 3 + 2, 0 ≤ 2<5"));
    }

    @Test
    public void euclidLemmaRejectsEmptyLongAndZeroInputs() {
        assertToast("Please enter value of a", LEMMA, "", "5");
        assertToast("Please enter value of b", LEMMA, "17", "");
        assertToast(string(R.string.maxlen), LEMMA, "1234567890", "5");
        assertToast(string(R.string.intGrtzero), LEMMA, "17", "0");
    }

    @Test
    public void euclidAlgorithmShowsEachStepAndTheHcf() {
        // 455 mod 42 = 35, 42 mod 35 = 7 and 35 mod 7 = 0, so the last non-zero remainder, 7, is
        // the HCF. Equal inputs give one line with no division steps.
        String out = calculate(EUCLID, "455", "42");
        assertTrue(out, out.contains("455 = 42 x 10 + 35\n"));
        assertTrue(out, out.contains("42 = 35 x 1 + 7\n"));
        assertTrue(out, out.contains("35 = 7 x 5 + 0\n"));
        assertTrue(out, out.endsWith("So HCF of 455 and 42 = 7"));
        assertEquals("Since 12 = 12, HCF = 12", calculate(EUCLID, "12", "12"));
    }

    @Test
    public void euclidAlgorithmRejectsEmptyLongAndZeroInputs() {
        assertToast(string(R.string.fstInt), EUCLID, "", "42");
        assertToast(string(R.string.sndInt), EUCLID, "455", "");
        assertToast(string(R.string.maxlen), EUCLID, "455", "1234567890");
        assertToast(string(R.string.intGrtzero), EUCLID, "0", "42");
    }

    @Test
    public void primeFactorisationShowsPowersAndTheDivisionTable() {
        String out = calculate(FUNDA, "360");
        // Each exponent follows its base with no separator in the plain text, so 23 x 32 x 51
        // means 2^3 x 3^2 x 5^1 = 8 x 9 x 5 = 360.
        assertTrue(out, out.startsWith("The prime factorisation of 360 gives \n360 = 23 x 32 x 51"));
        // The ladder divides by the smallest prime each time (360, 180, 90, 45, 15, 5) and ends
        // with a blank divisor beside the final 1.
        assertTrue(out, out.contains("2 | 360\n2 | 180\n2 | 90\n3 | 45\n3 | 15\n5 | 5\n   | 1"));
    }

    @Test
    public void primeFactorisationRejectsEmptyLongAndZeroInputs() {
        assertToast("Please enter positive Integer", FUNDA, "");
        assertToast(string(R.string.maxlen), FUNDA, "1234567890");
        assertToast(string(R.string.intGrtzero), FUNDA, "0");
    }

    @Test
    public void hcfAndLcmOfThreeIntegersByPrimeFactors() {
        String out = calculate(HCF_LCM, "12", "18", "30");
        // With 12 = 2^2·3, 18 = 2·3^2 and 30 = 2·3·5, the HCF takes the smallest power of the
        // primes common to all three, 2·3 = 6. The LCM takes the largest power of each prime
        // present, 4·9·5 = 180.
        assertTrue(out, out.contains("12 = 22 x 31\n18 = 21 x 32\n30 = 21 x 31 x 51"));
        assertTrue(out, out.contains("∴ HCF = 21 x 31 = 6\n"));
        assertTrue(out, out.endsWith("LCM = 22 x 32 x 51 = 180"));
        // An input of 1 adds no factor to the LCM.
        out = calculate(HCF_LCM, "1", "4", "6");
        assertTrue(out, out.endsWith("LCM = 22 x 31 = 12"));
    }

    @Test
    public void hcfAndLcmShowsNoValueForAnLcmThatWrapsPastTheIntRange() {
        // 43 x 100000007 = 4300000301 exceeds 2147483647, the largest int, so the LCM is shown
        // only as its factors, and a toast gives the reason.
        String out = calculate(HCF_LCM, "100000007", "43", "43");
        assertTrue(out, out.endsWith("LCM = 431 x 1000000071"));
        assertEquals("As the LCM is too big, its value is not shown",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hcfAndLcmRejectsEmptyLongAndZeroInputs() {
        assertToast(string(R.string.fstInt), HCF_LCM, "", "18", "30");
        assertToast(string(R.string.sndInt), HCF_LCM, "12", "", "30");
        assertToast(string(R.string.trdInt), HCF_LCM, "12", "18", "");
        assertToast(string(R.string.maxlen), HCF_LCM, "12", "18", "1234567890");
        assertToast(string(R.string.intGrtzero), HCF_LCM, "12", "0", "30");
    }

    @Test
    public void rationalNumbersReduceAndTellTheDecimalExpansion() {
        String out = calculate(RATIONAL, "6", "8");
        // 6/8 is divided by the HCF 2 to give 3/4. It is then multiplied by 5^2 over 5^2, so the
        // denominator 2^2 becomes 100, and 75/100 = 0.75.
        assertTrue(out, out.contains("6 ÷ 2\n"));
        assertTrue(out, out.contains("3 x 52"));
        assertTrue(out, out.contains("75\n"));
        assertTrue(out, out.contains("100\n"));
        assertTrue(out, out.endsWith("=   0.75"));
        // 3 is a prime other than 2 and 5, so 1/3 repeats. 6/3 reduces to the whole number 2,
        // which counts as terminating.
        assertTrue(calculate(RATIONAL, "1", "3").endsWith("non-terminating repeating"));
        out = calculate(RATIONAL, "6", "3");
        assertTrue(out, out.contains("=   2\nSince"));
        assertTrue(out, out.endsWith("terminating"));
        // A nine-digit prime or a large power of two as the denominator is factorised at once.
        long start = System.nanoTime();
        assertTrue(calculate(RATIONAL, "1", "999999937").endsWith("non-terminating repeating"));
        // 536870912 is 2^29, so 1/536870912 terminates, and the expected text is Java's double
        // rendering of 2^-29. The one-second bound covers both large denominators.
        assertTrue(calculate(RATIONAL, "1", "536870912").endsWith("=   1.862645149230957E-9"));
        assertTrue(System.nanoTime() - start < 1_000_000_000L);
    }

    @Test
    public void rationalNumbersRejectEmptyLongAndZeroInputs() {
        assertToast("Please enter the numerator", RATIONAL, "", "8");
        assertToast("Please enter the denominator", RATIONAL, "6", "");
        assertToast(string(R.string.maxlen), RATIONAL, "6", "1234567890");
        assertToast(string(R.string.intGrtzero), RATIONAL, "6", "0");
    }

    @Test
    public void previousNextAndIndexOpenTheirScreensAndFinishTheCurrentOne() {
        int[] buttons = {R.id.previous, R.id.next, R.id.index};
        for (Screen screen : SCREENS) {
            Class<?>[] targets = {screen.previous, screen.next, MainActivity.class};
            for (int i = 0; i < buttons.length; i++) {
                // Each click finishes the activity, so a new one is opened for every button; the
                // targets follow the order previous, next, index.
                Activity activity = open(screen);
                activity.findViewById(buttons[i]).performClick();
                assertEquals(targets[i].getName(),
                        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
                assertTrue(activity.isFinishing());
            }
        }
    }

    @Test
    public void clearEmptiesInputsAndOutput() {
        for (Screen screen : SCREENS) {
            Activity activity = open(screen);
            for (int input : screen.inputs) {
                ((EditText) activity.findViewById(input)).setText("12");
            }
            activity.findViewById(R.id.calculate).performClick();
            TextView output = activity.findViewById(screen.output);
            assertFalse(output.getText().toString().isEmpty());
            activity.findViewById(R.id.clear).performClick();
            for (int input : screen.inputs) {
                assertEquals("", ((EditText) activity.findViewById(input)).getText().toString());
            }
            assertEquals("", output.getText().toString());
        }
    }
}
