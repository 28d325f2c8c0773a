/*
 * Binds each HistoryItem's two texts into a history_row view for a list; the list given to the
 * constructor backs every position.
 */
package history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bribevan.citizencalculator.R;

import java.util.ArrayList;

/**
 * Shows each HistoryItem as one row, its expression above its result.
 */
public class HistoryAdapter extends ArrayAdapter<HistoryItem> {
    public HistoryAdapter(Context context, ArrayList<HistoryItem> items) {
        super(context, R.layout.history_row, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the list offers one; otherwise inflates a new row without
        // attaching it, since the list adds the row itself.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.history_row, parent, false);
        HistoryItem item = getItem(position);
        ((TextView) row.findViewById(R.id.expression)).setText(item.getExpression());
        ((TextView) row.findViewById(R.id.result)).setText(item.getResult());
        return row;
    }
}
