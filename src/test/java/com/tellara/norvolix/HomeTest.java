/*
 * Checks the Home list built from the app's database: the four topic titles in order, the lessons
 * of topic 1 and the position-based child ids. It then opens a lesson and checks its page.
 */
package com.tellara.norvolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.tellara.norvolix.fragments.TheoryDetailsFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeTest extends AppTestBase {

    static ExpandableListView homeList(MainActivity main) {
        ExpandableListView list = main.findViewById(R.id.elistView);
        // Waits until the loaded topics come back and the adapter is set.
        waitFor(() -> list.getExpandableListAdapter() != null);
        return list;
    }

    @Test
    public void homeListsEveryTopicOfTheBundledDatabaseWithItsLessons() {
        ExpandableListAdapter topics = homeList(startApp()).getExpandableListAdapter();
        List<String> titles = new ArrayList<>();
        for (int group = 0; group < topics.getGroupCount(); group++) {
            titles.add((String) topics.getGroup(group));
        }
        assertEquals(Arrays.asList("Introduction", "Variables and Types", "Control Flow", "Functions"), titles);
        // Topic 1, Variables and Types, has three lessons; child 1 is Numbers and Strings with id
        // 1, because child ids are positions within their group.
        assertEquals(3, topics.getChildrenCount(1));
        assertEquals("Numbers and Strings", topics.getChild(1, 1));
        assertEquals(1L, topics.getChildId(1, 1));
        assertEquals("Parameters and Return Values", topics.getChild(3, 1));
    }

    @Test
    public void tappingALessonOpensItsPage() {
        MainActivity main = startApp();
        ExpandableListView list = homeList(main);
        // Without this expansion, flat position 3 would be topic 3 rather than a lesson.
        list.expandGroup(1);
        // flat positions: topic 0, topic 1, its lesson 0, its lesson 1
        list.performItemClick(null, 3, 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TheoryDetailsFragment page = (TheoryDetailsFragment) shownFragment(main);
        View root = page.requireView();
        TextView title = root.findViewById(R.id.theory_title);
        waitFor(() -> title.getText().length() > 0);
        // The page shows the lesson title in upper case, while subList keeps the original casing.
        assertEquals("NUMBERS AND STRINGS", title.getText().toString());
        assertEquals("Numbers and Strings", page.subList.get(0).title);

        WebView web = root.findViewById(R.id.theory_description);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The HTML refers to the lesson's image by an android_asset path.
        assertTrue(html.contains("file:///android_asset/images/vars_numbers_strings.png"));
        assertTrue(html.contains("The most common built-in types are <code>int</code>"));
        // The WebView stays hidden until its page finishes loading; the next lines fire that event
        // by hand and check the swap.
        assertEquals(View.GONE, web.getVisibility());

        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        assertEquals(View.GONE, root.findViewById(R.id.loading).getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
    }
}
