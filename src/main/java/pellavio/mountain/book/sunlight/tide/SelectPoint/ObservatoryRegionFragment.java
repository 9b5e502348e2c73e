package pellavio.mountain.book.sunlight.tide.SelectPoint;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.maps.model.LatLng;

import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.RegionContent;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 *{@link OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link ObservatoryRegionFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ObservatoryRegionFragment extends Fragment {

    private static final String ARG_REGION = "region";

    private String mRegion;

    private OnFragmentInteractionListener mListener;

    public ObservatoryRegionFragment() {
        // Required empty public constructor
    }

    /**
     * regionName must be a key of RegionContent.ITEM_MAP_NAME, e.g. "全国" or "東北地方".
     */
    public static ObservatoryRegionFragment newInstance(String regionName) {
        ObservatoryRegionFragment fragment = new ObservatoryRegionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_REGION, regionName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mRegion = getArguments().getString(ARG_REGION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rv = inflater.inflate(R.layout.fragment_observatory_region, container, false);

        final RegionContent.RegionItem[] items = RegionContent.ITEM_MAP_NAME.get(mRegion).detail;

        // getText は <small> の装飾を残す
        CharSequence[] texts = new CharSequence[items.length];
        for (int i = 0; i < items.length; i++) {
            texts[i] = items[i].getText();
        }

        ListView listView = (ListView) rv.findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, texts));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null) {
                    // 選んだ地方・県の ID で次の画面を開いてもらう
                    mListener.onFragmentInteraction(items[position].id);
                }
            }
        });

        return rv;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * "全国" has no position, so this returns null and getZoom returns 0.
     */
    public LatLng getPostion() {
        return RegionContent.ITEM_MAP_NAME.get(mRegion).getPosition();
    }

    public float getZoom() {
        return RegionContent.ITEM_MAP_NAME.get(mRegion).getZoom();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(String id);
    }
}
