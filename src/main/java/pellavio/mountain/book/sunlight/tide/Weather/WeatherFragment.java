/*
 * Builds the weather detail screen from two arguments: an observatory ID for the toolbar subtitle
 * and a JSON array of DailyItem. onCreate reads the arguments. onCreateView binds the views, sets
 * up the toolbar, decodes and sorts the days, and inflates one card_weather_detail per day into
 * the scroll view's LinearLayout, handing each card to CardWeatherDetail with its index.
 */
package pellavio.mountain.book.sunlight.tide.Weather;

import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Comparator;

import pellavio.mountain.book.sunlight.tide.Card.CardWeatherDetail;
import pellavio.mountain.book.sunlight.tide.Observatory;
import pellavio.mountain.book.sunlight.tide.R;

import sunlight.book.mountain.common.Weather.DailyItem;

/**
 * 天気の詳細。CardWeather から渡された日ごとの DailyItem (Gson の JSON 配列) を、日付順に時間ごとの表で並べる。
 */
public class WeatherFragment extends Fragment {
    private static final String ARG_OBSERVATORY_ID = "observatory_id";
    private static final String ARG_WEATHER = "weather";

    /**
     * Stays 0 when no arguments were set.
     */
    private int _observatoryID;
    private String _weather;

    @BindView(R.id.toolbar)
    Toolbar _toolbar;

    @BindView(R.id.scrollView)
    ScrollView _scrollView;

    public WeatherFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            _observatoryID = getArguments().getInt(ARG_OBSERVATORY_ID);
            _weather = getArguments().getString(ARG_WEATHER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weather, container, false);
        // Binding has to happen before the toolbar and scroll-view fields are used below.
        ButterKnife.bind(this, view);

        _toolbar.setTitle("天気の詳細");
        _toolbar.setSubtitle(Observatory.fromID(getActivity(), _observatoryID).name);
        _toolbar.setNavigationIcon(AppCompatDrawableManager.get().getDrawable(getActivity(), R.drawable.ic_reply_24dp));
        _toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the hosting activity instead of popping a back-stack entry.
                getActivity().finish();
            }
        });

        // _weather must hold a JSON array of DailyItem. For a null string Gson returns null, and
        // the sort then throws.
        DailyItem[] days = new Gson().fromJson(_weather, DailyItem[].class);
        // 渡されるのは HashMap の values なので順不同
        Arrays.sort(days, new Comparator<DailyItem>() {
            @Override
            public int compare(DailyItem d1, DailyItem d2) {
                // Sorts in ascending date order, so the earliest day gets index 0.
                return Long.valueOf(d1.date).compareTo(d2.date);
            }
        });

        // 1日ごとに表を作って縦に並べる
        LinearLayout layout = (LinearLayout) _scrollView.findViewById(R.id.linearLayout);
        for (int i = 0; i < days.length; i++) {
            // attachToRoot is false, so the page takes the LinearLayout's layout params but is
            // added by hand below.
            View page = inflater.inflate(R.layout.card_weather_detail, layout, false);
            new CardWeatherDetail(getActivity(), page, i, inflater, days[i]);
            layout.addView(page);
        }

        return view;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
