package pellavio.mountain.book.sunlight.tide;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

// Observatory を RecycleViewで表示する
public class ObservatoryAdapter
        extends RecyclerView.Adapter<ObservatoryAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. Changes to the list show only after the adapter is notified.
     */
    private List<Observatory> _dataset;

    public ObservatoryAdapter(List<Observatory> dataset) {
        _dataset = dataset;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ObservatoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_observatory, parent, false);
        // One listener per holder. The position is read at click time, so a recycled holder opens
        // the row it currently shows.
        final ViewHolder vh = new ViewHolder(v);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Observatory obs = _dataset.get(vh.getPosition());
                Context context = v.getContext();
                Intent intent = new Intent(context, ObservatoryDetailActivity.class);
                // Only the id is passed, so the detail screen reads the station again from the
                // database.
                intent.putExtra("observatory_id", obs.id);
                intent.putExtra("HomeAsUp", true);
                context.startActivity(intent);
            }
        });
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        Observatory obs = _dataset.get(position);

        holder.name.setText(obs.name);
        holder.reading.setText(obs.reading);
        holder.address.setText(obs.address);

        // Kindにより異なる画像を表示する
        switch( obs.kind) {
            case ObservatoryTable.Kinds.USER:
            case ObservatoryTable.Kinds.FFISH_TD2:
                holder.icon.setImageResource(R.drawable.ic_place_24dp);
                break;
            case ObservatoryTable.Kinds.KISYO_2015:
                holder.icon.setImageResource(R.drawable.ic_mics);
                break;
            default:
                holder.icon.setImageResource(R.drawable.ic_place_24dp);
                break;
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return  _dataset.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder
            extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public TextView reading;
        public TextView address;

        public ViewHolder(View v) {
            super(v);
            icon = (ImageView) v.findViewById(R.id.iconContainer);//ImageView
            name = (TextView) v.findViewById(R.id.textViewName);
            reading = (TextView) v.findViewById(R.id.textViewReading);
            address = (TextView) v.findViewById(R.id.textViewAddress);
        }
    }
}
