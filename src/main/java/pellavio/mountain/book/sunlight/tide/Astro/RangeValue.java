/*
 * Immutable holder pairing an int range from start to end with the string value for it.
 */
package pellavio.mountain.book.sunlight.tide.Astro;

/**
 * 範囲(start〜end)と、その範囲の値
 */
class RangeValue {
    final int start;
    final int end;
    final String value;

    RangeValue(int start, int end, String value) {
        this.start = start;
        this.end = end;
        this.value = value;
    }
}
