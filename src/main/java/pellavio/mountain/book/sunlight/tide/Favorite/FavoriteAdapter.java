/*
 * Feeds a RecyclerView from a cursor of favorite observatories, with one swipe-menu row per cursor
 * row. Binding reads an Observatory from the cursor and resets the row with setRow. When the
 * observatory has tide data, calcRow then fills up to four high and low tides for the day held in
 * _calendar, and marks the next tide after the present time if that day is today. Opening a row's
 * swipe menu fully deletes that observatory through the action listener, and the shortcut button
 * pins a home-screen shortcut that reopens the list on that observatory. A shared drag-sort helper
 * turns off swiping on the row being dragged, and swiping stops vertical scrolling until the menu
 * settles.
 */
package pellavio.mountain.book.sunlight.tide.Favorite;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tubb.smrv.SwipeHorizontalMenuLayout;
import com.tubb.smrv.SwipeMenuLayout;
import com.tubb.smrv.listener.SimpleSwipeFractionListener;
import com.tubb.smrv.listener.SwipeSwitchListener;

import java.util.Calendar;
import java.util.TimeZone;

import pellavio.mountain.book.sunlight.tide.Astro.Com;
import pellavio.mountain.book.sunlight.tide.Lib.CursorRecyclerAdapter;
import pellavio.mountain.book.sunlight.tide.Lib.DragSortRecycler;
import pellavio.mountain.book.sunlight.tide.Lib.RecyclerSwipeLayoutManager;
import pellavio.mountain.book.sunlight.tide.Observatory;
import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.Tide.Tide;
import pellavio.mountain.book.sunlight.tide.Tide.TideInfo;
import pellavio.mountain.book.sunlight.tide.Util.Utils;

public class FavoriteAdapter extends CursorRecyclerAdapter<FavoriteAdapter.ViewHolder>
{
    Context             _context;
    /**
     * Day whose tides each row shows; it starts as the present moment and is replaced through
     * setCalendar.
     */
    Calendar            _calendar;
    OnItemActionListener     _actionListener;
    DragSortRecycler    _dragSortRecycler;
    /**
     * Receives the scroll on/off requests from the swipe fraction listeners below.
     */
    RecyclerSwipeLayoutManager _layoutManager;
    AdapterView.OnItemClickListener     mListener;
    /**
     * Applied to rows only as they are created, so it must be set through
     * setOnItemLongClickListener before the first holder exists.
     */
    View.OnLongClickListener             _itemLongClickListener;
    LayoutInflater      _inflater;

    /**
     * Caches one row's views; observatoryId is filled at bind time and read when the shortcut
     * button is pressed.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        int observatoryId;
        @BindView(R.id.textViewName)    TextView    name;
        @BindView(R.id.buttonDelete)    Button      _buttonDelete;
        @BindView(R.id.buttonShortcut)  Button      _buttonShortcut;
        TextView  time[];   // 満潮/干潮時刻
        TextView  lvl[];    // 満潮/干潮潮位
        ImageView marks[];  // 潮位グラフマーク
        // for swipe

        View        view;
        /**
         * Four time slots and four level slots, with one more mark than tide slots.
         */
        private static final int[] resTime = {R.id.textViewTime1, R.id.textViewTime2, R.id.textViewTime3, R.id.textViewTime4};
        private static final int[] resLevel = {R.id.textViewLvl1, R.id.textViewLvl2, R.id.textViewLvl3, R.id.textViewLvl4};
        private static final int[] resMark = {R.id.imageViewMark1, R.id.imageViewMark2, R.id.imageViewMark3, R.id.imageViewMark4, R.id.imageViewMark5};

