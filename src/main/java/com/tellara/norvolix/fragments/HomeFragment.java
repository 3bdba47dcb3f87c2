/*
 * Shows the home screen: it inflates the layout, creates a UserViewModel and a preference helper,
 * gives the action bar a custom centered title with the home logo, and sets the heading and
 * description text and fonts. The theories query from the DAO becomes LiveData observed with the
 * view lifecycle owner and is handed to HomeListBinder along with the expandable list and the
 * action bar. The options menu shows remove ads and rate only while their stored flags are false,
 * and item selection navigates to about or purchase, opens a three-way theme chooser, or opens the
 * store listing.
 */
package com.tellara.norvolix.fragments;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.FlowLiveDataConversions;

import com.tellara.norvolix.R;

import app.learning.core.adapters.HomeExpandableAdapter;
import app.model.relations.TheoryWithSublists;
import app.ui.listeners.HomeListBinder;
import app.ui.listeners.HomeThemeDialogListener;
import app.learning.core.prefs.PreferenceHelper;
import app.learning.core.viewmodel.UserViewModel;

import java.util.HashMap;
import java.util.List;

/**
 * Home Fragment
 */

public final class HomeFragment extends Fragment {

    /**
     * Fallback checked row of the theme dialog when no "theme" value is stored; row 0 is "System
     * default".
     */
    public static final int DEFAULT_VALUE = 0;
    public UserViewModel userViewModel;
    /**
     * Set in onCreateView and read later by onCreateOptionsMenu and onOptionsItemSelected, so
     * those callbacks depend on onCreateView having already run.
     */
    public PreferenceHelper sharedPreference;
    public HomeExpandableAdapter adapter;
    public List<String> subjectList;
    public List<TheoryWithSublists> newList;
    public HashMap<String, List<String>> subSubjectList;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // Scoped to this fragment through ViewModelProvider(this), so it outlives configuration
        // changes of this fragment but is not shared with other screens.
        this.userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        Context requireContext = this.requireContext();
        this.sharedPreference = new PreferenceHelper(requireContext);

        Object activity = this.getActivity();
        // The host activity must be an AppCompatActivity or the cast throws; a null bar skips the
        // custom title, and that same possibly null value is passed to HomeListBinder below.
        androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            TextView actionTitle = new TextView(requireContext());
            actionTitle.setText(" Home");

            Context titleContext = actionTitle.getContext();
            Typeface interBold = Typeface
                    .createFromAsset(titleContext == null ? null : titleContext.getAssets(), "font/Raleway-Bold.ttf");

            ActionBar.LayoutParams layoutParamsTitle2 =
                    new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);

            actionTitle.setLayoutParams(layoutParamsTitle2);
            layoutParamsTitle2.gravity = Gravity.CENTER;
            actionTitle.setTextAppearance(android.R.style.TextAppearance_Material_Widget_ActionBar_Title);
            actionTitle.setTextColor(Color.parseColor("#DEC319"));
            actionTitle.setTypeface(interBold); //font of title
            actionBar.setCustomView(actionTitle);
            // The single-argument form overwrites every display flag with SHOW_CUSTOM, and the
            // next two masked calls add SHOW_HOME and USE_LOGO, leaving all three set and nothing
            // else.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_HOME);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_USE_LOGO, ActionBar.DISPLAY_USE_LOGO);
            actionBar.setLogo(R.drawable.home);

        }

        Context context = this.getContext();
        // Safe to call getContext again here because requireContext earlier in this method already
        // proved the fragment is attached.
        Typeface interBold = Typeface.createFromAsset(context == null ? null : context.getAssets(), "font/Raleway-Bold.ttf");

        Context context1 = this.getContext();
        Typeface interItalic = Typeface
                .createFromAsset(context1 == null ? null : context1.getAssets(), "font/Raleway-Italic.ttf");
        TextView theTitle = view.findViewById(R.id.title);
        theTitle.setTypeface(interBold);
        theTitle.setText("Learn Python\ud83d\udc0d "); //edit main title
        TextView description = view.findViewById(R.id.tiny_description);
        description.setTypeface(interItalic);
        description.setText("Let's start with the basics in Python!"); //edit description


        ExpandableListView theData = view.findViewById(R.id.elistView);

        UserViewModel viewModel = this.userViewModel;

        // Observing with getViewLifecycleOwner ties delivery to the view, so updates stop once the
        // view is destroyed while the fragment lives on.
        FlowLiveDataConversions.asLiveData(viewModel.repository.dao.getTheories()).observe(getViewLifecycleOwner(), new HomeListBinder(this, theData, actionBar));

        this.setHasOptionsMenu(true);
        return view;
    }

    public final PreferenceHelper getSharedPreference() {
        return this.sharedPreference;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main_menu, menu);
        MenuItem mItemRemoveAds = menu.findItem(R.id.menu_remove_ads);
        // A missing "fullEvent" key reads as false, so remove ads is shown until that flag is
        // stored as true.
        mItemRemoveAds.setVisible(!this.getSharedPreference().getBoolean("fullEvent", false));
        MenuItem mItemRate = menu.findItem(R.id.menu_rate);
        // Rate stays visible until "rating" is saved after the store page has opened.
        mItemRate.setVisible(!this.getSharedPreference().getBoolean("rating", false));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
           switch(item.getItemId()) {
               case R.id.menu_about:
                   NavHostFragment.findNavController(this).navigate(R.id.action_homeFragment_to_aboutFragment, null, null);
                   break;
               case R.id.menu_dark_light_mode:
                   AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
                   builder.setTitle("Choose Theme");
                   String[] themes = new String[]{"System default", "Light", "Dark"};
                   // The stored "theme" value is converted to a string and parsed, so a stored 1
                   // gives "1" and then 1, checking "Light"; with nothing stored, DEFAULT_VALUE
                   // checks row 0, and a non-numeric value makes parseInt throw
                   // NumberFormatException.
                   builder.setSingleChoiceItems(themes, this.getSharedPreference().getValue("theme") == null ? DEFAULT_VALUE :
                           Integer.parseInt(String.valueOf(this.getSharedPreference().getValue("theme"))), new HomeThemeDialogListener(this));
                   AlertDialog dialog = builder.create();
                   dialog.show();
                   break;
               case R.id.menu_rate:
                   Uri uri = Uri.parse("market://details?id=com.example.norvolix");
                   Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
                   try {
                       this.startActivity(goToMarket);
                       // Runs only if startActivity did not throw, so a device with no app for the
                       // market link never records a rating and keeps showing the item.
                       this.getSharedPreference().saveBoolean("rating", true);
                   } catch (ActivityNotFoundException e) {
                       Context toastContext = this.requireContext();
                       Toast.makeText(toastContext, "Impossible to find an application for the market", Toast.LENGTH_LONG).show();
                   }
                   break;
               case R.id.menu_remove_ads:
                   // Final case, so no break is needed before the switch ends.
                   NavHostFragment.findNavController(this).navigate(R.id.action_homeFragment_to_purchaseActivity, null, null);
           }

           // Every item path reaches this line and returns false, so the selection is never
           // reported as consumed.
           return false;
       }
}
