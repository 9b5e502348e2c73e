/*
 * Computes, for one calendar day and location, the moon's age, its elongation from the sun, and
 * moonrise and moonset as decimal hours and hour/minute text. The constructor runs moon(), which
 * uses the short longitude series long_moon and Sun.long_sun, then computeRiseSet(), which calls
 * MoonPS repeatedly. MoonPS turns the fuller CalcLambda, CalcBeta and CalcEpsilon series into
 * right ascension, declination and hour angle, and writes rise, transit and set instants into the
 * moonTime fields; computeRiseSet copies them out after each call. MoonPS also reads dt0, dt0n and
 * the day-shift counters, so computeRiseSet must set these before its first call.
 */
package pellavio.mountain.book.sunlight.tide.Astro;

import com.google.android.gms.maps.model.LatLng;

import java.util.Calendar;

public class Moon {
    static double PI = 3.14159265358979;
    static double DR = 0.0174532925199433;
    static double RD = 57.29577951308232;
    /**
     * Fractions of a sidereal day at which the moon rises (O), transits (S) and sets (I): (RA −
     * H)/2π, RA/2π and (RA + H)/2π, rewritten by every MoonPS call.
     */
    private double lunarIntervalO;
    private double lunarIntervalS;
    private double lunarIntervalI;
    /**
     * Sidereal-day counts at the start of the requested day and of the next. Subject to the
     * counters, MoonPS moves an event one sidereal day later if it falls before dt0, and one day
     * earlier if it falls after dt0n.
     */
    private double dt0;
    private double dt0n;
    /**
     * MoonPS outputs as day serials; each call overwrites all three, so callers copy the one they
     * need before calling again.
     */
    private double moonTimeO = 0;
    private double moonTimeS = 0;
    private double moonTimeI = 0;
    /**
     * Day shifts taken for rise (1) and set (3) in one computeRiseSet run; once one direction is
     * recorded the opposite shift is blocked, so later refinements cannot bounce between two days.
     */
    private int add_cnt1 = 0;
    private int add_cnt3 = 0;
    private int sub_cnt1 = 0;
    private int sub_cnt3 = 0;
    private double _age;	// 月齢
    private double lambda;  // 太陽との離角
    private Calendar calendar;
    private double _moonrise;
    private double _moonset;
    private String hourMoonriseText;
    private String minuteMoonriseText;
    private String hourMoonsetText;
    private String minuteMoonsetText;
    private String hourSetIn;
    private String minuteSetIn;
    private String hourSetOut;
    private String minuteSetOut;

    public Moon(Calendar calendar,LatLng latLng) {
        this.calendar = calendar;
        double serial = Com.serial(calendar);
        moon(serial, 135);
        computeRiseSet(serial, latLng);
    }

    public double getAge(){return _age;}
    public double getMoonrise(){return _moonrise;}
    public double getMoonset(){return _moonset;}
    public double getLambda(){return lambda;}
    public Calendar getCalendar(){return calendar;}




    private void moon(double serial, double jikan) {
        // Moves the instant by (180 − jikan)/360 day; the constructor's 135 gives +0.125 day.
        serial = serial + (180 - jikan) / 360;

        double t2 = serial / 36525;
        double lonsun02 = Sun.long_sun(t2);
        double lonmoon02 = long_moon(t2);
        double lambda = lonmoon02 - lonsun02;
        if (lambda < 0) {
            lambda = lambda + 360;
        }
        // First guess at the last new moon: step back one synodic month scaled by the elongation,
        // e.g. λ = 90° gives 29.5305 × 90/360 ≈ 7.38 days.
        double age = serial - 29.5305 * lambda / 360;
        // moonage(3, …) makes two correction passes on that guess; the age is the instant minus
        // the refined new-moon time.
        age = moonage(3, age, 0);
        this._age = serial - age;
        this.lambda = lambda;
    }

