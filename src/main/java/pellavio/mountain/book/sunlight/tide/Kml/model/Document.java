package pellavio.mountain.book.sunlight.tide.Kml.model;

import org.simpleframework.xml.Root;

// Folder と同じく、フォルダとプレースマークを持つ
@Root(name = "Document", strict = false)
public class Document extends Folder {
}
