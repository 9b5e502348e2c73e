/*
 * Logs elapsed times through static state shared by every caller, so there is one timer per
 * process. init records the start time and a category. Each watch logs the time since the previous
 * watch or init, plus the total since init, and stop logs the total. Calling watch or stop before
 * init logs a null category and totals counted from the epoch.
 */
package sunlight.book.mountain.common.debug;

import android.util.Log;

public class StopWatch
{
    private static long _time;
    private static long _start;
    private static String _category;
    private static String TAG = "StopWatch";

    public static void init(String category)
    {
        _category = category;
        _time = _start = System.currentTimeMillis();

        Log.d(TAG, _category + " : ---start---");
    }

    public static void watch(String log)
    {
        // The lap is measured from the previous mark, which watch then moves to now.
        long before_time = _time;
        _time = System.currentTimeMillis();

        Log.d(TAG, _category + String.format(" :   %5d ms ( %5d ms ) %s", _time - before_time, _time - _start, log));
    }

    public static void stop()
    {
        // stop also moves the last mark, so a later watch measures from the stop.
        _time = System.currentTimeMillis();

        Log.d(TAG, _category + " : ---end---" + "(" + (_time - _start) + " ms)");
    }

}
