/*
 * Shows the custom-observatory screen. On first creation it loads the observatory named by the
 * observatory_id extra, if one is given, and adds an ObservatoryCustomFragment under the tag
 * custommap, whose callers read the station through getObservatory. Map results for REQUEST_MAP
 * are handed back to that fragment.
 */
package pellavio.mountain.book.sunlight.tide;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

public class ObservatoryCustomActivity
    extends DebugActivityEx
    implements ObservatoryCustomFragment.OnFragmentInteractionListener {

    public static final int REQUEST_MAP = 1;

    /**
     * Stays this empty instance when no id is given or the activity is recreated, and becomes null
     * if fromID finds no row.
     */
    Observatory _observatory = new Observatory();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_observatory_custom);
        // On recreation the fragment manager restores the fragment, so adding it again is skipped.
        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();
            int observatory_id = -1;
            if (bundle != null) {
                if ( bundle.containsKey("observatory_id") ) {
                    observatory_id = bundle.getInt("observatory_id");
                    _observatory = Observatory.fromID(this, observatory_id);
                }
            }
            // -1 is passed when the intent carries no id.
            ObservatoryCustomFragment fr = ObservatoryCustomFragment.newInstance(observatory_id);
            FragmentManager fragmentManager = getFragmentManager();
            fragmentManager.beginTransaction()
                    .add(R.id.container, fr, "custommap")
                    .commit();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    public Observatory getObservatory() {
        return _observatory;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_MAP:
                ObservatoryCustomFragment fr = (ObservatoryCustomFragment)
                        getFragmentManager().findFragmentByTag("custommap");
                fr.setMap(data);
                break;
        }
    }
}
