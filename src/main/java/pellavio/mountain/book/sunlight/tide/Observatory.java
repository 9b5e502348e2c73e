/*
 * Holds one tide station's row from the observatory table, with its harmonic constants from the
 * tidal table, and predicts water levels from them. fromID and fromCursor load a station. When no
 * tidal rows exist for it, setNearestTide loads the closest station of two listed kinds into
 * nearest, and later predictions are answered from that station. Each prediction works out four
 * date-based mean angles, updates every component from TidalComponent.getTidails, and then sums
 * one cosine term per stored constant in getTideLevel.
 */
package pellavio.mountain.book.sunlight.tide;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

import pellavio.mountain.book.sunlight.tide.Astro.Com;
import pellavio.mountain.book.sunlight.tide.Tide.Lagrange;
import pellavio.mountain.book.sunlight.tide.Tide.Tidal.Tidal;
import pellavio.mountain.book.sunlight.tide.Tide.TidalComponent;
import pellavio.mountain.book.sunlight.tide.Tide.TidalHarmonicConstant;
import pellavio.mountain.book.sunlight.tide.Tide.Tide;
import pellavio.mountain.book.sunlight.tide.Tide.TideInfo;

/**
 * @file Observatory
 * @brief 潮位観測所のデータ
 * @code
 CREATE TABLE observatory (
 _id INTEGER, -- ID
 kind INTEGER, -- 種別
 name TEXT,    -- 名称
 reading TEXT, -- 読み
 region TEXT,  -- 地域
 address TEXT, -- 住所
 latitude REAL,-- 緯度(度)
 longitude REAL, -- 経度(度)
 zoom REAL,    -- Mapのズーム(実数)
 bearing REAL,  -- Mapの角度
 level REAL     -- 平均水面
 );
 * @endcode
 *
 *  -- tidal.observatory_id で observatory._id と結合します
 CREATE TABLE tidal (
 observatory_id INTEGER,
 symbol TEXT, -- 調和定数の記号
 amp REAL,    -- 振幅 cm
 ret REAL     -- 遅角[度]
 );
 *
 */
public class Observatory {
    // 調和定数(symbol, amp, ret)のリストから
    // 監視所名等とともにObservatory
    public int id;
    public int kind;
    public String name;
    public String reading;
    public String region;
    public String address;
    public LatLng pos;
    public float zoom;
    public float bearing;
    /**
     * Base height in the same unit as the amplitudes; every predicted level starts here, and the
     * surface figures below are offsets from it.
     */
    public double level;
    /**
     * Keyed by symbol, so a second constant with the same symbol replaces the first; an empty map
     * sends predictions to nearest.
     */
    public HashMap<String, Pair<TidalHarmonicConstant, Tidal>> constants = new HashMap<>();

    /**
     * Set only by setNearestTide when this station has no constants; it stays null if no station
     * passes the search limit.
     */
    public Observatory nearest;

    public void addConstant(TidalHarmonicConstant c) {
        // The component looked up by symbol is stored beside its constant so getTideLevel can read
        // its factors and corrections.
        Tidal t = TidalComponent.get(c.Symbol);
        constants.put(c.Symbol,  new Pair<>(c, t));
    }

    /**
     * Expects the cursor to be on an observatory row already; the fallback search opens its own
     * database.
     */
    static public Observatory fromCursor(Context context, SQLiteDatabase database, Cursor cursor) {
        Observatory obs = new Observatory();
        obs.id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        obs.kind = cursor.getInt(cursor.getColumnIndexOrThrow("kind"));
        obs.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        obs.reading = cursor.getString(cursor.getColumnIndexOrThrow("reading"));
        obs.region = cursor.getString(cursor.getColumnIndexOrThrow("region"));
        obs.address = cursor.getString(cursor.getColumnIndexOrThrow("address"));
        obs.pos = new LatLng(cursor.getDouble(cursor.getColumnIndexOrThrow("latitude")),
                cursor.getDouble(cursor.getColumnIndexOrThrow("longitude")));
        obs.zoom = cursor.getFloat(cursor.getColumnIndexOrThrow("zoom"));
        obs.bearing = cursor.getFloat(cursor.getColumnIndexOrThrow("bearing"));
        obs.level = cursor.getDouble(cursor.getColumnIndexOrThrow("level"));

        String args[] = {""+obs.id};
        Cursor c2 = database.query("tidal", null, "observatory_id = ?", args, null, null, null);
        // moveToFirst runs before the count check so the do-while can read the first row; the loop
        // ends when moveToNext finds no more rows.
        c2.moveToFirst();
        if ( 0 != c2.getCount() ) {
            // DBファイルから　調和定数を取り出す
            int columnIdx = c2.getColumnIndexOrThrow("symbol");
            int columnIdx_Amp = c2.getColumnIndexOrThrow("amp");
            int columnIdx_Ret = c2.getColumnIndexOrThrow("ret");
            do {
                TidalHarmonicConstant tc = new TidalHarmonicConstant(
                        c2.getString(columnIdx),
                        c2.getDouble(columnIdx_Amp),
                        c2.getDouble(columnIdx_Ret));
                obs.addConstant(tc);
            } while (c2.moveToNext());
        } else {
            // 調和定数が無いので、近傍から読んでくる
            obs.setNearestTide(context);
        }
        c2.close();
        return obs;
    }

