/*
 * Backs a ListView with a list that it only reads. Each position indexes that list directly, so
 * getCount bounds every position that getItem, getItemId and getView are given.
 */
package app.learning.core.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellara.norvolix.R;
import com.tellara.norvolix.model.Examples;

import java.util.List;

/**
 * The Examples list: each example's title and short description; an item's id is the example's id.
 */
public class ExampleAdapter extends BaseAdapter {
    private final Context context;
    private final List<Examples> examples;

    public ExampleAdapter(Context context, List<Examples> examples) {
        this.context = context;
        this.examples = examples;
    }

    @Override
    public int getCount() {
        return examples.size();
    }

    @Override
    public Object getItem(int position) {
        return examples.get(position);
    }

    @Override
    public long getItemId(int position) {
        return examples.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list offers one; otherwise inflates example_item without
        // attaching it, because the ListView adds the row to parent itself.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.example_item, parent, false);
        // Both texts are set on every call, so a reused row never keeps the previous example's
        // text.
        Examples example = examples.get(position);
        ((TextView) view.findViewById(R.id.ex_item_title)).setText(example.title);
        ((TextView) view.findViewById(R.id.ex_item_description)).setText(example.shortDescription);
        return view;
    }
}