    //月出月入
    private void computeRiseSet(double calSerial, LatLng latLng) {
        // Moonrise and moonset are found by refinement. A transit time from half a day after
        // baseSerial seeds the first rise and set guesses, and each guess is re-solved twice at
        // its own instant; a pair of refinements more than 0.7 day apart is discarded as -1.
        // Serials map to sidereal-day counts by s = (serial − 40000) × 1.002737909 + 0.671262 +
        // longitude/360, which MoonPS inverts. Surviving times become hours and minutes, or "--"
        // when they fall outside [baseSerial, nextSerial).
        double ido = latLng.latitude;
        double keido = latLng.longitude;
        double baseSerial = calSerial + 51544.125;
        double adjKeido = keido / 360;
        // 当日と翌日の恒星時（日単位）
        dt0 = (baseSerial - 40000) * 1.002737909 + 0.671262 + adjKeido;
        double nextSerial = baseSerial + 1;
        dt0n = (nextSerial - 40000) * 1.002737909 + 0.671262 + adjKeido;
        //前後の時刻を算出　
        double rSerial = baseSerial + 0.5;
        add_cnt1 = 0;
        add_cnt3 = 0;
        sub_cnt1 = 0;
        sub_cnt3 = 0;
        double rDaysShort = (rSerial - 40000) * 1.002737909 + 0.671262 + adjKeido;
        // Only the transit from this first call, started half a day in, is kept (date1); it seeds
        // the rise and set search.
        MoonPS(1, rSerial, rDaysShort, ido, keido);
        double date1 = moonTimeS;
        rDaysShort = (date1 - 40000) * 1.002737909 + 0.671262 + adjKeido;

        // SR 0 matches no switch case, so the day count is left as is, and date2 and date3 are the
        // rise and set around that transit.
        MoonPS(0, date1, rDaysShort, ido, keido);
        double date2 = moonTimeO + 0;
        double date3 = moonTimeI;
        rDaysShort = (date2 - 40000) * 1.002737909 + 0.671262 + adjKeido;
        MoonPS(1, date2, rDaysShort, ido, keido);
        double date4 = moonTimeO + 0;
        rDaysShort = (date4 - 40000) * 1.002737909 + 0.671262 + adjKeido;
        MoonPS(1, date4, rDaysShort, ido, keido);
        double date5 = moonTimeO + 0;
        // A gap above 0.7 day between the last two rise refinements, in either order, sets date5
        // to -1. For example, results 0.2 and 0.95 day into the same day differ by 0.75 and are
        // dropped, while 0.2 and 0.6 are kept.
        if (date4>date5){
            if( date4-date5>0.7){//月出が未来過ぎる場合を無効にするため
                date5=-1;
            }
        }else{
            if( date5-date4>0.7){
                date5=-1;
            }
        }
        rDaysShort = (date3 - 40000) * 1.002737909 + 0.671262 + adjKeido;
        MoonPS(3, date3, rDaysShort, ido, keido);
        double date6 = moonTimeI;
        rDaysShort = (date6 - 40000) * 1.002737909 + 0.671262 + adjKeido;
        MoonPS(3, date6, rDaysShort, ido, keido);
        double date7 = moonTimeI;
        if (date6>date7){
            if( date6-date7>0.7){
                date7=-1;
            }
        }else{
            if( date7-date6>0.7){
                date7=-1;
            }
        }
        if (date5 > 0) {
            rDaysShort = (date5 - 40000) * 1.002737909 + 0.671262 + adjKeido;
            MoonPS(1, date5, rDaysShort, ido, keido);
            date5 = moonTimeO;
        }
        if (date7 > 0) {
            rDaysShort = (date7 - 40000) * 1.002737909 + 0.671262 + adjKeido;
            MoonPS(3, date7, rDaysShort, ido, keido);
            date7 = moonTimeI;
        }
        //月出の時刻に直す処理
        date2 = date5 + 0 - Math.floor(date5 + 0);
        // Fractional day plus 0.375, wrapped below 1: a fraction of 0.8 becomes 1.175 − 1 = 0.175,
        // which is 4.2 hours.
        date2 = date2 + 0.375;
        if (date2>=1) date2=date2-1;
        int hms_hour,hms_min;
        // The range test uses the unshifted serial; outside the day the text becomes "--" and
        // _moonrise stays at its default 0.0.
        if ( date5>=baseSerial && date5<nextSerial ){
            double hours = date2 * 24;
            hms_hour = (int) Math.floor(hours);
            // Rounded minutes can reach 60 and carry into the hour; a carry to 24 is clamped to
            // 23:59 so the time stays in the same day.
            hms_min = (int) Math.round((hours - hms_hour) * 60);
            if (hms_min == 60){
                hms_hour+=1;
                if (hms_hour==24){
                    hms_hour=23;
                    hms_min=59;
                } else {
                    hms_min=0;
                }
            }
            this._moonrise = (double)hms_hour +(double)hms_min /60;
            if (hms_hour<10){
                hourMoonriseText="0"+hms_hour;
            } else {
                hourMoonriseText=""+hms_hour;
            }
            if (hms_min<10){
                minuteMoonriseText="0"+hms_min;
            } else {
                minuteMoonriseText=""+hms_min;
            }
        } else {
            hourMoonriseText="--";
            minuteMoonriseText="--";
        }
        //月没の時刻に直す処理
        date2 = date7 + 0 - Math.floor(date7 + 0);
        date2 = date2 + 0.375;
        if (date2>=1) date2=date2-1;
        if ( date7>=baseSerial && date7<nextSerial ){
            double hours = date2 * 24;
            hms_hour = (int) Math.floor(hours);
            hms_min = (int) Math.round((hours - hms_hour) * 60);
            if (hms_min == 60){
                hms_hour+=1;
                if (hms_hour==24){
                    hms_hour=23;
                    hms_min=59;
                } else {
                    hms_min=0;
                }
            }
            this._moonset = (double)hms_hour +(double)hms_min /60;
            if (hms_hour<10){
                hourMoonsetText="0"+hms_hour;
            } else {
                hourMoonsetText=""+hms_hour;
            }
            if (hms_min<10){
                minuteMoonsetText="0"+hms_min;
            } else {
                minuteMoonsetText=""+hms_min;
            }
        } else {
            hourMoonsetText="--";
            minuteMoonsetText="--";
        }
    }



