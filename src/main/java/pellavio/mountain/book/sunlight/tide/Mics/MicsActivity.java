/*
 * Hosts a MicsFragment in R.id.container through the framework fragment manager.
 */
package pellavio.mountain.book.sunlight.tide.Mics;

import android.os.Bundle;

import pellavio.mountain.book.sunlight.tide.DebugActivityEx;
import pellavio.mountain.book.sunlight.tide.R;

public class MicsActivity extends DebugActivityEx {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mics);
        // Added only on first creation; after recreation the manager restores the existing
        // fragment, so no second copy is added.
        if (savedInstanceState == null) {
            MicsFragment fragment = new MicsFragment();
            getFragmentManager().beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
        }
    }
}
