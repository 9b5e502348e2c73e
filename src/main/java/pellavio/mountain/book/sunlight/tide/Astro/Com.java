/*
 * Static helpers for astronomical calculations and their display: a day count from a calendar
 * date, conversions between Calendar values and fractional hours, date and time strings, angle
 * normalization, drawing a moon phase, and naming the tide type. The day count and angle helpers
 * are plain arithmetic, while time2calendar and calendar2time move fractional hours in and out of
 * a Calendar. The tide name methods map either a moon age, the Moon's getLambda value, or the
 * third element of QReki.oldDate's result onto a repeating table of names. drawMoon renders
 * off-screen into a bitmap and then copies it onto the caller's canvas.
 */
package pellavio.mountain.book.sunlight.tide.Astro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

import pellavio.mountain.book.sunlight.tide.Util.QReki;

/**
 * * 天文計算用抽象クラス
 *
 */
public abstract class Com {
    /** ユリウス日を求める
     * 引数の値にセットされた日時について、２０００年１月１日正午からの通日を求めて返します
     * @param date 天文計算を行う日時
     * @return ユリウス日
     */
    public static double serial(Calendar date)
    {
        // Calendar.MONTH is zero-based, so adding one gives the 1 to 12 month that
        // serial(int,int,int) expects; the time of day is not used.
        return serial(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
    }

    /** ユリウス日を求める
     * 引数の値にセットされた日時について、２０００年１月１日正午からの通日を求めて返します
     * @param year 計算対象年
     * @param month 計算対象月
     * @param day 計算対象日
     * @return ユリウス日
     */
    public static double serial(int year, int month, int day)
    {
        long a,m,d;
        // January and February are counted as months 13 and 14 of the previous year, so the leap
        // day falls at the end of the counted year.
        if(month < 3){
                year -= 1;
                month += 12;
        }
        // a is the century and m the Gregorian correction 2 - a + a/4 in integer division; for
        // example, 1999 gives a = 19 and m = 2 - 19 + 4 = -13.
        a = (year / 100);
        m = (int)(2 - a + (a / 4));
        d = (long)(year*365.25);
        d = d + m + day;
        // Truncating 30.6001 * (month + 1) gives the day offset of the month's start; the extra
        // 0.0001 keeps exact products from truncating one day short.
        d = d + (long)(30.6001 * (month +1));
        // Trace for 2000-01-01: it becomes year 1999, month 13, so d = 730134 - 13 + 1 + 428 =
        // 730550 and the result is -0.5. The value therefore refers to 0h of the date, half a day
        // before the noon reference.
        return  d - 730550.5;
    }

    /**
     * 日付部分を比較する.
     */
    public static boolean isSameDate(Calendar date1, Calendar date2) {
        // Fields are compared as each Calendar reports them in its own time zone.
        if ( (date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR)) &&
            (date1.get(Calendar.MONTH) == date2.get(Calendar.MONTH)) &&
            (date1.get(Calendar.DAY_OF_MONTH) == date2.get(Calendar.DAY_OF_MONTH)) ) {
            return true;
        }
        return false;
    }