    /**
     * Computes the moon's position at date, and from it the rise, transit and set instants in the
     * sidereal day that DaysShort lies in. SR 1 lets the rise interval, SR 2 the transit interval
     * and SR 3 the set interval shift that day by one toward [dt0, dt0n]; other values leave the
     * day unchanged. Every caller derives DaysShort from the same date it passes, so the position
     * and the day count match.
     */
    private void MoonPS(int SR, double date, double DaysShort, double ido, double keido) {
        //月の黄経・黄緯から赤緯と出入りの時角Hrを求める処理
        double Moon_ls = CalcLambda(date);
        double Moon_le = CalcBeta(date);
        double Moon_e = CalcEpsilon(date);
        Moon_ls = Moon_ls / RD;
        Moon_le = Moon_le / RD;
        Moon_e = Moon_e / RD;
        //黄道座標をx2,y2,z2に変換する
        double x2 = Math.cos(Moon_le) * Math.cos(Moon_ls);
        // Rotating the ecliptic unit vector about x by the obliquity gives equatorial axes; z2 is
        // then the sine of the declination.
        double y1 = Math.cos(Moon_le) * Math.sin(Moon_ls);
        double y2 = y1 * Math.cos(Moon_e) - Math.sin(Moon_le) * Math.sin(Moon_e);
        double z2 = Math.cos(Moon_le) * Math.sin(Moon_ls) * Math.sin(Moon_e) + Math.sin(Moon_le) * Math.cos(Moon_e);

        //赤緯を求める(Declination)
        double DEc = Math.asin(z2);

        //赤経を求める (RightAsc)
        x2 = Math.cos(Moon_le) * Math.cos(Moon_ls);
        // atan covers only (−π/2, π/2); adding π for negative x2, and 2π if the angle is still
        // negative, puts RA in [0, 2π). For example, x2 = y2 = −1 gives π/4 + π = 5π/4.
        double RA = Math.atan(y2 / x2);
        if (x2 < 0) {
            RA = RA + PI;
        }
        if (RA < 0) {
            RA = RA + 2 * PI;
        }

        double yyy = DR * ido;
        // Hour-angle equation cos H = (sin h0 − sin φ sin δ)/(cos φ cos δ), with sin h0 written as
        // cos(89.61667°), i.e. h0 = 0.38333°.
        double atana = -Math.tan(yyy) * Math.tan(DEc);
        double xxx = (Math.cos(DR * 89.61667) / (Math.cos(yyy) * Math.cos(DEc)));
        double acosA = atana + xxx;
        // Outside [−1, 1] Math.acos gives NaN; NaN fails every later comparison, so that event's
        // text ends as "--".
        double Hr00 = Math.acos(acosA);///Hrは、rad　
        double Hr000 = Hr00;

        lunarIntervalO = (RA - Hr000) / (2 * PI);
        lunarIntervalS = RA / (2 * PI);
        lunarIntervalI = (RA + Hr000) / (2 * PI);

        double GmatI = Math.floor(DaysShort);

        switch (SR) {
            case 1:
                // A rise before dt0 moves one sidereal day later, and one after dt0n moves one day
                // earlier; the counter recorded here blocks the opposite move for the rest of the
                // run.
                if ((dt0 > GmatI + lunarIntervalO) && (sub_cnt1 == 0)) {
                    GmatI = GmatI + 1;
                    add_cnt1=add_cnt1+1;
                } else if ((dt0n < GmatI + lunarIntervalO) && (add_cnt1 == 0)) {
                    GmatI = GmatI - 1;
                    sub_cnt1=sub_cnt1+1;
                }
                break;
            case 2:
                if (dt0 > GmatI + lunarIntervalS) {
                    GmatI = GmatI + 1;
                } else {
                    if (dt0n < GmatI + lunarIntervalS) {
                        GmatI = GmatI - 1;
                    }
                }
                break;
            case 3:
                // RA + H can pass 2π, giving a set fraction above 1; subtracting 1 keeps it within
                // one sidereal day before the tests.
                if (lunarIntervalI > 1) {
                    lunarIntervalI = lunarIntervalI - 1;
                }
                if ((dt0 > GmatI + lunarIntervalI) && (sub_cnt3 == 0)) {
                    GmatI = GmatI + 1;
                    add_cnt3=add_cnt3+1;
                } else if ((dt0n < GmatI + lunarIntervalI) && (add_cnt3 == 0)) {
                    GmatI = GmatI - 1;
                    sub_cnt3=sub_cnt3+1;
                }
                break;
        }

        // Inverse of the forward mapping in computeRiseSet: serial = (s − 0.671262 −
        // longitude/360)/1.002737909 + 40000, where s is the day count plus the interval.
        moonTimeO = (GmatI + lunarIntervalO - 0.671262 - keido / 360);
        moonTimeO = moonTimeO / 1.002737909;
        moonTimeO = moonTimeO + 40000;
        // 世界時の南中時
        moonTimeS = (GmatI + lunarIntervalS - 0.671262 - keido / 360);
        moonTimeS = moonTimeS / 1.002737909;
        moonTimeS = moonTimeS + 40000;
        // 世界時の月没
        moonTimeI = (GmatI + lunarIntervalI - 0.671262 - keido / 360);
        moonTimeI = moonTimeI / 1.002737909;
        moonTimeI = moonTimeI + 40000;
    }

