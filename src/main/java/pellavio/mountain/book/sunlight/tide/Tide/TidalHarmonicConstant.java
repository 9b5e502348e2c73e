/*
 * Pairs a constituent symbol with an amplitude and a Ret value; all three fields are public and
 * can be changed.
 */
package pellavio.mountain.book.sunlight.tide.Tide;

public class TidalHarmonicConstant
{
    public TidalHarmonicConstant(String symbol, double amp, double ret)
    {
        this.Symbol = symbol;
        this.Amp = amp;
        this.Ret = ret;
    }

    public String Symbol;
    public double Amp;
    public double Ret;
}
