/*
 * Gives F as a series of cosines of 1, 2 and 3 times the latitude angle, and U as sines of the
 * same multiples.
 */
package pellavio.mountain.book.sunlight.tide.Tide.Tidal;

public class TidalK2 extends Tidal {

    public TidalK2(String symbol, int tdl, int solar, int lunar, int perigee, int node, double w, String note){
        super(symbol, tdl, solar, lunar, perigee, node, w, note);
    }

    @Override
    public double F(double latitude, double avN) {
        double rad = Math.toRadians(latitude);

        // At latitude 0 every cosine is 1, so F = 1.0241 + 0.2863 + 0.0083 − 0.0015 = 1.3172.
        return 1.0241 +
                (0.2863 * Math.cos(rad)) +
                (0.0083 * Math.cos(2 * rad)) +
                (-0.0015 * Math.cos(3 * rad));
    }

    @Override
    public double U(double latitude, double avN) {
        double rad = Math.toRadians(latitude);

        // At latitude 90, sin 270° = −1 turns the last term into +0.04, so U = −17.70. Latitude 0
        // gives 0.
        return (-17.74 * Math.sin(rad)) +
                (0.68 * Math.sin(2 * rad)) +
                (-0.04 * Math.sin(3 * rad));
    }
}
