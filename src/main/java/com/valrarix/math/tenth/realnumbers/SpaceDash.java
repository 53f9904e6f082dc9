/*
 * Builds padding and fraction-bar strings from two text lengths so that a numerator can be shown
 * centred over its denominator in plain text.
 */
package com.valrarix.math.tenth.realnumbers;

public class SpaceDash 
{
	public static String space(int n)
	{
		String sp="";
		for(int i=0; i<n; i++)
		{
			sp=sp.concat("  ");
		}
		return sp;
	}
	
	public static String dash(int n)
	{
		String sp="";
		for(int i=0; i<n; i++)
		{
			sp=sp.concat("--");
		}
		return sp;
	}
	
	// Returns the numerator padding, the fraction bar and the denominator padding
	public static String[] spacedash(int n1, int n2)
	{
		// Each unit adds two characters: lengths 5 and 1 give a 14-character bar and 6 spaces
		// before the denominator.
		String sp[] = {"","",""};
		if(n1>n2)
		{
			sp[0]=" ";
			sp[1]=dash(n1+2);
			sp[2]=space((n1-n2)/2+1);
		}
		else if(n1<n2)
		{
			sp[0]=space((n2-n1)/2+1);
			sp[1]=dash(n2+2);
			sp[2]=" ";
		}
		else
		{
			sp[0]=" ";
			sp[1]=dash(n1+2);
			sp[2]=" ";
		}
		return sp;
	}
	
	public static String[] spacedash(String s1, String s2)
	{
		return spacedash(s1.length(), s2.length());
	}
}