    /**
     * Runs reiinNum − 1 steps. Each step takes the elongation at t minus the target dt, passes it
     * through Com.rnd18, and moves t back by that angle at 29.5305 days per 360°. A reiinNum of 1
     * or less returns t unchanged.
     */
    private double moonage(int reiinNum, double t, double dt) {
        for (int i = 1; i < reiinNum; i++) {
            double t2 = t / 36525;
            double lonsun22 = Sun.long_sun(t2);
            double lonmoon22 = long_moon(t2);
            double dlambda = lonmoon22 - lonsun22 - dt;
            dlambda = Com.rnd18(dlambda);
            t = t - dlambda * 29.5305 / 360;
        }
        return t;
    }

    //月の黄経・黄緯の摂動項を求めるためのメソッド
    private double fnc(double a, double t, double b2) {
        // Reduces a·t + b2 to [0, 360) with floor, e.g. −10 → 350 and 725 → 5, then returns its
        // cosine.
        double d = a * t + b2;
        d = d - Math.floor(d / 360) * 360;
        return Math.cos(Math.toRadians(d));
    }

    private double lat_moon(double t) {
        double s;
        s = +5.1281 * fnc(483202.019, t, 3.273) + 0.2806 * fnc(960400.89, t, 138.24) + 0.2777 * fnc(6003.15, t, 48.31)
                + 0.1733 * fnc(407332.2, t, 52.43);
        return s;
    }

