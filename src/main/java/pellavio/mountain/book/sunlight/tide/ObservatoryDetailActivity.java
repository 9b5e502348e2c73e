/*
 * Hosts a single point's detail screen. On first creation it adds an ObservatoryDetailFragment
 * tagged "detail", built from the intent's observatory_id (default -1) and select_date. Back pops
 * the fragment back stack before leaving, and photos picked from the gallery are passed to that
 * fragment's memory card.
 */
package pellavio.mountain.book.sunlight.tide;

import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import pellavio.mountain.book.sunlight.tide.Card.CardMemory;
import pellavio.mountain.book.sunlight.tide.Weather.WeatherFragment;

public class ObservatoryDetailActivity extends DebugActivityEx implements
        ObservatoryDetailFragment.OnFragmentInteractionListener,
        WeatherFragment.OnFragmentInteractionListener {

    public static final String SCREEN_NAME = "潮見ポイント";

    public static final int REQUEST_EDIT = 1;
    /**
     * Request code whose result carries a picked photo for the memory card.
     */
    public static final int REQUEST_GALLERY = 2;

    ObservatoryDetailFragment _fragment;
    MenuItem _menuFavorite;
    Observatory _observatory = new Observatory();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_observatory_detail);

        // 初回は詳細フラグメントを追加
        if (savedInstanceState == null) {
            _fragment = ObservatoryDetailFragment.newInstance(
                    getIntent().getIntExtra("observatory_id", -1),
                    getIntent().getExtras().getString("select_date", null));
            getFragmentManager().beginTransaction().add(R.id.container, _fragment, "detail").commit();
        }
    }

    // バックスタックがあれば一つ戻る
    @Override
    public void onBackPressed() {
        FragmentManager fm = getFragmentManager();
        if (fm.getBackStackEntryCount() != 0) {
            fm.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    // 記録カードで選んだ写真
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK) {
            // Looked up by tag rather than through _fragment, because _fragment is only assigned
            // on first creation and is null after recreation.
            ObservatoryDetailFragment fragment = (ObservatoryDetailFragment) getFragmentManager().findFragmentByTag("detail");
            CardMemory card = (CardMemory) fragment.Cards.get(ObservatoryDetailFragment.CARD_MEMORY);
            // The returned data's Uri is the picked image, stored against the point the card
            // already shows.
            card.add(card.getObservatory(), data.getData());
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
