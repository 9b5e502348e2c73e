/*
 * Holds a fixed, process-wide catalogue of tidal constituents that is built once and offered both
 * as an ordered array and as a lookup by symbol. Entries are plain Tidal objects or Tidal
 * subclasses, each given a symbol, five integers, a double and a description. The groups follow
 * the headings from long-period through one-sixth-day, and the first integer equals each group's
 * count per day from its heading (0, 1, 2, 3, 4, 6). The map and the array share the same
 * instances.
 */
package pellavio.mountain.book.sunlight.tide.Tide;

import java.util.HashMap;

import pellavio.mountain.book.sunlight.tide.Tide.Tidal.Tidal;
import pellavio.mountain.book.sunlight.tide.Tide.Tidal.Tidal2MK6;
import pellavio.mountain.book.sunlight.tide.Tide.Tidal.TidalJ1;
import pellavio.mountain.book.sunlight.tide.Tide.Tidal.TidalK1;
import pellavio.mountain.book.sunlight.tide.Tide.Tidal.TidalK2;
import pellavio.mountain.book.sunlight.tide.Tide.Tidal.TidalKJ2;
import pellavio.mountain.book.sunlight.tide.Tide.Tidal.TidalL2;
import pellavio.mountain.book.sunlight.tide.Tide.Tidal.TidalM1;
import pellavio.mountain.book.sunlight.tide.Tide.Tidal.TidalM2;
import pellavio.mountain.book.sunlight.tide.Tide.Tidal.TidalM2M;
import pellavio.mountain.book.sunlight.tide.Tide.Tidal.TidalM2P2;
import pellavio.mountain.book.sunlight.tide.Tide.Tidal.TidalM2P3;
import pellavio.mountain.book.sunlight.tide.Tide.Tidal.TidalM3;
import pellavio.mountain.book.sunlight.tide.Tide.Tidal.TidalMK2;
import pellavio.mountain.book.sunlight.tide.Tide.Tidal.TidalMK3;
import pellavio.mountain.book.sunlight.tide.Tide.Tidal.TidalMO3;
import pellavio.mountain.book.sunlight.tide.Tide.Tidal.TidalMf;
import pellavio.mountain.book.sunlight.tide.Tide.Tidal.TidalMm;
import pellavio.mountain.book.sunlight.tide.Tide.Tidal.TidalO1;
import pellavio.mountain.book.sunlight.tide.Tide.Tidal.TidalOO1;
import pellavio.mountain.book.sunlight.tide.Tide.Tidal.TidalOQ2;

public class TidalComponent{
    
    /**
     * Catalogue in the order written below; getTidails hands out this same array object, so a
     * write into it is seen by every caller and by get.
     */
    private static Tidal[] _tidals;
    /**
     * Keyed by the upper-cased Symbol and filled in the static block after the array is built.
     */
    private static HashMap<String, Tidal> _map;

    /**
     * Exact, case-sensitive match against upper-cased keys: get("M2") finds M2, but get("m2") and
     * get("Rho1") return null while "RHO1" works. Greek symbols are upper-cased too, so μ2 is
     * found only under capital Mu, "Μ2". An unknown or null symbol yields null.
     */
    public static Tidal get(String symbol)
    {
        if (_map.containsKey(symbol))
        {
            return _map.get(symbol);
        }

        return null;
    }

