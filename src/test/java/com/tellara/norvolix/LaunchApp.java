/*
 * Uses startApp like the other tests, so the splash delay and the creation of the main window run
 * just as in them. Nothing is asserted; a missing view shows up only as a null or cast error.
 */
package com.tellara.norvolix;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;

/** The app's start (README): launches it and prints what the main window shows. */
public class LaunchApp extends AppTestBase {

    @Test
    public void start() {
        MainActivity main = startApp();
        ExpandableListView list = main.findViewById(R.id.elistView);
        waitFor(() -> list.getExpandableListAdapter() != null);
        System.out.println("Activity: " + main.getClass().getSimpleName());
        // The action bar's custom view is a TextView here, and its text is trimmed before
        // printing.
        System.out.println("Action bar: " + ((TextView) main.getSupportActionBar().getCustomView()).getText().toString().trim());
        TextView title = main.findViewById(R.id.title);
        TextView description = main.findViewById(R.id.tiny_description);
        System.out.println(title.getText() + "\n" + description.getText());
        ExpandableListAdapter topics = list.getExpandableListAdapter();
        for (int group = 0; group < topics.getGroupCount(); group++) {
            // Topics are numbered from 1, and their lessons are indented under them.
            System.out.println((group + 1) + ". " + topics.getGroup(group));
            for (int child = 0; child < topics.getChildrenCount(group); child++) {
                System.out.println("   - " + topics.getChild(group, child));
            }
        }
    }
}
