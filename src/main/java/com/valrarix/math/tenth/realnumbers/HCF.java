package com.valrarix.math.tenth.realnumbers;

/**
 * class to find HCF of any two integer
 * uses Euclid's division Algorithm
 *
 */
public class HCF {
    /**
     * Needs nonzero inputs, because a zero smaller value makes the division throw. For example,
     * findHCF(12, 18) returns 6.
     */
    public static int findHCF(int n1, int n2){
        int s, l;
        if (n1 <= n2) {
            s = n1;
            l = n2;
        } else {
            s = n2;
            l = n1;
        }
        while(true) {
            int r = l % s;
            if(r==0)
                return s;
            l = s;
            s = r;
        }
    }
}
