/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package pellavio.mountain.book.sunlight.tide.Weather;

public class AlertRequestEvent {
}
