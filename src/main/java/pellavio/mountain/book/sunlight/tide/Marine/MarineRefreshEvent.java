/*
 * Event value carrying a fetched WwoElement plus two flags, disk and firebase, set once by the
 * constructor.
 */
package pellavio.mountain.book.sunlight.tide.Marine;

public class MarineRefreshEvent {
    public WwoElement wwoElement;
    public boolean disk;
    public boolean firebase;

    public MarineRefreshEvent(WwoElement wwoElement, boolean disk, boolean firebase) {
        this.wwoElement = wwoElement;
        this.disk = disk;
        this.firebase = firebase;
    }
}
