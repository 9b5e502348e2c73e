/*
 * Converts between tide values and positions inside an Android RectF. toX spreads an hour from 0
 * to 24 across the width, and toY places a water level between bottom and top in a band sized from
 * an Observatory's amplitudes. toLvl turns a y coordinate back into a level between the
 * observatory's minimum and maximum water surface. Two private map overloads do the linear
 * interpolation for different argument types.
 */
package pellavio.mountain.book.sunlight.tide.Tide;

import android.graphics.RectF;

import pellavio.mountain.book.sunlight.tide.Observatory;

public abstract class TideViewAdapter {
    public static float toX(RectF rect, double HNOW){
        // An hour of 12 lands halfway between rect.left and rect.right. Values outside 0–24 fall
        // outside the rect.
        return map(rect.left, rect.right, 0, 24, HNOW);
    }

    public static float toY(RectF rect, Observatory obs, double level){
        double aveC  = obs.constants.get("M2").first.Amp;
        double aveC2 = obs.constants.get("S2").first.Amp;
        double aveC3 = obs.constants.get("K1").first.Amp;
        double aveC4 = obs.constants.get("O1").first.Amp;
        double aveLevel = obs.level;

        // The margin is 1.5 times the summed M2, S2, K1 and O1 amplitudes, applied on each side of
        // the observatory level. Amplitudes of 50, 20, 25 and 20 give a margin of 172.5, and a
        // level equal to obs.level maps to the vertical midpoint.
        double margin = (aveC + aveC2 + aveC3 + aveC4) * 1.5;
        double maxLevel = obs.level + margin;
        double minLevel = aveLevel - margin;

        // Bottom is paired with the minimum, so higher levels move toward rect.top.
        return map(
                rect.bottom, rect.top,
                minLevel, maxLevel,
                level);
    }

    public static double toLvl(RectF rect, Observatory obs, float y){
        return map(
                obs.getMinimumWaterSurface(),
                obs.getMaximumWaterSurface(),
                rect.bottom, rect.top,
                y);
    }

    /**
     * Interpolates input from tfrom..tto onto sfrom..sto. If tfrom equals tto, floating division
     * gives an infinite or NaN result rather than an exception.
     */
    private static double map(
            double sfrom, double sto, float tfrom,
            float tto, float input){
        return sfrom + (float)((sto - sfrom) *
                (input - tfrom) /
                (tto - tfrom));
    }

    private static float map(
            float sfrom, float sto, double tfrom,
            double tto, double input){
        // The scaled term is narrowed to float before it is added to sfrom.
        return sfrom + (float)((sto - sfrom) *
                (input - tfrom) /
                (tto - tfrom));
    }

}
