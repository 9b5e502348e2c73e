/*
 * Obtains the device's last known location and finds the nearest observatory within 50 km of it.
 * onPreExecute asks the fused location provider for the last location, and its completion callback
 * stores it in the volatile _location field. doInBackground polls that field until it is set or
 * _timeLimit elapses, then returns it or null. SearchObservatory ranks observatory rows by
 * spherical distance from _location and returns the closest.
 */
package pellavio.mountain.book.sunlight.tide.Util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import pellavio.mountain.book.sunlight.tide.Observatory;
import pellavio.mountain.book.sunlight.tide.PellavioDBHelper;

public class LocationTask extends AsyncTask<Void, Void, Location> implements LocationListener {

    /**
     * Two minutes and one minute in milliseconds; _timeLimit starts at the one-minute value, 60000
     * ms.
     */
    private static int LIMIT_GPS = 1000 * 60 * 2;
    private static int LIMIT_NETWORK = 1000 * 60;

    long _timeLimit = LIMIT_NETWORK;

    LocationManager _locationManager;
    Context _context;
    /**
     * volatile because it is written by callbacks and read by the polling loop on the worker
     * thread.
     */
    volatile Location _location;
    Location _result;

    Activity _activity;

    public LocationTask(Activity activity) {
        _activity = activity;
        _context = activity;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();

        _locationManager.removeUpdates(this);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        _result = null;

        FusedLocationProviderClient locationProvider = LocationServices.getFusedLocationProviderClient(_activity);


        Task<Location> task = locationProvider.getLastLocation();
        task.addOnCompleteListener(_activity, new OnCompleteListener<Location>() {
            @Override
            public void onComplete(Task<Location> task) {
                // A failed task or a null last location leaves _location unset, so doInBackground
                // waits out its full limit.
                if(task.isSuccessful() && task.getResult() != null){
                    _location = task.getResult();
                }
            }
        });
    }

    @Override
    protected Location doInBackground(Void... params) {
        try {
            Thread.sleep(1000);

            long startTime = System.currentTimeMillis();

            // 最大で_timeLimitの間待つ
            while (_location == null) {
                // 位置情報取得中
                Thread.sleep(100);

                // With 60000 ms and 100 ms sleeps this gives up after about 600 checks, roughly 61
                // s including the first sleep.
                if (System.currentTimeMillis() - startTime > _timeLimit) {
                    break;
                }
            }

        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return _location;
    }

    @Override
    public void onLocationChanged(Location location) {
        _location = location;

        // アプデ終了
        _locationManager.removeUpdates(this);
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Measures from the field _location, not the location argument, and closes its own database in
     * the finally block.
     */
    public Observatory SearchObservatory(Location location) {
        SQLiteDatabase db = new PellavioDBHelper(_context).getReadableDatabase();

        try {
            // 直線距離50km以内の条件
            // 省略された条件: sin(lat1)sin(lat2) + cos(lat1)cos(lat2)*cos(lng2-lng1)
            double limit = 50 / 6371.0;        // 6371km = 地球の半径
            // Compares cosines of central angles: 50/6371 ≈ 0.00785 rad gives a cosine ≈ 0.999969,
            // and a larger distcos means a closer row, hence the > filter and DESC order.
            double distCosLimit = Math.cos(limit);
            double lat1 = Math.toRadians(_location.getLatitude());
            double lng1 = Math.toRadians(_location.getLongitude());
            double sinlat = Math.sin(lat1);
            double coslat = Math.cos(lat1);
            double sinlng = Math.sin(lng1);
            double coslng = Math.cos(lng1);
            // Expands cos(lng2-lng1) into cosines and sines of both longitudes, so the sinlat,
            // coslat, coslng and sinlng columns of each row combine with this point's values
            // inside SQL.
            String formula = String.format(",(sinlat*%s + coslat*%s*(coslng*%s+sinlng*%s)) AS distcos ", sinlat, coslat, coslng, sinlng);
            String where = " WHERE distcos > " + distCosLimit;

            String query = "SELECT * " + formula + " FROM observatory" + where + " ORDER BY distcos DESC LIMIT 1";
            Cursor cursor = db.rawQuery(query, null);


            if (cursor.getCount() == 0) {

                Toast.makeText(_context, "近くにポイントがありません(50km)", Toast.LENGTH_LONG).show();
                cursor.close();
                return null;
            }
            if (!cursor.moveToFirst()) {
                cursor.close();
                return null;
            }

            Observatory observatory = Observatory.fromCursor(_context, cursor);
            cursor.close();
            return observatory;

        } finally {
            db.close();
        }
    }
}
