/*
 * Gives F as a series of cosines of 1, 2 and 3 times the latitude angle, and U as sines of the
 * same multiples.
 */
package pellavio.mountain.book.sunlight.tide.Tide.Tidal;

public class TidalOO1 extends Tidal {

    public TidalOO1(String symbol, int tdl, int solar, int lunar, int perigee, int node, double w, String note){
        super(symbol, tdl, solar, lunar, perigee, node, w, note);
    }

    @Override
    public double F(double latitude, double avN) {
        double rad = Math.toRadians(latitude);

        // At latitude 0 every cosine is 1, so F = 1.1027 + 0.6504 + 0.0317 − 0.0014 = 1.7834.
        return 1.1027 +
                (0.6504 * Math.cos(rad)) +
                (0.0317 * Math.cos(2 * rad)) +
                (-0.0014 * Math.cos(3 * rad));
    }

    @Override
    public double U(double latitude, double avN) {
        double rad = Math.toRadians(latitude);

        // At latitude 90, sin 270° = −1 turns the last term into +0.57, so U = −36.11. Latitude 0
        // gives 0.
        return (-36.68 * Math.sin(rad)) +
                (4.02 * Math.sin(2 * rad)) +
                (-0.57 * Math.sin(3 * rad));
    }
}
