/*
 * Carries one boolean, set at construction and read through useCache().
 */
package pellavio.mountain.book.sunlight.tide.Weather;

public class WeatherRefreshEvent {
	public boolean _useCache;
	public WeatherRefreshEvent(boolean useCache) {
		_useCache = useCache;
	}

	public boolean useCache(){
		return _useCache;
	}
}
