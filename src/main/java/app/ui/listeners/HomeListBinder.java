/*
 * Observes the list of TheoryWithSublists and rebuilds the home expandable list from it. It stores
 * the list on the fragment as newList and fills subjectList with each theory title in order. It
 * fills subSubjectList with each title mapped to its sublist titles. It then builds a
 * HomeExpandableAdapter from those two collections and attaches a HomeChildClickListener. Both
 * collections are replaced on every change, and newList is set before the listener, so child
 * clicks index the same list the adapter shows.
 */
package app.ui.listeners;

import android.content.Context;
import android.widget.ExpandableListView;

import androidx.lifecycle.Observer;

import com.tellara.norvolix.data.relations.model.TheorySublistR;
import com.tellara.norvolix.fragments.HomeFragment;

import app.learning.core.adapters.HomeExpandableAdapter;
import app.model.relations.TheoryWithSublists;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class HomeListBinder implements Observer {
    public final HomeFragment fragment;
    public final ExpandableListView listView;
    public final androidx.appcompat.app.ActionBar actionBar;

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        ExpandableListView listView = this.listView;
        androidx.appcompat.app.ActionBar actionBar = this.actionBar;
        List<TheoryWithSublists> program = (List<TheoryWithSublists>) obj;
        int i;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // Fresh collections are created on each change, so titles from the previous list never
        // linger.
        homeFragment.subjectList = new ArrayList<>();
        homeFragment.subSubjectList = new HashMap<>();
        // A null list throws here, before newList is replaced but after the two collections have
        // already been reset.
        Intrinsics.checkNotNullExpressionValue(program, "program");
        homeFragment.newList = program;
        i = 0;
        Iterator iterator = program.iterator();
        // i tracks the element's position so the title just appended can be read back as the map
        // key. For theories A with sublists a1, a2 and B with b1, subjectList becomes [A, B] and
        // the map becomes {A: [a1, a2], B: [b1]}.
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int index2 = i + 1;
            TheoryWithSublists element = (TheoryWithSublists) next;
            List<String> list = homeFragment.subjectList;
            if (list != null) {
                ((ArrayList) list).add(element.theory.title);
                ArrayList arrayList = new ArrayList();
                Iterable iterable = element.theorySublists;
                for (Object item : iterable) {
                    arrayList.add(((TheorySublistR) item).title);
                }
                Map<String, List<String>> hashMap = homeFragment.subSubjectList;
                if (hashMap != null) {
                    List<String> list2 = homeFragment.subjectList;
                    if (list2 != null) {
                        // If two theories share a title, subjectList holds it twice but the map
                        // keeps only the later theory's sublist titles under that key.
                        hashMap.put(list2.get(i), arrayList);
                        i = index2;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("subjectList");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("subSubjectList");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("subjectList");
                throw null;
            }
        }
        // requireContext throws if the fragment is not attached to a context at this point.
        Context applicationContext = homeFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "requireContext()");
        List<String> list3 = homeFragment.subjectList;
        if (list3 != null) {
            HashMap<String, List<String>> hashMap2 = homeFragment.subSubjectList;
            if (hashMap2 != null) {
                homeFragment.adapter = new HomeExpandableAdapter(applicationContext, list3, hashMap2);
                listView.setAdapter(homeFragment.adapter);
                Intrinsics.checkNotNull(listView);
                listView.setOnChildClickListener(new HomeChildClickListener(actionBar, homeFragment));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("subSubjectList");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("subjectList");
        throw null;
    }

    public HomeListBinder(HomeFragment fragment, ExpandableListView listView, androidx.appcompat.app.ActionBar actionBar) {
        this.fragment = fragment;
        this.listView = listView;
        this.actionBar = actionBar;
    }
}