    /**
     * Any exception is printed and yields null, so callers must handle a null result.
     */
    static public Observatory fromCursor(Context context, Cursor cursor) {
        Observatory obs = null;
        PellavioDBHelper helper = null;
        SQLiteDatabase database = null;
        try {
            helper = new PellavioDBHelper(context);
            database = helper.getReadableDatabase();
            obs = fromCursor(context, database, cursor);
            database.close();
            helper.close();
        } catch( Exception e ) {
            e.printStackTrace();
        } finally {
            if(database != null) database.close();
            if(helper != null) helper.close();
        }
        return obs;
    }

    /**
     * Returns null when no row has this id or when loading throws; only the first matching row is
     * used.
     */
    static public Observatory fromID(Context context, int id ) {

        Observatory obs = null;
        PellavioDBHelper helper = null;
        SQLiteDatabase database = null;

        try {
            helper = new PellavioDBHelper(context);
            database = helper.getReadableDatabase();
            String query = "_id = ?";
            String args[] = {""+id};

            Cursor cursor = database.query("observatory",
                    null, query, args, null, null, null);
            if ( cursor != null ) {
                if ( cursor.getCount() > 0 ) {
                    cursor.moveToFirst();
                    obs = fromCursor(context, cursor)
                    ;
                }
                cursor.close();
            }
            database.close();
            helper.close();
        } catch( Exception e ) {
            e.printStackTrace();
        } finally {
            if(database != null) database.close();
            if(helper != null) helper.close();
        }
        return obs;
    }

    /**
     * Index 0 is a placeholder so months 1 to 12 index directly; entry 2 is rewritten on each
     * getLevel call, and all instances share the array.
     */
    static private int daysInMonth[] = {
            0,31,28,31,30,31,30,31,31,30,31,30,31,
    };

    public double getLevel(Calendar calendar) {
        // With no constants, the nearest station answers; with neither, the sum below is just
        // this.level.
        if( constants.size() == 0 ) {
            if (nearest != null)
                return nearest.getLevel(calendar);
        }

        int iYear = calendar.get(Calendar.YEAR);
        int iMonth = calendar.get(Calendar.MONTH)+1;
        int iDay = calendar.get(Calendar.DAY_OF_MONTH);

        int iDayOfYear = 0;
        // 2月の日数(閏年判定)
        Calendar cTmp = Calendar.getInstance();
        cTmp.set(Calendar.YEAR, iYear);
        // Day 0 of March (index 2) rolls back to the last day of February under the default
        // lenient calendar, giving 29 for 2024 and 28 for 2023.
        cTmp.set(Calendar.MONTH, 2);
        cTmp.set(Calendar.DAY_OF_MONTH, 0);
        daysInMonth[2] = cTmp.get(Calendar.DAY_OF_MONTH);
        // For 5 March 2024 this sums 31 + 29 = 60, and the formulas add iDay - 1 = 4 for a day
        // count of 64.
        for (int i = 1; i < iMonth; i++) {
            iDayOfYear += daysInMonth[i];
        }

        // For 2024, (2024 + 3) / 4 is 506 in integer division, so the offset is 6; the year is
        // then counted from 2000.
        int iDayOffset = (int) Com.fix((iYear + 3) / 4) - 500;
        iYear -= 2000;

        double moonMean = 211.728 + 129.38471 * iYear + 13.1763960 * (iDayOfYear + (iDay - 1) + iDayOffset);
        moonMean = Com.rnd36(moonMean);
        double sunMean = 279.974 - 0.23871 * iYear + 0.985647 * (iDayOfYear + (iDay - 1) + iDayOffset);
        sunMean = Com.rnd36(sunMean);
        double perigeeMean = 83.298 + 40.66229 * iYear + 0.11140400 * (iDayOfYear + (iDay - 1) + iDayOffset);
        perigeeMean = Com.rnd36(perigeeMean);
        double nodeMean = 125.0710 - 19.32812 * iYear - 0.0529540 * (iDayOfYear + (iDay - 1) + iDayOffset);
        nodeMean = Com.rnd36(nodeMean);

        // 18.6何年 or 18.6年の
        for (Tidal tide : TidalComponent.getTidails()) {
            // This must run before getTideLevel, which reads each component's getF and getU for
            // this date's node and perigee angles.
            tide.calc(nodeMean, perigeeMean);
        }

        return getTideLevel( Com.calendar2time(calendar), moonMean, sunMean, perigeeMean, nodeMean );
    }
    // これは、高低潮の判定に使う
    public boolean isSage(Calendar calendar) {
        TideInfo info;
        // The hour of day as a fraction: 13:30 gives 13.5.
        double hours = calendar.get(Calendar.HOUR_OF_DAY)+calendar.get(Calendar.MINUTE)/60.0;
        final int divisions = 50;
        info = getTideInfo(calendar, divisions);
        Calendar yesterday = (Calendar)calendar.clone();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        Calendar tomorrow = (Calendar)calendar.clone();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // tmp0 は 配列のコピー
        List<Tide> tmp0 = new ArrayList<Tide>();
        TideInfo tmp = getTideInfo(yesterday, divisions);
        // Yesterday's last extremum moves 24 hours earlier and tomorrow's first moves 24 hours
        // later, so the list spans today; each adjacent day must yield at least one extremum.
        tmp.tides[tmp.tides.length-1].time -= 24.0;
        tmp0.add(tmp.tides[tmp.tides.length-1]);
        Collections.addAll(tmp0, info.tides);

        tmp = getTideInfo(tomorrow, divisions);
        tmp.tides[0].time += 24.0;
        tmp0.add(tmp.tides[0]);

        // Returns the high flag of the last extremum at or before now, so true means falling after
        // a high. Example: yesterday's high at 21.0 becomes -3.0; with today's first low at 4.2,
        // time 1.0 gives true.
        for( int i=0; i < tmp0.size()-1; i++) {
            if( tmp0.get(i).time <= hours && hours < tmp0.get(i+1).time) {
                return tmp0.get(i).high;
            }
        }
        return false;
    }

