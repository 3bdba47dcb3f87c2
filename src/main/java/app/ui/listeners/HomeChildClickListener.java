/*
 * Handles a tap on a child row of the home expandable list. It hides the action bar if there is
 * one and builds a TheorySublistR from the group position, the child's row id and the group's
 * theory title. It then navigates to the theory details screen with that object stored under
 * "sublist". It relies on the fragment's newList, set by HomeListBinder, having the same group
 * order as the adapter.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.tellara.norvolix.R;
import com.tellara.norvolix.data.relations.model.TheorySublistR;
import com.tellara.norvolix.fragments.HomeFragment;

import app.model.relations.TheoryWithSublists;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class HomeChildClickListener implements ExpandableListView.OnChildClickListener {
    public final androidx.appcompat.app.ActionBar actionBar;
    public final HomeFragment fragment;

    @Override
    public final boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        androidx.appcompat.app.ActionBar actionBar = this.actionBar;
        HomeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (actionBar != null) {
            actionBar.hide();
        }
        // The child's row id, cast to int, becomes a field of the argument; the child position is
        // not used.
        int theorySublistCode = (int) id;
        List<TheoryWithSublists> list = fragment.newList;
        if (list != null) {
            // groupPosition indexes newList directly, so this throws IndexOutOfBoundsException if
            // the adapter has more groups than newList.
            String theoryTitle = list.get(groupPosition).theory.title;
            TheorySublistR theorySublistR = new TheorySublistR(0, 4, groupPosition, theorySublistCode, theoryTitle);
            Intrinsics.checkNotNullParameter(theorySublistR, "sublist");
            Intrinsics.checkNotNullParameter(theorySublistR, "sublist");
            Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
            NavController navController = NavHostFragment.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
            Bundle bundle = new Bundle();
            // The argument is stored as Parcelable if its class implements Parcelable, otherwise
            // as Serializable. A class with neither throws UnsupportedOperationException before
            // navigating.
            if (Parcelable.class.isAssignableFrom(TheorySublistR.class)) {
                bundle.putParcelable("sublist", (Parcelable) theorySublistR);
            } else if (Serializable.class.isAssignableFrom(TheorySublistR.class)) {
                bundle.putSerializable("sublist", (Serializable) (Object) theorySublistR);
            } else {
                throw new UnsupportedOperationException(TheorySublistR.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            navController.navigate(R.id.action_homeFragment_to_theoryDetailsFragment, bundle, null);
            // Returning true marks the click as handled.
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("newList");
        throw null;
    }

    public HomeChildClickListener(androidx.appcompat.app.ActionBar actionBar, HomeFragment fragment) {
        this.actionBar = actionBar;
        this.fragment = fragment;
    }
}
