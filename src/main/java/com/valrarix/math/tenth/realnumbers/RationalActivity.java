/*
 * Screen that takes a numerator and a denominator, reduces the fraction step by step and tells
 * whether its decimal expansion terminates, writing all the working into one text view. Reduce
 * checks the two fields, divides both numbers by the value from HCF.findHCF and factors the
 * reduced denominator with PrimeFactors. When the factors are 2 and 5, or a single 2, 5 or 1, it
 * scales the fraction toward a power-of-ten denominator and prints the decimal quotient. SpaceDash
 * supplies the padding and bar strings that centre each numerator over its denominator. The
 * navigation handlers start another screen and finish this one.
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

public class RationalActivity extends Activity 
{

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rational);
	}
	
	public void previous(View view)
	{
		Intent a = new Intent(this,HCFandLCMbyPrimeFactors.class);
		startActivity(a);
		finish();
	}
	
	public void next(View view)
	{
		Intent a = new Intent(this,EuclidLemmaActivity.class);
		startActivity(a);
		finish();
	}
	
	public void index(View view)
	{
		Intent a = new Intent(this,MainActivity.class);
		startActivity(a);
		finish();
	}
	
	public void Reduce(View view)
	{
		EditText num1 = findViewById(R.id.n1);
		EditText num2 = findViewById(R.id.n2);
		final TextView res1 = findViewById(R.id.reduce);
		// The first post runs only after this method returns, so the text is rebuilt while hidden,
		// and the second post shows it again one second later.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() 
		{
	    	@Override
	    	public void run() 
	    	{
	    		res1.setVisibility(View.INVISIBLE);
	    	} 
		}, 0);
		handler.postDelayed(new Runnable() 
		{
	    	@Override
	    	public void run() 
	    	{
	    		res1.setVisibility(View.VISIBLE);
	    	} 
		}, 1000);
        // The old working is cleared before any check, so rejected input leaves the view empty.
        res1.setText("");
		if(num1.getText().toString().equals(""))
		{
			Toast.makeText(this,"Please enter the numerator",Toast.LENGTH_LONG).show();
		}
		else if(num2.getText().toString().equals(""))
		{
			Toast.makeText(this,"Please enter the denominator",Toast.LENGTH_LONG).show();
		}
		else if(num1.getText().toString().length()>9)
		{
			Toast.makeText(this,R.string.maxlen,Toast.LENGTH_LONG).show();
		}
		else if(num2.getText().toString().length()>9)
		{
			Toast.makeText(this,R.string.maxlen,Toast.LENGTH_LONG).show();
		}
		else
		{
			int n1 = Integer.parseInt(num1.getText().toString());
			int n2 = Integer.parseInt(num2.getText().toString());
			// A zero in either part is rejected before the division by the HCF and the
			// factorisation.
			if(n1==0)
			{
				Toast.makeText(this,R.string.intGrtzero,Toast.LENGTH_LONG).show();
			}
			else if(n2==0)
			{
				Toast.makeText(this,R.string.intGrtzero,Toast.LENGTH_LONG).show();
			}
			else
			{
				res1.append("\n a  ");
				int hcf = HCF.findHCF(n1,n2);
				
				// dash[0] pads the numerator line, dash[1] is the fraction bar and dash[2] pads
				// the denominator line; each later step recomputes them from the strings it
				// prints.
				String dash[] = SpaceDash.spacedash(""+n1,""+n2);
				
				res1.append(dash[0]+"       "+n1);
				res1.append("\n---- =   -");
				res1.append(dash[1]);			
				res1.append("\n b         "+dash[2]+""+n2);
				
				String arr1 = "";
				String arr2 = "";
				arr1 = arr1.concat(n1+"");
				// Html.fromHtml turns the entity into a division sign, so this step reads as n1 ÷
				// HCF [ n1, n2 ].
				arr1 = arr1.concat(" "+Html.fromHtml(" &#247; "));
				arr1 = arr1.concat(" HCF [ ");
				arr1 = arr1.concat(""+n1+"");
				arr1 = arr1.concat(""+", "+n2+" ]");
				
				arr2 = arr2.concat(""+n2+"");
				arr2 = arr2.concat(" "+Html.fromHtml(" &#247; "));
				arr2 = arr2.concat(" HCF [ ");
				arr2 = arr2.concat(""+n1+"");
				arr2 = arr2.concat(""+", "+n2+" ]");		
				
				dash = SpaceDash.spacedash(arr1,arr2);
				
				res1.append("\n\n            "+dash[0]+arr1);
				res1.append("\n      =   "+dash[1]+"\n            "+dash[2]+arr2);
				
				arr1 = "";
				arr2 = "";
				arr1 = arr1.concat(""+n1+" "+Html.fromHtml(" &#247;")+" "+hcf);
				arr2 = arr2.concat(""+n2+" "+Html.fromHtml(" &#247;")+" "+hcf);
				
				dash = SpaceDash.spacedash(arr1,arr2);
				
				res1.append("\n\n            "+dash[0]+arr1);
				res1.append("\n      =   "+dash[1]+"\n            "+dash[2]+arr2);
				
				// From here on the pair is in lowest terms, and every later step uses these
				// reduced values.
				n1/=hcf;
				n2/=hcf;
				
				dash = SpaceDash.spacedash(""+n1,""+n2);
				res1.append("\n\n            "+dash[0]+n1);
				res1.append("\n      =   "+dash[1]+"\n            "+dash[2]+n2);
				
				int i=0;
				PrimeFactors pf = new PrimeFactors(n2);
				
				// When the first factor is 1, the else branch writes only the numerator, as a
				// whole number.
				if(pf.PF[0]!=1)
				{
					arr2 = "";
					for(i=0;i<pf.NOF;i++)
					{
						arr2 = arr2.concat(""+pf.PF[i]+Html.fromHtml("<sup><small>"+pf.DEG[i]+"</small></sup>"));
						if(i!=pf.NOF-1)
						{
							arr2 = arr2.concat(" x ");
						}
					}

					// Padding is sized from the whole factor string, but the denominator line is
					// then appended piece by piece so that each exponent keeps its superscript
					// span.
					dash = SpaceDash.spacedash(""+n1,arr2);
					res1.append("\n\n            "+dash[0]+n1);
					res1.append("\n      =   "+dash[1]+"\n            "+dash[2]);
					
					for(i=0;i<pf.NOF;i++)
					{
						res1.append(""+pf.PF[i]);						
						res1.append(Html.fromHtml("<sup><small>"+pf.DEG[i]+"</small></sup>"));						
						if(i!=pf.NOF-1)
						{
							res1.append(" x ");
						}
					}	
				}
				else
				{
					res1.append("\n\n      =   "+n1);
				}
				
				int ratFact=0, ratDeg=0;
				
				// Any factor list other than these cases sends control to the non-terminating
				// message.
				if((pf.NOF==2&&pf.PF[0]==2&&pf.PF[1]==5)||(pf.NOF==1&&(pf.PF[0]==2||pf.PF[0]==5||pf.PF[0]==1)))
				{
					res1.append("\n");
					res1.append(Html.fromHtml("Since the prime factorisation of denominator is of the form 2<sup><small>n</small></sup> x 5<sup><small>m</small></sup> the decimal expansion is terminating"));
					// With a first factor of 1 only the message is printed and no scaling is done.
					if(!(pf.NOF==1&&pf.PF[0]==1))
					{
						// choose the factor that makes the denominator a power of 10
						if(pf.PF[0]==5)
						{
							ratFact = 2;
							ratDeg = pf.DEG[0];
						}
						else if(pf.PF[1]==5)
						{
							// The smaller power is raised to match the larger: for 20 listed as 2
							// squared times 5, ratFact is 5 and ratDeg is 1, so 7/20 becomes
							// 35/100.
							if(pf.DEG[0]>pf.DEG[1])
							{
								ratFact = pf.PF[1];
								ratDeg = pf.DEG[0]-pf.DEG[1];
							}
							else if(pf.DEG[0]<pf.DEG[1])
							{
								ratFact = pf.PF[0];
								ratDeg = pf.DEG[1]-pf.DEG[0];
							}
							else
							{
								// Equal powers already give a power of ten, so multiplying by 1
								// leaves the fraction unchanged.
								ratFact = 1;
								ratDeg = 1;
							}
						}
						else if(pf.PF[0]==2)
						{
							ratFact = 5;
							ratDeg = pf.DEG[0];
						}
						else if(pf.PF[0]==1)
						{
							ratFact = 1;
							ratDeg = 1;
						}
						arr1 = "";
						arr2 = "";
						arr1 = arr1.concat(n1+" x ");
						arr1 = arr1.concat(""+ratFact+"");
						arr2 = arr2.concat(n2+" x ");
						arr2 = arr2.concat(""+ratFact+"");
						dash = SpaceDash.spacedash(arr1,arr2);
						res1.append("\n\n            "+dash[0]+arr1);
						res1.append(Html.fromHtml("<sup><small>"+ratDeg+"</small></sup>"));
						res1.append("\n      =   "+dash[1]+"\n            "+dash[2]+arr2);
						res1.append(Html.fromHtml("<sup><small>"+ratDeg+"</small></sup>"));
						// temp becomes ratFact to the power ratDeg, for example 5 to the 3rd is
						// 125.
						int temp=1;
						for(i=1; i<=ratDeg ; i++)
						{
							temp*=ratFact;
						}
						// The unscaled pair is kept so that the final decimal is computed from
						// numbers that cannot have overflowed.
						int par1 = n1, par2=n2;
						n1 = n1 * temp;
						n2 = n2 * temp;
						// only show the scaled fraction when it did not overflow
						if(n1<=999999999 && n2<=999999999 && n1>0 && n2>0)
						{						
							dash = SpaceDash.spacedash(""+n1,""+n2);
							res1.append("\n\n            "+dash[0]+n1);
							res1.append("\n      =   "+dash[1]+"\n            "+dash[2]+n2);
						}
						// The cast comes before the division, so 7/20 prints 0.35 rather than the
						// integer 0.
						res1.append("\n      =   "+(double)par1/par2);
					}
				}
				else
				{
					res1.append("\nSince the prime factorisation of denominator is not of the form 2");
					res1.append(Html.fromHtml("<sup><small>n</small></sup> x 5"));
					res1.append(Html.fromHtml("<sup><small>m</small></sup> the decimal expansion is non-terminating repeating"));
				}
			}
		}
	}
	
	/**
	 * Empties both inputs and the working so a new fraction can be entered.
	 */
	public void Clear(View view)
	{
		EditText num1 = findViewById(R.id.n1);
		EditText num2 = findViewById(R.id.n2);
		TextView res = findViewById(R.id.reduce);
		num1.setText("");
		num2.setText("");
		res.setText("");
	}

}
