package pellavio.mountain.book.sunlight.tide.Card;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellavio.mountain.book.sunlight.tide.ObservatoryDetailFragment;
import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.Util.Utils;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link TideFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TideFragment extends Fragment
{
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "observatory_id";
    private static final String ARG_PARAM2 = "date";
    private int _observatoryID;
    CardTide _card;

    @BindView(R.id.container)
    ViewGroup       _container;

    /**
     * Fragments need a public no-argument constructor because the system re-creates them through
     * it and then restores the arguments Bundle.
     */
    public TideFragment()
    {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param observatoryId
      * @return A new instance of fragment TideFragment.
     */
    public static TideFragment newInstance(int observatoryId)
    {
        // The id goes into the arguments rather than a field so it survives re-creation; onCreate
        // reads it back.
        TideFragment fragment = new TideFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, observatoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without arguments, _observatoryID stays 0.
        if (getArguments() != null) {
            _observatoryID = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        ViewGroup root = (ViewGroup)inflater.inflate(R.layout.fragment_tide, container, false);
        // Binding must come before _container is used below, because it looks up R.id.container
        // inside root.
        ButterKnife.bind(this, root);

        // 観測所カードを生成してカードレイアウト上に追加する
        _card = new CardTide(getActivity(), inflater, root, this, _observatoryID, true);
        // The card view is sized to fill the container in both directions.
        View view = _card.getView();
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        _container.addView(view);

        return root;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        _card.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        _card.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // カードのカレンダーで選んだ日付 (request code 2)
        if (requestCode == ObservatoryDetailFragment.REQUEST_SELECT_DATE && resultCode == Activity.RESULT_OK) {
            _card.setDate(Utils.Str2Calendar(data.getStringExtra("select_date")));
        }
    }
}
