/*
 * Pairs a day's lowest and highest temperature, as DailyItem.getTempMinMax builds it.
 */
package sunlight.book.mountain.common.Weather;

public class TempMinMax
{
    public float min;
    public float max;

    public TempMinMax(float min, float max)
    {
        this.min = min;
        this.max = max;
    }
}
