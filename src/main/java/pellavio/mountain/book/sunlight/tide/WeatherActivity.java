/*
 * Hosts WeatherFragment and hands it the launching intent's extras unchanged as its arguments.
 */
package pellavio.mountain.book.sunlight.tide;

import android.os.Bundle;

import pellavio.mountain.book.sunlight.tide.Weather.WeatherFragment;

public class WeatherActivity extends DebugActivityEx {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // extras "observatory_id" と "weather" をそのまま渡す
            WeatherFragment fragment = new WeatherFragment();
            fragment.setArguments(getIntent().getExtras());
            getFragmentManager().beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
        }
    }
}
