/*
 * Turns a latitude/longitude into a {admin area, locality} pair on a background thread.
 * doInBackground first asks the platform Geocoder through getLocality. If no address has a
 * locality, nearPlace runs a Places nearby search for stores and re-runs getLocality on each
 * result's coordinates. Failure paths end in null, so callers must handle a null result.
 * getJisCode separately maps a prefecture and city pair to a code from a bundled asset list.
 */
package pellavio.mountain.book.sunlight.tide.Util;

import android.content.Context;
import android.content.res.AssetManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 緯度経度から住所を取得する
 */
public class AddressTask extends AsyncTask<LatLng, Void, String[]> {

    private static final String API_KEY = "YOUR_API_KEY";
    private Context _context;

    public AddressTask(Context context) {
        _context = context;
    }

    @Override
    protected String[] doInBackground(LatLng... params) {
        // Only the first LatLng is used; an empty argument array throws here, and the catch below
        // turns that into null.
        LatLng latLng = params[0];

        try {
            String[] res = getLocality(latLng);
            // Null from getLocality means no Geocoder candidate had a locality or the lookup
            // failed, so the Places fallback is tried.
            if (res == null) {
                res = nearPlace(latLng);
            }
            return res;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the first field of the first non-comment line whose second and third space-separated
     * fields equal pref and city exactly, or null when no line matches or reading fails.
     */
    private String getJisCode(String pref, String city) {
        try {
            AssetManager as = _context.getAssets();
            InputStream is = as.open("g_jiscode.lst");
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line;

            while ((line = reader.readLine()) != null) {
                if (line.startsWith("#"))
                {
                    continue;
                }

                String[] data = line.split(" ");
                if (data.length >= 3 && data[1].equals(pref) && data[2].equals(city)) {
                    return data[0];
                }
            }

            reader.close();
            is.close();

            return null;

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private String[] getLocality(LatLng stLatLng) {
        try {
            Geocoder geocoder = new Geocoder(_context, Locale.JAPAN);
            List<Address> lst = geocoder.getFromLocation(
                    stLatLng.latitude,
                    stLatLng.longitude,
                    3
            );

            // Up to three candidates are checked in Geocoder order; the first with a non-null
            // locality wins, paired with its admin area, which may itself be null.
            if (lst.isEmpty() == false) {
                for (int i = 0; i < lst.size(); i++) {
                    Address adr = lst.get(i);
                    if (adr.getLocality() != null) {
                        return new String[]{adr.getAdminArea(), adr.getLocality()};
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    // googleの周辺検索を使ってみる
    private String[] nearPlace(LatLng stLatLng) {
        try {
            String strParams = "?location=" + stLatLng.latitude + "," + stLatLng.longitude;

            // rankby=distance orders the stores nearest first, so the loop below tries the closest
            // places before farther ones.
            URL url = new URL("https://maps.googleapis.com/maps/api/place/search/json" + strParams + "&sensor=true&rankby=distance&types=store&key=" + API_KEY);
            HttpURLConnection connect = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            connect.setRequestMethod("GET");
            connect.setDoInput(true);
            connect.setReadTimeout(10000);
            connect.setConnectTimeout(10000);
            connect.connect();

            StringBuffer result = new StringBuffer();
            String line;
            InputStream input = connect.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(input));
            while ((line = reader.readLine()) != null) {
                result.append(line + "\r\n");
            }

            input.close();

            connect.disconnect();

            JSONObject json = new JSONObject(result.toString());
            JSONArray results = json.getJSONArray("results");

            String[] ret = null;
            // The loop stops at the first place that yields a locality; otherwise, at i = 4 a null
            // result hits the i > 3 branch, so indices 0 to 4 give at most five Geocoder lookups.
            for (int i = 0; i < results.length(); i++) {
                JSONObject jsonInfo = (JSONObject) results.get(i);

                JSONObject jsonGeometry = (JSONObject) jsonInfo.get("geometry");
                JSONObject jsonLocation = (JSONObject) jsonGeometry.get("location");

                ret = getLocality(new LatLng(jsonLocation.getDouble("lat"), jsonLocation.getDouble("lng")));
                if (ret != null) {
                    break;
                } else if (i > 3) {
                    // 最大5件まで
                    break;
                }
            }

            // Null here means the response had no results or none of the tried places produced a
            // locality.
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
