/*
 * Estimates the moon's age in days from a Calendar or Date, measured from a new moon that
 * getNewMoon computes in closed form. Each input becomes a Julian day shifted by 0.375 day, and
 * the age is the distance back to that lunation's new moon. getMoonAge instead pins the new moon
 * to a calendar day, moving it a day later when it falls after noon, and adds the whole days
 * elapsed since then.
 */
package pellavio.mountain.book.sunlight.tide.Astro;

import java.util.Calendar;
import java.util.Date;

public class MoonAge
{
    private static int MIN_YEAR = 1583;

    /**
     * mm is zero-based (0 = January, as in Calendar.MONTH). February gets 29 days in Gregorian
     * leap years, so a century year not divisible by 400 keeps 28. Values outside 0–11 throw
     * ArrayIndexOutOfBoundsException.
     */
    public static int getLastDate(int yy,int mm){
        int[]lds={31,28,31,30,31,30,31,31,30,31,30,31};
        if ( yy%400==0 || (yy%4==0 && yy%100!=0) ) lds[1]=29;
        return lds[mm];
    }

    // グレゴリオ暦 -> ユリウス日
    private static double getAstronomicalJulianDay(Calendar c) {
        // Only the date fields are read, so the result is that date's midnight: an integer MJD
        // plus 2400000.5.
        return getModifiedJulianDate(c) + 2400000.5;
    }
    // Date -> ユリウス日
    private static double getAstronomicalJulianDay(Date d) {
        return d.getTime()/86400000.0 + 2440587.5;
    }
    // グレゴリオ暦 -> 修正ユリウス日
    private static double getModifiedJulianDate(Calendar c) {

        int y = c.get(Calendar.YEAR);
        int m = c.get(Calendar.MONTH)+1;
        int d = c.get(Calendar.DAY_OF_MONTH);
        if (m < 3)
        {
            y--;
            m += 12;
        }
        double mjd = Math.floor(365.25*y)+Math.floor(y/400)
                -Math.floor(y/100)
                +Math.floor((double)(m-2)*30.59)+ (double)d  - 678912.0;

        return mjd;
    }
    private static Date getDate(double jd) {
        Date d = new Date();
        long ms = (long)((jd-2440587.5)*86400000.0);
        d.setTime(ms);
        return d;
    }

    public static double getMoonAgeReal(final Calendar cal)
    {
        double JDa = getAstronomicalJulianDay(cal);//Calendarでの日付の時刻は世界時
        JDa = JDa+0.375;
        double syoku = getNewMoon(JDa);
        double finalValue = syoku;
        // If the estimated new moon lies after the instant, the one found from a day earlier is
        // used instead.
        if (syoku > JDa)
        {
            finalValue = getNewMoon(JDa-1);
        }

        finalValue = JDa - finalValue;//ここでも世界時
        return finalValue;
    }
    public static double getMoonAgeReal(Date d){
        double JDa = getAstronomicalJulianDay(d);//Calendarでの日付の時刻は世界時
        JDa = JDa+0.375;
        double syoku = getNewMoon(JDa);
        double finalValue = syoku;
        if (syoku > JDa)
        {
            finalValue = getNewMoon(JDa-1);
        }

        finalValue = JDa - finalValue;//ここでも世界時
        return finalValue;
    }


    /**
     * Moon Age
     */
    public static double getMoonAge(final Calendar cal)
    {

        double JDa = getAstronomicalJulianDay(cal);
        JDa = JDa+0.375;
        double syoku = getNewMoon(JDa);
        double finalValue = syoku;
        if (syoku > JDa)
        {
            finalValue = getNewMoon(JDa-1);
        }
        Date new_month_day = getDate(finalValue);
        Calendar convNewMDay = Calendar.getInstance();
        convNewMDay.setTimeInMillis(new_month_day.getTime());

        //新月の時刻を元に、日付をずらす
        int hour=convNewMDay.get(Calendar.HOUR_OF_DAY);
        int minute=convNewMDay.get(Calendar.MINUTE);
        int second=convNewMDay.get(Calendar.SECOND);

        // A new moon at exactly 12:00:00 keeps its day; at 12:00:01 or later it moves to the next
        // day.
        if(hour>12
                || (hour==12 && minute >0 ) || (hour==12 && minute ==0 && second>0 )//新月が正午より後なら翌日にずらす
                ){
            convNewMDay.add(Calendar.DATE, 1);
        }

        int dayDiff = (int)(Com.serial(cal)
                -Com.serial(convNewMDay));
        convNewMDay.set(Calendar.HOUR_OF_DAY,3);
        double moonage=(getMoonAgeReal(convNewMDay.getTime())
                +dayDiff)//dayDiff=新月の日から指定日までの日数
                %29.530589;
        return moonage;
    }


    /**
     * ユリウス日 jd 付近の新月のユリウス日を近似計算する
     */
    public static double getNewMoon(final double jd)
    { 
        // k counts whole mean synodic months of 29.530589 days since 2451550.09765, e.g. 10.5
        // months later gives k = 10. The two sine terms then adjust the mean time by up to 0.4072
        // and 0.17241 days.
        double k = Math.floor((jd-2451550.09765) / 29.530589);
        double t = k/1236.85;
        double v = 2451550.09765 + 29.530589*k +  0.0001337*t*t 
                - Math.sin((385.8169*k+201.5643)*0.017453292519943)*0.40720 
                + Math.sin((k*29.1054+2.5534)*0.017453292519943)*0.17241; 
        return v;
    }


}
