/*
 * Maps a wind speed in m/s to a rank from 0 to 12, and maps a rank to an opaque ARGB colour
 * running from white through cyan and green to yellow and red. The bounds in toWindRank match the
 * Beaufort scale's upper limits. The comments in toWindColor list the same bounds, so both must
 * change together.
 */
package sunlight.book.mountain.common.Utils;

// 風速は m/sec で扱う
public abstract class WeatherUtils
{
    /**
     * Bounds are inclusive: exactly 1.5 gives 1, and 1.6 gives 2. Negative speeds give 0, while
     * NaN fails every test and lands on 12.
     */
    public static int toWindRank(float metersPerSecond)
    {
        if (metersPerSecond <= (float) 0.2)
        {
            return 0x0;
        }
        else if (metersPerSecond <= (float) 1.5)
        {
            return 0x01;
        }
        else if (metersPerSecond <= (float) 3.3)
        {
            return 0x02;
        }
        else if (metersPerSecond <= (float) 5.4)
        {
            return 0x03;
        }
        else if (metersPerSecond <= (float) 7.9)
        {
            return 0x04;
        }
        else if (metersPerSecond <= (float) 10.7)
        {
            return 0x05;
        }
        else if (metersPerSecond <= (float) 13.8)
        {
            return 0x06;
        }
        else if (metersPerSecond <= (float) 17.1)
        {
            return 0x07;
        }
        else if (metersPerSecond <= (float) 20.7)
        {
            return 0x08;
        }
        else if (metersPerSecond <= (float) 24.4)
        {
            return 0x09;
        }
        else if (metersPerSecond <= (float) 28.4)
        {
            return 0x0A;
        }
        else if (metersPerSecond <= (float) 32.6)
        {
            return 0x0B;
        }
        else
        {
            return 0x0C;
        }
    }

    /**
     * The overload is chosen by argument type: a float is a speed and an int is a rank. So
     * toWindColor(5) colours rank 5, not 5 m/s.
     */
    public static int toWindColor(float metersPerSecond)
    {
        return toWindColor(toWindRank(metersPerSecond));
    }

    public static int toWindColor(int windRank)
    {
        int argb;
        switch (windRank)
        {
            case 0x00:
                argb = 0xffffff; // 	無風 〜 0.2 m/sec
                break;
            case 0x01:
                argb = 0xccffff; // 	風力 1 : 〜 1.5 m/sec
                break;
            case 0x02:
                argb = 0x99ffff; // 	風力 2 : 〜 3.3 m/sec
                break;
            case 0x03:
                argb = 0x66ffff; // 	風力 3 : 〜 5.4 m/sec
                break;
            case 0x04:
                argb = 0x66ff00; // 	風力 4 : 〜 7.9 m/sec
                break;
            case 0x05:
                argb = 0x99ff00; // 	風力 5 : 〜 10.7 m/sec
                break;
            case 0x06:
                argb = 0xccff00; // 	風力 6 : 〜 13.8 m/sec
                break;
            case 0x07:
                argb = 0xffff00; // 	風力 7 : 〜 17.1 m/sec
                break;
            case 0x08:
                argb = 0xffcc00; // 	風力 8 : 〜 20.7 m/sec
                break;
            case 0x09:
                argb = 0xff9900; // 	風力 9 : 〜 24.4 m/sec
                break;
            case 0x0A:
                argb = 0xff6600; // 	風力 10 : 〜 28.4 m/sec
                break;
            case 0x0B:
                argb = 0xff3300; // 	風力 11 : 〜 32.6 m/sec
                break;
            case 0x0C:
                argb = 0xff0000; // 	風力 12 : 32.6 m/sec 超
                break;
            default:
                argb = 0x0;
                break;

        }
        // Subtracting 0x1000000 sets the alpha byte to 0xff through two's complement. For example,
        // 0xffffff becomes -1 (0xffffffff, opaque white). Unknown ranks give 0xff000000, opaque
        // black.
        return argb - 0x1000000;
    }
}
