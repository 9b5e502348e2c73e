/*
 * Parses a KML stream into the Kml model with Simple XML in non-strict mode, so unmapped elements
 * are ignored.
 */
package pellavio.mountain.book.sunlight.tide.Kml;

import org.simpleframework.xml.core.Persister;

import java.io.BufferedReader;

import pellavio.mountain.book.sunlight.tide.Kml.model.Kml;

/**
 * KML を読む。地図に載せない要素は読み飛ばす
 */
public class Serializer {
    public Kml read(BufferedReader reader) throws Exception {
        return new Persister().read(Kml.class, reader, false);
    }
}
