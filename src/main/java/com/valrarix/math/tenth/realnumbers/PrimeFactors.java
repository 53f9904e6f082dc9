package com.valrarix.math.tenth.realnumbers;

/**
 * class containing arrays of prime factors
 *
 */
public class PrimeFactors {
    /**
     * NUM is the input, PF the prime factors in increasing order, DEG their exponents and NOF the
     * factor count.
     */
    int NUM;
    int PF[] = new int[20];
    int DEG[] = new int[20];
    int NOF;
    public PrimeFactors(int n){
        NUM=n;
        int deg=0,index=0;
        if(n>1) {
            int pf = 2;
            // Trial division while pf squared is at most what is left; a rest above 1 is the last
            // prime factor. For 360 this gives 2^3, 3^2 and 5^1. A prime is stored as itself to
            // the power 1, and so are 1 and values below 1, which find nothing.
            while (pf <= n / pf) {
                if (n % pf == 0) {
                    PF[index] = pf;
                    do {
                        n = n / pf;
                        deg++;
                    } while (n % pf == 0);
                    DEG[index] = deg;
                    index++;
                    deg = 0;
                    continue;
                }
                pf++;
            }
            if (n > 1) {
                PF[index] = n;
                DEG[index] = 1;
                index++;
            }
        }
        NOF = index;
        // no factor found: the number itself is its only factor
        if(NOF==0){
            NOF = 1;
            PF[0] = NUM;
            DEG[0] = 1;
        }
    }
}
