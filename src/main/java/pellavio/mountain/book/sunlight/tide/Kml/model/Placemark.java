/*
 * KML Placemark mapped by Simple XML; every child is optional, so name, description and point may
 * each be null.
 */
package pellavio.mountain.book.sunlight.tide.Kml.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Placemark", strict = false)
public class Placemark {
    @Element(name = "name", required = false)
    public String name;

    @Element(name = "description", required = false)
    public String description;

    @Element(name = "Point", required = false)
    public Point point;
}
