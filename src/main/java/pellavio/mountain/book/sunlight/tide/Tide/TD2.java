/*
 * Read takes an input stream, and its body reads nothing from it.
 */
package pellavio.mountain.book.sunlight.tide.Tide;

import java.io.InputStream;

public class TD2
{
    public void Read(InputStream stream)
    {
    }
}
