/*
 * Coordinates of the nearest area, as latitude and longitude doubles.
 */
package pellavio.mountain.book.sunlight.tide.Marine;

public class NearestAreaElement {
    public double latitude;
    public double longitude;
}