    /**
     * 年月を比較する.
     */
    public static boolean isSameMonth(Calendar date1, Calendar date2) {
        if ( (date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR)) &&
                (date1.get(Calendar.MONTH) == date2.get(Calendar.MONTH)) ) {
            return true;
        }
        return false;
    }

    /**
     * 時刻をCalenderに変換する
     * @param time 計算結果として得られる、日本標準時での時刻（時単位）
     * @return 時刻
     */
    public static Calendar time2calendar(double time)
    {
        // The current date is kept; only the time-of-day fields are replaced.
        return time2calendar(Calendar.getInstance(), time);
    }

    /**
     * 時刻をCalenderにセットする
     * @param cal セット先
     * @param time 計算結果として得られる、日本標準時での時刻（時単位）
     * @return 時刻
     */
    public static Calendar time2calendar(Calendar cal, double time)
    {
        // Minutes are truncated and seconds are zeroed; for example, 13.75 becomes 13:45:00.
        double hour = Math.floor(time);
        int sec = 0;
        cal.set(Calendar.HOUR_OF_DAY, (int)hour);
        cal.set(Calendar.MINUTE, (int)((time - hour) * 60.0));
        cal.set(Calendar.SECOND, sec);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    /**
     * Calenderクラスを時刻に変換
     * @param cal 計算時刻のCalendar
     * @return 時刻
     */
    public static double calendar2time(Calendar cal)
    {
        // Seconds are kept, so 13:45:30 gives 13 + 0.75 + 0.00833, about 13.758, in float
        // precision.
        return cal.get(Calendar.HOUR_OF_DAY) + cal.get(Calendar.MINUTE) / 60.0f + cal.get(Calendar.SECOND) / 3600.0f;
    }

    /**
     * 年月日を書式化して返す
     */
    public static String date2str1(Calendar cal) {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes this
        // array; a sample output is "3/5(火)".
        String[] weekstr = {"日","月","火","水","木","金","土"};

        return String.format("%d/%d(%s)",
                cal.get(Calendar.MONTH)+1,
                cal.get(Calendar.DAY_OF_MONTH),
                weekstr[cal.get(Calendar.DAY_OF_WEEK)-1]);
    }

    public static String date2str2(Calendar cal) {
        String[] weekstr = {"日","月","火","水","木","金","土"};

        // Same as date2str1, but the weekday is wrapped in a small tag for HTML display.
        return String.format("%d/%d<small>(%s)</small>",
                cal.get(Calendar.MONTH)+1,
                cal.get(Calendar.DAY_OF_MONTH),
                weekstr[cal.get(Calendar.DAY_OF_WEEK)-1]);
    }

    /**
     * 曜日で色を変えた日付を返す。
     */
    public static String date2str3(Calendar cal) {
        // Index 0 is Sunday, shown in red, and 6 is Saturday, shown in blue; other days use the
        // plain form.
        int day = cal.get(Calendar.DAY_OF_WEEK)-1;
        if (day == 0) {
            return String.format("%d/%d<small>(<font color=\"red\">日</font>)</small>",
                    cal.get(Calendar.MONTH)+1,
                    cal.get(Calendar.DAY_OF_MONTH));
        }
        if (day == 6) {
            return String.format("%d/%d<small>(<font color=\"blue\">土</font>)</small>",
                    cal.get(Calendar.MONTH)+1,
                    cal.get(Calendar.DAY_OF_MONTH));
        }
        String[] weekstr = {"日","月","火","水","木","金","土"};
        return String.format("%d/%d<small>(%s)</small>",
                cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH),
                weekstr[cal.get(Calendar.DAY_OF_WEEK) - 1]);
    }

    /**
     * 曜日で色を変えた日付を返す。改行あります。
     */
    public static String date2str4(Calendar cal) {
        // Same rules as date2str3, with a newline between the date and the weekday.
        int day = cal.get(Calendar.DAY_OF_WEEK)-1;
        if (day == 0) {
            return String.format("%d/%d\n<small>(<font color=\"red\">日</font>)</small>",
                    cal.get(Calendar.MONTH)+1,
                    cal.get(Calendar.DAY_OF_MONTH));
        }
        if (day == 6) {
            return String.format("%d/%d\n<small>(<font color=\"blue\">土</font>)</small>",
                    cal.get(Calendar.MONTH)+1,
                    cal.get(Calendar.DAY_OF_MONTH));
        }
        String[] weekstr = {"日","月","火","水","木","金","土"};
        return String.format("%d/%d\n<small>(%s)</small>",
                cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH),
                weekstr[cal.get(Calendar.DAY_OF_WEEK) - 1]);
    }

    /**
     * 時刻を出力用文字列に変換する。
     * @param time 計算結果として得られる、日本標準時での時刻（時単位）
     * @return 時刻の文字列
     */
	public static String time2str(double time)
	{
		// Java's % keeps the sign of the dividend, so -1.5 stays -1.5; the loop then lifts it to
		// 22.5, which prints as "22:30" with minutes truncated.
		time = time % 24;
        while(time < 0) {
            time += 24;
        }
        return String.format("%02d:%02d", (int)time, (int)((time - (int)time) * 60.0));
	}

	/**
	 * Calenderクラスを時刻の文字列に変換
	 * @param cal 計算時刻のCalendar
	 * @return 時刻の文字列
	 */
    public static String cal2str(Calendar cal)
    {
    	return String.format("%02d:%02d", cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
    }

    public static int sgn(double x)
    {
    	// A NaN fails both comparisons and yields 0.
    	return x < 0 ? -1 : x > 0 ? 1 : 0;
    }

    /**
     * 角度を0から360度までの範囲に丸める
     * @param xdeg 丸める前の角度(度)
     * @return 0から360度までの丸めた際の角度(度)
     */
    public static double rnd36(double xdeg)
    {
    	// Floor division sends negative angles upward; for example, -30 gives -30 + 360 = 330, and
    	// 720 gives 0.
    	return xdeg - (360.0 * Math.floor(xdeg / 360.0));
    }

    /**
     * 角度を-180度から180度までの範囲に丸める
     * @param xdeg 丸める前の角度(度)
     * @return -180度から180度までの丸めた際の角度(度)
     */
    public static double rnd18(double xdeg)
    {
    	// For example, 190 gives fix(370/360) = 1, so the result is -170, while -190 gives 170. At
    	// the edges, 180 maps to -180 and -180 maps to 180.
    	return xdeg - (360.0 * fix((xdeg + 180.0 * sgn(xdeg)) / 360.0));
    }

    /**
     * 実数の整数部を返す
     * BASICのfix関数と互換
     * 変換後の値は0に向かいます
     * @param xval 整数部を求める値
     * @return xvalの整数部(0に向かいます)
     */
    public static double fix(double xval)
    {
    	// Truncates toward zero, so -2.7 gives -2, unlike Math.floor.
    	return xval >= 0 ? Math.floor(Math.abs(xval)) : (-Math.floor(Math.abs(xval)));
    }

    /**
     * 月を描く
     * @param canvas
     * @param cx
     * @param cy
     * @param radius
     * @param age
     * @param hiliteColor 輪郭を除いた部分の色。
     * @param bgColor  背景の色
     */
    public  static void drawMoon(Canvas canvas, float cx, float cy, int radius, double age, Integer hiliteColor,int bgColor){
        Paint paint = new Paint();
        // Phase angle 2π·age/29.53; at age 7.38 it is about π/2, where the cosine is near 0 and
        // the terminator crosses the center.
        double rmoon = age *Math.PI/ (29.53 / 2f);//月の満ち欠けのラジアン
        // The square bitmap's center (radius, radius) is later placed at (cx, cy).
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(bitmap);

        // Only the top half is iterated; each row radius+i is mirrored to radius-i, and the i != 0
        // checks stop the middle row being drawn twice.
        for(int i = -radius; i <= 0; i++) {
            // sqrt(1 - (i/r)²) scales the disc's half-width on this row; dx2 is that half-width,
            // and dx1 is the terminator's offset, scaled by cos of the phase.
            double tate = Math.sin(Math.acos(i / (double) radius));
            int dx1 = (int)(radius * Math.cos(rmoon) * tate);
            int dx2 = (int)(radius * Math.sin(Math.acos(i / (double) radius)));


            // Near age 0 or 29.53, the whole disc row is painted bgColor.
            if (age <= 1.0 || age >= 29.0) {
                //月齢1以下または29以上は全面を同じ色で描く
                paint.setColor(bgColor);
                canvas2.drawLine(radius-dx2, radius+ i, radius + dx2, radius+ i, paint);
                if (i != 0) {
                    canvas2.drawLine(radius-dx2, radius- i, radius+dx2, radius- i, paint);
                }
            } else if (age < 15) {

                //弦を描く
                //片側を塗る
                if (hiliteColor != null) {
                    paint.setColor(hiliteColor);
                    canvas2.drawLine(radius+dx1, radius+i, radius+dx2, radius+i, paint);
                    if (i != 0) {
                        canvas2.drawLine(radius+dx1, radius-i, radius+dx2, radius-i, paint);
                    }
                }
                //もう片側を塗る
                paint.setColor(bgColor);
                canvas2.drawLine(radius-dx2, radius+i, radius+dx1-1, radius+i, paint);
                if (i != 0) {
                    canvas2.drawLine(radius-dx2, radius-i,radius+ dx1-1, radius-i, paint);
                }
            } else {
                // Ages from 15 to under 29 mirror the waxing case, lighting the left span from
                // -dx2 to -dx1.
                if (hiliteColor != null) {
                    paint.setColor(hiliteColor);
                    canvas2.drawLine(radius-dx2, radius+i,radius- dx1, radius+i, paint);
                    if (i != 0) {
                        canvas2.drawLine(radius-dx2, radius-i, radius-dx1, radius-i, paint);
                    }
                }
                paint.setColor(bgColor);
                canvas2.drawLine(radius-dx1-1,  radius+i,  radius+dx2, radius+i, paint);
                if (i != 0) {
                    canvas2.drawLine(radius-dx1-1, radius-i, radius+dx2, radius-i, paint);
                }
            }
        }

        canvas.drawBitmap(bitmap, cx-radius, cy-radius, null);
        // The bitmap is released once it has been copied onto the target canvas.
        bitmap.recycle();
    }


    /**
     * 潮名を計算する。
     * 現時点では、日本式の潮名(月齢による)です。
     * @param age 月齢
     */
    public  static String getTideNameOld(double age) {

        // Thirteen entries cover one cycle; ages above 30.5 skip every branch and keep index 0,
        // giving "大潮". For example, age 9.0 selects index 3, "長潮".
        String[] table = {"大","中","小","長","若","中","大","中","小","長","若","中","大",};
        int idx = 0;
        if (age <= 1.5) {
            idx = 0;
        } else if (age <= 5.5) {
            idx = 1;
        } else if (age <= 8.5) {
            idx = 2;
        } else if (age <= 9.5) {
            idx = 3;
        } else if (age <= 10.5) {
            idx = 4;
        } else if (age <= 12.5) {
            idx = 5;
        } else if (age <= 16.5) {
            idx = 6;
        } else if (age <= 20.5) {
            idx = 7;
        } else if (age <= 23.5) {
            idx = 8;
        } else if (age <= 24.5) {
            idx = 9;
        } else if (age <= 25.5) {
            idx = 10;
        } else if (age <= 27.5) {
            idx = 11;
        } else if (age <= 30.5) {
            idx = 12;
        }

        return table[idx] + "潮";
    }

    public  static String getTideNameByJMA(Moon p) {
        // Half-open ranges [start, end) in degrees, mostly 36° or 12° wide.
        List<RangeValue> table = Arrays.asList(
                new RangeValue(0,36,"大"),
                new RangeValue(36,72,"中"),
                new RangeValue(72,108,"小"),
                new RangeValue(108,120,"長"),
                new RangeValue(120,132,"若"),
                new RangeValue(132,168,"中"),
                new RangeValue(168,216,"大"),
                new RangeValue(216,252,"中"),
                new RangeValue(252,288,"小"),
                new RangeValue(288,300,"長"),
                new RangeValue(300,312,"若"),
                new RangeValue(312,348,"中"),
                new RangeValue(348,360,"大")
        );


        // The value is truncated to whole degrees, so 119.9 gives 119, which is "長". Anything
        // outside 0 to 359 matches no range and returns "xx潮".
        int elongation = (int)p.getLambda();
        for (RangeValue r : table) {
            if ((r.start <= elongation && elongation < r.end)) {
                return r.value + "潮";
            }
        }
        return "xx潮";
    }

    public  static String getTideName(Moon p) {
        // Unlike the degree table, these ranges are inclusive on both ends and cover 1 to 30.
        List<RangeValue> table = Arrays.asList(
                new RangeValue(1,2,"大"),
                new RangeValue(3,6,"中"),
                new RangeValue(7,9,"小"),
                new RangeValue(10,10,"長"),
                new RangeValue(11,11,"若"),
                new RangeValue(12,13,"中"),
                new RangeValue(14,17,"大"),
                new RangeValue(18,21,"中"),
                new RangeValue(22,24,"小"),
                new RangeValue(25,25,"長"),
                new RangeValue(26,26,"若"),
                new RangeValue(27,28,"中"),
                new RangeValue(29,30,"大")
        );

        // The third element of QReki.oldDate's result is the lookup key; 15, for example, gives
        // "大潮", and values outside 1 to 30 fall through to "xx潮".
        int refdate = QReki.oldDate(new DateTime(p.getCalendar()))[2];
        for (RangeValue r : table) {
            if ((r.start <= refdate && refdate <= r.end)) {
                return r.value + "潮";
            }
        }
        return "xx潮";
    }

}
