/*
 * Builds a card whose view is just a text line showing the given group name.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pellavio.mountain.book.sunlight.tide.R;

// グループ名を表示するカード
public class CardGroup extends CardBase {

    public CardGroup(String groupName, boolean marginTop, Activity activity, LayoutInflater inflater, ViewGroup parent, int oid)
    {
        super(activity, oid);

        // Both layouts are inflated unattached, so parent only supplies layout parameters.
        View root;
        // marginTop picks the layout variant with top spacing. Either layout must contain
        // textViewName.
        if (marginTop)
        {
            root = inflater.inflate(R.layout.card_group_margin, parent, false);
        }
        else {
            root = inflater.inflate(R.layout.card_group, parent, false);
        }

        TextView textView = root.findViewById(R.id.textViewName);
        textView.setText(groupName);

        setView(root);
    }

}
