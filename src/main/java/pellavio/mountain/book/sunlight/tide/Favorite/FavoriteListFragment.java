/*
 * Runs the favorites screen: a RecyclerView whose first rows are headers (a date panel with moon
 * age, tide name and day stepping, a location label, a nearest-point row and a favorites label),
 * followed by favorite observatories from a join of the favorite and observatory tables ordered by
 * priority. The list is built later through DelayLoader, and onResume refreshes content only once
 * that build has created the header. The shared _calendar drives both the header and the adapter,
 * and _cursor is the single list cursor, replaced on every getCursor call. Location lookups chain
 * a LocationTask and an AddressTask, save the place as an observatory row, and report progress to
 * the near row as EventBus LocationEvents. Dragging rewrites priorities in one transaction, and
 * deleteItem offers an undo snackbar.
 */
package pellavio.mountain.book.sunlight.tide.Favorite;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

import pellavio.mountain.book.sunlight.tide.Astro.Com;
import pellavio.mountain.book.sunlight.tide.Astro.Moon;
import pellavio.mountain.book.sunlight.tide.Calendar.CalendarActivity;
import pellavio.mountain.book.sunlight.tide.Calendar.CalendarSelectEvent;
import pellavio.mountain.book.sunlight.tide.DebugActivityEx;
import pellavio.mountain.book.sunlight.tide.DelayLoader;
import pellavio.mountain.book.sunlight.tide.Lib.CursorRecyclerAdapter;
import pellavio.mountain.book.sunlight.tide.Lib.DragSortRecycler;
import pellavio.mountain.book.sunlight.tide.Lib.HeaderViewRecyclerAdapter;
import pellavio.mountain.book.sunlight.tide.Lib.RecyclerSwipeLayoutManager;
import pellavio.mountain.book.sunlight.tide.Mics.MicsActivity;
import pellavio.mountain.book.sunlight.tide.Observatory;
import pellavio.mountain.book.sunlight.tide.ObservatoryCustomActivity;
import pellavio.mountain.book.sunlight.tide.ObservatoryDetailActivity;
import pellavio.mountain.book.sunlight.tide.ObservatoryTable;
import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.SelectPoint.ObservatoryMapFragment;
import pellavio.mountain.book.sunlight.tide.SelectPoint.ObservatorySelectActivity;
import pellavio.mountain.book.sunlight.tide.PellavioDBHelper;
import pellavio.mountain.book.sunlight.tide.TideApplication;
import pellavio.mountain.book.sunlight.tide.Util.AddressTask;
import pellavio.mountain.book.sunlight.tide.Util.LocationTask;
import pellavio.mountain.book.sunlight.tide.Util.QReki;
import pellavio.mountain.book.sunlight.tide.Util.Utils;
import pellavio.mountain.book.sunlight.tide.Weather.WeatherMapActivity;

import sunlight.book.mountain.common.Utils.DeviceUtils;
import sunlight.book.mountain.common.Utils.StringUtils;
import sunlight.book.mountain.common.widget.floatingaction.FloatingActionsMenu;