    /**
     * Runs once when the class initializes, before get or getTidails can execute, so neither ever
     * sees the static fields unset.
     */
    static
    {
        // Latin and Greek spellings of one constituent (Rho1/ρ1, Pi1/π1, Psi1/ψ1, Phi1/φ1, Mu2/μ2,
        // Nu2/ν2, Lam2/λ2) are separate objects with identical arguments, so anything iterating
        // the array visits each of these constituents twice.
        _tidals = new Tidal[] {
                // 長周期潮汐成分
                new Tidal("Sa",     0,   0,   1,   0,   0,     0.012,  "**太陽年周潮"),
                new Tidal("Ssa",    0,   0,   2,   0,   0,     0.012,  "**太陽半年周潮"),
                new TidalMm("Mm",   0,   1,   0,  -1,   0,     0.083,  "太陰月周潮"),
                new TidalM2M("MSf", 0,   2,  -2,   0,   0,     0.014,  "S2-M2"),
                new TidalMf("Mf",   0,   2,   0,   0,   0,     0.156,  "太陰半月周潮"),

                // 一日周潮
                new TidalO1("2Q1",  1,  -4,   1,   2, 270,     0.010, ""),
                new TidalO1("σ1",   1,  -4,   3,   0, 270,     0.012, ""),
                new TidalO1("Q1",   1,  -3,   1,   1, 270,     0.072,  "主太陰楕率潮"),
                new TidalO1("Rho1", 1,  -3,   3,  -1, 270,     0.014, ""),
                new TidalO1("ρ1",   1,  -3,   3,  -1, 270,     0.014, ""),
                new TidalO1("O1",   1,  -2,   1,   0, 270,     0.377,  "主太陰日周潮"),
                new TidalM2("MP1",  1,  -2,   3,   0,  90,     0.0,    "M2-P1"),
                new TidalM1("M1",   1,  -1,   1,   0,  90,     0.040,  "副太陰楕率潮"),
                new TidalJ1("χ1",   1,  -1,   3,  -1,  90,     0.006, ""),
                new Tidal("Pi1",    1,   0,  -2,   0, 193,     0.010,  "主太陰楕率潮"),
                new Tidal("π1",     1,   0,  -2,   0, 193,     0.010,  "主太陰楕率潮"),
                new Tidal("P1",     1,   0,  -1,   0, 270,     0.176,  "主太陰日周潮"),
                new Tidal("S1",     1,   0,   0,   0, 180,     0.004,  "**"),
                new TidalK1("K1",   1,   0,   1,   0,  90,     0.531,  "日月合成日周潮"),   
                new Tidal("Psi1",   1,   0,   2,   0, 167,     0.004,  "副太陰楕率潮"),
                new Tidal("ψ1",     1,   0,   2,   0, 167,     0.004,  "副太陰楕率潮"),
                new Tidal("Phi1",   1,   0,   3,   0,  90,     0.008,  "２次太陰日周潮"),
                new Tidal("φ1",     1,   0,   3,   0,  90,     0.008,  "２次太陰日周潮"),
                new TidalJ1("θ1",   1,   1,  -1,   1,  90,     0.006, ""),
                new TidalJ1("J1",   1,   1,   1,  -1,  90,     0.030,  "小太陰楕率潮"),
                new TidalO1("SO1",  1,   2,  -1,   0,  90,     0.005, ""),
                new TidalOO1("OO1", 1,   2,   1,   0,  90,     0.016,  "２次太陰日周潮"),
                
                // 半日周潮
                new TidalOQ2("OQ2", 2,  -5,   2,   1, 180,     0.0,    ""),
                new TidalM2P2("MNS2",2,  -5,   4,   1,   0,     0.0,    ""),
                new TidalM2("2N2",  2,  -4,   2,   2,   0,     0.023,  "２次太陰楕率潮"),
                new TidalM2("Mu2",  2,  -4,   4,   0,   0,     0.028,  "太陽二均差潮"),
                new TidalM2("μ2",   2,  -4,   4,   0,   0,     0.028,  "太陽二均差潮"),
                new TidalM2("N2",   2,  -3,   2,   1,   0,     0.174,  "主太陰楕率潮"),
                new TidalM2("Nu2",  2,  -3,   4,  -1,   0,     0.033,  "主太陰出差潮"),
                new TidalM2("ν2",   2,  -3,   4,  -1,   0,     0.033,  "主太陰出差潮"),
                new TidalO1("OP2",  2,  -2,   0,   0, 180,     0.0,    ""),
                new TidalM2("M2",   2,  -2,   2,   0,   0,     0.908,  "主太陰半日周潮"),
                new TidalMK2("MKS2",2,  -2,   4,   0,   0,     0.0,    ""),
                new TidalM2("Lam2", 2,  -1,   0,   1, 180,     0.007,  "副太陰出差潮"),
                new TidalM2("λ2",   2,  -1,   0,   1, 180,     0.007,  "副太陰出差潮"),
                new TidalL2("L2",   2,  -1,   2,  -1, 180,     0.026,  "副太陰楕率潮"),
                new Tidal("T2",     2,   0,  -1,   0, 283,     0.025,  "主太陰楕率潮"),
                new Tidal("S2",     2,   0,   0,   0,   0,     0.423,  "主太陰半日周潮"),
                new Tidal("R2",     2,   0,   1,   0, 257,     0.004,  "副太陰楕率潮"),
                new TidalK2("K2",   2,   0,   2,   0,   0,     0.115,  "日月合成半日潮"),
                new TidalM2P2("MSN2",2,  1,   0,  -1,   0,     0.0,    ""),
                new TidalKJ2("KJ2", 2,   1,   2,  -1, 180,     0.0,    ""),
                new TidalM2M("2SM2",2,   2,  -2,   0,   0,     0.0,    ""),
                
                // １／３日周潮
                new TidalMO3("MO3", 3,  -4,   3,   0, 270,     0.0,    ""),
                new TidalM3("M3",   3,  -3,   3,   0, 180,     0.0,    ""),
                new TidalO1("SO3",  3,  -2,   1,   0, 270,     0.0,    ""),
                new TidalMK3("MK3", 3,  -2,   3,   0,  90,     0.0,    ""),
                new TidalK1("SK3",  3,   0,   1,   0,  90,     0.0,    ""),
                
                // １／４日周潮
                new TidalM2P2("MN4",4,  -5,   4,   1,   0,     0.0,    ""),
                new TidalM2P2("M4", 4,  -4,   4,   0,   0,     0.0,    ""),
                new TidalM2("SN4",  4,  -3,   2,   1,   0,     0.0,    ""),
                new TidalM2("MS4",  4,  -2,   2,   0,   0,     0.0,    ""),
                new TidalMK2("MK4", 4,  -2,   4,   0,   0,     0.0,    ""),      
                new Tidal("S4",     4,   0,   0,   0,   0,     0.0,    ""),
                new TidalK2("SK4",  4,   0,   2,   0,   0,     0.0,    ""),
                
                // １／６日周潮
                new TidalM2P3("2MN6",   6, -7, 6,   1,  0,    0.0,    ""),
                new TidalM2P3("M6",     6, -6, 6,   0,  0,    0.0,    ""),
                new TidalM2P2("MSN6",   6, -5, 4,   1,  0,    0.0,    ""),
                new TidalM2P2("2MS6",   6, -4, 4,   0,  0,    0.0,    ""),
                new Tidal2MK6("2MK6",   6, -4, 6,   0,  0,    0.0,    ""),
                new TidalM2("2SM6",     6, -2, 2,   0,  0,    0.0,    ""),
                new TidalMK2("MSK6",    6, -2, 4,   0,  0,    0.0,    ""),
        };

        // No two symbols collide after upper-casing, so no put overwrites another and the map ends
        // with one key per array element.
        _map = new HashMap<String,Tidal>(_tidals.length);

        for (Tidal tidal : _tidals)
        {
            // Only the key is upper-cased; the Tidal keeps its own Symbol, so key "MF" holds the
            // object whose Symbol is "Mf".
            _map.put(tidal.Symbol.toUpperCase(), tidal);
        }
    }
    
    /**
     * Returns the live array in declaration order, not a copy.
     */
    public static Tidal[] getTidails()
    {
        return _tidals;
    }
}