    private double long_moon(double t) {
        double s, a;
        a = 481267.8809 * t;
        a = a - Math.floor(a / 360) * 360;

        s = (a - 0.00133 * t * t + 218.316 + 6.2888 * fnc(477198.868, t, 44.963) + 1.274 * fnc(413335.35, t, 10.74)
                + 0.6583 * fnc(890534.22, t, 145.7) + 0.2136 * fnc(954397.74, t, 179.93)
                + 0.1851 * fnc(35999.05, t, 87.53) + 0.1144 * fnc(966404.0, t, 276.5)
                + 0.0588 * fnc(63863.5, t, 124.2) + 0.0571 * fnc(377336.3, t, 13.2)
                + 0.0533 * fnc(1367733.1, t, 280.7) + 0.0458 * fnc(854535.2, t, 148.2)
                + 0.0409 * fnc(441199.8, t, 47.4) + 0.0347 * fnc(445267.1, t, 27.9)
                + 0.0304 * fnc(513197.9, t, 222.5));
        s = Com.rnd36(s);
        return s;
    }

    private double CalcEpsilon(double t) {
        // Obliquity in degrees; near t = 51544.5 it is 23.4393 + 0.0026 × cos 235° ≈ 23.4378.
        double jCenturies = (t - 51544.5 + 7.4074e-04) / 36525;	//36525は一世紀何日か
        return 23.4393 - 0.0130 * jCenturies +
                0.0026 * Math.cos((235 + 1934 * jCenturies) * DR);
    }

