/*
 * Root response object, wrapping the data element as its only field.
 */
package pellavio.mountain.book.sunlight.tide.Marine;

public class WwoElement {
    public DataElement data;
}
