/*
 * Observes the list of Examples and stores it on the fragment as exampleModel. It binds the list
 * to the ListView through a new ExampleAdapter that is also kept on the fragment. It then attaches
 * an ExampleItemClickListener so taps navigate to details. Each change replaces both the adapter
 * and the listener.
 */
package app.ui.listeners;

import android.content.Context;
import android.widget.ListView;

import androidx.lifecycle.Observer;

import com.tellara.norvolix.fragments.ExampleFragment;
import com.tellara.norvolix.model.Examples;

import app.learning.core.adapters.ExampleAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ExampleListBinder implements Observer {
    public final ExampleFragment fragment;
    public final ListView listView;

    @Override
    public final void onChanged(Object obj) {
        ExampleFragment exampleFragment = this.fragment;
        ListView listView = this.listView;
        List<Examples> examples = (List<Examples>) obj;
        Intrinsics.checkNotNullParameter(exampleFragment, "this$0");
        // A null list throws here before the fragment's state is touched.
        Intrinsics.checkNotNullExpressionValue(examples, "examples");
        exampleFragment.exampleModel = examples;
        Context applicationContext = exampleFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "requireContext()");
        List<Examples> list = exampleFragment.exampleModel;
        // The adapter is built from the field just assigned rather than the local list. A null
        // field leads to the uninitialized-property exception below.
        if (list != null) {
            listView.setAdapter(exampleFragment.adapter = new ExampleAdapter(applicationContext, list));
            Intrinsics.checkNotNull(listView);
            listView.setOnItemClickListener(new ExampleItemClickListener(exampleFragment));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("exampleModel");
        throw null;
    }

    public ExampleListBinder(ExampleFragment fragment, ListView listView) {
        this.fragment = fragment;
        this.listView = listView;
    }
}
