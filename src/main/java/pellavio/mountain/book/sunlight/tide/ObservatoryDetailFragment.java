/*
 * Shows one tide observation point as a scrolling stack of cards, with a satellite map header, a
 * favorite button, a banner ad and a drawer that switches each card on or off. The point id comes
 * from the arguments, or from saved state, and is loaded through Observatory.fromID. After the
 * view is inflated and bound, the first refreshCards call is delayed by 500 ms. That call rebuilds
 * the Cards map and the container from the on/off flags stored in SharedPreferences. EventBus
 * connects the cards to this fragment: weather, alert, calendar and bookmark events arrive here on
 * the main thread and start background jobs or update cards. The fragment registers with EventBus
 * in onCreateView and unregisters in onDestroyView, so the subscribers run only while the view
 * exists.
 */
package pellavio.mountain.book.sunlight.tide;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

import pellavio.mountain.book.sunlight.tide.Bookmark.BookmarkItem;
import pellavio.mountain.book.sunlight.tide.Bookmark.BookmarkTable;
import pellavio.mountain.book.sunlight.tide.Calendar.CalendarSelectEvent;
import pellavio.mountain.book.sunlight.tide.Card.CardAlarm;
import pellavio.mountain.book.sunlight.tide.Card.CardBase;
import pellavio.mountain.book.sunlight.tide.Card.CardBookmark;
import pellavio.mountain.book.sunlight.tide.Card.CardDeleteEvent;
import pellavio.mountain.book.sunlight.tide.Card.CardDepthMap;
import pellavio.mountain.book.sunlight.tide.Card.CardGroup;
import pellavio.mountain.book.sunlight.tide.Card.CardMap;
import pellavio.mountain.book.sunlight.tide.Card.CardMarine;
import pellavio.mountain.book.sunlight.tide.Card.CardMemory;
import pellavio.mountain.book.sunlight.tide.Card.CardSeaLevel;
import pellavio.mountain.book.sunlight.tide.Card.CardTide;
import pellavio.mountain.book.sunlight.tide.Card.CardWeather;
import pellavio.mountain.book.sunlight.tide.Card.CardWeb;
import pellavio.mountain.book.sunlight.tide.Card.CardWebRefreshEvent;
import pellavio.mountain.book.sunlight.tide.Card.CardWind;
import pellavio.mountain.book.sunlight.tide.Card.GetAlarmJob;
import pellavio.mountain.book.sunlight.tide.Favorite.FavoriteListActivity;
import pellavio.mountain.book.sunlight.tide.Favorite.FavoriteTable;
import pellavio.mountain.book.sunlight.tide.Util.IntentUtils;
import pellavio.mountain.book.sunlight.tide.Util.Utils;
import pellavio.mountain.book.sunlight.tide.Weather.AlertRequestEvent;
import pellavio.mountain.book.sunlight.tide.Weather.AlertStatusEvent;
import pellavio.mountain.book.sunlight.tide.Weather.AlertUpdateEvent;
import pellavio.mountain.book.sunlight.tide.Weather.GetWeatherJob;
import pellavio.mountain.book.sunlight.tide.Weather.WeatherCallback;
import pellavio.mountain.book.sunlight.tide.Weather.WeatherEvent;
import pellavio.mountain.book.sunlight.tide.Weather.WeatherRefreshEvent;

import sunlight.book.mountain.common.Utils.AdUtils;
import sunlight.book.mountain.common.Weather.DailyItem;
import sunlight.book.mountain.common.widget.floatingaction.FloatingActionButton;

/**
 * The fragment is its own toolbar-menu listener, drawer-item listener and map-ready callback, so
 * those three callbacks below all act on this object's state.
 */
public class ObservatoryDetailFragment extends Fragment implements Toolbar.OnMenuItemClickListener, NavigationView.OnNavigationItemSelectedListener , OnMapReadyCallback {
    public static final String SCREEN_NAME = "潮見ポイント";

    /**
     * Each card key serves two roles: it is the SharedPreferences flag written by menuChange, and
     * it is the key into Cards. CARD_GROUP is a prefix for the section headers, so the tide header
     * is stored as "group_" + "tide" = "group_tide".
     */
    public static final String CARD_TIDE = "tide";
    public static final String CARD_SEALEVEL = "sea_level";
    public static final String CARD_WEATHER = "weather";
    public static final String CARD_WIND = "wind";
    public static final String CARD_ALARM = "alarm";
    public static final String CARD_MARINE = "marine";
    public static final String CARD_MAP = "map";
    public static final String CARD_BOOKMARK = "bookmark";
    public static final String CARD_DEPTH = "depth";
    public static final String CARD_MEMORY = "memory";
    public static final String CARD_WEB = "web";
    public static final String CARD_GROUP = "group_";
    /**
     * Request codes checked in onActivityResult. REQUEST_BOOKMARK reloads the web cards whatever
     * the result code is, while REQUEST_SELECT_DATE acts only on RESULT_OK.
     */
    public static final int REQUEST_BOOKMARK = 1;
    public static final int REQUEST_SELECT_DATE = 2;
    /**
     * Zoom used whenever the point's zoom is -1. Both the map dialog and refreshInfoMap apply this
     * fallback.
     */
    public static final float ZoomDefault = 12f;

