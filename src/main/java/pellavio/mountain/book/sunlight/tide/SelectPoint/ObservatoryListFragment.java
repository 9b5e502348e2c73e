/*
 * Lists the observatories of one region in a vertical list with divider lines. The region string
 * given to newInstance is stored in the fragment arguments and read back in onCreate. onCreateView
 * then uses it as the SQL filter, and getPostion and getZoom use it as the key into
 * RegionContent.ITEM_MAP_NAME. The host activity must implement OnFragmentInteractionListener,
 * which onAttach checks.
 */
package pellavio.mountain.book.sunlight.tide.SelectPoint;

import android.app.Activity;
import android.app.Fragment;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import pellavio.mountain.book.sunlight.tide.DividerItemDecoration;
import pellavio.mountain.book.sunlight.tide.Observatory;
import pellavio.mountain.book.sunlight.tide.ObservatoryAdapter;
import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.RegionContent;
import pellavio.mountain.book.sunlight.tide.PellavioDBHelper;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 *{@link OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link ObservatoryListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ObservatoryListFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the region string and onCreate reads it back.
     */
    private static final String ARG_TIHOU = "tihou";

    /**
     * Region string from the arguments, or null when the fragment was made without arguments. It
     * is both the query's bind value and the lookup key for position and zoom.
     */
    private String mTihou;

    private RecyclerView.Adapter _adapter;
    private LinearLayoutManager _layoutManager;
    private RecyclerView _recyclerView;

    private OnFragmentInteractionListener mListener;

    public ObservatoryListFragment() {
        // Required empty public constructor
    }

    /**
     * The region goes into the arguments Bundle rather than a field, so the framework restores it
     * when it recreates the fragment.
     */
    public static ObservatoryListFragment newInstance(String tihou) {
        ObservatoryListFragment fragment = new ObservatoryListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TIHOU, tihou);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTihou = getArguments().getString(ARG_TIHOU);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View rv = inflater.inflate(R.layout.fragment_observatory_list, container, false);

        _recyclerView = (RecyclerView)rv.findViewById(R.id.recyclerView);

        _recyclerView.setHasFixedSize(true);

        //リスト間に線を入れる
        _recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));

        _layoutManager = new LinearLayoutManager(getActivity());
        _recyclerView.setLayoutManager(_layoutManager);

        // Starts empty, so a failure while reading still leaves a list the adapter can take,
        // perhaps with no rows.
        List<Observatory> oData = new ArrayList<>();
        PellavioDBHelper dbHelper = null;
        SQLiteDatabase db = null;
        try{
            dbHelper = new PellavioDBHelper(getActivity());
            db = dbHelper.getReadableDatabase();

            // Selects every column of the rows whose region equals mTihou, sorted by reading
            // ascending. The value is passed as a bind argument, not written into the SQL text.
            Cursor csr = db.query("observatory",
                    null,
                    "region = ?",
                    new String[]{mTihou},
                    null,
                    null,
                    "reading ASC"
            );

            if (csr != null){
                // Column indexes are looked up once, before the loop, instead of once per row.
                int c_id = csr.getColumnIndex("_id");
                int c_kind = csr.getColumnIndex("kind");
                int c_name = csr.getColumnIndex("name");
                int c_reading = csr.getColumnIndex("reading");
                int c_region = csr.getColumnIndex("region");
                int c_address = csr.getColumnIndex("address");

                // The cursor starts before the first row, so moveToNext visits each row once, the
                // first included, and copies it into a new Observatory.
                while (csr.moveToNext()){
                    Observatory obs = new Observatory();
                    obs.id = csr.getInt(c_id);
                    obs.kind = csr.getInt(c_kind);
                    obs.name = csr.getString(c_name);
                    obs.reading = csr.getString(c_reading);
                    obs.region = csr.getString(c_region);
                    obs.address = csr.getString(c_address);
                    oData.add(obs);
                }
                csr.close();
            }

            db.close();
            dbHelper.close();
        }catch (Exception e){
            // Any exception while opening or reading is only printed. Rows already added stay in
            // oData and the view is still built.
            e.printStackTrace();
        }finally {
            // Runs whether or not the query succeeded, so the database and helper are closed on
            // every path.
            if (db != null){
                db.close();
            }
            if (dbHelper != null){
                dbHelper.close();
            }
        }

        _adapter = new ObservatoryAdapter(oData);
        final View empty = rv.findViewById(R.id.textViewEmpty);
        // With zero rows the empty-text view is shown. INVISIBLE rather than GONE keeps the view's
        // space in the layout when there are rows.
        empty.setVisibility(_adapter.getItemCount() == 0 ? View.VISIBLE : View.INVISIBLE);

        _recyclerView.setAdapter(_adapter);
        return rv;
    }

    // TODO: Rename method, update argument and hook method into UI event
    public void onButtonPressed(Uri uri) {
        // mListener is null after onDetach, so a call then does nothing.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the host activity does not implement the interface, the cast fails and is
            // rethrown with the activity's name in the message.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference makes onButtonPressed a no-op until the fragment is attached
        // again.
        mListener = null;
    }

    public LatLng getPostion(){
        // Looks up the region entry by mTihou and returns its position. getZoom below reads the
        // zoom from the same entry.
        return RegionContent.ITEM_MAP_NAME.get(mTihou).getPosition();
    }

    public float getZoom(){
        return RegionContent.ITEM_MAP_NAME.get(mTihou).getZoom();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     * <p>
     * See the Android Training lesson <a href=
     * "http://developer.android.com/training/basics/fragments/communicating.html"
     * >Communicating with Other Fragments</a> for more information.
     */
    public interface OnFragmentInteractionListener {
        // TODO: Update argument type and name
        void onFragmentInteraction(Uri uri);
    }

}
