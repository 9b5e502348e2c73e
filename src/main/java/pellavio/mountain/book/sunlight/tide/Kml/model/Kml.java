/*
 * Root of the KML model: the kml element, whose Document is null when absent.
 */
package pellavio.mountain.book.sunlight.tide.Kml.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "kml", strict = false)
public class Kml {
    @Element(name = "Document", required = false)
    public Document document;
}