    private ObservatoryDetailFragment.OnFragmentInteractionListener mListener;
    /**
     * Live cards keyed by their card constant. Section headers use CARD_GROUP plus a name, and web
     * preview cards use "web_" plus the bookmark id. refreshCards clears and refills the map, and
     * the lifecycle methods walk it to pause and resume every card.
     */
    public HashMap<String, CardBase> Cards = new HashMap<>();
    /**
     * Holds the value the last FavoriteTable.setFavorite call returned. It is passed back on the
     * next toggle and starts at -1 before any toggle.
     */
    int priority = -1;

    @BindView(R.id.scrollView) ScrollView _scrollView;
    @BindView(R.id.toolbar) Toolbar _toolbar;
    @BindView(R.id.drawer_layout) DrawerLayout _drawer;
    @BindView(R.id.navigation) NavigationView _navi;
    @BindView(R.id.container) ViewGroup _container;
    @BindView(R.id.alarmContainer) ViewGroup _alarmContainer;
    @BindView(R.id.favoriteButton) FloatingActionButton _floatingActionButton;

    /**
     * Replaced in onResume by a fresh load of the same id, so edits made on another screen show up
     * when the user returns.
     */
    Observatory _observatory;
    /**
     * Stays null until onMapReady runs. refreshInfo checks it to decide between requesting the map
     * and redrawing the one it has.
     */
    GoogleMap _map;
    /**
     * Holds the single marker on the header map. refreshInfoMap removes it before adding a new
     * one, so repeated refreshes never stack markers.
     */
    Marker _marker;

    /**
     * Maps navigation-drawer item ids to the preference keys that menuChange writes. _cardKeys is
     * declared further down, but Java runs field initializers before any constructor body, so the
     * map already exists here. Only these ids have a key.
     */
    public ObservatoryDetailFragment() {
        _cardKeys.put(R.id.action_card_tide, CARD_TIDE);
        _cardKeys.put(R.id.action_card_sealevel, CARD_SEALEVEL);
        _cardKeys.put(R.id.action_card_weather, CARD_WEATHER);
        _cardKeys.put(R.id.action_card_wind, CARD_WIND);
        _cardKeys.put(R.id.action_card_alarm, CARD_ALARM);
        _cardKeys.put(R.id.action_card_wave, CARD_MARINE);
        _cardKeys.put(R.id.action_card_map, CARD_MAP);
        _cardKeys.put(R.id.action_card_bookmark, CARD_BOOKMARK);
        _cardKeys.put(R.id.action_card_depth_map, CARD_DEPTH);
        _cardKeys.put(R.id.action_card_memory, CARD_MEMORY);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ObservatoryDetailFragment.
     */
    public static ObservatoryDetailFragment newInstance(int observatoryId, String selectDate) {
        ObservatoryDetailFragment fragment = new ObservatoryDetailFragment();
        Bundle args = new Bundle();
        args.putInt("observatory_id", observatoryId);
        args.putString("select_date", selectDate);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Drawer items that have no entry here, such as the ads inspector and reward reset items, are
     * handled in onNavigationItemSelected before menuChange is reached.
     */
    private HashMap<Integer, String> _cardKeys = new HashMap<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the point from the id written by onSaveInstanceState. onCreateView reloads it
        // from the arguments whenever arguments exist, so this copy only matters when they are
        // absent.
        if (savedInstanceState != null) {
            int observatoryId = savedInstanceState.getInt("observatory_id", 0);
            _observatory = Observatory.fromID(getActivity(), observatoryId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_observatory_detail, container, false);

        // onCreateView can run again for the same fragment after onDestroyView has unregistered
        // it. The guard keeps a second register call from happening while the fragment is still
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Binding must come before any use of the @BindView fields below; until then they are
        // null.
        ButterKnife.bind(this, view);

        // A missing id falls back to 0 in the fromID lookup.
        if (getArguments() != null) {
            int observatoryId = getArguments().getInt("observatory_id", 0);
            _observatory = Observatory.fromID(getActivity(), observatoryId);
        }

        _toolbar.inflateMenu(R.menu.menu_observatory_detail);
        _toolbar.setOnMenuItemClickListener(this);
        _toolbar.setNavigationIcon(R.drawable.ic_menu_whiite_24dp);
        _toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                _drawer.openDrawer(_navi);
            }
        });

