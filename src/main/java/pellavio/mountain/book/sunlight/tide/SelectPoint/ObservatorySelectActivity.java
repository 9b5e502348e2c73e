/*
 * Lets the user pick an observatory either on a map or by drilling through regions, with one
 * fragment at a time in R.id.container. The chosen mode is saved in default shared preferences
 * under observatory_select_mode and read back on a fresh start, where a missing value means
 * MODE_MAP. The menu actions switch between the map fragment and the top region list, and the
 * list's position and zoom carry over to the map. A tap on a region puts a deeper region or
 * observatory list in the container and pushes it on the back stack. The back button unwinds that
 * stack first.
 */
package pellavio.mountain.book.sunlight.tide.SelectPoint;

import android.app.Fragment;
import android.app.FragmentManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;

import pellavio.mountain.book.sunlight.tide.DebugActivityEx;
import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.RegionContent;

public class ObservatorySelectActivity extends DebugActivityEx
        implements ObservatoryRegionFragment.OnFragmentInteractionListener, ObservatoryMapFragment.OnFragmentInteractionListener, ObservatoryListFragment.OnFragmentInteractionListener {
    private static final int MODE_MAP = 1;
    private static final int MODE_LIST = 2;

    @BindView(R.id.toolbar) Toolbar _toolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_observatory_select);
        ButterKnife.bind(this);

        _toolBar.setSubtitle(R.string.subtitle_activity_observatory_select);
        setSupportActionBar(_toolBar);

        // Only on first creation; after a configuration change the fragment manager restores the
        // fragment already in the container, and adding another here would stack a second one on
        // top.
        if(savedInstanceState == null)
        {
            // 前回の選択モードを取得
            int oldMode = PreferenceManager.getDefaultSharedPreferences(this).getInt("observatory_select_mode", MODE_MAP);

            android.app.Fragment fragment;

            // 前回の選択モードで表示
            switch (oldMode)
            {
                // Any stored mode other than MODE_MAP, including unknown values, falls to this
                // default and opens the top region list.
                default:
                case MODE_LIST:
                    fragment = ObservatoryRegionFragment.newInstance("全国");
                    break;
                case MODE_MAP:
                    // A fresh map start always uses DEFALUT_POSITON and DEFAULT_ZOOM in select
                    // mode; no earlier map position is remembered across launches.
                    fragment = ObservatoryMapFragment.newInstance(ObservatoryMapFragment.DEFALUT_POSITON.latitude, ObservatoryMapFragment.DEFALUT_POSITON.longitude, ObservatoryMapFragment.DEFAULT_ZOOM, 0, ObservatoryMapFragment.MODE_SELECT);
                    break;
            }

            getFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_observatory_select, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        android.app.FragmentManager manager = getFragmentManager();
        Fragment oldFragment = manager.findFragmentById(R.id.container);
        android.app.Fragment newFragment = null;
        MapFragment mapFragment = null;

        LatLng pos;
        float zoom;

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_view_map)
        {
            if(oldFragment instanceof ObservatoryMapFragment)
            {
                // マップフラグメントの場合は何もしない
                return true;
            }

            // 地図フラグメントを削除
            mapFragment = (MapFragment)manager.findFragmentById(R.id.mapView);
            // Null when no fragment with id mapView is attached, which is the usual case when
            // switching from a list.
            if(mapFragment != null)
            {
                manager.beginTransaction().remove(mapFragment).commit();
            }

            // バックスタックを破棄
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            // 現在地点
            pos = new LatLng(0, 0);

            // Fallback when the container holds neither list type: latitude and longitude 0,0 with
            // zoom 0.
            zoom = 0f;

            // oldFragment was read before the back stack was popped, so the position and zoom come
            // from whichever list level was showing, the top region or a drilled-in observatory
            // list.
            if(oldFragment instanceof ObservatoryRegionFragment)
            {
                pos = ((ObservatoryRegionFragment) oldFragment).getPostion();
                zoom =((ObservatoryRegionFragment)oldFragment).getZoom();
            }
            else if(oldFragment instanceof ObservatoryListFragment)
            {
                pos = ((ObservatoryListFragment) oldFragment).getPostion();
                zoom =((ObservatoryListFragment)oldFragment).getZoom();
            }

            // getPostion may return null; the map then opens at 0,0 but keeps the zoom already
            // read.
            if(pos == null) pos = new LatLng(0, 0);

            newFragment = ObservatoryMapFragment.newInstance(pos.latitude, pos.longitude, zoom, 0f, ObservatoryMapFragment.MODE_SELECT);

            // Replace rather than add, so only the map remains in the container; the mode is then
            // written with commit(), which stores it before this method returns.
            manager.beginTransaction()
                    .setCustomAnimations(R.animator.card_flip_right_in, R.animator.card_flip_right_out, R.animator.card_flip_left_in, R.animator.card_flip_left_out)
                    .replace(R.id.container, newFragment).commit();

            // 設定の保存
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("observatory_select_mode", MODE_MAP).commit();
        }
        else if (id == R.id.action_view_list)
        {
            // Both list types count as list mode, so tapping list while inside an observatory list
            // keeps the current level instead of jumping to the top.
            if(oldFragment instanceof ObservatoryRegionFragment
                    || oldFragment instanceof ObservatoryListFragment)
            {
                // リストフラグメントの場合は何もしない
                return true;
            }

            // 地図フラグメントを削除
            mapFragment = (MapFragment)manager.findFragmentById(R.id.mapView);
            if(mapFragment != null)
            {
                manager.beginTransaction().remove(mapFragment).commit();
            }

            // List mode always restarts at the top region named 全国 and saves MODE_LIST; unlike the
            // map branch, the back stack is left as it is.
            newFragment = ObservatoryRegionFragment.newInstance("全国");

            manager.beginTransaction()
                    .setCustomAnimations(R.animator.card_flip_right_in, R.animator.card_flip_right_out, R.animator.card_flip_left_in, R.animator.card_flip_left_out)
                    .replace(R.id.container, newFragment).commit();

            // 設定の保存
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("observatory_select_mode", MODE_LIST).commit();
        }

        // Handled items also reach this line, so the caller gets the superclass's result rather
        // than true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFragmentInteraction(String mapId) {
        // mapId must be a key in RegionContent.ITEM_MAP_ID; a missing key leaves item null and the
        // detail check below throws.
        RegionContent.RegionItem item = RegionContent.ITEM_MAP_ID.get(mapId);
        FragmentManager manager = getFragmentManager();

        android.app.Fragment nextFragment;

        // No sub-entries or exactly one leads straight to an observatory list, named after the
        // single child when there is one and otherwise after the region itself; two or more
        // children open another region level. Both paths push to the back stack, so back returns
        // to the region just left.
        if(item.detail == null || item.detail.length == 1)
        {
            nextFragment = item.detail != null? ObservatoryListFragment.newInstance(item.detail[0].getName()) : ObservatoryListFragment.newInstance(item.getName());
            manager.beginTransaction().setCustomAnimations(R.animator.slide_in_left, R.animator.slide_out_right)
                    .replace(R.id.container, nextFragment).addToBackStack(null).commit();
        }
        else {
            nextFragment = ObservatoryRegionFragment.newInstance(item.getName());
            manager.beginTransaction().setCustomAnimations(R.animator.slide_in_left, R.animator.slide_out_right)
                    .replace(R.id.container, nextFragment).addToBackStack(null).commit();
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
        uri.toString();
    }

    @Override
    public void onBackPressed() {
        android.app.FragmentManager manager = getFragmentManager();
        int count = manager.getBackStackEntryCount();

        // Each press pops one drill-down level, and the activity finishes through super only once
        // the stack is empty; after a switch to the map the stack was already cleared, so back
        // leaves at once.
        if(count != 0)
        {
            manager.popBackStack();
            return;
        }

        super.onBackPressed();
    }
}