    public TideInfo getTideInfo(Calendar calendar, int divisions) {

        if( constants.size() == 0 ) {
            if (nearest != null)
                return nearest.getTideInfo(calendar, divisions);
        }

        DateTime dateTime = new DateTime(calendar);
        // 各日の0:00とする
        int iYear = dateTime.getYear();
        int iDayOfYear = dateTime.getDayOfYear() - 1;
        int iDayOffset = (int)Com.fix((iYear + 3) / 4) - 500;

        iYear -= 2000;

        double moonMean = 211.728 + 129.38471 * iYear + 13.1763960 * (iDayOfYear + iDayOffset);
        moonMean = Com.rnd36(moonMean);
        double sunMean = 279.974 - 0.23871 * iYear + 0.985647 * (iDayOfYear + iDayOffset);
        sunMean = Com.rnd36(sunMean);
        double perigeeMean = 83.298 + 40.66229 * iYear + 0.11140400 * (iDayOfYear + iDayOffset);
        perigeeMean = Com.rnd36(perigeeMean);
        double nodeMean = 125.0710 - 19.32812 * iYear - 0.0529540 * (iDayOfYear + iDayOffset);
        nodeMean = Com.rnd36(nodeMean);

        // 18.6何年 or 18.6年の
        for (Tidal tide : TidalComponent.getTidails()) {
            tide.calc(nodeMean, perigeeMean);
        }

        // For 50 divisions, each step is 0.48 hours.
        double timestep = 24.0 / divisions;

        Lagrange lag = new Lagrange();

        TideInfo info = new TideInfo();
        info.levels = new double[divisions+1];
        List<Tide> tides = new ArrayList<>();

        int nTides = 0;
        // Sampling runs five steps past each midnight so that extrema near 0:00 or 24:00 still
        // have neighbours on both sides.
        for (int i = -5; i < divisions+5; ++i) {
            final double time = i * timestep;
            final double tideLevel = getTideLevel(time, moonMean, sunMean, perigeeMean, nodeMean);
            // A return of 1 is treated as an extremum: lag1 is its time in hours, lag2 its level,
            // and a negative sg[3] marks a high.
            if( lag.check(time, tideLevel ) == 1) {
                // 最大8個のピーク値、翌日の0:00以降は含めない
                if( nTides < 8 && lag.lag1 < 24.0 ) {
                    Tide tide = new Tide();
                    tide.time = (float)lag.lag1;
                    tide.level = lag.lag2;
                    tide.high = (lag.sg[3] < 0);
                    tides.add(tide);
                }
                nTides++;
            }
            // levels keeps divisions + 1 samples from 0:00 to 24:00 inclusive, 51 for 50
            // divisions; margin samples are dropped.
            if ( 0 <= i && divisions >= i )
                info.levels[i] = tideLevel;
        }
        info.tides = tides.toArray(new Tide[tides.size()]);
        return info;
    }

