/*
 * Top-level data node holding per-day weather entries and nearest-area coordinates.
 */
package pellavio.mountain.book.sunlight.tide.Marine;

public class DataElement {
    public WeatherElement[] weather;
    public NearestAreaElement[] nearest_area;
}
