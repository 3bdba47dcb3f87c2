/*
 * Backs an ExpandableListView with an ordered list of group titles and a map from each title to
 * its child titles. Every lookup first turns the group position into a title through titles, then
 * uses that title as the map key. The order of groups therefore comes from the list alone, and the
 * map's own order does not matter. Groups and children are filled into the list_group and
 * list_item layouts.
 */
package app.learning.core.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.tellara.norvolix.R;

import java.util.HashMap;
import java.util.List;

/**
 * The Home list: the topics as groups, each with its lessons.
 */
public class HomeExpandableAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<String> titles;
    private final HashMap<String, List<String>> lessons;

    public HomeExpandableAdapter(Context context, List<String> titles, HashMap<String, List<String>> lessons) {
        this.context = context;
        this.titles = titles;
        this.lessons = lessons;
    }

    @Override
    public int getGroupCount() {
        return titles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each title must be a key in lessons; for a title with no entry, HashMap.get returns null
        // and this call throws.
        return lessons.get(titles.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return titles.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return lessons.get(titles.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups: child 1 of every group has id 1, as HomeTest checks with
        // getChildId(1, 1).
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.list_group, parent, false);
        ((TextView) view.findViewById(R.id.listTitle)).setText((String) getGroup(groupPosition));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        ((TextView) view.findViewById(R.id.expandedListItem)).setText((String) getChild(groupPosition, childPosition));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets taps on lessons reach the list's child click handling.
        return true;
    }
}
