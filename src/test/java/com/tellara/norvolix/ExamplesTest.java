/*
 * Drives the Examples tab. It checks that the list holds four examples and reads the first row's
 * texts, then clicks the third example. On its page it checks the title and the HTML sent to the
 * WebView, and that finishing the page load hides the loading view and shows the WebView.
 */
package com.tellara.norvolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tellara.norvolix.fragments.ExampleDetailsFragment;

import org.junit.Test;

public class ExamplesTest extends AppTestBase {

    static ListView exampleList(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.exampleFragment);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = main.findViewById(R.id.exList);
        // The adapter appears only once the loaded examples come back from off the main thread.
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void examplesTabListsEveryExampleAndTheThirdOpensItsPage() {
        MainActivity main = startApp();
        ListView list = exampleList(main);
        ListAdapter examples = list.getAdapter();
        assertEquals(4, examples.getCount());
        View row = examples.getView(0, null, list);
        assertEquals("Hello World", ((TextView) row.findViewById(R.id.ex_item_title)).getText().toString());
        assertEquals("Print a greeting to the screen.", ((TextView) row.findViewById(R.id.ex_item_description)).getText().toString());

        // Clicks position 2 with the adapter's id for it, which is the example's id, as a real row
        // tap would pass it.
        list.performItemClick(null, 2, examples.getItemId(2));
        shadowOf(Looper.getMainLooper()).idle();
        View page = ((ExampleDetailsFragment) shownFragment(main)).requireView();
        TextView title = page.findViewById(R.id.ex_title);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("Even or Odd", title.getText().toString());
        WebView web = page.findViewById(R.id.ex_description);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data
                .contains("<body><p>The remainder operator <code>%</code> tells whether a number divides evenly by 2.</p>"));
        // Robolectric renders nothing, so the test calls onPageFinished itself to trigger the swap
        // from the loading view to the WebView.
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        assertEquals(View.GONE, page.findViewById(R.id.loading).getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
    }
}