    private double CalcLambda(double t) {
        double lonmoon;
        double jCenturies = (t - 51544.5 + 7.4074e-04) / 36525;	//36525は一世紀何日か
        // The 00 * 360 and 00 * 720 parts evaluate to zero and leave each argument unchanged.
        lonmoon =
                481267.8811 * jCenturies + 218.3166 - 0.0015 * jCenturies * jCenturies
                        + 6.2888 * Math.cos((477198.868 * jCenturies + 44.963 + 00 * 360) * DR)
                        + 1.2740 * Math.cos((413335.35 * jCenturies + 10.740 + 00 * 360) * DR)
                        + 0.6583 * Math.cos((890534.22 * jCenturies + 145.70 + 00 * 720) * DR)
                        + 0.2136 * Math.cos((954397.74 * jCenturies + 179.93 + 00 * 720) * DR)
                        + 0.1851 * Math.cos((35999.05 * jCenturies + 87.53 + 00 * 360) * DR)
                        + 0.1144 * Math.cos((966404.0 * jCenturies + 276.50 + 00 * 720) * DR)
                        + 0.0588 * Math.cos((63863.5 * jCenturies + 124.20 + 00 * 360) * DR)
                        + 0.0571 * Math.cos((377336.3 * jCenturies + 13.20 + 00 * 720) * DR)
                        + 0.0533 * Math.cos((1367733.1 * jCenturies + 280.70 + 00 * 720) * DR)
                        + 0.0458 * Math.cos((854535.2 * jCenturies + 148.20 + 00 * 720) * DR)
                        + 0.0409 * Math.cos((441199.8 * jCenturies + 47.40 + 00 * 720) * DR)
                        + 0.0347 * Math.cos((445267.1 * jCenturies + 27.90 + 00 * 720) * DR)
                        + 0.0304 * Math.cos((513197.9 * jCenturies + 222.50 + 00 * 360) * DR)
                        + 0.0154 * Math.cos((75870.0 * jCenturies + 41.00 + 00 * 720) * DR)
                        + 0.0125 * Math.cos((1443603.0 * jCenturies + 52.00 + 00 * 360) * DR)
                        + 0.0110 * Math.cos((489205.0 * jCenturies + 142.00 + 00 * 360) * DR)
                        + 0.0107 * Math.cos((1303870.0 * jCenturies + 246.00 + 00 * 720) * DR)
                        + 0.0100 * Math.cos((1431597.0 * jCenturies + 315.00 + 00 * 360) * DR)
                        + 0.0085 * Math.cos((826671.0 * jCenturies + 111.00 + 00 * 360) * DR)
                        + 0.0079 * Math.cos((449334.0 * jCenturies + 188.00 + 00 * 360) * DR)
                        + 0.0068 * Math.cos((926533.0 * jCenturies + 323.00 + 00 * 720) * DR)
                        + 0.0052 * Math.cos((31932.0 * jCenturies + 107.00 + 00 * 360) * DR)
                        + 0.0050 * Math.cos((481266.0 * jCenturies + 205.00 + 00 * 360) * DR);
        // Java's % keeps the dividend's sign, so −10 % 360 is −10, and the next line lifts it to
        // 350.
        lonmoon = lonmoon % 360.0;
        if (lonmoon < 0.0) lonmoon += 360.0;
        return lonmoon;
    }

    private double CalcBeta(double t) {
        double latmoon;
        // The result gets no range reduction; the amplitudes sum to 6.0375, so the latitude stays
        // within ±6.0375°.
        double jCenturies = (t - 51544.5 + 7.4074e-04) / 36525;	//36525は一世紀何日か

        //cosの引数に角度をいれるときはラジアンに直してからじゃないとおかしな答えになる。
        latmoon =
                5.1281
                        * Math.cos((483202.019 * jCenturies + 3.273 + 0.0 * 360.0) * DR)
                        + 0.2806
                        * Math.cos((960400.89 * jCenturies + 138.24 + 0.0 * 360.0) * DR)
                        + 0.2777
                        * Math.cos((6003.15 * jCenturies + 48.31 + 0.0 * 360.0) * DR)
                        + 0.1733
                        * Math.cos((407332.2 * jCenturies + 52.43 + 0.0 * 360.0) * DR)
                        + 0.0554 * Math.cos((896537.4 * jCenturies + 104.0 + 0 * 720) * DR)
                        + 0.0463 * Math.cos((69866.7 * jCenturies + 82.5 + 0 * 720) * DR)
                        + 0.0326 * Math.cos((1373736.2 * jCenturies + 239.0 + 0 * 720) * DR)
                        + 0.0172 * Math.cos((1437599.8 * jCenturies + 273.2 + 0 * 720) * DR)
                        + 0.0093 * Math.cos((884531.0 * jCenturies + 187.0 + 0 * 720) * DR)
                        + 0.0088 * Math.cos((471196.0 * jCenturies + 87.0 + 0 * 360) * DR)
                        + 0.0082 * Math.cos((371333.0 * jCenturies + 55.0 + 0 * 720) * DR);
        return latmoon;
    }
}
