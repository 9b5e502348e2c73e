/*
 * Treats re = 2cos(avN) + 0.4cos(avN − latitude) and im = sin(avN) + 0.2sin(avN − latitude) as a
 * complex number. F returns its modulus and U its argument in degrees, and the two methods compute
 * the sums separately.
 */
package pellavio.mountain.book.sunlight.tide.Tide.Tidal;

public class TidalM1 extends Tidal {

    public TidalM1(String symbol, int tdl, int solar, int lunar, int perigee, int node, double w, String note){
        super(symbol, tdl, solar, lunar, perigee, node, w, note);
    }

    @Override
    public double F(double latitude, double avN) {
        double P = Math.toRadians(latitude);
        double NN = Math.toRadians(avN);

        double diff = NN - P;
        // At latitude 0 and avN 0, re = 2.4 and im = 0, so F = 2.4.
        double re = 2 * Math.cos(NN) + 0.4 * Math.cos(diff);
        double im = Math.sin(NN) + 0.2 * Math.sin(diff);

        return Math.sqrt(Math.pow(re, 2) + Math.pow(im, 2));
    }

    /**
     * The argument of re + i·im in degrees, in its own quadrant.
     */
    @Override
    public double U(double latitude, double avN) {
        double P = Math.toRadians(latitude);
        double NN = Math.toRadians(avN);

        double diff = NN - P;
        double re = 2 * Math.cos(NN) + 0.4 * Math.cos(diff);

        // At latitude 0 and avN 90, re ≈ 0 and im = 1.2, and atan2 still yields 90° without
        // dividing im by re.
        return Math.toDegrees(Math.atan2(Math.sin(NN) + 0.2 * Math.sin(diff), re));
    }
}
