/*
 * Checks the tide computed for Tokyo, observatory 1. High and low waters must be real turning
 * points of the computed level, alternating through the day. Their timing must fit the moon: at
 * new moon the highs sit about 5 h 34 min after transit, spring range beats neap range, and highs
 * come about every 12 h 25 min over a week. The nodal corrections f and u of the M1 and L2
 * constituents are checked against values worked by hand.
 */
package pellavio.mountain.book.sunlight.tide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pellavio.mountain.book.sunlight.tide.Tide.Tidal.Tidal;
import pellavio.mountain.book.sunlight.tide.Tide.Tide;
import pellavio.mountain.book.sunlight.tide.Tide.TidalComponent;
import pellavio.mountain.book.sunlight.tide.Tide.TideInfo;

@RunWith(RobolectricTestRunner.class)
public class TideTest {
    // 東京(1番目の観測所)
    static Observatory tokyo() {
        return Observatory.fromID(RuntimeEnvironment.getApplication(), 1);
    }

    /**
     * Converts the 1-based month to Calendar's 0-based one and splits a fractional hour into hour
     * and rounded minutes, e.g. 4.95 gives 4:57; a fraction that rounds to 60 minutes is carried
     * into the next hour by the lenient calendar.
     */
    static Calendar at(int y, int m, int d, double hour) {
        Calendar c = new GregorianCalendar(y, m - 1, d, (int) hour, (int) Math.round(hour % 1 * 60));
        return c;
    }

    @Test
    public void highsAndLowsAreWhereTheLevelTurns() {
        Observatory obs = tokyo();
        assertEquals("東京", obs.name);
        TideInfo info = obs.getTideInfo(at(2025, 1, 29, 0), 50);
        // Four turning points on this day.
        assertEquals(4, info.tides.length);
        for (int i = 0; i < info.tides.length; i++) {
            Tide t = info.tides[i];
            // High and low waters alternate.
            if (i > 0) assertNotEquals(info.tides[i - 1].high, t.high);
            double level = obs.getLevel(at(2025, 1, 29, t.time));
            // The level recomputed at the reported time, rounded to the minute, stays within 2 of
            // the reported level.
            assertEquals(t.level, level, 2);
            for (double dt : new double[]{-0.5, 0.5}) {
                double side = obs.getLevel(at(2025, 1, 29, t.time + dt));
                // Half an hour either side, the level is lower around a high and higher around a
                // low.
                assertTrue(t.high ? side < level : side > level);
            }
        }
    }

    @Test
    public void highWaterComesEveryTwelveHoursTwentyFiveMinutesAfterTheMoon() {
        Observatory obs = tokyo();
        // 新月(1/29 21:36)の日: 月の南中は11:34、太陽の南中は11:54。M2(遅角154.6度 / 28.98度毎時)と
        // S2(180.5度 / 30度毎時)を振幅で重み付けると、満潮は南中の後 5時間34分ほどで 4:57 と 17:14。
        // 日潮不等で午前と午後は逆にずれるので、二つの平均を見る。
        TideInfo spring = obs.getTideInfo(at(2025, 1, 29, 0), 50);
        List<Double> highs = new ArrayList<>();
        double low = Double.MAX_VALUE, high = -Double.MAX_VALUE;
        for (Tide t : spring.tides) {
            if (t.high) highs.add((double) t.time);
            low = Math.min(low, t.level);
            high = Math.max(high, t.level);
        }
        assertEquals(2, highs.size());
        // The expected mean is (4.95 + 17.233) / 2 ≈ 11.09 h, with half an hour of slack.
        assertEquals((4 + 57 / 60.0 + 17 + 14 / 60.0) / 2, (highs.get(0) + highs.get(1)) / 2, 0.5);
        // 大潮の潮差は小潮(2/5)より大きい
        double neap = 0;
        // Neap range is taken as twice the largest departure from the station's mean level
        // obs.level.
        for (Tide t : obs.getTideInfo(at(2025, 2, 5, 0), 50).tides) neap = Math.max(neap, Math.abs(t.level - obs.level) * 2);
        assertTrue(high - low > 150);
        assertTrue(high - low > neap);

        // 一週間の満潮の間隔の平均は 12時間25分
        List<Double> times = new ArrayList<>();
        for (int d = 0; d < 7; d++) {
            for (Tide t : obs.getTideInfo(at(2025, 1, 29 + d, 0), 50).tides) {
                if (t.high) times.add(d * 24.0 + t.time);
            }
        }
        // With n highs, the mean interval is (last − first) / (n − 1), in hours counted from the
        // first day's midnight.
        double mean = (times.get(times.size() - 1) - times.get(0)) / (times.size() - 1);
        // 12 h 25 min is 12.417 h, allowed 0.2 h of error.
        assertEquals(12 + 25 / 60.0, mean, 0.2);
    }

    @Test
    public void m1AndL2TakeTheirOwnNodalCorrectionInDegrees() {
        // Observatory と同じく calc(月の昇交点 N, 近地点 p) を度で渡す
        Tidal m1 = TidalComponent.get("M1");
        Tidal l2 = TidalComponent.get("L2");

        // M1: f cos u = 2 cos p + 0.4 cos(p-N), f sin u = sin p + 0.2 sin(p-N)
        m1.calc(0, 0);
        // At N = p = 0 the M1 terms give f = 2 + 0.4 = 2.4 and u = 0.
        assertEquals(2.4, m1.getF(), 1e-9);
        assertEquals(0, m1.getU(), 1e-9);
        // p = 135度: 2.4 (cos 135, sin 135 / 2) は第2象限で u = 180 - atan(0.5) = 153.43度
        m1.calc(0, 135);
        // At p = 135°: f = 2.4·√0.5 and 1.2·√0.5 combined, i.e. √(2.88 + 0.72) = √3.6.
        assertEquals(Math.sqrt(3.6), m1.getF(), 1e-9);
        assertEquals(153.435, m1.getU(), 1e-3);

        // L2: f cos u = 1 - 0.2505 cos 2p - 0.1102 cos(2p-N) - 0.0156 cos(2p-2N) - 0.037 cos N
        l2.calc(0, 0);
        // At N = p = 0: 1 − 0.2505 − 0.1102 − 0.0156 − 0.037 = 0.5867, with no sine term, so u =
        // 0.
        assertEquals(0.5867, l2.getF(), 1e-9);
        assertEquals(0, l2.getU(), 1e-9);
        // p = 45度: f cos u = 1 - 0.037 = 0.963, f sin u = -0.2505 - 0.1102 - 0.0156 = -0.3763 で u = -21.34度
        l2.calc(0, 45);
        assertEquals(Math.hypot(0.963, 0.3763), l2.getF(), 1e-9);
        assertEquals(-21.343, l2.getU(), 1e-3);
    }
}
