/*
 * Finds the HCF and LCM of three entered whole numbers and shows them through prime factorisation.
 * HCFbyPrimeFactors checks all three fields first for emptiness, then for the nine-digit limit,
 * then for zero, stopping at the first failure with a cleared output and a Toast. It prints each
 * input's factors from PrimeFactors, computes the HCF by Euclid's algorithm in two rounds and
 * factorises it, then asks LCM for the prime powers and value of the LCM. previous, next and index
 * switch screens and finish this one; Clear empties the three fields and the output.
 */
package com.valrarix.math.tenth.realnumbers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Class that implements activity of class 10 Chapter 1(Real numbers)
 * (Finding LCM & HCF using Fundamental Theorem of Arithmetic)
 *
 */
public class HCFandLCMbyPrimeFactors extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hcfandlcm);
    }

    public void previous(View view){
        Intent intent = new Intent(this,
                FundaThmActivity.class);
        startActivity(intent);
        finish();
    }
    public void next(View view){
        Intent intent = new Intent(this,
                RationalActivity.class);
        startActivity(intent);
        finish();
    }
    public void index(View view){
        Intent intent = new Intent(this,
                MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     *
     * @param view input view
     */
    public void HCFbyPrimeFactors(View view){
        final EditText num1 = findViewById(R.id.n1);
        final EditText num2 = findViewById(R.id.n2);
        final EditText num3 = findViewById(R.id.n3);
        final TextView hcfAndLcm = findViewById(R.id.hcfandlcm);
        // Both posts run after this method returns, so the whole result is hidden at once and
        // shown again one second later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hcfAndLcm.setVisibility(android.view.View.INVISIBLE);
            }
        }, 0);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hcfAndLcm.setVisibility(android.view.View.VISIBLE);
            }
        }, 1000);
        if(num1.getText().toString().equals("")){
            hcfAndLcm.setText("");
            Toast.makeText(HCFandLCMbyPrimeFactors.this, R.string.fstInt, Toast.LENGTH_LONG).show();
        }
        else{
            if(num2.getText().toString().equals("")){
                hcfAndLcm.setText("");
                Toast.makeText(HCFandLCMbyPrimeFactors.this, R.string.sndInt, Toast.LENGTH_LONG).show();
            }
            else{
                if(num3.getText().toString().equals("")){
                    hcfAndLcm.setText("");
                    Toast.makeText(HCFandLCMbyPrimeFactors.this, R.string.trdInt, Toast.LENGTH_LONG).show();
                }
                else {
                    // The nine-digit limit keeps each value at most 999,999,999, so parseInt
                    // cannot overflow on a string of digits.
                    if(num1.getText().toString().length() > 9){
                        hcfAndLcm.setText("");
                        Toast.makeText(HCFandLCMbyPrimeFactors.this, R.string.maxlen, Toast.LENGTH_LONG).show();
                    }
                    else if(num2.getText().toString().length() > 9){
                        hcfAndLcm.setText("");
                        Toast.makeText(HCFandLCMbyPrimeFactors.this, R.string.maxlen, Toast.LENGTH_LONG).show();
                    }
                    else if(num3.getText().toString().length() > 9){
                        hcfAndLcm.setText("");
                        Toast.makeText(HCFandLCMbyPrimeFactors.this, R.string.maxlen, Toast.LENGTH_LONG).show();
                    }
                    else {
                        int n1 = Integer.parseInt(num1.getText().toString());
                        int n2 = Integer.parseInt(num2.getText().toString());
                        int n3 = Integer.parseInt(num3.getText().toString());

                        // Zero must be refused before the Euclid loops, which divide by the
                        // smaller value, and before factorising.
                        if (n1 == 0) {
                            hcfAndLcm.setText("");
                            Toast.makeText(HCFandLCMbyPrimeFactors.this, R.string.intGrtzero, Toast.LENGTH_LONG).show();
                        } else if (n2 == 0) {
                            hcfAndLcm.setText("");
                            Toast.makeText(HCFandLCMbyPrimeFactors.this, R.string.intGrtzero, Toast.LENGTH_LONG).show();
                        } else if (n3 == 0) {
                            hcfAndLcm.setText("");
                            Toast.makeText(HCFandLCMbyPrimeFactors.this, R.string.intGrtzero, Toast.LENGTH_LONG).show();
                        } else {
                            PrimeFactors pf1 = new PrimeFactors(n1);
                            // numb1, numb2 and numb3 hold the inputs as entered, since
                            // PrimeFactors stores its argument in NUM; they are the values passed
                            // to LCM below.
                            int numb1 = pf1.NUM;
                            hcfAndLcm.setText("Prime Factorisation of the three integers: \n" + numb1 + " = ");
                            int i;
                            // Each factor is followed by its power as a superscript, with " x "
                            // between factors but not after the last.
                            for (i = 0; i < pf1.NOF; i++) {
                                hcfAndLcm.append("" + pf1.PF[i]);
                                hcfAndLcm.append(Html.fromHtml("<sup><small>" + pf1.DEG[i] + "</small></sup>"));
                                if (i != pf1.NOF - 1)
                                    hcfAndLcm.append(" x ");
                            }
                            PrimeFactors pf2 = new PrimeFactors(n2);
                            int numb2 = pf2.NUM;
                            hcfAndLcm.append("\n" + numb2 + " = ");
                            for (i = 0; i < pf2.NOF; i++) {
                                hcfAndLcm.append("" + pf2.PF[i]);
                                hcfAndLcm.append(Html.fromHtml("<sup><small>" + pf2.DEG[i] + "</small></sup>"));
                                if (i != pf2.NOF - 1)
                                    hcfAndLcm.append(" x ");
                            }
                            PrimeFactors pf3 = new PrimeFactors(n3);
                            int numb3 = pf3.NUM;
                            hcfAndLcm.append("\n" + numb3 + " = ");
                            for (i = 0; i < pf3.NOF; i++) {
                                hcfAndLcm.append("" + pf3.PF[i]);
                                hcfAndLcm.append(Html.fromHtml("<sup><small>" + pf3.DEG[i] + "</small></sup>"));
                                if (i != pf3.NOF - 1)
                                    hcfAndLcm.append(" x ");
                            }
                            // The HCF is found without the factor lists: Euclid's algorithm on the
                            // first two inputs, then on that result and the third, since HCF(a, b,
                            // c) = HCF(HCF(a, b), c).
                            int s, l;
                            if (n1 <= n2) {
                                s = n1;
                                l = n2;
                            } else {
                                l = n1;
                                s = n2;
                            }

                            // Each pass replaces (l, s) with (s, l mod s), and when s becomes 0, l
                            // holds the HCF. For 12 and 18: (18, 12) to (12, 6) to (6, 0), so l =
                            // 6. Because s starts as the smaller non-zero input, the first modulo
                            // never divides by zero.
                            do {
                                int r = l % s;
                                l = s;
                                s = r;
                            } while (s != 0);
                            // From here n1 holds the HCF of the first two inputs, not the first
                            // input. The LCM size check below compares against numb1 instead.
                            n1 = l;
                            if (n1 <= n3) {
                                s = n1;
                                l = n3;
                            } else {
                                l = n1;
                                s = n3;
                            }
                            // With a third input of 30: (30, 6) to (6, 0), so the HCF of 12, 18
                            // and 30 is 6.
                            do {
                                int r = l % s;
                                l = s;
                                s = r;
                            } while (s != 0);
                            int HCF = l;
                            // The HCF is factorised again only for display; an HCF of 1 comes out
                            // of PrimeFactors as 1 to the power 1, printed before " = 1".
                            PrimeFactors pfhcf = new PrimeFactors(HCF);
                            int numb4 = pfhcf.NUM;
                            hcfAndLcm.append("\n\n "+Html.fromHtml("&there4;") +" HCF = ");
                            for (i = 0; i < pfhcf.NOF; i++) {
                                hcfAndLcm.append("" + pfhcf.PF[i]);
                                hcfAndLcm.append(Html.fromHtml("<sup><small>" + pfhcf.DEG[i] + "</small></sup>"));
                                if (i != pfhcf.NOF - 1)
                                    hcfAndLcm.append(" x ");
                            }
                            // numb4 is the HCF itself, kept in NUM by PrimeFactors, and closes the
                            // HCF line.
                            hcfAndLcm.append(" = " + numb4 +"\n");

                            // LCM takes the largest power of each prime over the three inputs and
                            // fills lcmPF, lcmDEG and lcmNOF, which are read directly below.
                            LCM lc = new LCM(numb1, numb2, numb3);
                            hcfAndLcm.append("\nand LCM = ");
                            for (i = 0; i < lc.lcmNOF; i++) {
                                hcfAndLcm.append("" + lc.lcmPF[i]);
                                hcfAndLcm.append(Html.fromHtml("<sup><small>" + lc.lcmDEG[i] + "</small></sup>"));
                                if (i != lc.lcmNOF - 1)
                                    hcfAndLcm.append(" x ");
                            }
                            // LCM sets lcm to -1 when the product passes 999,999,999.
                            // Then only the factor form is printed. For 12, 18 and 30 the
                            // LCM is 2^2 x 3^2 x 5 = 180.
                            if(lc.lcm > 999999999 || lc.lcm <=0 || lc.lcm < numb1 || lc.lcm < n2 || lc.lcm < n3)
                                Toast.makeText(HCFandLCMbyPrimeFactors.this, "As the LCM is too big, its value is not shown", Toast.LENGTH_LONG).show();
                            else
                                hcfAndLcm.append(" = " + lc.lcm);
                        }
                    }
                }
            }
        }
    }
    public void Clear(View view) {
        EditText num1 = findViewById(R.id.n1);
        EditText num2 = findViewById(R.id.n2);
        EditText num3 = findViewById(R.id.n3);
        TextView hcfAndLcm = findViewById(R.id.hcfandlcm);
        num1.setText("");
        num2.setText("");
        num3.setText("");
        hcfAndLcm.setText("");
    }
}
