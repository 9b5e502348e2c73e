/*
 * Screen for creating or editing a tide-viewing point's name, reading, map position, zoom and
 * bearing, all held by one CardCustomBase card. onCreate loads the stored point from the ID
 * argument, and onCreateView builds the card and fills it from that point. OK saves the card's
 * values through ObservatoryTable, sets RESULT_OK and finishes the host activity; Cancel sets
 * RESULT_CANCELED and finishes. The host must implement OnFragmentInteractionListener, which is
 * checked on attach.
 */
package pellavio.mountain.book.sunlight.tide;

import android.app.Activity;
import android.app.Fragment;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import pellavio.mountain.book.sunlight.tide.Card.CardCustomBase;
import pellavio.mountain.book.sunlight.tide.Util.Utils;

public class ObservatoryCustomFragment extends Fragment {
    private static final String SCREEN_NAME = "潮見ポイント設定";
    private static final String ARG_OBSERVATORY_ID = "observatory_id";

    /**
     * Point being edited; -1 means a new point, and it stays 0 if the fragment has no arguments,
     * which sends OK down the update path for ID 0.
     */
    private int mObservatoryID;
    private OnFragmentInteractionListener mListener;

    /**
     * Null for a new point or when no arguments were given, so the card then starts unfilled.
     */
    private Observatory _observatory = null;
    @BindView(R.id.toolbar)             Toolbar _toolbar;

    private CardCustomBase _card;

    public ObservatoryCustomFragment() {
    }

    public static ObservatoryCustomFragment newInstance(int observatoryID) {
        ObservatoryCustomFragment fragment = new ObservatoryCustomFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_OBSERVATORY_ID, observatoryID);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Moves the card's map to the lat, lon, zoom and bearing extras, each defaulting to 0 when
     * absent. _card is only set in onCreateView, so this works only after the view exists.
     */
    public void setMap(Intent intent) {
        _card.setMap(intent.getDoubleExtra("lat", 0),
                intent.getDoubleExtra("lon", 0),
                intent.getFloatExtra("zoom", 0),
                intent.getFloatExtra("bearing", 0));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mObservatoryID = getArguments().getInt(ARG_OBSERVATORY_ID);
            // The -1 sentinel skips the lookup, leaving _observatory null.
            if (mObservatoryID != -1) {
                _observatory = Observatory.fromID(getActivity(), mObservatoryID);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final ViewGroup root = (ViewGroup)inflater.inflate(R.layout.fragment_observatory_custom, container, false);
        Activity context = getActivity();
        ViewGroup lyt = root.findViewById(R.id.linearLayout);
        // Must run before _toolbar is used on the following lines, since binding is what assigns
        // it.
        ButterKnife.bind(this, root);

        // titleの設定
        _toolbar.setTitle("潮見ポイント");
        _toolbar.setSubtitle(R.string.subtitle_activity_observatory_custom);

        // OKボタンのイベントハンドラ
        root.findViewById(R.id.buttonOK).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Nothing is saved until the card reports all fields filled; otherwise a snackbar
                // appears and the screen stays open.
                if (!_card.isOK()) {
                    Utils.SnackbarMake(root, "未入力の項目があります", Snackbar.LENGTH_LONG).show();
                    return;
                }
                // The position comes from the card's map marker, so the saved point is wherever
                // the marker sits at press time.
                ContentValues values = ObservatoryTable.createValues(_card.getName(),
                        _card.getYomi(), _card.getMarker().getPosition(), _card.getZoom(), _card.getBearing());
                // A new point is inserted and also marked as a favourite; an existing one is
                // updated in place under its ID.
                if (mObservatoryID == -1) {
                    ObservatoryTable.insertValuesAndFavorite(getActivity(), values);
                } else {
                    ObservatoryTable.updateValues(getActivity(), mObservatoryID, values);
                }
                // The result code tells the calling activity whether anything was saved.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });
        // キャンセルボタンのイベントハンドラ
        root.findViewById(R.id.buttonCancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
            }
        });

        // カードの表示
        View view = LayoutInflater.from(context).inflate(R.layout.card_custom_base, null, false);
        // The card layout is placed inside the fragment's linear layout before CardCustomBase
        // takes it over.
        lyt.addView(view);
        // A new point, or one whose row could not be loaded, passes 0 here.
        _card = new CardCustomBase(getActivity(), this, view, _observatory != null ? _observatory.id : 0);
        // Only a loaded point pre-fills the card; a new point keeps the card's own defaults.
        if (_observatory != null) {
            _card.setName(_observatory.name);
            _card.setYomi(_observatory.reading);
            _card.setMap(_observatory.pos.latitude, _observatory.pos.longitude, _observatory.zoom, _observatory.bearing);
        }
        return root;
    }

    /**
     * Does nothing once detached, because onDetach clears the listener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast fails unless the host implements the interface, and the rethrown exception
            // names the host in its message.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so later calls to onButtonPressed do not reach an activity that no longer hosts
        // this fragment.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
