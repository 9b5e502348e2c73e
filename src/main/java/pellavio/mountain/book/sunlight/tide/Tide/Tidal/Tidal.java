/*
 * Keeps one constituent's constructor values and caches the results of its overridable F and U.
 * calc evaluates both for a latitude and avN and stores them, and getF and getU then return that
 * pair, so calc has to run before either getter.
 */
package pellavio.mountain.book.sunlight.tide.Tide.Tidal;

public class Tidal {
    public String Symbol;
    public int T;
    public int S;
    public int H;
    public int P;
    public int C;
    public double W;
    public String Note;

    private double nodalFactorValue;
    private double nodalPhaseValue;

    /**
     * Arguments are stored as given, with no checks: tdl goes to T, solar to S, lunar to H,
     * perigee to P and node to C.
     */
    public Tidal(String symbol,
                 int tdl, int solar, int lunar, int perigee, int node,
                 double w,
                 String note
    ){
        Symbol = symbol;
        T = tdl;
        S = solar;
        H = lunar;
        P = perigee;
        C = node;
        W = w;

        Note = note;
    }

    /**
     * Until the first call both stored values read 0.0, not the base defaults of 1.0 and 0.0 that
     * F and U return.
     */
    public void calc(double latitude, double avN){
        nodalFactorValue = F(latitude, avN);
        nodalPhaseValue  = U(latitude, avN);
    }

    public double getF(){return nodalFactorValue;}
    public double getU(){return nodalPhaseValue; }

    protected double F(double latitude, double avN){
        return 1.0;
    }
    protected double U(double latitude, double avN){
        return 0.0;
    }
}
