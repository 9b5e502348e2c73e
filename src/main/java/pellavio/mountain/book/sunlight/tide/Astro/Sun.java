/*
 * Computes the sun's transit, rise and set, and civil and astronomical twilight, for a date and
 * location, as hours. The constructor runs sunCalc, where sun_meripass finds the transit and
 * sunEventTime finds each morning and evening event. Each search is seeded by the previous event's
 * result, and all seven values are converted from degrees of time to hours at the end. The value
 * 360 marks an event that does not occur and is carried through unchanged. long_sun also supplies
 * Moon with the sun's longitude.
 */
package pellavio.mountain.book.sunlight.tide.Astro;

import com.google.android.gms.maps.model.LatLng;

import java.util.Calendar;

public class Sun {
    static double DR = 0.0174532925199433;
    static double RD = 57.29577951308232;

    // _sun_event[0]:天文薄明,[1]市民薄明,[2]日出,[3]南中,[4]日没,[5]市民薄明,[6]天文薄明,

    private double _sun_event[] = new double[7];

    public Sun(Calendar calendar,LatLng latLng) {
        double serial = Com.serial(calendar);
        sunCalc(serial, 135,latLng.latitude,latLng.longitude);

    }
    public double getDawn(){return _sun_event[1];}
    public double getSunrise(){return _sun_event[2];}
    public double getCulmination(){return _sun_event[3];}
    public double getSunset(){return _sun_event[4];}
    public double getDusk(){return _sun_event[5];}
    /**
     * @param num	算出したい値(0:天文薄明,1市民薄明,2日出,3南中,4日没,5市民薄明,6天文薄明)
     */
    private double getSunEvent(int num){
        return _sun_event[num];
    }


    //太陽の黄経
    public static double long_sun(double t) {
        double lonsun;
        // λ = M + 1.91 sin M − 77.06 degrees, with mean anomaly M taken from t in centuries; e.g.
        // M = 90 gives 14.85 before Com.rnd36.
        double anomaly = Com.rnd36(t * 36000.77) + 357.53;
        lonsun = (77.06 - Math.sin(DR * anomaly) * 1.91);
        lonsun = anomaly - lonsun;
        lonsun=Com.rnd36(lonsun);
        return lonsun;
    }

    private void sunCalc(double seiji, double subuntimegen_jikan, double ido, double keido) {

        _sun_event[3]=sun_meripass(seiji, keido);//南中時刻
        double meri1 = _sun_event[3];//南中時刻．世界時の意味
        // Morning events work inward from the transit: astronomical twilight first, then civil
        // twilight from that result, then sunrise from civil twilight; a 360 result keeps the
        // previous seed. The evening chain below repeats this with dt2 = 1.
        _sun_event[0]=sunEventTime(-18, -1, meri1, seiji, ido, keido);

        if (_sun_event[0] != 360) {
            meri1 = _sun_event[0];
        }
        _sun_event[1]=sunEventTime(-6, -1, meri1, seiji, ido, keido);

        if (_sun_event[1] != 360) {
            meri1 = _sun_event[1];
        }
        _sun_event[2]=sunEventTime(-0.9033333333333334, -1, meri1, seiji, ido, keido);

        meri1 = _sun_event[3];
        _sun_event[6]=sunEventTime( -18, 1, meri1, seiji, ido, keido);

        if (_sun_event[6] != 360) {
            meri1 = _sun_event[6];
        }
        _sun_event[5]=sunEventTime( -6, 1, meri1, seiji, ido, keido);

        if (_sun_event[5] != 360) {
            meri1 = _sun_event[5];
        }
        _sun_event[4]=sunEventTime( -0.9033333333333334, 1, meri1, seiji, ido, keido);


        int i=0;
        // (tm + 135)/15 turns degrees of time into hours, e.g. −45 gives 6.0; 360 markers stay
        // 360.
        for (i = 0; i < 7; i++) {
            double tm = _sun_event[i];
            if (tm != 360) {
                tm = (tm + subuntimegen_jikan) / 15;
            }
            _sun_event[i] = tm;
        }
    }

    //高度dt1となる時刻を反復計算で求める（dt2:-1で昇る側、1で沈む側）
    private double sunEventTime(double dt1, double dt2, double meri, double seiji, double ido, double keido) {
        // Makes two passes. Each pass gets the sun's RA and declination at the current guess and
        // its hour angle there (meri2, wrapped into [−180, 180]). It then moves the guess to
        // transit ± H, where H is the hour angle at altitude dt1.
        for (int i = 1; i < 3; i++) {
            double dayFraction = meri / 360;
            double jc = seiji + dayFraction;
            double t = jc / 36525;
            double ep = 23.44;

            double cs = Math.cos(long_sun(t) * DR);
            double sn = Math.sin(long_sun(t) * DR) * Math.cos(DR * ep);
            double tn = Math.sin(long_sun(t) * DR) * Math.sin(DR * ep);

            double RA = Com.rnd36(Math.atan2(sn, cs) * RD);
            double Decl = Math.atan(tn / Math.sqrt(cs * cs + sn * sn)) * RD;

            double meri2 = Com.rnd36(Com.rnd36(jc * 36000.7695 / 36525 + 100.4604 + dayFraction * 360) - RA) + keido;
            if (meri2 > 180) meri2 = meri2 - 360;
            if (meri2 < -180) meri2 = meri2 + 360;

            double H = riseset(dt1, ido, Decl);
            if (H == 360) {
                return 360;
            }
            meri = H * dt2 + meri - meri2;

            double se1val = meri + keido;
            // When meri + keido leaves [0, 360], the event falls outside the day: the 360 marker.
            if ((se1val < 0) || (360 < se1val)) {
                return 360;
            }
        }
        return meri;
    }

    //反復計算で南中時刻を求める
    private double sun_meripass(double seiji, double keido) {
        // Starts at 180 − longitude (45 for longitude 135) and twice subtracts the sun's hour
        // angle at the guess, moving the guess toward the instant the hour angle is zero.
        double meri = 180 - keido;

        for (int i = 1; i < 3; i++) {
            double y0 = meri / 360;
            double y1 = seiji + y0;
            double jc = y1 / 36525;
            double lambda = long_sun(jc) * DR;
            double beta = DR * 23.44;
            double cs = Math.cos(lambda);
            double sn = Math.sin(lambda) * Math.cos(beta);

            double tn = Math.sin(lambda) * Math.sin(beta);

            double RA = Com.rnd36(Math.atan2(sn, cs) * RD);

            double gst = Com.rnd36(y1 * 36000.7695 / 36525 + 100.4604 + y0 * 360);
            double meri2 = Com.rnd36(gst - RA) + keido;
            if (meri2 > 180) meri2 = meri2 - 360;
            if (meri2 < -180) meri2 = meri2 + 360;

            meri = meri - meri2;
        }
        return meri;
    }


    //日出の時刻角を求める
    private  double riseset(double iti, double seido, double Decl) {
        // cos H = (sin h − sin φ sin δ)/(cos φ cos δ) for altitude iti. Beyond [−1, 1] the
        // altitude is never reached and 360 is returned; otherwise H lies in [0, 180] degrees.
        double a = (Math.sin(iti * DR) - Math.sin(DR * seido) * Math.sin(DR * Decl)) / Math.cos(seido * DR) / Math.cos(Decl * DR);
        ///360は出没が無い場合のダミーの値
        double H = 360;
        if ((a < -1) || (1 < a)) return H;
        H =   Math.acos(a) * RD;
        return H;
    }
}
