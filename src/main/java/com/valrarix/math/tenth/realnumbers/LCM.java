package com.valrarix.math.tenth.realnumbers;

/**
 * class containing arrays of prime factors. Also it gives lcm of three Integers
 *
 */
public class LCM {
    /**
     * lcm is the product, or -1 if too big. lcmPF holds the distinct primes in increasing order,
     * lcmDEG their highest exponents, and lcmNOF their count.
     */
    int lcm;
    int lcmNOF;
    int[] lcmPF = new int[40];
    int[] lcmDEG = new int[40];

    public LCM(int num1, int num2, int num3){
        findLCM(num1,num2,num3);
    }
    /**
     * Works out lcm and its prime factors. The constructor calls it.
     */
    public void findLCM(int num1,int num2,int num3){
        lcm = 1;
        // An input of 1 is replaced by another input, because PrimeFactors(1) lists 1 as a factor
        // and it would otherwise enter the prime list. num1 takes num3 when num2 is 1 as well.
        if(num1==1)
            num1 = num2==1 ? num3 : num2;
        if(num2==1)
            num2 = num1;
        if(num3==1)
            num3 = num1;
        PrimeFactors n1 = new PrimeFactors(num1);
        PrimeFactors n2 = new PrimeFactors(num2);
        PrimeFactors n3 = new PrimeFactors(num3);
        int nof = n1.NOF + n2.NOF + n3.NOF;
        int k,j;
        for(k=0;k<n1.NOF;k++)
            lcmPF[k] = n1.PF[k];
        j=0;
        while(k<n1.NOF+n2.NOF){
            lcmPF[k] = n2.PF[j];
            k++;j++;
        }
        j=0;
        while(k< nof){
            lcmPF[k] = n3.PF[j];
            k++;j++;
        }
        // Repeated primes are set to 0, keeping the first occurrence.
        for(k=0;k<nof;k++){
            for(j=k+1;j<nof;j++)
                if(lcmPF[k]==lcmPF[j])
                    lcmPF[j]=0;
        }
        // Nonzero entries are sorted ascending. Zeros stay in place, because they are never
        // swapped and a zero at k never compares greater.
        for(k=0;k<nof;k++){
            for(j=k+1;j<nof;j++){
                if(lcmPF[k]>lcmPF[j]) {
                    if(lcmPF[j]!=0){
                        int x = lcmPF[j];
                        lcmPF[j] = lcmPF[k];
                        lcmPF[k] = x;
                    }
                }
            }
        }
        // Zeros move to the end and the sorted order is kept.
        for(k=0;k<nof;k++){
            if(lcmPF[k]==0){
                for(j=k+1;j<nof;j++){
                    if(lcmPF[j]!=0){
                        lcmPF[k] = lcmPF[j];
                        lcmPF[j] = 0;
                        break;
                    }
                }
            }
        }
        // lcmNOF is the index of the first zero. Running to nof + 1 finds the untouched 0 after
        // the last filled slot.
        for(k=0;k<nof+1;k++){
            if(lcmPF[k]==0){
                lcmNOF = k;
                break;
            }
        }
        // a, b and c hold each prime's exponent in each input, or 0 where the prime is absent.
        int[] a = new int[40];
        int[] b = new int[40];
        int[] c = new int[40];
        for(k=0;k<lcmNOF;k++){
            for(j=0;j<n1.NOF;j++)
                if(lcmPF[k]==n1.PF[j]){
                    a[k] = n1.DEG[j];
                    break;
                }
        }
        for(k=0;k<lcmNOF;k++){
            for(j=0;j<n2.NOF;j++)
                if(lcmPF[k]==n2.PF[j]){
                    b[k] = n2.DEG[j];
                    break;
                }
        }
        for(k=0;k<lcmNOF;k++){
            for(j=0;j<n3.NOF;j++)
                if(lcmPF[k]==n3.PF[j]){
                    c[k] = n3.DEG[j];
                    break;
                }
        }

        // Each LCM exponent is the largest of the three exponents.
        for(k=0;k<lcmNOF;k++){
                if(a[k]>=b[k]){
                    if(a[k]>=c[k])
                        lcmDEG[k] = a[k];
                    else
                        lcmDEG[k] = c[k];
                }
                if(a[k]<b[k]){
                    if(b[k]>=c[k])
                        lcmDEG[k] = b[k];
                    else
                        lcmDEG[k] = c[k];
                }
        }
        for(k=0;k<lcmNOF;k++) {
            for(j=0;j<lcmDEG[k];j++){
                lcm = (int) Math.min((long) lcm * lcmPF[k], Integer.MAX_VALUE);
                // A product above 999,999,999, capped above so that it cannot wrap, or zero or
                // below marks lcm as -1 and stops.
                if(lcm<=0 || lcm > 999999999) {
                    lcm = -1;
                    break;
                }
            }
            if(lcm==-1)
                return;
        }
    }
}
