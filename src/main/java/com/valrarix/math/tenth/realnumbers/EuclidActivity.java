/*
 * Shows Euclid's division algorithm for two whole numbers step by step in a TextView, filled from
 * two EditText fields when the HCFbyEuclid click handler runs. The input is checked for an empty
 * first field, then the nine-digit limit, then an empty second field, then zero, and each failed
 * check shows a Toast instead of steps. index, next and previous each start another screen and
 * finish this one, and Clear empties both fields and the output.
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
 *
 */
public class EuclidActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_euclid);
    }

    /**
     * This method implements the Euclid Algorithm of finding HCF
     * @param V input view
     */
    public void HCFbyEuclid(View V){
        final EditText num1 = findViewById(R.id.n1);
        final EditText num2 = findViewById(R.id.n2);
        final TextView euAl = findViewById(R.id.euclidalgo);
        // The handler is created on the UI thread, so both posts run only after this method
        // returns: the text set below is hidden at once and shown again one second later, so each
        // new result appears after a short pause.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                euAl.setVisibility(android.view.View.INVISIBLE);
            }
        }, 0);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                euAl.setVisibility(android.view.View.VISIBLE);
            }
        }, 1000);

        if(num1.getText().toString().equals("")) {
            Toast.makeText(EuclidActivity.this, R.string.fstInt, Toast.LENGTH_LONG).show();
        }
        else if(num1.getText().toString().length() > 9 || num2.getText().toString().length() > 9){
            euAl.setText("");
            Toast.makeText(EuclidActivity.this, R.string.maxlen, Toast.LENGTH_LONG).show();
        }
        else {
            if(num2.getText().toString().equals("")){
                Toast.makeText(EuclidActivity.this, R.string.sndInt, Toast.LENGTH_LONG).show();
            }
            else {
                int n1 = Integer.parseInt(num1.getText().toString());
                int n2 = Integer.parseInt(num2.getText().toString());
                // Zero is refused because the smaller value becomes the divisor in l % s below.
                if (n1 != 0 && n2 != 0) {
                    int s, l;
                    // s takes the smaller input and l the larger; equal inputs take the first
                    // branch and are answered directly in the else further down.
                    if (n1 <= n2) {
                        s = n1;
                        l = n2;
                    } else {
                        l = n1;
                        s = n2;
                    }
                    if (n1 != n2) {
                        euAl.setText("Since " + l + " > " + s + ", apply the division lemma to " + l + " and " + s);
                        int r = 0;
                        // Each pass writes one line l = s x q + r and then shifts, so the divisor
                        // becomes the dividend and the remainder the divisor; when r reaches 0 the
                        // last divisor is already in l and is the HCF. For 12 and 18: 18 = 12 x 1
                        // + 6, then 12 = 6 x 2 + 0, giving HCF 6.
                        do{
                            int q = l / s;
                            r = l % s;
                            euAl.append("\n" + l + " = " + s + " x " + q + " + " + r);
                            l = s;
                            s = r;
                            if(r == 0){
                                euAl.append("\nSince the remainder has become zero, the procedure stops. \nThe divisor at this stage is "+l);
                                euAl.append("\nSo HCF of " + n1 + " and " + n2 + " = " + l);
                            }
                            else {
                                euAl.append("\nSince the remainder " + r + " " + Html.fromHtml("&ne; ") + "0, apply the division lemma to " + l + " and " + s);
                            }
                        } while (r != 0);

                    } else {
                        euAl.setText("Since " + n1 + " = " + n2 + ", HCF = " + n1);
                    }
                } else {
                    Toast.makeText(EuclidActivity.this, R.string.intGrtzero, Toast.LENGTH_LONG).show();
                }
            }
        }
    }
    public void index(View view){
        Intent intent = new Intent(this,
                MainActivity.class);
        startActivity(intent);
        finish();
    }
    public void next(View view){
        Intent intent = new Intent(this,
                FundaThmActivity.class);
        startActivity(intent);
        finish();
    }
    public void previous(View view){
        Intent intent = new Intent(this,
                EuclidLemmaActivity.class);
        startActivity(intent);
        finish();
    }
    public void Clear(View view){
        EditText num1 = findViewById(R.id.n1);
        EditText num2 = findViewById(R.id.n2);
        TextView euAl = findViewById(R.id.euclidalgo);
        num1.setText("");
        num2.setText("");
        euAl.setText("");
    }
}
