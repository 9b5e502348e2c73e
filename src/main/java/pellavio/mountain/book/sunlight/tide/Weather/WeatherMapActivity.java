/*
 * Shows the weather map screen by setting its layout and adding a WeatherMapFragment into the
 * container. The fragment is added only on first creation, because after recreation the fragment
 * manager restores the existing one.
 */
package pellavio.mountain.book.sunlight.tide.Weather;

import android.os.Bundle;

import pellavio.mountain.book.sunlight.tide.DebugActivityEx;
import pellavio.mountain.book.sunlight.tide.R;

public class WeatherMapActivity extends DebugActivityEx {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_weather_map);
        if (savedInstanceState == null) {
            WeatherMapFragment fragment = new WeatherMapFragment();
            getFragmentManager().beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
        }
    }
}
