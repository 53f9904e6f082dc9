/*
 * Prime-factorises one entered whole number and shows both the factor form, with powers as
 * superscripts, and the repeated-division ladder that produces it. PrimeFactorise checks for an
 * empty field, the nine-digit limit and zero, then builds a PrimeFactors object and reads its
 * factor, power and count arrays. previous, next and index switch to the neighbouring screens or
 * the main menu and finish this one; Clear empties the field and the output.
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
 * (Every composite number can be expressed(factorized) as a product of primes)
 *
 */
public class FundaThmActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funda_thm);
    }
    public void previous(View view){
        Intent intent = new Intent(this,
                EuclidActivity.class);
        startActivity(intent);
        finish();
    }
    public void next(View view){
        Intent intent = new Intent(this,
                HCFandLCMbyPrimeFactors.class);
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
     * This method implements prime factorization
     * @param view input view
     */
    public void PrimeFactorise(View view){
        final EditText num = findViewById(R.id.n);
        final TextView factors = findViewById(R.id.primeFactors);
        // Both posts run after this method returns, so the result is hidden at once and shown
        // after one second.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                factors.setVisibility(android.view.View.INVISIBLE);
            }
        }, 0);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                factors.setVisibility(android.view.View.VISIBLE);
            }
        }, 1000);
        if(num.getText().toString().equals("")){
            factors.setText("");
            Toast.makeText(FundaThmActivity.this, "Please enter positive Integer", Toast.LENGTH_LONG).show();
        }
        else if(num.getText().toString().length() > 9){
            factors.setText("");
            Toast.makeText(FundaThmActivity.this, R.string.maxlen, Toast.LENGTH_LONG).show();
        }
        else {
            int n1 = Integer.parseInt(num.getText().toString());

            if (n1 == 0) {
                Toast.makeText(FundaThmActivity.this, R.string.intGrtzero, Toast.LENGTH_LONG).show();
            } else {
                PrimeFactors pf = new PrimeFactors(n1);
                // numb keeps the input, because the ladder loop below divides pf.NUM down to 1.
                int numb = pf.NUM;
                factors.setText("The prime factorisation of "+numb+" gives \n"+numb+" = ");
                int i,j;
                for(i=0;i<pf.NOF;i++) {
                    factors.append("" + pf.PF[i]);
                    // append takes the styled text from Html.fromHtml directly, so the power keeps
                    // its superscript formatting in the TextView.
                    factors.append(Html.fromHtml("<sup><small>"+pf.DEG[i]+"</small></sup>"));
                    if(i != pf.NOF - 1)
                        factors.append(" x ");
                }
                // PF holds the primes in ascending order, so its last entry has the most digits;
                // len is that width, and each ladder row passes the digit-count difference to
                // SpaceDash.space before the prime.
                int len = (""+pf.PF[pf.NOF-1]).length();
                factors.append("\n\nThe method to find prime factors is given below:\n");
                for(i=0;i<pf.NOF;i++){
                    // Each prime is written once per unit of its power, next to the current
                    // quotient: for 360 the rows are 2 | 360, 2 | 180, 2 | 90, 3 | 45, 3 | 15, 5 |
                    // 5, ending with | 1.
                    for(j=0;j<pf.DEG[i];j++){
                        int l = len - (""+pf.PF[i]).length();
                        factors.append("\n"+ SpaceDash.space(l));
                        factors.append(pf.PF[i]+" | "+pf.NUM);
                        pf.NUM = pf.NUM/pf.PF[i];
                    }
                }
                factors.append("\n"+SpaceDash.space(len)+" | 1");
            }
        }
    }
    public void Clear(View view){
        EditText num = findViewById(R.id.n);
        TextView factors = findViewById(R.id.primeFactors);
        num.setText("");
        factors.setText("");
    }
}
