/*
 * Formats a byte count with one decimal and a 1000- or 1024-based prefix. exp is the floored
 * logarithm, so 1536 with si false gives "1.5 KB".
 */
package sunlight.book.mountain.common.Utils;

public class FileUtils
{
    public static String humanReadableByteCount(long bytes, boolean si)
    {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        char pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1);
        return String.format("%.1f %s%s", bytes / Math.pow(unit, exp), pre, "B");
    }
}
