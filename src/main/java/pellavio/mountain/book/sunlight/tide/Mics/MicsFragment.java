/*
 * Shows MicsAdapter's rows in a vertical list under a titled toolbar. The adapter lives from
 * onCreateView to onDestroyView. Each view creation makes a new adapter, and each view destruction
 * unregisters that adapter from the default EventBus.
 */
package pellavio.mountain.book.sunlight.tide.Mics;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import pellavio.mountain.book.sunlight.tide.R;

/**
 * 海の安全情報 (MICS) の RSS 一覧。取得と表示は MicsAdapter が行う。
 */
public class MicsFragment extends Fragment {

    @BindView(R.id.toolbar)
    Toolbar _toolBar;

    @BindView(R.id.recyclerView)
    RecyclerView _recyclerView;

    MicsAdapter _adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mics, container, false);
        ButterKnife.bind(this, view);

        _toolBar.setTitle("海の安全情報");

        _recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // 作成時に EventBus へ登録して RSS の取得を始める
        _adapter = new MicsAdapter();
        _recyclerView.setAdapter(_adapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        // MicsAdapter は自分では登録を解除しない
        EventBus.getDefault().unregister(_adapter);
        // Each onCreateView makes a new adapter, so every view needs this matching unregister.
        super.onDestroyView();
    }
}
