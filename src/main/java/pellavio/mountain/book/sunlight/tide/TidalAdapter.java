/*
 * RecyclerView adapter that shows one row per TidalHarmonicConstant, with its Symbol, Amp and Ret
 * in three text views. onCreateViewHolder inflates the row layout and builds a ViewHolder. The
 * holder fills its fields through ButterKnife.bind. onBindViewHolder writes the constant at each
 * position into those fields.
 */
package pellavio.mountain.book.sunlight.tide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pellavio.mountain.book.sunlight.tide.Tide.TidalHarmonicConstant;

public class TidalAdapter extends RecyclerView.Adapter<TidalAdapter.ViewHolder> {
    /**
     * The list is held as given, so getItemCount and onBindViewHolder always read its current
     * contents.
     */
    List<TidalHarmonicConstant> _tidals;
    public TidalAdapter(  List<TidalHarmonicConstant> tidals) {
        _tidals = tidals;
    }

    @NonNull
    @Override
    public TidalAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_tidal, viewGroup, false);
        return new TidalAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TidalAdapter.ViewHolder viewHolder, int i) {
        TidalHarmonicConstant tidal = _tidals.get(i);
        viewHolder.name.setText(tidal.Symbol);
        // Formats to two decimals in the default locale, so 1.234 prints as "1.23". Some locales
        // use a comma as the decimal separator.
        viewHolder.amp.setText(String.format("%.2f",tidal.Amp));
        viewHolder.ret.setText(String.format("%.2f",tidal.Ret));
    }

    @Override
    public int getItemCount() {
        return _tidals.size();
    }

    public static class ViewHolder  extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewName)
        TextView name;
        @BindView(R.id.textViewAmp)
        TextView amp;
        @BindView(R.id.textViewRet)
        TextView ret;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Finds each @BindView id in this row's view and assigns it to name, amp and ret
            // before any bind call uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
