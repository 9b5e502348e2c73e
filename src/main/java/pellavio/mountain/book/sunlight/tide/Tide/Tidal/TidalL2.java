/*
 * Forms re + i·im from fixed weights on the angles 2·avN, 2·avN − latitude, 2·avN − 2·latitude and
 * latitude. F returns the modulus and U returns the argument in degrees. Each method rebuilds the
 * same sums on its own, so a weight change must be made in both.
 */
package pellavio.mountain.book.sunlight.tide.Tide.Tidal;

public class TidalL2 extends Tidal {

    public TidalL2(String symbol, int tdl, int solar, int lunar, int perigee, int node, double w, String note){
        super(symbol, tdl, solar, lunar, perigee, node, w, note);
    }

    @Override
    public double F(double latitude, double avN) {
        double P = Math.toRadians(latitude);
        double NN = Math.toRadians(avN) * 2;

        double diff1 = NN - P;
        double diff2 = NN - P * 2;
        // With latitude 0 and avN 0 every angle is 0, so re = 1 − 0.2505 − 0.1102 − 0.0156 − 0.037
        // = 0.5867, im = 0, and F = 0.5867. Latitude 90 with avN 0 gives re ≈ 0.7651, im ≈ 0.0732
        // and F ≈ 0.7686.
        double re = 1.0 - 0.2505 * Math.cos(NN) - 0.1102 * Math.cos(diff1)
                - 0.0156 * Math.cos(diff2) - 0.037 * Math.cos(P);
        double im = -0.2505 * Math.sin(NN) - 0.1102 * Math.sin(diff1)
                - 0.0156 * Math.sin(diff2) - 0.037 * Math.sin(P);

        // 複素数の絶対値
        return Math.sqrt(Math.pow(re, 2) + Math.pow(im, 2));
    }

    /**
     * The argument of re + i·im in degrees, in its own quadrant.
     */
    @Override
    public double U(double latitude, double avN) {
        double P = Math.toRadians(latitude);
        double NN = Math.toRadians(avN) * 2;

        double diff1 = NN - P;
        double diff2 = NN - 2 * P;
        double re = 1.0 - 0.2505 * Math.cos(NN) - 0.1102 * Math.cos(diff1)
                - 0.0156 * Math.cos(diff2) - 0.037 * Math.cos(P);

        // For latitude 90 and avN 0 the parts are about 0.7651 and 0.0732, so U ≈ 5.47°.
        return Math.toDegrees(Math.atan2(-0.2505 * Math.sin(NN) - 0.1102 * Math.sin(diff1)
                - 0.0156 * Math.sin(diff2) - 0.037 * Math.sin(P), re));
    }
}
