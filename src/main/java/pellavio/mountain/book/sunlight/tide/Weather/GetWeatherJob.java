/*
 * Runs a weather fetch as a background job on the Path job queue, with priority 500 and a network
 * requirement. The constructor stores the location, time range, cache flag and callback. onRun
 * passes them to a new WeatherService's getWeather. A throw from that run is not retried, and the
 * add and cancel hooks do nothing.
 */
package pellavio.mountain.book.sunlight.tide.Weather;

import com.google.android.gms.maps.model.LatLng;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import org.joda.time.DateTime;

public class GetWeatherJob extends Job {
    LatLng _pos;
    DateTime _start;
    DateTime _end;
    boolean _useCache;
    WeatherCallback _callback;

    public GetWeatherJob(LatLng location, DateTime start, DateTime end, boolean useCache, WeatherCallback callback) {
        // This job requires network connectivity.
        super(new Params(500).requireNetwork());
        _pos = location;
        _start = start;
        _end = end;
        _callback = callback;
        _useCache = useCache;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        WeatherService service = new WeatherService();
        service.getWeather(_pos, _start, _end, _useCache, _callback);
    }

    @Override
    protected void onCancel() {
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Never retry a failed run.
        return false;
    }
}
