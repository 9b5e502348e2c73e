/*
 * Hosts TideFragment in its container. The fragment is built only on first creation, from the
 * intent's "observatory_id" (default 0), with all intent extras as its arguments; after
 * recreation, the fragment manager restores the existing fragment, and _fragment stays null.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.os.Bundle;

import pellavio.mountain.book.sunlight.tide.DebugActivityEx;
import pellavio.mountain.book.sunlight.tide.R;

public class TideActivity extends DebugActivityEx {
    private final static String SCREEN_NAME = "タイド最大化";
    TideFragment _fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tide);

        // Adding the fragment again on recreation would stack a duplicate over the restored one.
        if (savedInstanceState == null) {
            _fragment = TideFragment.newInstance(getIntent().getIntExtra("observatory_id", 0));
            _fragment.setArguments(getIntent().getExtras());
            getFragmentManager().beginTransaction()
                    .add(R.id.container, _fragment)
                    .commit();
        }
    }
}