        // The edit action stays visible only for points of kind USER (user points).
        if (_observatory.kind != ObservatoryTable.Kinds.USER) {
            _toolbar.getMenu().findItem(R.id.action_edit).setVisible(false);
        }

        // Clears the alarm strip so it holds only the boxes that onAlarmUpdate adds later.
        _alarmContainer.removeAllViews();

        // Sets the initial star icon and also stores the Boolean tag that onClickFavorite flips.
        setFavoriteIcon(FavoriteTable.isFavorite(getActivity(), _observatory.id));

        // Banner Ad
        final FrameLayout adContainer = (FrameLayout) view.findViewById(R.id.adViewContainer);
        // The ad is built only when the layout provides a container for it.
        if (adContainer != null) {
            AdView adView = new AdView(getActivity());
            adView.setAdUnitId(getString(R.string.banner_ad_unit_id_2));

            adContainer.addView(adView);
            loadBanner(adView);

            // Hides the banner while the drawer is fully open and shows it again once the drawer
            // closes. The slide and state callbacks are left empty.
            _drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

                }

                @Override
                public void onDrawerOpened(@NonNull View drawerView) {
                    adContainer.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onDrawerClosed(@NonNull View drawerView) {
                    adContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onDrawerStateChanged(int newState) {

                }
            });
        }

        Menu menu = _navi.getMenu();
        // These two drawer items are hidden here. Their handlers in onNavigationItemSelected still
        // run if the items are made visible.
        menu.findItem(R.id.action_ads_inspector).setVisible(false);
        menu.findItem(R.id.action_reward_reset).setVisible(false);

        _scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        _scrollView.setSmoothScrollingEnabled(true);
        // A one-shot listener: it removes itself on the first pre-draw, then resets the scroll to
        // the top. Cards is filled by the delayed refreshCards call, so the selected date reaches
        // the tide card only if that card already exists at this first draw.
        _scrollView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    // Set ScrollPosition to Zero.
                    @Override
                    public boolean onPreDraw() {
                        ScrollView scrollView = (ScrollView)view.findViewById(R.id.scrollView);
                        scrollView.getViewTreeObserver().removeOnPreDrawListener(this);
                        scrollView.setScrollY(0);

                        if (getArguments() != null && Cards.containsKey(CARD_TIDE)) {
                            String dateStr = getArguments().getString("select_date", null);
                            if (dateStr != null) {
                                CardTide tide = (CardTide) Cards.get(CARD_TIDE);
                                tide.setDate(Utils.Str2Calendar(dateStr));
                            }
                        }
                        return true;
                    }
                });

        // Fades in the toolbar colour as the map header scrolls away, using alpha = scrollY / (map
        // height − toolbar bottom), capped at 1. For example, a 600 px map and a toolbar at y 0
        // that is 150 px tall give maxScroll 450. At scroll 225, alpha is 0.5, the background
        // alpha is (int)(0.5 × 255) = 127, and the favorite button shrinks to half size.
        _scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

                // getResources needs an attached fragment, so scroll events that arrive after
                // detach are dropped.
                if (!isAdded()) {
                    return;
                }

                if (_scrollView != null) {
                    View contentView = view.findViewById(R.id.mapView);
                    float maxScroll = contentView.getHeight() - (_toolbar.getY() + _toolbar.getHeight());
                    float alpha = Math.min(1.0f, (float) _scrollView.getScrollY() / maxScroll);
                    ColorDrawable toolbarBackground = new ColorDrawable(getResources().getColor(R.color.primary));
                    toolbarBackground.setAlpha((int) (alpha * 255));
                    _toolbar.setBackground(toolbarBackground);
                    {
                        _floatingActionButton.setScaleX(1.0f - alpha);
                        _floatingActionButton.setScaleY(1.0f - alpha);
                    }
                }
            }
        });

        // Recolours the four drawer section titles with the accent text colour.
        setTitleColor(R.id.menu_title_tide);
        setTitleColor(R.id.menu_title_weather);
        setTitleColor(R.id.menu_title_marine);
        setTitleColor(R.id.menu_title_other);

        _navi.setNavigationItemSelectedListener(this);

        // The card build waits until 500 ms after a pre-draw. The two guards skip it if the
        // fragment lost its activity in the meantime, because refreshCards needs the activity for
        // preferences and inflation.
        DelayLoader.DelayPreDraw(view, 500, new DelayLoader.OnDelayLoaderListener() {
            @Override
            public void onDelayed() {
                if (isDetached()) {
                    return;
                }

                if (getActivity() == null) {
                    return;
                }

                refreshCards(null);
            }
        });

        // Fire-and-forget POST about the viewed point. Network failures are ignored, and a
        // response is only closed. The catch only covers errors thrown while building or
        // enqueueing the request.
        try {
            OkHttpClient client = new OkHttpClient();

            // Escape the name so it stays inside the JSON string value
            String name = _observatory.name != null
                    ? _observatory.name.replace("\\", "\\\\").replace("\"", "\\\"") : null;

            // Locale.JAPAN fixes the decimal separator as a dot, and %f writes six decimals, so
            // latitude 35.5 becomes "35.500000". Both coordinates are sent as JSON strings, not
            // numbers.
            String json = String.format(Locale.JAPAN,
                    "{ \"lat\": \"%f\", \"lon\": \"%f\", \"name\": \"%s\", \"country\": \"JP\", \"source\": \"しおさい.android\" }",
                    _observatory.pos.latitude, _observatory.pos.longitude, name);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            String url = "https://functions.example/spot_view";

            Request request = new Request.Builder().url(url).post(body).build();

            Call call = client.newCall(request);
            // Enqueueing through FirebasePerfOkHttpClient runs the call asynchronously and lets
            // Firebase Performance record it. The callbacks run on an OkHttp thread, not on the UI
            // thread.
            FirebasePerfOkHttpClient.enqueue(call, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    response.close();
                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Starts an asynchronous consent-info update, then requests the ad straight away in the same
     * call, without waiting for any of the consent callbacks.
     */
    private void loadBanner(AdView adView) {
        // Set tagForUnderAgeOfConsent to false for general audiences.
        ConsentRequestParameters params = new com.google.android.ump.ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(getActivity().getApplicationContext());
        consentInformation.requestConsentInfoUpdate(
                getActivity(),
                params,
                () -> {
                    // The consent information state was updated.
                    // You are now ready to check if a form is available.
                    if (consentInformation.isConsentFormAvailable()) {
                        UserMessagingPlatform.loadConsentForm(
                                getActivity(),
                                consentForm -> {
                                    // The consent form is shown only when the status says consent
                                    // is REQUIRED. Load and show errors are ignored.
                                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                                        consentForm.show(
                                                getActivity(),
                                                loadAndShowError -> {
                                                    // Consent gathering failed.

                                                }
                                        );
                                    }
                                },
                                formError -> {
                                }
                        );
                    }
                },
                requestConsentError -> {
                    // Consent gathering failed.
                }
        );

        AdRequest adRequest =
                AdUtils.buildAdRequest();

        // Uses an anchored adaptive size that fits the screen width. If computing that size
        // throws, the ad falls back to the fixed standard banner size.
        try {
            adView.setAdSize(getAdSize());
        }
        catch (Exception e) {
            adView.setAdSize(AdSize.BANNER);
        }
        adView.loadAd(adRequest);
    }

    /**
     * Converts the display width from pixels to dp. For example, 1080 px at density 3.0 gives an
     * ad width of 360.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Return the optimal size depends on the orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(), adWidth);
    }

    /**
     * Wraps the whole title of the given drawer item in a colour span, so the item shows
     * accent-coloured text.
     */
    private void setTitleColor(int itemId) {
        // MenuItemの取得
        MenuItem item = _navi.getMenu().findItem(itemId);

        // タイトルのSpannableStringを生成
        SpannableString title = new SpannableString(item.getTitle());

        // 文字色用の設定
        title.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.accentText)), 0, title.length(), 0);

        // MenuItemにタイトルを設定
        item.setTitle(title);
    }

    /**
     * Full rebuild of the card list. It pauses and detaches every card, clears Cards, drops the
     * depth-map fragment and any AdView children, then rebuilds four sections in fixed order. Each
     * section reads its flags, writes them back through menuChange, and adds its header only if at
     * least one of its cards is on. Finally it resumes all cards and asks for a cached weather
     * refresh. The delayed loader and drawer toggles call it with null, and EventBus can also
     * deliver EventRefreshCards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCards(EventRefreshCards event) {

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());

        final ViewGroup view = (ViewGroup) getView();
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        for (CardBase card : Cards.values()) {
            card.onPause();
            _container.removeView(card.getView());
        }
        Cards.clear();

        // 水深カードの地図はアクティビティのフラグメントなので、作り直す前に外す
        Fragment depthMap = getFragmentManager().findFragmentById(R.id.mapView);
        if (depthMap != null) {
            getFragmentManager().beginTransaction().remove(depthMap).commit();
            getFragmentManager().executePendingTransactions();
        }

        for (int i = 0; i < _container.getChildCount(); i++) {
            if (_container.getChildAt(i) instanceof AdView) {
                _container.removeViewAt(i);
            }
        }

        // 潮汐グループ
        {
            // menuChange returns the flag unchanged, and it also writes it back and sets the
            // drawer checkbox to match. Tide defaults to on, sea level to off.
            boolean showTide = menuChange(R.id.action_card_tide, pref.getBoolean(CARD_TIDE, true));
            boolean showSeaLevel = menuChange(R.id.action_card_sealevel, pref.getBoolean(CARD_SEALEVEL, false));

            if (showTide || showSeaLevel) {
                // The tide section appears only when the point has constants or a nearest
                // reference. Otherwise neither the header nor its cards are added, even when they
                // are enabled.
                if (_observatory.constants.size() != 0 || _observatory.nearest != null) {
                    addCards(
                            CARD_GROUP + CARD_TIDE,
                            new CardGroup("潮汐情報", Cards.size() == 0 ? false : true, getActivity(), inflater, view, _observatory.id)
                    );

                    if (showTide) {
                        addCards(CARD_TIDE, new CardTide(getActivity(), inflater, view, this, _observatory.id, false));
                    }

                    if (showSeaLevel) {
                        addCards(CARD_SEALEVEL, new CardSeaLevel(getActivity(), inflater, view, _observatory.id));
                    }
                }
            }
        }

        // 天気情報グループ
        {
            // Defaults for a user with no stored flags: weather, wind and alerts are on.
            boolean showWeather = menuChange(R.id.action_card_weather, pref.getBoolean(CARD_WEATHER, true));
            boolean showWind = menuChange(R.id.action_card_wind, pref.getBoolean(CARD_WIND, true));
            boolean showAlarm = menuChange(R.id.action_card_alarm, pref.getBoolean(CARD_ALARM, true));

            if (showWeather || showWind || showAlarm) {
                addCards(
                        CARD_GROUP + CARD_WEATHER,
                        new CardGroup("天気情報", Cards.size() == 0 ? false : true, getActivity(), inflater, view, _observatory.id)
                );

                if (showWeather) {
                    addCards(CARD_WEATHER, new CardWeather(getActivity(), inflater, view, _observatory.id));
                }

                if (showWind) {
                    addCards(CARD_WIND, new CardWind(getActivity(), inflater, view, _observatory.id));
                }

                if (showAlarm) {
                    addCards(CARD_ALARM, new CardAlarm(getActivity(), inflater, view, _observatory.id));
                }
            }
        }

        // 海況情報グループ
        {
            boolean showMarine = menuChange(R.id.action_card_wave, pref.getBoolean(CARD_MARINE, true));
            // The depth map is off by default; marine conditions are on.
            boolean showDepth = menuChange(R.id.action_card_depth_map, pref.getBoolean(CARD_DEPTH, false));

            if (showMarine || showDepth) {
                addCards(
                        CARD_GROUP + CARD_MARINE,
                        new CardGroup("海況情報", Cards.size() == 0 ? false : true, getActivity(), inflater, view, _observatory.id)
                );

                if (showMarine) {
                    addCards(CARD_MARINE, new CardMarine(getActivity(), inflater, view, _observatory.id));
                }

                if (showDepth) {
                    addCards(CARD_DEPTH, new CardDepthMap(getActivity(), inflater, view, _observatory.id));
                }
            }
        }

        // その他
        {
            boolean showMap = menuChange(R.id.action_card_map, pref.getBoolean(CARD_MAP, true));
            boolean showBookmark = menuChange(R.id.action_card_bookmark, pref.getBoolean(CARD_BOOKMARK, true));
            boolean showMemory = menuChange(R.id.action_card_memory, pref.getBoolean(CARD_MEMORY, false));

            if (showMap || showBookmark || showMemory) {
                addCards(
                        CARD_GROUP + "other",
                        new CardGroup("その他", Cards.size() == 0 ? false : true, getActivity(), inflater, view, _observatory.id)
                );

                if (showMap) {
                    addCards(CARD_MAP, new CardMap(getActivity(), inflater, view, _observatory.id));
                }

                if (showMemory) {
                    // Unlike the other cards, the memory card receives a view already inflated
                    // from card_memory. It is created with the parent only for layout parameters
                    // and is not attached, since attachToRoot is false.
                    addCards(CARD_MEMORY, new CardMemory(getActivity(), this, inflater.inflate(R.layout.card_memory, view, false), _observatory.id));
                }

                if (showBookmark) {
                    addCards(CARD_BOOKMARK, new CardBookmark(getActivity(), inflater, this, view, _observatory.id));

                    // Web preview cards are added only when the bookmark card is on. Because
                    // refreshWeb runs right after addCards, they land below the bookmark card in
                    // the container.
                    refreshWeb();
                }
            }
        }

        // Resumes every card just built, including the web preview cards that refreshWeb added.
        for (CardBase card : Cards.values()) {
            card.onResume();
        }

        // refresh weather. when weather error.
        EventBus.getDefault().post(new WeatherRefreshEvent(true));
    }

    /**
     * Container order follows call order, which makes the order of addCards calls in refreshCards
     * the on-screen order.
     */
    private void addCards(String key, CardBase card) {
        _container.addView(card.getView());
        Cards.put(key, card);
    }

    /**
     * Fetches daily weather from midnight yesterday through five days after today's midnight.
     * Success posts a WeatherEvent with the map, and failure posts one with null, so subscribers
     * can tell the two cases apart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeatherRefreshEvent event) {

        DateTime today = DateTime.now().withTimeAtStartOfDay();

        GetWeatherJob job = new GetWeatherJob(_observatory.pos, today.minusDays(1), today.plusDays(5), event.useCache(), new WeatherCallback() {
            @Override
            public void onSuccess(HashMap<Long, DailyItem> map) {
                EventBus.getDefault().post(new WeatherEvent(map));
            }

            @Override
            public void onFail() {
                EventBus.getDefault().post(new WeatherEvent(null));
            }
        });

        // The job runs on the application's job manager in the background, not on the main thread.
        TideApplication.getInstance().getJobManager().addJobInBackground(job);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlertRequest(AlertRequestEvent event) {
        // The alert job is queued only when a network is connected. Otherwise an error status
        // event is posted instead, and subscribers can show it.
        if (Utils.isNetworkConnected(getActivity())) {
            TideApplication.getInstance().getJobManager().addJobInBackground(new GetAlarmJob(getActivity(), _observatory));
        }
        else {
            EventBus.getDefault().post(new AlertStatusEvent(AlertStatusEvent.STATUS_ERROR, "ネットワークに接続していません"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves only the id; onCreate turns it back into an Observatory.
        outState.putInt("observatory_id", _observatory.id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so no events reach this fragment while it
        // has no views.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a clear message if the host activity does not implement
        // OnFragmentInteractionListener.
        Activity activity = (Activity) context;
        try {
            mListener = (ObservatoryDetailFragment.OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the point by id, so a name or position edited on the custom screen reaches the
        // toolbar and map through refreshInfo.
        _observatory = Observatory.fromID(getActivity(), _observatory.id);

        refreshInfo();

        // On the first resume Cards can still be empty, because the first build waits for the
        // delayed loader.
        for (CardBase card : Cards.values()) {
            card.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        for (CardBase card : Cards.values()) {
            card.onPause();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_BOOKMARK) {
            refreshWeb();
        }
        else if (requestCode == REQUEST_SELECT_DATE) {
            if (resultCode == Activity.RESULT_OK) {
                // The picked date is broadcast rather than applied directly. The
                // CalendarSelectEvent subscriber below forwards it to the tide card.
                String dateStr = data.getStringExtra("select_date");
                Calendar calendar = Utils.Str2Calendar(dateStr);
                EventBus.getDefault().post(new CalendarSelectEvent(calendar));
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        final Context c = getActivity();

        final int id = item.getItemId();
        // Returns to the favorites list; CLEAR_TOP drops the activities above it if it is already
        // in the stack.
        if (id == android.R.id.home) {
            Intent intent = new Intent(c, FavoriteListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
        if (id == R.id.action_edit) {
            Intent intent = new Intent(c, ObservatoryCustomActivity.class);
            intent.putExtra("observatory_id", _observatory.id);
            startActivity(intent);
            return true;
        }
        // After confirmation, the point is removed from favorites first, its user data is deleted
        // next, and the hosting activity closes last.
        if (id == R.id.action_delete) {
            new AlertDialog.Builder(new ContextThemeWrapper(c, R.style.MesseageDialog))
                    .setTitle("削除確認")
                    .setMessage("このポイントを削除しますか？")
                    .setNegativeButton("キャンセル", null)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            FavoriteTable.setFavorite(c, _observatory.kind, _observatory.id, false, 0);
                            ObservatoryTable.deleteUserData(c, _observatory.id);
                            getActivity().finish();
                        }
                    })
                    .create()
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // These two items are not card toggles and have no preference key, so they return before
        // menuChange runs.
        if (item.getItemId() == R.id.action_ads_inspector) {
            MobileAds.openAdInspector(getActivity(), null);
            return true;
        }
        if (item.getItemId() == R.id.action_reward_reset) {
            PreferenceManager.getDefaultSharedPreferences(getActivity())
                    .edit()
                    .putLong("rewarded_due", 0L)
                    .apply();
            return true;
        }

        // A card toggle inverts the item's check state and stores the new value through
        // menuChange. It then closes the drawer and rebuilds every card, so the change shows at
        // once.
        boolean isChecked = item.isChecked();

        menuChange(item.getItemId(), !isChecked);

        // close drawer when item is checked
        _drawer.closeDrawer(_navi);
        refreshCards(null);
        return true;
    }

    /**
     * Stores the flag under the key that _cardKeys holds for the item id, and sets the checkbox
     * state and icon to match. It returns the same boolean, so callers can wrap a preference read
     * and use the result.
     */
    private boolean menuChange(int id, boolean visible) {

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());

        MenuItem item = _navi.getMenu().findItem(id);

        if (visible) {
            pref.edit().putBoolean(_cardKeys.get(id), true).apply();
            item.setChecked(true);
            item.setIcon(R.drawable.ic_check_box_black_24dp);
        }
        else {
            pref.edit().putBoolean(_cardKeys.get(id), false).apply();
            item.setChecked(false);
            item.setIcon(R.drawable.ic_check_box_outline_blank_black_24dp);
        }

        return visible;
    }

    private void setFavoriteIcon(boolean isFavorite) {
        // The tag holds the current favorite state as a Boolean. onClickFavorite reads it back and
        // flips it.
        _floatingActionButton.setTag(isFavorite);
        _floatingActionButton.setIcon(isFavorite ? R.drawable.ic_star_black_36dp : R.drawable.ic_star_outline_grey600_36dp);
    }

    @OnClick(R.id.favoriteButton)
    public void onClickFavorite() {
        // Flips the stored state and updates the icon first, then persists the change with the
        // last priority and keeps the new one.
        Boolean isFavorite = !((Boolean) _floatingActionButton.getTag());
        setFavoriteIcon(isFavorite);
        priority = FavoriteTable.setFavorite(getActivity(), _observatory.kind, _observatory.id, isFavorite, priority);
        if (isFavorite) {
            Utils.SnackbarMake(getView(), "お気に入りに追加しました", Snackbar.LENGTH_LONG).show();
        }
        else {
            Utils.SnackbarMake(getView(), "お気に入りから削除しました", Snackbar.LENGTH_LONG).show();
        }

    }

    @OnClick(R.id.mapView)
    public void onClickMap() {
        new AlertDialog.Builder(getActivity()).setItems(new String[]{"地図を開く", "経路案内"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    // Opens a geo URI. Latitude 35.0, longitude 139.0 and the default zoom 12 give
                    // "geo:35.000000,139.000000?&z=12.000000".
                    float zoom = _observatory.zoom != -1f ? _observatory.zoom : ZoomDefault;

                    String intentStr = String.format(Locale.JAPAN, "geo:%f,%f?&z=%f", _observatory.pos.latitude, _observatory.pos.longitude, zoom);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(intentStr));
                    getActivity().startActivity(intent);
                }
                else {
                    // Requests driving directions to the point, labelled with its name, from the
                    // maps app package. If no such activity exists, the ActivityNotFoundException
                    // branch opens that app's store page instead.
                    String intentStr = String.format(Locale.JAPAN, "https://maps.google.com/maps?daddr=%f,%f(%s)&dirflg=d", _observatory.pos.latitude, _observatory.pos.longitude, _observatory.name);
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setPackage("com.google.android.apps.maps");
                        intent.setData(Uri.parse(intentStr));
                        getActivity().startActivity(intent);
                    }
                    catch (ActivityNotFoundException e) {
                        IntentUtils.googlePlayIntent(getActivity(), "com.google.android.apps.maps");
                    }
                }
            }
        }).show();
    }

    /**
     * Rebuilds the alert strip from the three lists in the event, ranked 1 for special warnings, 2
     * for warnings and 3 for advisories. Each entry loses its category suffix.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmUpdate(AlertUpdateEvent event) {
        _alarmContainer.removeAllViews();

        List<Pair<Integer, String>> alerts = new ArrayList<>();

        boolean alertFlag = false;

        if (event.getSpc() != null) {
            for (String s : event.getSpc()) {
                // Removes the four-character suffix, so "大雨特別警報" becomes "大雨". The two later
                // branches trim their own suffixes of two and three characters in the same way.
                if (s.endsWith("特別警報")) {
                    s = s.substring(0, s.length() - 4);
                }
                alerts.add(new Pair<Integer, String>(1, s));
                alertFlag = true;
            }
        }

        if (event.getWar() != null) {
            for (String s : event.getWar()) {
                if (s.endsWith("警報")) {
                    s = s.substring(0, s.length() - 2);
                }
                alerts.add(new Pair<Integer, String>(2, s));
                alertFlag = true;
            }
        }

        if (event.getInfo() != null) {
            for (String s : event.getInfo()) {
                if (s.endsWith("注意報")) {
                    s = s.substring(0, s.length() - 3);
                }
                alerts.add(new Pair<Integer, String>(3, s));
                alertFlag = true;
            }
        }

        // The "no alerts" box, ranked 0, appears only when no entries were found and the warning
        // or advisory list is non-null. If all three lists are null, the strip stays empty.
        if (!alertFlag && (event.getInfo() != null || event.getWar() != null)) {
            alerts.add(new Pair<Integer, String>(0, "警報・注意報なし"));
        }

        for (Pair<Integer, String> pair : alerts) {

            // 色: 特別警報 #BA68C8/white, 警報 #ef5350/white, 注意報 #FFD54F/black, なし #B0BEC5/black
            View alarmView = getActivity().getLayoutInflater().inflate(R.layout.alarm_box, null);
            TextView textView = (TextView)alarmView.findViewById(R.id.textView);
            textView.setText(pair.second);

            // Rank 0, and any rank the switch does not list, keeps the grey background with black
            // text.
            int backgroundColor = Color.parseColor("#B0BEC5");
            int fontColor = Color.parseColor("#000000");

            switch (pair.first) {
                case 1:
                    backgroundColor = Color.parseColor("#BA68C8");
                    fontColor = Color.parseColor("#FFFFFF");
                    break;
                case 2:
                    backgroundColor = Color.parseColor("#ef5350");
                    fontColor = Color.parseColor("#FFFFFF");
                    break;
                case 3:
                    backgroundColor = Color.parseColor("#FFD54F");
                    fontColor = Color.parseColor("#030303");
                    break;
            }

            textView.setBackgroundColor(backgroundColor);
            textView.setTextColor(fontColor);

            _alarmContainer.addView(alarmView);
            alarmView.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_in_left));
       }

        // Tapping any box scrolls to the alert card's top if that card is currently shown;
        // otherwise the tap does nothing.
        for (int i = 0; i < _alarmContainer.getChildCount(); i++) {
            _alarmContainer.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Cards.containsKey(CARD_ALARM)) {
                        _scrollView.smoothScrollTo(_scrollView.getScrollX(), (int) Cards.get(CARD_ALARM).getView().getY());
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CardDeleteEvent event) {
        refreshWeb();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CardWebRefreshEvent event) {
        refreshWeb();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CalendarSelectEvent event) {
        // Forwards a picked date to the tide card.
        CardTide card = (CardTide) Cards.get(CARD_TIDE);
        card.setDate(event.day);
    }

    /**
     * Replaces the web preview cards without touching the others. Existing web cards are removed
     * from both the container and Cards, iterating over an array copy so the map can change inside
     * the loop. Bookmarks are then loaded for id -1 and for this point, and each one with preview
     * set gets a new card under "web_" plus its id.
     */
    private void refreshWeb() {

        for (CardBase card : Cards.values().toArray(new CardBase[0])) {
            if (card instanceof CardWeb) {
                _container.removeView(card.getView());
                Cards.remove(CARD_WEB + "_" + ((CardWeb) card).getBookmark().id);
            }
        }

        Activity activity = getActivity();
        List<BookmarkItem> bookmarks = BookmarkTable.getFromObservatory(activity, -1);
        bookmarks.addAll(BookmarkTable.getFromObservatory(activity, _observatory.id));

        for (BookmarkItem item : bookmarks) {
            if (!item.preview) {
                continue;
            }

            LayoutInflater inflater = LayoutInflater.from(activity);
            CardWeb card = new CardWeb(getActivity(), inflater, null, _observatory.id, item, 1);
            addCards(CARD_WEB + "_" + item.id, card);
        }
    }

    /**
     * Updates the toolbar text every time. On the first call it asks the child map fragment for
     * its map, which arrives later in onMapReady; once _map is set, it redraws straight away.
     */
    private void refreshInfo() {
        _toolbar.setTitle(_observatory.name);
        _toolbar.setSubtitle(_observatory.reading);

        try {
            FragmentManager fm = getChildFragmentManager();
            if (_map == null) {
                MapFragment mapFragment = (MapFragment) fm.findFragmentById(R.id.mapView);
                if (mapFragment != null) {
                    mapFragment.getMapAsync(this);
                }
            }
            else {
                refreshInfoMap();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * GoogleMap準備完了
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        _map = googleMap;
        _map.getUiSettings().setAllGesturesEnabled(false);
        _map.getUiSettings().setCompassEnabled(false);
        _map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        refreshInfoMap();
    }

    /**
     * GoogleMap更新
     */
    private void refreshInfoMap() {
        Observatory observatory = _observatory;

        //カメラ位置変更
        _map.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                        new CameraPosition.Builder()
                                .target(observatory.pos)
                                .zoom(observatory.zoom != -1 ? observatory.zoom : ZoomDefault)
                                .bearing(observatory.bearing != -1 ? observatory.bearing : 0.0f)
                                .build()
                )
        );

        if (_marker != null) {
            _marker.remove();
        }

        //目印を追加
        MarkerOptions mark = new MarkerOptions()
                .position(observatory.pos);

        _marker = _map.addMarker(mark);
    }

    /**
     * Event type with no fields; posting one to EventBus runs refreshCards.
     */
    class EventRefreshCards {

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