        public ViewHolder(View v)
        {
            super(v);
            Context     context = v.getContext();

            this.view = v;
            ButterKnife.bind(this, v);
            int count = resTime.length;
            time = new TextView[count];
            lvl = new TextView[count];
            // The fifth mark is the slot after the last tide, used when no tide ahead of now
            // remains today.
            marks = new ImageView[count + 1];
            int i;
            for (i = 0; i < count; i++) {
                time[i] = (TextView) v.findViewById(resTime[i]);
                lvl[i] = (TextView) v.findViewById(resLevel[i]);
                marks[i] = (ImageView) v.findViewById(resMark[i]);
            }
            // After the loop i equals count, so this fills the extra mark; with four slots that is
            // marks[4].
            marks[i] = (ImageView) v.findViewById(resMark[i]);

            _buttonDelete.setCompoundDrawablesWithIntrinsicBounds(AppCompatDrawableManager.get().getDrawable(context, R.drawable.ic_delete_white_36dp), null, null, null);
            _buttonShortcut.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatDrawableManager.get().getDrawable(context, R.drawable.ic_add_shortcut_white_36dp), null, null);

            // ショートカット作成
            _buttonShortcut.setTag(this);
            // The holder is stored as the button's tag, so the listener reads the current
            // observatoryId and name at click time rather than at creation.
            _buttonShortcut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Context     context = view.getContext();
                    // 観測所リストアクティビティを呼び出す
                    ViewHolder tag = (ViewHolder)view.getTag();
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setClassName(context, FavoriteListActivity.class.getName());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The list activity receives the observatory id under "observatory_id".
                    intent.putExtra("observatory_id", tag.observatoryId);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ShortcutManager sm = (ShortcutManager)context.getSystemService(Context.SHORTCUT_SERVICE);
                        // The observatory id as text is the shortcut id, so requests for the same
                        // observatory share one id.
                        ShortcutInfo si = new ShortcutInfo.Builder(context, ""+tag.observatoryId)
                            .setShortLabel(tag.name.getText())
                            .setIcon(Icon.createWithResource(context, R.drawable.ic_run_place))
                            .setIntent(intent)
                            .build();
                        sm.requestPinShortcut(si, null);
                    } else {
                        // ショートカットを作成する
                        Intent.ShortcutIconResource icon = Intent.ShortcutIconResource.fromContext(context, R.drawable.ic_run_place);
                        // Before Android 8.0 the launcher is asked through the install-shortcut
                        // broadcast; after that the home screen is brought up and a short snackbar
                        // confirms.
                        Intent intentShortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
                        intentShortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, tag.name.getText());
                        intentShortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
                        intentShortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
                        context.sendBroadcast(intentShortcut);
                        // ホーム画面を表示させる
                        Intent   home = new Intent(Intent.ACTION_MAIN);
                        home.addCategory(Intent.CATEGORY_HOME);
                        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(home);

                        // ショートカットが作成されたのでお知らせ
                        Utils.SnackbarMake(view, "ショートカットを作成しました", 1000).show();
                    }
                    // スワイプメニューを閉じる
                    SwipeMenuLayout smv = (SwipeMenuLayout) tag.view;
                    // Runs on both paths, so the row slides back after the request.
                    smv.smoothCloseMenu();
                }

                });
            }
        }

    //--------------------------------------------------------------
    //  constructor
    //--------------------------------------------------------------
    public FavoriteAdapter(Context context, DragSortRecycler drag, RecyclerSwipeLayoutManager layout,
                           Cursor c, AdapterView.OnItemClickListener l, OnItemActionListener onDeleteItem)
    {
        super(c);
        _context = context;
        _dragSortRecycler = drag;
        _layoutManager = layout;
        mListener = l;
        _actionListener = onDeleteItem;
        // The default day is the present moment in the device's default time zone.
        _calendar = Calendar.getInstance();
        _inflater = LayoutInflater.from(context);
    }

    /**
     * Left empty, so nothing extra runs when this hook is called.
     */
    @Override
    protected void onContentChanged()
    {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ViewGroup   rowView = (ViewGroup)_inflater.inflate(R.layout.row_favorite, parent, false);
        final ViewHolder holder = new ViewHolder(rowView);
        View    v = rowView.findViewById(R.id.smContentView);

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards a row tap with no parent view, the holder's current position and an id
                // of 0.
                mListener.onItemClick(null, view, holder.getPosition(), 0);
            }
        });
        // Reads the listener set at this moment; later setOnItemLongClickListener calls do not
        // reach rows that already exist.
        v.setOnLongClickListener(_itemLongClickListener);
        // ドラッグ中はスワイプを無効にする
        _dragSortRecycler.setOnDragStateChangedListener(new DragSortRecycler.OnDragStateChangedListener() {
            // Remembers the row being dragged so its swipe can be restored. A new drag first
            // re-enables any row that was left disabled.
            SwipeHorizontalMenuLayout  _swipe;
            @Override
            public void onDragStart(View view) {
                if (_swipe != null)
                    _swipe.setSwipeEnable(true);
                _swipe = (SwipeHorizontalMenuLayout)view;
                _swipe.setSwipeEnable(false);
            }

            @Override
            public void onDragStop() {
                if (_swipe != null)
                    _swipe.setSwipeEnable(true);
                _swipe = null;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, Cursor cursor)
    {
        // Reads the observatory at the cursor's current row.
        final Observatory   observatory = Observatory.fromCursor(_context, cursor);
        // setRow always runs first, so a reused holder loses the previous row's tides. calcRow
        // then runs only when the observatory has constants or a nearest entry; otherwise the
        // placeholders stay.
        setRow(observatory, holder);
        // 満潮/干潮情報（簡略化ばん）
        if (observatory.constants.size() != 0 || observatory.nearest != null)
            calcRow(observatory, holder);
        // 削除ボタン
        SwipeMenuLayout smv = (SwipeMenuLayout) holder.view;
        // A new listener is set on each bind so that it captures this row's observatory.
        smv.setSwipeListener(new SwipeSwitchListener() {
            @Override
            public void beginMenuOpened(SwipeMenuLayout view) {

            }

            // Fully opening the menu deletes the item at once. The holder is kept from reuse, the
            // listener deletes by observatory id, and the whole list is redrawn.
            @Override
            public void endMenuOpened(SwipeMenuLayout view) {
                // delete
                holder.setIsRecyclable(false);
                _actionListener.deleteItem(observatory.id);
                notifyDataSetChanged();
            }

            @Override
            public void beginMenuClosed(SwipeMenuLayout view) {

            }

            @Override
            public void endMenuClosed(SwipeMenuLayout view) {

            }
        });
        // スワイプ中はスクロールを停止する
        smv.setSwipeFractionListener(new SimpleSwipeFractionListener()
        {
            @Override
            public void beginMenuSwipeFraction(SwipeMenuLayout view, float fraction) {
                super.beginMenuSwipeFraction(view, fraction);
                // Scrolling is allowed only when the fraction is exactly 0 or 1, that is, fully
                // closed or fully open; a mid-swipe value such as 0.4 turns it off.
                _layoutManager.setScrollVerticallyEnable(fraction == 0 || fraction == 1f);
            }

            @Override
            public void endMenuSwipeFraction(SwipeMenuLayout view, float fraction) {
                super.endMenuSwipeFraction(view, fraction);
                // The end-side swipe follows the same rule.
                _layoutManager.setScrollVerticallyEnable(fraction == 0 || fraction == 1f);
            }
        });
    }

    public void    setCalendar(Calendar cal)
    {
        // Affects only rows bound after this call, since nothing here asks for a redraw.
        _calendar = cal;
    }

    public void setOnItemLongClickListener(View.OnLongClickListener listener)
    {
        _itemLongClickListener = listener;
    }

    /*
        １行分のデータを表示する。満潮・干潮のデータは除く。
     */
    public void setRow(Observatory observatory, ViewHolder holder)
    {
        // Saved so the shortcut button later knows which observatory this row shows.
        holder.observatoryId = observatory.id;
        holder.name.setText(observatory.name);

        // 満干潮の表示欄が無い場合は名前のみ表示
        if (holder.time[0] == null)
            return;
        // Grey placeholders "--:--" and "---cm" fill every slot, and all five marks are cleared,
        // so slots that calcRow does not reach never show old values.
        int color = Color.parseColor("#757575");
        for (int i = 0; i < holder.time.length; i++)
        {
            holder.time[i].setVisibility(View.VISIBLE);
            holder.time[i].setTextColor(color);
            holder.time[i].setText("--:--");
            holder.lvl[i].setVisibility(View.VISIBLE);
            holder.lvl[i].setTextColor(color);
            holder.lvl[i].setText(Html.fromHtml("---<small>cm<small>"));
            holder.marks[i].setImageDrawable(null);
        }
        // The fifth mark has no time slot, so the loop above cannot reach it.
        holder.marks[4].setImageDrawable(null);
    }
    /*
        １行分のデータを計算する。満潮・干潮時刻と潮位を表示する。
     */
    public void calcRow(Observatory observatory, ViewHolder holder)
    {
        // 使用する色
        int     color = Color.parseColor("#757575");
        // 現在時刻（日本時刻）
        Calendar    cal;
        // The present time is taken in the Asia/Tokyo zone, while _calendar may use the device's
        // zone.
        cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
        double  n = Com.serial(cal);
        double  today = Com.serial(_calendar);
        // Equal serial values for now and _calendar mean the shown day is today; only then are
        // trend marks drawn.
        boolean  istoday = n == today;
        // When istoday holds, the serial difference is zero and t is the hour of day as a
        // fraction. For example, 14:30 gives 14.5, which is then compared with tide.time.
        double  t = cal.get(Calendar.HOUR_OF_DAY) + cal.get(Calendar.MINUTE) / 60. + ((Com.serial(cal)-Com.serial(_calendar))*24);

        if (null != holder.time && null != holder.time[0])
        {
            TideInfo tideInfo = observatory.getTideInfo(_calendar, 50);
            int count = -1, focus = 0;
            // count starts at -1 and is raised before use, so it indexes the current slot. After
            // the loop it is the last filled slot, or 4 when more than four tides exist.
            for (Tide tide : tideInfo.tides)
            {
                // 表示領域いっぱい
                if (++count >= holder.time.length)
                    break;
                holder.time[count].setTextColor(color);
                holder.lvl[count].setTextColor(color);
                if (count < holder.time.length) {
                    holder.time[count].setText(Com.time2str(tide.time));
                    // High tides show their level underlined; the int cast truncates every level
                    // to whole centimetres.
                    if (tide.high) {
                        holder.lvl[count].setText(Html.fromHtml("<u>" + (int) tide.level + "</u><small>cm</small>"));
                    } else {
                        holder.lvl[count].setText(Html.fromHtml("" + (int) tide.level + "<small>cm</small>"));
                    }
                }
                // focus allows only one mark, on the first tide later than now. With tides at 3.2,
                // 9.5, 15.8 and 21.9 and t at 14.5, slot 2 gets an up arrow if that tide is high
                // and a down arrow if it is low.
                if (istoday && t < tide.time && focus == 0) {
                    holder.marks[count].setImageResource(tide.high ? R.drawable.ic_trending_up_24dp : R.drawable.ic_trending_down_24dp);
                    focus++;
                }
            }
            // 現在時刻より後の満干潮が無かった場合
            if (istoday && focus == 0 && count < 4) {
                // 直前の逆の満干潮を表示する
                Tide    tide = tideInfo.tides[tideInfo.tides.length-1];
                // With no tide left today, the slot after the last tide shows the opposite of that
                // tide's direction; count < 4 keeps count+1 within the five marks. For example,
                // four tides with the last one high at 21.9 and t at 23.0 put a down arrow in
                // marks[4].
                holder.marks[count+1].setImageResource(tide.high ? R.drawable.ic_trending_down_24dp : R.drawable.ic_trending_up_24dp);
            }
            // 表示されなかった分は消す
            for (int i = count+1; i < holder.time.length; i++) {
                holder.time[i].setVisibility(View.INVISIBLE);
                holder.lvl[i].setVisibility(View.INVISIBLE);
            }
        }
    }
}
