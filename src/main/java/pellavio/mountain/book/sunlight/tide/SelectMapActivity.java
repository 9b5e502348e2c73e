/*
 * Screen that hosts ObservatoryMapFragment under a toolbar. On first creation it reads lat, lon,
 * zoom and bearing from the intent extras to reopen a saved view in recreate mode. Without a lat
 * extra it starts in create mode with all values zero.
 */
package pellavio.mountain.book.sunlight.tide;

import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellavio.mountain.book.sunlight.tide.SelectPoint.ObservatoryMapFragment;

/**
 * 潮見ポイントの場所を地図で選ぶ。選んだ位置は ObservatoryMapFragment が結果にして画面を閉じる。
 */
public class SelectMapActivity extends DebugActivityEx
        implements ObservatoryMapFragment.OnFragmentInteractionListener {

    @BindView(R.id.toolbar) Toolbar _toolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_map);
        ButterKnife.bind(this);

        _toolBar.setTitle("場所の選択");
        _toolBar.setSubtitle("潮見ポイント設定");
        setSupportActionBar(_toolBar);

        // Skipped on recreation, which keeps the restored fragment.
        if (savedInstanceState == null) {
            Fragment fragment;
            Bundle b = getIntent().getExtras();
            // Only lat is checked; a missing lon, zoom or bearing reads as 0.
            if (b != null && b.containsKey("lat")) {
                // 設定済みの位置から始める
                fragment = ObservatoryMapFragment.newInstance(b.getDouble("lat"), b.getDouble("lon"),
                        b.getFloat("zoom"), b.getFloat("bearing"), ObservatoryMapFragment.MODE_RECREATE);
            } else {
                // zoom 0 は既定の表示
                fragment = ObservatoryMapFragment.newInstance(0, 0, 0f, 0f, ObservatoryMapFragment.MODE_CREATE);
            }
            getFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    /**
     * Required by the fragment's listener interface; it does nothing here.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {
    }
}
