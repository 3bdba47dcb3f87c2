/*
 * Handles a tap on an item in the example list by navigating from the example fragment to the
 * example details screen. The tapped row id is passed as the integer argument "example", which
 * ExampleDetailsFragmentArgs.fromBundle reads.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.tellara.norvolix.R;
import com.tellara.norvolix.fragments.ExampleFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ExampleItemClickListener implements AdapterView.OnItemClickListener {
    public final ExampleFragment fragment;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int selectedPosition, long id) {
        ExampleFragment exampleFragment = this.fragment;
        Intrinsics.checkNotNullParameter(exampleFragment, "this$0");
        Intrinsics.checkParameterIsNotNull(exampleFragment, "$this$findNavController");
        // The NavController is looked up from the fragment at click time, so the fragment must be
        // hosted inside a navigation host.
        NavController navController = NavHostFragment.findNavController(exampleFragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        Bundle bundle = new Bundle();
        // Only the row id is used, not the position. The cast keeps the low 32 bits of the long
        // id.
        bundle.putInt("example", (int) id);
        navController.navigate(R.id.action_exampleFragment_to_exampleDetailsFragment, bundle, null);
    }

    public ExampleItemClickListener(ExampleFragment fragment) {
        this.fragment = fragment;
    }
}
