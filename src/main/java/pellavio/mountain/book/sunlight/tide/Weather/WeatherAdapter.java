/*
 * Holds an ordered list of Hourly forecast items, built either by parsing a DetailForecast JSON
 * with Gson or by copying an array, and answers day queries over that list. Each date filter scans
 * the whole list and returns the matches in list order, or null when none match. The two
 * serial-based filters compare Com.serial values and treat 0:00 of the following day as hour 24.
 * setIcon loads icon bitmaps off the UI thread and gives each image view the bitmap for the code
 * held in its tag.
 */
package pellavio.mountain.book.sunlight.tide.Weather;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.json.JSONException;

import pellavio.mountain.book.sunlight.tide.Astro.Com;
import pellavio.mountain.book.sunlight.tide.Weather.OpenWeatherMap.DetailForecast;
import pellavio.mountain.book.sunlight.tide.Weather.OpenWeatherMap.Hourly;

public class WeatherAdapter {
    private List<Hourly> _list;

    public WeatherAdapter(String json) throws JSONException {
        Gson gson = new Gson();
        DetailForecast detailForecast = gson.fromJson(json, DetailForecast.class);
        _list = new ArrayList<>();
        for(Hourly item : detailForecast.list){
            _list.add(item);
        }
    }

    public WeatherAdapter(Hourly[] list) {
        _list = new ArrayList<>();
        for(Hourly item : list){
            _list.add(item);
        }
    }


    public List<Hourly> getList(){
        return _list;
    }

    public Hourly getItem(int index){
        return _list.get(index);
    }

    public int getCount(){
        return _list.size();
    }

    /**
     * Only the day of the month is compared, not the month or year, so items on the 5th of any
     * month all match a date on the 5th.
     */
    public Hourly[] getDateItem(Calendar date){
        int mday = date.get(Calendar.DATE);
        List<Hourly> items = new ArrayList<>();
        for(Hourly item : _list){
            DateTime dt = item.getDateTime();
            if(dt.getDayOfMonth() == mday) {
                items.add(item);
            }
        }
        if(items.size() != 0)
            return items.toArray(new Hourly[0]);
        else
            return null;
    }


    public Hourly[] getDateItemWith24(Calendar hDate){
        // Both the requested date and each item go through Com.serial with an int cast, and items
        // match when those truncated serials are equal.
        int date = (int)Com.serial(hDate);
        List<Hourly> items = new ArrayList<>();
        // Example: for the 5th, this keeps 0:00 through 23:00 of the 5th plus 0:00 of the 6th,
        // since that hour's serial is one more than the date's.
        for(Hourly item : _list){
            int day = (int)Com.serial(item.getDateTime().toCalendar(Locale.getDefault()));
            int hour = item.getDateTime().getHourOfDay();
            // include 0:00 of the following day as hour 24
            if(day == date || (day - 1 == date && hour == 0)) {
                items.add(item);
            }
        }
        if(items.size() != 0)
            return items.toArray(new Hourly[0]);
        else
            return null;
    }

    public Hourly[] getDateItemWithout24(Calendar hDate){
        int date = (int)Com.serial(hDate);
        List<Hourly> items = new ArrayList<>();
        for(Hourly item : _list){
            int day = (int)Com.serial(item.getDateTime().toCalendar(Locale.getDefault()));
            int hour = item.getDateTime().getHourOfDay();
            // Shifts the window by one hour: the 5th's own 0:00 is dropped and the 6th's 0:00 is
            // kept, so hours 1:00 through 24:00 are returned.
            if((day == date && hour != 0) || (day - 1 == date && hour == 0)) {
                items.add(item);
            }
        }
        if(items.size() != 0)
            return items.toArray(new Hourly[0]);
        else
            return null;
    }

    /**
     * The task runs on the shared thread pool, so it can run at the same time as other AsyncTasks
     * instead of waiting behind them.
     */
    public void setIcon(ImageView[] imageViewIcon, HashSet<String> iconCodes){
        AsyncRequestIcon task = new AsyncRequestIcon(imageViewIcon, iconCodes);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    class AsyncRequestIcon extends AsyncTask<Void, Void, HashMap<String, Bitmap>> {
        ImageView[] _imageViewIcon;
        HashSet<String> _icons;
        private String IconFmt = "http://openweathermap.org/img/w/%s.png";
        Context _context;

        public AsyncRequestIcon(ImageView[] imageViewIcon, HashSet<String> icons){
            _imageViewIcon = imageViewIcon;
            // imageViewIcon must hold at least one view, because the Context used for file lookup
            // comes from the first view.
            _context = imageViewIcon[0].getContext();
            _icons = icons;
        }

        @Override
        protected HashMap<String, Bitmap> doInBackground(Void... voids) {
            HashMap<String, Bitmap> map = new HashMap<>(_icons.size());
            for(String code : _icons) {
                Bitmap icon = getIcon(code);
                map.put(code, icon);
            }
            return map;
        }
        /**
         * Tries the file weather_<code>.png in the app's files directory first, and falls back to
         * downloading from the OpenWeatherMap URL if Picasso cannot load it; it returns null when
         * both fail. Picasso's blocking get is usable here because this runs inside
         * doInBackground.
         */
        Bitmap getIcon(String code){
            try {
                String path = "weather_" + code + ".png";
                File file = _context.getFileStreamPath(path);
                return Picasso.get().load(file).get();
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    String fmt = String.format(IconFmt, code);
                    return Picasso.get().load(fmt).get();
                } catch (IOException ee) {
                    ee.printStackTrace();
                }
                return null;
            }
        }

        @Override
        protected void onPostExecute(HashMap<String, Bitmap> map) {
            // Each view looks up its bitmap by its tag, so the tags must hold icon codes; a code
            // missing from the map sets a null bitmap, which clears that view.
            for(ImageView imageView : _imageViewIcon) {
                String code = (String) imageView.getTag();
                Bitmap icon = map.get(code);
                imageView.setImageBitmap(icon);
            }
        }
    }
}
