/*
 * Bundles an array of tide levels with an array of Tide entries marking highs and lows.
 */
package pellavio.mountain.book.sunlight.tide.Tide;

public class TideInfo 
{
    // 潮位
    public double[] levels;

    // 満潮、干潮時刻と内容
    public Tide[] tides;
}
