/*
 * Shows one observatory's sea-level figures on a card, with a tap-to-open definition dialog for
 * each figure. The constructor inflates a shared card shell and nests the sea-level layout inside
 * it. It then registers the view and sets the toolbar title. Only after that does it bind the
 * annotated fields, so they are non-null before any text is written. Values come from the
 * observatory's linked nearest station when one exists, else from the observatory itself. Each
 * title label's click handler builds and shows its own dialog; no state is shared between the
 * handlers.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pellavio.mountain.book.sunlight.tide.Observatory;
import pellavio.mountain.book.sunlight.tide.R;

public class CardSeaLevel extends CardBase {

    /**
     * Filled only by ButterKnife.bind in the constructor; until that call every bound field is
     * null.
     */
    @BindView(R.id.toolbar)          Toolbar _toolbar;
    @BindView(R.id.textViewAvgValue) TextView _textViewAvg;
    @BindView(R.id.textViewMinValue)    TextView _textViewMin;
    @BindView(R.id.textViewMaxValue)    TextView _textViewMax;
    @BindView(R.id.textViewSpringValue)    TextView _textViewSpring;
    @BindView(R.id.textViewNeapValue)    TextView _textViewNeap;
    @BindView(R.id.textViewSpringDValue)    TextView _textViewSpringD;
    @BindView(R.id.textViewNeapDValue)    TextView _textViewNeapD;

    public CardSeaLevel(Activity activity, LayoutInflater inflater, ViewGroup parent, int oid) {
        super(activity, oid);

        // Inflated with the parent for layout parameters but not attached to it, so the card root
        // is not added to parent here.
        View view = inflater.inflate(R.layout.card_base, parent, false);

        ViewGroup container = (ViewGroup) view.findViewById(R.id.container);
        // The sea-level section goes inside the shell's container, so every id bound below must
        // exist in that nested layout or in the shell itself.
        container.addView(inflater.inflate(R.layout.card_sealevel, container, false));
        setView(view);

        initToolbar("海面情報");
        // Must come after the layout is inflated and before the setText calls, or the TextView
        // fields would still be null and throw.
        ButterKnife.bind(this, view);

        // When no observatory is returned, the values keep whatever the layout defines and no
        // error is raised.
        Observatory obs = getObservatory();
        if (obs != null) {
            // Prefer the nearest observatory's data when one is linked
            Observatory source = (obs.nearest != null) ? obs.nearest : obs;
            // The int cast truncates toward zero before formatting, so 123.9 shows "123 cm" and
            // -0.7 shows "0 cm".
            _textViewAvg.setText((int) source.level + " cm");
            _textViewMin.setText((int) source.getMinimumWaterSurface() + " cm");
            _textViewMax.setText((int) source.getMaximumWaterSurface() + " cm");
            _textViewSpring.setText((int) source.getSpringTideRise() + " cm");
            _textViewNeap.setText((int) source.getNeapRise() + " cm");
            _textViewSpringD.setText((int) source.getSpringTideDifference() + " cm");
            _textViewNeapD.setText((int) source.getNeapDifference() + " cm");
        }
    }

    @OnClick(R.id.textViewAvgTitle)
    public void onClickAvg() {
        // The theme wrapper applies the dialog style. A null positive-button listener means the
        // button only dismisses the dialog.
        new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MesseageDialog))
                .setTitle("平均水面")
                .setMessage("潮汐がないと仮定した海面のことをいい、通常は1時間毎の観測値の平均で決定する日平均水面、月平均水面、年平均水面などがあります。")
                .setPositiveButton("閉じる", null)
                .show();
    }

    @OnClick(R.id.textViewMinTitle)
    public void onClickMin() {
        new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MesseageDialog))
                .setTitle("最低水面")
                .setMessage("略最低低潮面ともいい、平均水面から潮汐の調和分解で求めた主要" +
                        "4分潮の 半潮差の和（Hm＋Hs＋H'＋Ho）だけ下の面をいい、海図に記載されている水深及び潮汐表の基準（0位）でもあります。 " +
                        "平均水面からこの最低水面までの高さをZoで表します。")
                .setPositiveButton("閉じる", null)
                .show();
    }

    @OnClick(R.id.textViewMaxTitle)
    public void onClickMax() {
        new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MesseageDialog))
                .setTitle("最高水面")
                .setMessage("平均水面から潮汐の調和分解で求めた主要" +
                        "4分潮の 半潮差の和（Hm＋Hs＋H'＋Ho）だけ上の面をいい、潮汐で海面が最も高くなる目安です。 " +
                        "平均水面からこの最高水面までの高さもZoと等しくなります。")
                .setPositiveButton("閉じる", null)
                .show();
    }

    @OnClick(R.id.textViewSpringTitle)
    public void onClickSpring() {
        // The formula text is display only; nothing is computed from it here.
        new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MesseageDialog))
                .setTitle("大潮升")
                .setMessage("最低水面から大潮の平均高潮面までの高さをいう。\n" +
                        "Zo+(Hm+Hs)")
                .setPositiveButton("閉じる", null)
                .show();
    }

    @OnClick(R.id.textViewNeapTitle)
    public void onClickNeap() {
        new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MesseageDialog))
                .setTitle("小潮升")
                .setMessage("最低水面から小潮の平均高潮面までの高さをいう。\n" +
                        "Zo+(Hm－Hs)")
                .setPositiveButton("閉じる", null)
                .show();
    }

    @OnClick(R.id.textViewSpringDTitle)
    public void onClickSpringD() {
        new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MesseageDialog))
                .setTitle("大潮差")
                .setMessage("大潮の平均潮差をいいます。\n" +
                        "2(Hm＋Hs)")
                .setPositiveButton("閉じる", null)
                .show();
    }

    @OnClick(R.id.textViewNeapDTitle)
    public void onClickNeapD() {
        new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MesseageDialog))
                .setTitle("小潮差")
                .setMessage("小潮の平均潮差をいいます。\n" +
                        "2(Hm－Hs)")
                .setPositiveButton("閉じる", null)
                .show();
    }
}
