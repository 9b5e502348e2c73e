/*
 * Builds a map card for one observatory. It shows a map positioned from the observatory's zoom and
 * bearing, can draw KML read from a KMZ asset, and offers buttons that hand the location to an
 * external maps app for viewing, driving directions or street view. The observatory is read once
 * while the card is built, and every button handler reads that field. Clicks reach the handlers
 * through the binding made by ButterKnife.bind in the constructor. setMap returns early while _map
 * is null.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.simpleframework.xml.transform.Matcher;
import org.simpleframework.xml.transform.Transform;

import pellavio.mountain.book.sunlight.tide.Kml.MapAdapter;
import pellavio.mountain.book.sunlight.tide.Kml.Serializer;
import pellavio.mountain.book.sunlight.tide.Kml.model.Kml;
import pellavio.mountain.book.sunlight.tide.Observatory;
import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.Util.IntentUtils;
import pellavio.mountain.book.sunlight.tide.Util.Utils;

public class CardMap  extends CardBase {

    private static final String SCREEN_NAME = "潮見ポイント";
    private static final int MODE_NORMAL = 1;
    private static final int MODE_SATELLITE = 2;

    // 地図
    GoogleMap _map;
    /**
     * _mode selects the map type applied by refreshMapMode. It starts as the normal road map.
     */
    int _mode = MODE_NORMAL;
    /**
     * Field initializers run after super(activity, oid), so getObservatory() sees what the
     * base constructor set.
     */
    Observatory _observatory = getObservatory();

    /**
     * This zoom is used when the observatory has no zoom of its own, stored as -1. It is public
     * static, so changing it affects every CardMap.
     */
    public static float ZoomDefault = 12.0f;

    public CardMap(Activity activity, LayoutInflater inflater, ViewGroup container, int oid) {
        super(activity, oid);

        // レイアウトとクリックイベントの設定
        View baseView = inflater.inflate(R.layout.card_base, container, false);

        ViewGroup frameLayout = baseView.findViewById(R.id.container);
        View cardView = inflater.inflate(R.layout.card_map, frameLayout, false);
        frameLayout.addView(cardView);
        setView(baseView);

        initToolbar("位置情報");

        ButterKnife.bind(this, cardView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repositions the camera on each resume, using the observatory read when the card was
        // built.
        setMap(_observatory);
    }

    public void setMap(Observatory observatory) {
        if (_map == null) return;

        // An observatory with zoom -1 and bearing -1 gets ZoomDefault (12) and bearing 0. Other
        // values pass through unchanged.
        CameraPosition cameraPosition = new CameraPosition.Builder().target(observatory.pos).zoom((observatory.zoom == -1.0f ? ZoomDefault : observatory.zoom)).bearing(observatory.bearing == -1.0f ? 0.0f : observatory.bearing).build();
        _map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    private class KMLMatcher implements Matcher {
        @Override
        public Transform match(Class type) throws Exception {
            return null;
        }
    }

    /**
     * アセットの KMZ ファイルから doc.kml を読み込み、地図に表示する。
     *
     * @param asset_name
     */
    public void readKmzAssets(Context context, String asset_name) {
        // Try-with-resources closes both streams, including after any failure.
        try (InputStream kmz = context.getAssets().open(asset_name);
             ZipInputStream zipFile = new ZipInputStream(kmz)) {
            ZipEntry ze;
            while ((ze = zipFile.getNextEntry()) != null) {
                // Only an entry named exactly doc.kml at the archive root is parsed. Directories
                // and all other entries are skipped.
                if (ze.isDirectory() || !ze.getName().equals("doc.kml")) {
                    zipFile.closeEntry();
                    continue;
                }
                // Simple Serialization
                Serializer serializer = new Serializer();

                // The reader wraps the zip stream, which at this point yields only the bytes of
                // the current entry. The platform default charset decodes them.
                BufferedReader br = new BufferedReader(new InputStreamReader(zipFile));
                Kml kml = serializer.read(br);

                // MapAdapter uses whatever _map holds at the time of this call.
                MapAdapter adapter = new MapAdapter(getActivity(), _map, kml);
                adapter.set(); // --> this sets data in GoogleMap
                // The reader is left open: closing it would close the zip stream too.
                zipFile.closeEntry();
            }
        } catch (IOException e) {
            // Read and parse failures are only printed, and the map keeps whatever was added
            // before the failure.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshMapMode() {
        // Modes other than the two constants leave the map type unchanged.
        switch (_mode) {
            case MODE_NORMAL:
                _map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                break;
            case MODE_SATELLITE:
                _map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                break;
        }
    }

    // 地図アプリの起動
    @OnClick(R.id.buttonMap)
    public void onClickMap(View view) {
        float zoom = ZoomDefault;

        if (_observatory.zoom != -1.0f) zoom = _observatory.zoom;

        Context context = view.getContext();
        // Locale.JAPAN keeps a dot as the decimal separator. %f prints six decimals, so latitude
        // 35.5 becomes 35.500000, and a zoom of 13.7 is truncated to z=13. The same point is given
        // both as the centre and as the query.
        String strUri = String.format(Locale.JAPAN, "geo:%f,%f?z=%d&q=%f,%f", _observatory.pos.latitude, _observatory.pos.longitude, (int)zoom, _observatory.pos.latitude, _observatory.pos.longitude);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(strUri));

        // The intent starts only when checkImplicitIntent returns true. Otherwise a long snackbar
        // offers a store action that passes the maps package name to googlePlayIntent.
        if (IntentUtils.checkImplicitIntent(getActivity(), intent)) {
            context.startActivity(intent);
        } else {
            Utils.SnackbarMake(getView(), "該当するアプリが見つかりません", Snackbar.LENGTH_LONG).setAction("ストア", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String packageName = "com.google.android.apps.maps"; // 目的のアプリの「パッケージ名」を設定。
                    IntentUtils.googlePlayIntent(getActivity(), packageName);
                }
            }).show();
        }
    }

    // カーナビアプリ 起動
    @OnClick(R.id.buttonNavi)
    public void onClickNavi(View view) {

        Context context = view.getContext();
        // The observatory name follows the destination coordinates in parentheses as its label.
        String strUri = String.format(Locale.JAPAN, "https://maps.google.com/maps?daddr=%f,%f(%s)&dirflg=d", _observatory.pos.latitude, _observatory.pos.longitude, _observatory.name);

        Intent intent = new Intent();

        intent.setAction(Intent.ACTION_VIEW);
        // Unlike onClickMap, this intent is limited to one package, so the check below fails when
        // that app is absent even if another app handles the URI.
        intent.setPackage("com.google.android.apps.maps");
        intent.setData(Uri.parse(strUri));

        if (IntentUtils.checkImplicitIntent(getActivity(), intent)) {
            context.startActivity(intent);
        } else {
            Utils.SnackbarMake(getView(), "該当するアプリが見つかりません", Snackbar.LENGTH_LONG).setAction("ストア", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String packageName = "com.google.android.apps.maps"; // 目的のアプリの「パッケージ名」を設定。
                    IntentUtils.googlePlayIntent(getActivity(), packageName);
                }
            }).show();
        }
    }

    // ストリートビューの起動
    @OnClick(R.id.buttonStreet)
    public void onClickStreet(View view) {
        Context context = view.getContext();
        String strUri = String.format(Locale.JAPAN, "google.streetview:cbll=%f,%f", _observatory.pos.latitude, _observatory.pos.longitude);

        // There is no handler check here. An ActivityNotFoundException from startActivity leads to
        // opening the app's store listing, first with the market scheme and then, if nothing
        // handles that, with the web store address.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setPackage("com.google.android.apps.maps");
            intent.setData(Uri.parse(strUri));

            context.startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
            Intent intent;
            try {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.google.android.apps.maps"));
                context.startActivity(intent);
            } catch (android.content.ActivityNotFoundException anfe) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "com.google.android.apps.maps"));
                context.startActivity(intent);
            }
        }
    }

    @Override
    protected boolean canCapture()
    {
        // スクリーンショットは含めない
        return false;
    }
}
