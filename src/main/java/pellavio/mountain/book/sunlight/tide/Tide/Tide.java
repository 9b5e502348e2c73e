package pellavio.mountain.book.sunlight.tide.Tide;

/**
 * One high or low water event, marked by high.
 */
public class Tide
{
    // 時刻
    public double time;

    // 高さ
    public double level;

    // 満潮:true 干潮:false
    public boolean high;
}