public class FavoriteListFragment extends Fragment implements AdapterView.OnItemClickListener, Toolbar.OnMenuItemClickListener,
        OnItemActionListener {
    private static final String SCREEN_NAME = "お気に入り";


    @BindView(R.id.action_menu)
    FloatingActionsMenu _actionMenu;

    @BindView(R.id.toolbar)
    Toolbar _toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView _recyclerView;

    private OnFragmentInteractionListener mListener;

    /**
     * Wraps a FavoriteAdapter and puts header views in front of it, so list positions include the
     * headers and code subtracts getHeaderCount to reach a cursor row.
     */
    HeaderViewRecyclerAdapter _adapter;
    PellavioDBHelper _helper;
    /**
     * Opened in onAttach and closed in onDetach; every query in this class runs on it.
     */
    SQLiteDatabase _db;
    /**
     * The day shown in the header and handed to the adapter; day steps change it in place, while
     * the header long press and calendar picks replace it.
     */
    Calendar _calendar;
    Header _header;
    /**
     * Stays null until createHeader runs, which is why refreshNear checks it.
     */
    View _nearRow;

    /**
     * The cursor behind the FavoriteAdapter; getCursor closes it before querying again, so an
     * earlier returned cursor must not be used after that call.
     */
    Cursor _cursor;

    /**
     * Cleared just before the switch is reset in code, so the listener skips switchUiMode once and
     * then sets it back to true.
     */
    boolean _switchUserAction = true;

    /**
     * Id of the observatory row made by the last location lookup, with 0 or less meaning none;
     * _nearTime is that lookup's time in milliseconds, and both are saved in onSaveInstanceState.
     */
    int _nearID = 0;
    long _nearTime = 0;

    private static final int REQUEST_CALENDAR = 1;

    /**
     * These values are stored under the ui_mode preference by the display-mode dialog in
     * onMenuItemClick.
     */
    public interface UI_MODE {
        int MODE_DEFALUT=0;
        int MODE_AUTO=1;
        int MODE_DAY=2;
        int MODE_NIGHT=3;
    }
    /**
     * Stored under pos_check_mode, whose default 0 equals MODE_AUTO, so without a stored choice
     * refreshFavorite looks up the location on its own.
     */
    public interface POS_MODE {
        int MODE_AUTO=0;
        int MODE_MANUAL=1;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        _calendar = Calendar.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restores the last location result, so refreshFavorite can redisplay that point instead
        // of starting a new lookup.
        if (savedInstanceState != null) {
            _nearID = savedInstanceState.getInt("observatory_id", 0);
            _nearTime = savedInstanceState.getLong("select_date", 0);
        }

        View view = inflater.inflate(R.layout.fragment_favorite_list, container, false);
        // Registered here and unregistered in onDestroyView, so the event handlers run only while
        // this view is registered.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this,view);
        initToolbar(view);

        _recyclerView.setHasFixedSize(false);
        _recyclerView.setItemAnimator(null);
        RecyclerSwipeLayoutManager lm = new RecyclerSwipeLayoutManager(getActivity());
        _recyclerView.setLayoutManager(lm);


        // The list is built after a deferred pre-draw callback; the checks stop the build when the
        // fragment has lost its activity in the meantime.
        DelayLoader.DelayPreDraw(view, 1000, new DelayLoader.OnDelayLoaderListener() {
            @Override
            public void onDelayed() {
                if (isDetached()) return;
                if ( getActivity()==null) return;

                // createHeader must come first, because refreshInfo, refreshNear and
                // refreshFavorite use the _adapter, _header and _nearRow that it creates.
                createHeader();
                _header.refreshInfo();
                refreshNear();
                refreshFavorite();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("observatory_id", _nearID);
        outState.putLong("select_date", _nearTime);
    }

    @Override
    public void deleteItem(final int id) {

        // Moves the toolbar back to a vertical offset of 0 before the row is removed.
        _toolbar.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator(2)).start();

        // Read before the favorite is cleared, so the undo action still has the point's kind and
        // id.
        final Observatory observatory = Observatory.fromID(getActivity(), id);
        // The returned value pri is passed back to setFavorite on undo, which restores the
        // favorite with it.
        int pri = FavoriteTable.setFavorite(getActivity(), observatory.kind, id, false, 0);
        // For a USER point, deleteUserFlag is called with true here and with false on undo.
        if (observatory.kind==ObservatoryTable.Kinds.USER) {
            ObservatoryTable.deleteUserFlag(getActivity(),id,true);
        }

        // Swapping in a fresh cursor removes the deleted row from the list at once.
        FavoriteAdapter adapter = (FavoriteAdapter) _adapter.getAdapter();
        adapter.changeCursor(getCursor());


        String snackStr = "お気に入りから削除しました";
        // The snackbar action re-adds the favorite, reverses the user flag for USER points and
        // reloads the list.
        Utils.SnackbarMake(getView(),snackStr,5000)
            .setAction("元に戻す", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    FavoriteTable.setFavorite(getActivity(), observatory.kind, observatory.id, true, pri);
                    if (observatory.kind==ObservatoryTable.Kinds.USER) {
                        //フラグ解除
                        ObservatoryTable.deleteUserFlag(getActivity(),observatory.id,false);
                    }


                    FavoriteAdapter adapter = (FavoriteAdapter) _adapter.getAdapter();
                    adapter.changeCursor(getCursor());
                }
            })
            .setActionTextColor(Color.YELLOW)
            .show();
    }

    private void initToolbar(View view) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());

        _toolbar.setTitle(R.string.favorite_list_title);
        _toolbar.inflateMenu(R.menu.menu_main);

        MenuItem menuItem = _toolbar.getMenu().findItem(R.id.action_ui_switch);
        menuItem.setActionView(R.layout.switch_daynight);
        SwitchCompat sw = (SwitchCompat) menuItem.getActionView().findViewById(R.id.switchDayNight);
        // The switch shows the stored switch_ui_mode flag, which switchUiModeRestart flips.
        sw.setChecked(pref.getBoolean("switch_ui_mode", false));
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // A setChecked call made in code, from the dialog's cancel path, also fires this
                // listener; the flag makes that call skip switchUiMode.
                if (_switchUserAction) {
                    switchUiMode();
                }
                _switchUserAction = true;
            }
        });

        // The review button shows only after at least 30 startups, and only when rate_flag is
        // below 2 or review_cancel_day exists. Example: startup_count 30, rate_flag 2 and no
        // cancel day gives false, so it stays hidden; with rate_flag 0 it shows.
        boolean lastState =  false;
        lastState |= pref.getInt("rate_flag",0) < 2;
        lastState |= pref.contains("review_cancel_day");
        lastState &= pref.getInt("startup_count",0)>=30;
        View buttonReview = view.findViewById(R.id.action_button_review);
        buttonReview.setVisibility(lastState?View.VISIBLE:View.INVISIBLE);

        _toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fails unless the host implements OnFragmentInteractionListener and is rethrown
        // with a clearer message; the database is opened here, before the deferred list build
        // needs it.
        try {

            mListener = (OnFragmentInteractionListener) activity;
            _helper = new PellavioDBHelper(getActivity());
            _db = _helper.getReadableDatabase();


        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // _header is null until the deferred build runs, so an early resume leaves all content to
        // that build.
        if (_header!=null) {
            _header.refreshInfo();
            refreshNear();
            refreshFavorite();
        }

        RecyclerSwipeLayoutManager lm = (RecyclerSwipeLayoutManager) _recyclerView.getLayoutManager();
        // Turns vertical scrolling on in the swipe layout manager on every resume.
        lm.setScrollVerticallyEnable(true);
    }

    void createHeader() {
        final Activity act = getActivity();
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(act);
        LayoutInflater inflater = LayoutInflater.from(act);
        View view = getView();

        // The drag helper draws the dragged row semi-transparent on a grey background,
        // auto-scrolls near the edges and reports drops through the two listeners below.
        DragSortRecycler dragSortRecycler = new DragSortRecycler();
        dragSortRecycler.setFloatingAlpha(0.4f);
        dragSortRecycler.setFloatingBgColor(0x80bdbdbd);
        dragSortRecycler.setAutoScrollSpeed(0.3f);
        dragSortRecycler.setAutoScrollWindow(0.10f);
        dragSortRecycler.setOnCanDragOver(new DragSortRecycler.OnCanDragOverListener() {
            @Override
            public boolean onCanDragOver(int toPos) {
                // Drops onto header rows are refused, and so are targets past getItemCount minus
                // the footer count minus 1. Example: getItemCount 7 and no footers gives n = 6, so
                // toPos 6 passes and 7 fails.
                if(toPos < _adapter.getHeaderCount()) {
                    return false;
                }
                int n = _adapter.getItemCount();
                n -= _adapter.getFooterCount() + 1;

                return n >= toPos;
            }
        });
        dragSortRecycler.setOnItemMovedListener(new DragSortRecycler.OnItemMovedListener() {
            @Override
            public void onItemMoved(int fromPos, int toPos) {
                // The drop is ignored on a header position; otherwise both positions are shifted
                // by the header count to become cursor rows.
                int columnIndex = _cursor.getColumnIndex("AS__id");

                int n = _adapter.getHeaderCount();
                if (toPos < n) {
                    return;
                }

                // Collects favorite ids in their current priority order. Example with 4 headers:
                // dragging fromPos 5 to toPos 7 over ids [10,11,12,13] removes index 1 (id 11) and
                // inserts it at index 3, giving [10,12,13,11].
                List<Integer> idlist = new ArrayList<Integer>();
                _cursor.moveToFirst();
                do {
                    idlist.add(_cursor.getInt(columnIndex));
                }while(_cursor.moveToNext());

                // Dragしたものをリストから削除して、ドロップ位置に挿入しなおす
                idlist.add(toPos-n,idlist.remove(fromPos-n));

                // All updates share one transaction, so a failure leaves every priority unchanged;
                // the list cursor is replaced in finally either way.
                _db.beginTransaction();
                try {
                    // Priorities are renumbered 1, 2, 3 and onward in list order, which also
                    // closes any gaps left by earlier deletions.
                    int priority = 1;
                    for (Integer _id : idlist) {
                        ContentValues values = new ContentValues();
                        values.put("priority", priority++);

                        // _id is favorite._id, read through the AS__id alias.
                        _db.update("favorite", values, "_id == ?", new String[]{"" + _id});
                    }
                    _db.setTransactionSuccessful();
                }catch(Exception e) {
                    e.printStackTrace();
                } finally {
                    _db.endTransaction();

                    //リスト更新
                    FavoriteAdapter adapter = (FavoriteAdapter) _adapter.getAdapter();
                    adapter.changeCursor(getCursor());
                }
            }
        });

        _recyclerView.addItemDecoration(dragSortRecycler);
        _recyclerView.addOnItemTouchListener(dragSortRecycler);
        _recyclerView.setOnScrollListener(dragSortRecycler.getScrollListener());

        // The adapter gets the drag helper, the layout manager, the first cursor and this fragment
        // for its callbacks.
        final FavoriteAdapter adapter = new FavoriteAdapter(getActivity(), dragSortRecycler, (RecyclerSwipeLayoutManager) _recyclerView.getLayoutManager(), getCursor(), this, this);
        _adapter = new HeaderViewRecyclerAdapter(adapter);

        // データなし表示
        view.findViewById(R.id.textViewEmpty).setVisibility(View.INVISIBLE);
        // The progress bar acts as the empty view until refreshFavorite switches to the text view.
        _adapter.setEmptyView(view.findViewById(R.id.progressBarEmpty));

        // アイテムロングクリックでドラッグ開始
        adapter.setOnItemLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Dragging starts only with at least two favorites; the long click is consumed
                // either way.
                int c = _cursor.getCount();

                if(c > 1) {
                    dragSortRecycler.dragStart(_recyclerView);
                }

                return true;
            }
        });

        // Four header rows are added in this order: date panel, location label, nearest-point row
        // and favorites label.
        View rowFavorite = inflater.inflate(R.layout.favorite_header, null, false);
        rowFavorite.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        _header = new Header(rowFavorite);
        _adapter.addHeaderView(rowFavorite);

        View rowPosition = inflater.inflate(R.layout.row_favorite_group,null,false);
        rowPosition.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((TextView)rowPosition.findViewById(R.id.textViewName)).setText("現在地");
        final Button actionButton = (Button) rowPosition.findViewById(R.id.button_action);
        // The dialog stores the chosen index as is, which fits POS_MODE because item 0 is
        // automatic and item 1 is manual.
        actionButton.setText(pref.getInt("pos_check_mode",0)==POS_MODE.MODE_AUTO?"自動確認":"手動確認");
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mode = pref.getInt("pos_check_mode", 0);
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MesseageDialog));
                builder.setTitle("確認方法")
                        .setSingleChoiceItems(new CharSequence[]{"自動確認","手動確認"}, mode, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                pref.edit().putInt("pos_check_mode",which).apply();
                                actionButton.setText(which== POS_MODE.MODE_AUTO?"自動確認":"手動確認");
                                dialog.dismiss();

                                // Choosing automatic starts a lookup at once and may request the
                                // location permissions.
                                if (which== POS_MODE.MODE_AUTO) {
                                    refreshLocation(true);
                                }
                            }
                        })
                        .setNegativeButton("キャンセル", null)
                        .create()
                        .show();

            }
        });
        _adapter.addHeaderView(rowPosition);

        _nearRow = inflater.inflate(R.layout.row_favorite_my, null, false);
        _nearRow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        _adapter.addHeaderView(_nearRow);

        _nearRow.findViewById(R.id.imageButtonRefresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshLocation(true);
            }
        });

        // A tap opens the found point; with no point yet it starts a lookup only in manual mode
        // and does nothing in automatic mode.
        _nearRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (_nearID <= 0) {
                    if (pref.getInt("pos_check_mode", 0) == POS_MODE.MODE_MANUAL) {
                        refreshLocation(true);
                    }
                } else {
                    showObservatory(_nearID);
                }
            }
        });


        View rowHeaderView = inflater.inflate(R.layout.row_favorite_group,null,false);
        rowHeaderView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The favorites label hides the action button that the shared group-row layout carries.
        rowHeaderView.findViewById(R.id.button_action).setVisibility(View.GONE);
        ((TextView)rowHeaderView.findViewById(R.id.textViewName)).setText("お気に入り");
        _adapter.addHeaderView(rowHeaderView);

        _recyclerView.setAdapter(_adapter);
    }

    /**
     * Resets the row to its idle tap-to-check look only when no point is known; otherwise it
     * leaves what updateLocation or the LocationEvents set.
     */
    void refreshNear() {
        if (_nearID <= 0) {
            if (_nearRow!=null) {
                ((TextView) _nearRow.findViewById(R.id.textViewName)).setText("タップして確認");
                _nearRow.findViewById(R.id.progressBar).setVisibility(View.INVISIBLE);
                _nearRow.findViewById(R.id.imageView).setVisibility(View.VISIBLE);
                ((TextView) _nearRow.findViewById(R.id.textViewLast)).setText("");
            }
        }
    }

    /**
     * Reloads the favorites and switches the empty view from the progress bar to the text. Then,
     * with no point, it looks up silently only in automatic mode; with a saved point whose row
     * still exists it redisplays that point; if that row is gone it looks up again.
     */
    void refreshFavorite() {
        final Activity act = getActivity();
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(act);

        //リスト更新
        Cursor newCursor = getCursor();
        ((CursorRecyclerAdapter)_adapter.getAdapter()).changeCursor(newCursor);
        // Reports every cursor row as inserted just after the header rows.
        _adapter.notifyItemRangeInserted(_adapter.getHeaderCount(), newCursor.getCount());

        final View view = getView();
        view.findViewById(R.id.textViewEmpty).setVisibility(View.VISIBLE);
        view.findViewById(R.id.progressBarEmpty).setVisibility(View.INVISIBLE);
        _adapter.setEmptyView(view.findViewById(R.id.textViewEmpty));

        //現在地
        //レコード作成
        if (_nearID <= 0) {
            if (pref.getInt("pos_check_mode", 0) == POS_MODE.MODE_AUTO) {
                refreshLocation(false);
            }
        } else {
            Observatory obs = Observatory.fromID(getActivity(), _nearID);
            if (null==obs) {
                refreshLocation(false);
            } else {
                updateLocation();
            }
        }
    }

    @Override
    public void onPause() {
        // An open action menu is collapsed before the fragment pauses.
        if (_actionMenu!=null && _actionMenu.isExpanded()) {
            _actionMenu.collapse();
        }
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;

        // Closing here matches the opening in onAttach.
        if (null!=_db) {
            _db.close();
        }
        if (null!=_helper) {
            _helper.close();
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.action_button_add)
    public void onClickAdd() {
        startActivity(new Intent(getActivity(), ObservatorySelectActivity.class));
    }

    @OnClick(R.id.action_button_review)
    public void onClickReview() {
         TideApplication.getInstance().review(getActivity());
    }


    @OnClick(R.id.action_button_create)
    public void onClickCreate() {
        startActivity(new Intent(getActivity(), ObservatoryCustomActivity.class));
    }

    /**
     * The three hazard buttons open Japan Meteorological Agency pages in a Custom Tab with a shown
     * title, a hiding URL bar, a share item and slide animations.
     */
    @OnClick(R.id.imageButtonTyph)
    public void onClickTyph() {

        Activity act = getActivity();

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.enableUrlBarHiding()
                .setShowTitle(true)
                .setStartAnimations(act, R.anim.slide_in_right, R.anim.slide_out_left)
                .setExitAnimations(act, R.anim.slide_in_left, R.anim.slide_out_right)
                .addDefaultShareMenuItem()
        ;

        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(act, Uri.parse("https://www.jma.go.jp/jp/typh/"));

    }

    @OnClick(R.id.imageButtonQuake)
    public void onClickQuake() {
        Activity act = getActivity();

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.enableUrlBarHiding()
                .setShowTitle(true)
                .setStartAnimations(act, R.anim.slide_in_right, R.anim.slide_out_left)
                .setExitAnimations(act, R.anim.slide_in_left, R.anim.slide_out_right)
                .addDefaultShareMenuItem()
        ;

        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(act, Uri.parse("https://www.jma.go.jp/jp/quake/"));

    }

    @OnClick(R.id.imageButtonTsunami)
    public void onClickTsunami() {
        Activity act = getActivity();

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.enableUrlBarHiding()
                .setShowTitle(true)
                .setStartAnimations(act, R.anim.slide_in_right, R.anim.slide_out_left)
                .setExitAnimations(act, R.anim.slide_in_left, R.anim.slide_out_right)
                .addDefaultShareMenuItem()
        ;

        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(act, Uri.parse("https://www.jma.go.jp/jp/tsunami/"));
    }

    @OnClick(R.id.imageButtonNowcast)
    public void onClickNowcast() {
        Intent intent = new Intent(getActivity(), WeatherMapActivity.class);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.imageButtonMics)
    public void onClickMics() {
        startActivity(new Intent(getActivity(), MicsActivity.class));
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions count the header rows; for example, position 5 with getHeaderCount 4
        // reads cursor row 1.
        position -= _adapter.getHeaderCount();
        _cursor.moveToPosition(position);

        Observatory obs = Observatory.fromCursor(getActivity(), _cursor);
        showObservatory(obs.id);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The calendar item returns true after starting the picker, the switch item falls through
        // to return false, and the mode item stores a UI_MODE and restarts the activity.
        switch (menuItem.getItemId()) {
            case R.id.action_calendar:
                startActivityForResult(new Intent(getActivity(), CalendarActivity.class), REQUEST_CALENDAR);
                return true;
            case R.id.action_ui_switch:
                switchUiMode();
                break;
            case R.id.action_ui_mode:
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MesseageDialog));
                 builder.setTitle("※選択後アプリを再起動します")
                         .setItems(new String[]{"自動で切替", "昼用に固定", "夜用に固定"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                 int mode;
                                switch (which) {
                                    // List index maps to UI_MODE: 0 auto, 1 day, 2 night; any
                                    // other index stores the default.
                                    case 0: mode=UI_MODE.MODE_AUTO; break;
                                    case 1: mode=UI_MODE.MODE_DAY; break;
                                    case 2: mode=UI_MODE.MODE_NIGHT; break;
                                    default: mode = UI_MODE.MODE_DEFALUT; break;
                                }
                                 PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putInt("ui_mode",mode).apply();

                                ((DebugActivityEx) getActivity()).restart(getActivity(), getActivity().getClass());
                            }
                        })
                        .setNegativeButton("キャンセル",null)
                        .setCancelable(true)
                        .create()
                        .show();
                return true;
        }
        return false;
    }

    public Cursor getEmptyCursor() {
        return _db.query("observatory", null, "_id = ?", new String[]{"0"}, null, null, null);
    }

    /**
     * Closes the previous cursor before opening a new one, and returns null if the query throws.
     * The join keeps only favorites whose observatory row exists, aliases favorite._id as AS__id
     * because observatory.* also has an _id, and sorts by priority ascending.
     */
    public Cursor getCursor() {

        if (null!=_cursor) {
          _cursor.close();
          _cursor = null;
        }

        try {
            Cursor favCursor = _db.query("favorite,observatory",
                    new String[]{"favorite._id as AS__id", "favorite.priority", "observatory.*"},
                    "favorite.observatory_id == observatory._id",
                    null,
                    null,
                    null,
                    "favorite.priority ASC");

            // Moves to the first row; with no rows this returns false and leaves the cursor as it
            // is.
            favCursor.moveToFirst();
            _cursor = favCursor;
        } catch (Exception e) {
            e.printStackTrace();
            _cursor = null;
        }

        return _cursor;
    }

    /**
     * Shows _nearTime as HH:MM, posts an idle event with an empty name, then posts the point's
     * name if _nearID still resolves to an observatory.
     */
    private void updateLocation() {
        Calendar calendar = Calendar.getInstance();
        DateTime dt = new DateTime(_nearTime);
        ((TextView)_nearRow.findViewById(R.id.textViewLast)).setText(String.format("確認時刻 %02d:%02d", dt.hourOfDay().get(), dt.minuteOfHour().get()));

        EventBus.getDefault().post(new LocationEvent(false, ""));

        if (_nearID<=0) return;

        Observatory obs = Observatory.fromID(getActivity(), _nearID);
        if (null!=obs) {
            EventBus.getDefault().post(new LocationEvent(false, obs.name));
        }
    }

    /**
     * Forgets the current point. Without both location permissions it returns and asks for them
     * only when allPermission is true, so automatic refreshes stay silent; with them it runs the
     * lookup.
     */
    private void refreshLocation(boolean allPermission) {
        _nearID = 0;

        if (false==Utils.hasSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                || false==Utils.hasSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) ) {

            if (allPermission) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
            }
            return;
        }

        final LocationTask task = new LocationTask(getActivity()) {
            // Saves the place as a new observatory row with the given name and coordinates and
            // records its id and time; if the insert throws, _nearID drops back to 0 and the row
            // shows an empty name.
            public void setLocation(String loc, Location location, long lastLocTime) {
                try {
                    ContentValues values = ObservatoryTable.createValues(loc, "",
                            new LatLng(location.getLatitude(), location.getLongitude()), 15.0f, -1.0f);

                    _nearID = ObservatoryTable.insertValues(getActivity(), values);
                    _nearTime = lastLocTime;
                }catch(Exception e) {
                    e.printStackTrace();
                    _nearID = 0;
                }
                updateLocation();
            }

            @Override
            protected void onPreExecute() {
                _nearID = 0;

                // Step one of two: the row shows the spinner while the location is fetched.
                EventBus.getDefault().post(new LocationEvent(true, "確認中（1/2）..."));
                ((TextView)_nearRow.findViewById(R.id.textViewLast)).setText("");
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(final Location location) {
                super.onPostExecute(location);
                if (null != location) {
                    // If SearchObservatory returns null, the lookup ends with a failure message
                    // before the address step.
                    if (SearchObservatory(location)==null) {
                        EventBus.getDefault().post(new LocationEvent(false, "取得失敗"));
                        return;
                     }

                    EventBus.getDefault().post(new LocationEvent(true, "確認中（2/2）..."));

                    AddressTask addressTask = new AddressTask(getActivity()) {
                        @Override
                        protected void onPostExecute(String[] loc) {
                            // The stored time is when the address result arrived, not when the
                            // location fix was taken.
                            DateTime lastTime = DateTime.now();
                            // A portrait tablet uses only the second address part and other
                            // devices join both parts; a missing or empty first part gives a
                            // placeholder name.
                            if (null != loc && StringUtils.isNullOrEmpty(loc[0])==false) {
                                if (DeviceUtils.isTablet(TideApplication.getInstance()) && !DeviceUtils.isLandscape(TideApplication.getInstance())) {
                                    setLocation(loc[1], location, lastTime.getMillis());
                                } else {
                                    setLocation(loc[0]+" "+loc[1], location, lastTime.getMillis());
                                }
                            } else {
                                setLocation("（住所不明）", location, lastTime.getMillis());
                            }
                        }
                    };
                    addressTask.execute(new LatLng[]{new LatLng(location.getLatitude(), location.getLongitude())});

                } else {
                    EventBus.getDefault().post(new LocationEvent(false, "取得失敗"));
                }
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();

                // After cancellation the near row loses its tap listener, so taps on it do nothing
                // from then on.
                EventBus.getDefault().post(new LocationEvent(false, "位置情報が無効です"));
                _nearRow.setOnClickListener(null);
            }
        };


        task.execute();


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LocationEvent event) {
        // The message replaces the row's name; search true shows the spinner and hides the icon,
        // and false does the reverse.
        TextView textViewName = (TextView)_nearRow.findViewById(R.id.textViewName);
        textViewName.setText(event.message);
        _nearRow.findViewById(R.id.progressBar).setVisibility(event.search?View.VISIBLE:View.INVISIBLE);
        _nearRow.findViewById(R.id.imageView).setVisibility(event.search?View.INVISIBLE:View.VISIBLE);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CalendarSelectEvent event) {
        // Replaces the selected day and redraws the header and every list row.
        _calendar = event.day;
        _header.refreshInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FavoriteListActivity.ShortenJobEvent event) {
        //共有地点登録
        Uri uri = Uri.parse(event.url);

        // Expects a q parameter in the form latitude,longitude: q=35.0,139.0 gives LatLng(35.0,
        // 139.0), which is saved as a new point and opened.
        String[] latlon = uri.getQueryParameter("q").split(",");
        ContentValues values = ObservatoryTable.createValues("共有ポイント", "",
                new LatLng(Double.parseDouble(latlon[0]), Double.parseDouble(latlon[1])), 15.0f, -1.0f);

        int custom_id = ObservatoryTable.insertValues(getActivity(), values);
        showObservatory(custom_id);
    }

    /**
     * Called by the host, since fragments get no touch callback: a down touch outside an expanded
     * action menu collapses it and returns true; all other touches return false.
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction()==MotionEvent.ACTION_DOWN) {
            if (_actionMenu!=null) {
                Rect rect = new Rect();
                _actionMenu.getHitRect(rect);
                if (!rect.contains((int) event.getX(), (int) event.getY())) {
                    if (_actionMenu.isExpanded()) {
                         _actionMenu.collapse();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Holds the date panel views; its handlers change the outer _calendar and redraw everything
     * through refreshInfo.
     */
    public class Header {

        @BindView(R.id.textViewDate)
        TextView date;
        @BindView(R.id.textViewOldDate)
        TextView oldDate;
        @BindView(R.id.textViewDateInfo)
        TextView dateInfo;
        @BindView(R.id.textViewTideStatus)
        TextView tideStatus;
        @BindView(R.id.textViewMoonAge)
        TextView moonAge;
        @BindView(R.id.imageViewMoon)
        ImageView moon;

        /**
         * Indexed 0 for Sunday through 6 for Saturday, which matches Calendar.DAY_OF_WEEK minus 1.
         */
        private final String[] week = {
                "日", "月", "火", "水", "木", "金", "土"
        };

        Header(View view) {
            ButterKnife.bind(this,view);

            // A long press resets the selected day to the current time.
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    _calendar = Calendar.getInstance();
                    refreshInfo();
                    return true;
                }
            });
         }

        @OnClick(R.id.imageButtonBefore)
        public void onClickBefore() {
            _calendar.add(Calendar.DAY_OF_MONTH,-1);
            refreshInfo();
        }
        @OnClick(R.id.imageButtonNext)
        public void onClickNext() {
            _calendar.add(Calendar.DAY_OF_MONTH,1);
            refreshInfo();
        }

        void refreshInfo() {
            // A Saturday gives DAY_OF_WEEK 7 and dow 6, so its label is blue; Sunday is red and
            // the other days are white.
            int dow = _calendar.get(Calendar.DAY_OF_WEEK) - 1;
            String stringKanji = String.format(
                    "<TT>%d月%d日<small>(<font color=\"%s\">%s</font>)</small></TT>",
                    _calendar.get(Calendar.MONTH)+1
                    , _calendar.get(Calendar.DAY_OF_MONTH)
                    , dow == 0 ? "#ff0000" : (dow == 6 ? "#0000ff" : "#ffffff"), week[dow]);
            // The whole difference between the two Com.serial values is shown as days: 0 leaves
            // the text empty, 2 shows 2 with the later suffix, and -2 shows 2 with the earlier
            // suffix.
            int interval = (int) (Com.serial(_calendar) - Com.serial(Calendar.getInstance()));

            _header.date.setText(Html.fromHtml(stringKanji));
            // Elements 1 and 2 of the result are shown as the old-calendar month and day.
            int old[] = QReki.oldDate(new DateTime(_calendar));
            _header.oldDate.setText(String.format("旧暦 %d月%d日",old[1],old[2]));

            if (0==interval) {
                _header.dateInfo.setText("");

            } else {
                _header.dateInfo.setText("" + Math.abs(interval) + "日" + (0>interval?"前":"先"));
            }

            // Moon age and tide name are computed for the fixed position JP_DEFAULT, not for any
            // listed point.
            Moon moon = new Moon( _calendar, ObservatoryMapFragment.JP_DEFAULT);
            double age = moon.getAge();
            _header.moonAge.setText(String.format("月齢\n%3.1f", age));
            _header.tideStatus.setText(Com.getTideName(moon));

            // The drawable is copied into a mutable ARGB_8888 bitmap so drawMoon can paint the
            // shadow on it; the decoded original is recycled once copied.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.moon);
            Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            bitmap.recycle();

            Canvas canvas = new Canvas(mutableBitmap);
            int centerHW = mutableBitmap.getWidth()/2;
            float center = centerHW;
            Com.drawMoon(canvas, center , center , centerHW , age, null, Color.argb(100,0,0,0));
            _header.moon.setImageBitmap(mutableBitmap);

            // Passes the day to the adapter and rebinds every row so the rows show that date.
            FavoriteAdapter adapter = (FavoriteAdapter) _adapter.getAdapter();
            adapter.setCalendar(_calendar);
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Switches day and night through a restart. A confirm dialog comes first unless its checkbox
     * was ticked before; cancelling it resets the switch to the stored flag, with
     * _switchUserAction false so that reset does not reopen the dialog.
     */
    private void switchUiMode() {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
        boolean checkRestart = pref.getBoolean("switch_ui_check", false);
        if (checkRestart) {
            switchUiModeRestart();
        } else {
            final Dialog dlg = new Dialog(getActivity());

            dlg.setCanceledOnTouchOutside(false);
            dlg.setTitle("確認");
            dlg.setContentView(R.layout.dialog_switch_ui);
            final CheckBox checkBox = (CheckBox) dlg.findViewById(R.id.checkBox);
            dlg.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    SwitchCompat sw = (SwitchCompat) _toolbar.getMenu().findItem(R.id.action_ui_switch).getActionView().findViewById(R.id.switchDayNight);
                    _switchUserAction = false;
                    sw.setChecked(pref.getBoolean("switch_ui_mode", false));
                    dlg.dismiss();
                }
            });

            dlg.findViewById(R.id.buttonCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dlg.cancel();
                    dlg.dismiss();
                }
            });
            dlg.findViewById(R.id.buttonRestart).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (checkBox.isChecked()) {
                        pref.edit().putBoolean("switch_ui_check", true).apply();
                    }
                    dlg.dismiss();

                    switchUiModeRestart();
                }
            });

            dlg.show();
        }
    }

    private void switchUiModeRestart() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());


        // The flag is flipped before the restart so the new activity reads the new mode.
        boolean n = pref.getBoolean("switch_ui_mode", false);
        pref.edit().putBoolean("switch_ui_mode", !n).apply();

        ((DebugActivityEx) getActivity()).restart(getActivity(), getActivity().getClass());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CALENDAR && resultCode == Activity.RESULT_OK) {
            Calendar calendar = Calendar.getInstance();

            // select_date is split as year/month/day with a 1-based month, so a month of 3 becomes
            // Calendar index 2; the time of day stays the current time.
            String sday = data.getStringExtra("select_date");
            String[] dt_list = sday.split("/");

            calendar.set(Integer.parseInt(dt_list[0]), Integer.parseInt(dt_list[1])-1, Integer.parseInt(dt_list[2])  );

            CalendarSelectEvent event = new CalendarSelectEvent(calendar);
            // The pick is posted on EventBus instead of being set directly;
            // onEventMainThread(CalendarSelectEvent) applies it.
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Hands the host an intent for the detail screen carrying the point id and the selected day;
     * after onDetach clears mListener, nothing is sent.
     */
    private void showObservatory(final int id) {

        Intent intent = new Intent(getActivity(), ObservatoryDetailActivity.class);
        intent.putExtra("observatory_id", id);
        intent.putExtra("select_date", Utils.Calendar2Str(_calendar));

        if (null!=mListener) {
            mListener.onFragmentInteraction(intent);
        }
    }


    /**
     * Implemented by the host activity to receive the intents this fragment
     * wants to open.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Intent intent);
    }
}
