/*
 * Turns a wind direction in degrees into one of 16 compass sectors, either as an index or as a
 * Japanese or English label. Any negative degree means calm. Both label methods index their arrays
 * with toDeg16, so the two arrays must keep the same clockwise order starting at north.
 */
package sunlight.book.mountain.common.Utils;

public abstract class ComUtils
{
    public static String toDegStr(float deg)
    {
        // This check comes before indexing because toDeg16 returns -1 for negative input.
        if (deg < 0)
        {
            return "静穏";
        }

        String[] DirStrs = {
                "北",
                "北北東",
                "北東",
                "東北東",
                "東",
                "東南東",
                "南東",
                "南南東",
                "南",
                "南南西",
                "南西",
                "西南西",
                "西",
                "西北西",
                "北西",
                "北北西",
        };
        // For non-negative input toDeg16 yields 0 to 15; for example, 90 gives 4, "東".
        return DirStrs[toDeg16(deg)];
    }

    public static String toDegStrEng(float deg)
    {
        if (deg < 0)
        {
            return "Calm";
        }

        String[] DirStrs = {
                "N",
                "NNE",
                "NE",
                "ENE",
                "E",
                "ESE",
                "SE",
                "SSE",
                "S",
                "SSW",
                "SW",
                "WSW",
                "W",
                "WNW",
                "NW",
                "NNW",
        };
        return DirStrs[toDeg16(deg)];
    }

    /**
     * Sectors are 22.5 degrees wide and centred on each direction, so the input is shifted by half
     * a sector before dividing.
     */
    public static int toDeg16(float deg)
    {
        // 静穏
        if (deg < 0)
        {
            return -1;
        }

//        N   -11.25〜 11.25
//        NNE  11.25〜 33.75
//        NE   33.75〜 56.25
//        ENE  56.25〜 78.75
//        E    78.75〜 101.25
//        ESE 101.25〜 123.75
//        SE  123.75〜 146.25
//        SSE 146.25〜 168.75
//        S   168.75〜 191.25
//        SSW 191.25〜 213.75
//        SW  213.75〜 236.25
//        WSW 236.25〜 258.75
//        W   258.75〜 281.25
//        WNW 281.25〜 303.75
//        NW  303.75〜 326.25
//        NNW 326.25〜 348.75
//        348.75〜 371.25
        double shifted = (deg + 11.25) % 360;
        double step = 360.0 / 16;
        // Truncation picks the sector. For example, 350 becomes 361.25 % 360 = 1.25, which gives 0
        // (N). Exactly 11.25 gives 22.5 / 22.5 = 1 (NNE), so each sector includes its lower edge.
        // Values of 360 or more wrap the same way.
        return (int) (shifted / step);

    }
}