    /**
     * @return 潮の満ち引きレベル (cm 単位)
     */
    private double getTideLevel(double time,
                               double moonMean,
                               double sunMean,
                               double perigeeMean,
                               double nodeMean) {
        // observatory の平均水面に各分潮を足し込む
        double level = this.level;
        // Each term is f times amplitude times the cosine of the phase; with f 1, amplitude 50 and
        // phase 60 degrees, it adds 25.
        for( Pair<TidalHarmonicConstant, Tidal> pair : constants.values() ) {
            TidalHarmonicConstant c = pair.first;
            Tidal tide = pair.second;
            double arg = Com.rnd36(tide.S * moonMean + tide.H * sunMean
                    + tide.P * perigeeMean + tide.C);

            // 分潮の角速度[度/時]
            double speed = tide.T * 15.0 + tide.S * 0.54901652 + tide.H * 0.04106864 + tide.P * 0.00464181;

            // 経度補正と JST(+9時間) からの時刻補正の後、遅角を引く
            level += tide.getF() * c.Amp * Math.cos(Math.toRadians(Com.rnd36(arg + tide.getU()
                    - tide.T * -pos.longitude + speed * (time + -9.0) - c.Ret)));
        }
        return level;
    }

    private void setNearestTide(Context context) {

        // A station counts only when the cosine of its angular distance exceeds the cosine of this
        // fixed angle.
        double cosMinQ = Math.cos(0.007848061528802385);
        double radLat = Math.toRadians( pos.latitude);
        double radLng = Math.toRadians( pos.longitude);
        double sinlat = Math.sin(radLat);
        double coslat = Math.cos(radLat);
        double sinlng = Math.sin(radLng);
        double coslng = Math.cos(radLng);

        // Rows must carry sinlat, coslat, sinlng and coslng columns; the sum is the cosine of the
        // angle to this position, since the bracket equals the cosine of the longitude difference.
        String distance = ",(sinlat*" + sinlat + " + coslat*" + coslat +
                "*(coslng*" + coslng + "+sinlng*" + sinlng +")) AS distcos ";
        String where = (" WHERE (kind = "
                + "12289 OR kind = 8193) AND distcos > " + cosMinQ);
        PellavioDBHelper helper = new PellavioDBHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        // Sorting that cosine descending puts the closest station first, and LIMIT 1 keeps only
        // it.
        Cursor cursor = db.rawQuery("SELECT * " +
                distance +
                " FROM observatory" +
                where +
                " ORDER BY distcos DESC LIMIT 1", null);
        if ( cursor.moveToFirst() ) {
            // The chosen station loads its own constants; if it has none, it searches again from
            // its own position.
            nearest = Observatory.fromCursor(context, cursor);
        }

        cursor.close();
        db.close();
        helper.close();
    }

    /** TODO: 最低水面
     * @return
     */
    public double getMinimumWaterSurface() {
        // Throws if M2, S2, K1 or O1 is missing. With level 100 and amplitudes 50, 20, 15 and 10,
        // the result is 5.
        double m2 = this.constants.get("M2").first.Amp;
        double s2 = this.constants.get("S2").first.Amp;
        double k1 = this.constants.get("K1").first.Amp;
        double o1 = this.constants.get("O1").first.Amp;
        return this.level - (m2 + s2 + k1 + o1);
    }

    /** TODO: 最高水面
     * @return
     */
    public double getMaximumWaterSurface() {
        double m2 = this.constants.get("M2").first.Amp;
        double s2 = this.constants.get("S2").first.Amp;
        double k1 = this.constants.get("K1").first.Amp;
        double o1 = this.constants.get("O1").first.Amp;
        // Same figures: 100 + 95 = 195.
        return this.level + (m2 + s2 + k1 + o1);
    }

    // 点における 大潮升
    public double getSpringTideRise() {
        double of = getMinimumWaterSurface();
        // level minus the minimum is the sum of the four amplitudes, so the figures above give 95
        // + 70 = 165.
        return (this.level - of)+ (this.constants.get("M2").first.Amp + this.constants.get("S2").first.Amp);
    }

    // 点における 小潮升
    public double getNeapRise() {
        double of = getMinimumWaterSurface();
        // Same figures: 95 + (50 - 20) = 125.
        return (this.level - of) + (this.constants.get("M2").first.Amp - this.constants.get("S2").first.Amp);
    }

    // 点における 大潮時潮差
    public double getSpringTideDifference() {
        double ml = this.constants.get("M2").first.Amp;
        double sl = this.constants.get("S2").first.Amp;
        // (50 + 20) * 2 = 140 with the amplitudes above.
        return (ml + sl) * 2;
    }

    // 点における 小潮時潮差
    public double getNeapDifference() {
        double ml = this.constants.get("M2").first.Amp;
        double sl = this.constants.get("S2").first.Amp;
        // (50 - 20) * 2 = 60; the result is negative if S2 exceeds M2.
        return (ml - sl) * 2;
    }
}
