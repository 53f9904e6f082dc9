/*
 * Applies Euclid's division lemma to two entered whole numbers a and b, printing the quotient q
 * and remainder r with a = bq + r and 0 ≤ r < b in a TextView. EuclidLemma checks both fields for
 * emptiness, then for the nine-digit limit, then for zero, clearing the output and showing a Toast
 * on each failure. previous and index both go to MainActivity, next goes to EuclidActivity, and
 * each finishes this screen; Clear empties the fields and the output.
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
public class EuclidLemmaActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_euclid_lemma);
    }

    /**
     *
     * @param view input view
     */
    public void EuclidLemma(View view){
        final EditText a = findViewById(R.id.a);
        final EditText b = findViewById(R.id.b);
        final TextView euLe = findViewById(R.id.euclidLemma);
        // Both posts run after this method returns, so the output set below is hidden at once and
        // shown again one second later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                euLe.setVisibility(android.view.View.INVISIBLE);
            }
        }, 0);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                euLe.setVisibility(android.view.View.VISIBLE);
            }
        }, 1000);

        if(a.getText().toString().equals("")){
            euLe.setText("");
            Toast.makeText(EuclidLemmaActivity.this, "Please enter value of a", Toast.LENGTH_LONG).show();
        }
        else {
            if (b.getText().toString().equals("")) {
                euLe.setText("");
                Toast.makeText(EuclidLemmaActivity.this, "Please enter value of b", Toast.LENGTH_LONG).show();
            }
            else if(a.getText().toString().length() > 9 || b.getText().toString().length() > 9){
                euLe.setText("");
                Toast.makeText(EuclidLemmaActivity.this, R.string.maxlen, Toast.LENGTH_LONG).show();
            }
            else {
                int n1 = Integer.parseInt(a.getText().toString());
                int n2 = Integer.parseInt(b.getText().toString());
                // Zero is refused for both values; b is the divisor in the next two lines.
                if (n1 != 0 && n2 != 0) {
                    // For a = 17 and b = 5 this gives q = 3 and r = 2, printed as 17 = 5 x 3 + 2,
                    // 0 ≤ 2 < 5.
                    int q = n1 / n2;
                    int r = n1 % n2;
                    euLe.setText("The unique integers q and r are \n q = "+q+" \n r = "+r+" \n satisfying");
                    // Html.fromHtml turns the entity into the less-than-or-equal sign, and joining
                    // it with + turns it into plain text.
                    euLe.append(" \n" + n1 + " = " + n2 + " x " + q + " + " + r + ", 0 "+Html.fromHtml("&#8804; "));
                    euLe.append(""+r);
                    euLe.append(""+Html.fromHtml("&lt;") +n2);
                    euLe.append("\n( a = bq + r, 0" +Html.fromHtml("&#8804; ") +" r "+Html.fromHtml("&lt;")+"b )");
                } else {
                    euLe.setText("");
                    Toast.makeText(EuclidLemmaActivity.this, R.string.intGrtzero, Toast.LENGTH_LONG).show();
                }
            }
        }
    }
    public void previous(View view){
        Intent intent = new Intent(this,
                MainActivity.class);
        startActivity(intent);
        finish();
    }
    public void next(View view){
        Intent intent = new Intent(this,
                EuclidActivity.class);
        startActivity(intent);
        finish();
    }
    public void index(View view){
        Intent intent = new Intent(this,
                MainActivity.class);
        startActivity(intent);
        finish();
    }
    public void Clear(View view){
        EditText a = findViewById(R.id.a);
        EditText b = findViewById(R.id.b);
        TextView euLe = findViewById(R.id.euclidLemma);
        a.setText("");
        b.setText("");
        euLe.setText("");
    }
}
