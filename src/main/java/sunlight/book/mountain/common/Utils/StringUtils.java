/*
 * Provides a null-or-empty test, and removes one leading and one trailing double quote, each
 * checked on its own. For example, "\"abc" becomes abc.
 */
package sunlight.book.mountain.common.Utils;

public abstract class StringUtils
{
    public static boolean isNullOrEmpty(String s)
    {
        return s == null || s.length() == 0;
    }

    public static String trimQuot(String s)
    {
        if (isNullOrEmpty(s))
        {
            return s;
        }

        int start = 0;
        int end = s.length();

        if (s.startsWith("\""))
        {
            start = 1;
        }
        if (s.endsWith("\""))
        {
            end--;
        }
        // 引用符 1 文字だけの場合
        if (end < start)
        {
            end = start;
        }

        // A lone quote gives start 1 and end 0, which is clamped to an empty result. Null or empty
        // input is returned unchanged.
        return s.substring(start, end);
    }
}
