/*
 * Converts between degrees and radians by dividing or multiplying by one constant, pi over 180.
 */
package pellavio.mountain.book.sunlight.tide.Card;

/**
 * 角度計算
 *
 */
public class Angle {
	
	private Angle() {}

	private final static double PiOver180 = Math.PI / 180;
	
	public static double toDegrees(double x) {
		return x / PiOver180;
	}

	public static double toRadians(double x) {
		return x * PiOver180;
	}
}
