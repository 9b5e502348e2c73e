/*
 * Simple XML mapping of a KML Folder: an optional name plus inline lists of child Folders and
 * Placemarks.
 */
package pellavio.mountain.book.sunlight.tide.Kml.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

@Root(name = "Folder", strict = false)
public class Folder {
    @Element(name = "name", required = false)
    public String name;

    @ElementList(entry = "Folder", inline = true, required = false)
    public List<Folder> folders = new ArrayList<>();

    @ElementList(entry = "Placemark", inline = true, required = false)
    public List<Placemark> placemarks = new ArrayList<>();
}
