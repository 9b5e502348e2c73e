/*
 * Gives F as a series of cosines of 1, 2 and 3 times the latitude angle, and U as a sine series of
 * the same form.
 */
package pellavio.mountain.book.sunlight.tide.Tide.Tidal;

public class TidalMm extends Tidal {

    public TidalMm(String symbol, int tdl, int solar, int lunar, int perigee, int node, double w, String note){
        super(symbol, tdl, solar, lunar, perigee, node, w, note);
    }

    @Override
    public double F(double latitude, double avN) {
        double rad = Math.toRadians(latitude);

        // At latitude 0, F = 1.0 − 0.1300 + 0.0013 = 0.8713. At 90, only the cos 180° = −1 term is
        // left, giving 0.9987.
        return 1.0 +
                (-0.1300 * Math.cos(rad)) +
                (0.0013 * Math.cos(2 * rad)) +
                (0.0 * Math.cos(3 * rad));
    }

    @Override
    public double U(double latitude, double avN) {
        double rad = Math.toRadians(latitude);

        return (0.0 * Math.sin(rad)) +
                (0.0 * Math.sin(2 * rad)) +
                (0.0 * Math.sin(3 * rad));

    }
}
