/*
 * Shows the examples screen: it inflates the layout, creates a preference helper and a
 * UserViewModel, gives the action bar a custom centered title and logo, applies bold and italic
 * fonts to the heading and description, and fills a list from the examples query. The DAO's flow
 * is turned into LiveData observed with the view lifecycle owner, so ExampleListBinder receives
 * each result only while the view exists. The options menu hides its remove-ads and rate items
 * from two stored booleans, and selecting an item navigates to about or purchase, opens a theme
 * chooser, or launches the store page.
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.FlowLiveDataConversions;

import com.tellara.norvolix.R;
import com.tellara.norvolix.model.Examples;

import app.learning.core.adapters.ExampleAdapter;
import app.ui.listeners.ExampleListBinder;
import app.ui.listeners.ExampleThemeDialogListener;
import app.learning.core.prefs.PreferenceHelper;
import app.learning.core.viewmodel.UserViewModel;

import java.util.List;

/**
 * Example Fragment
 */

public final class ExampleFragment extends Fragment {

    /**
     * Checked index of the theme chooser when no "theme" value is stored; index 0 is "System
     * default".
     */
    public static final int DEFAULT_VALUE = 0;
    public UserViewModel userViewModel;
    /**
     * Assigned in onCreateView and then read by both menu callbacks, which rely on onCreateView
     * having run first.
     */
    public PreferenceHelper sharedPreference;
    public List<Examples> exampleModel;
    public ExampleAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_example, container, false);

        Context requireContext = this.requireContext();
        this.sharedPreference = new PreferenceHelper(requireContext);

        // ViewModelProvider(this) scopes the model to this fragment, so it survives configuration
        // changes but is not shared with the activity or other fragments.
        this.userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        Object activity = this.getActivity();
        // The host must be an AppCompatActivity or this cast throws; the bar itself may be null,
        // which skips the styling below.
        androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            TextView actionTitle = new TextView(requireContext());
            actionTitle.setText(" Example");

            Context titleContext = actionTitle.getContext();
            Typeface interBold = Typeface
                    .createFromAsset(titleContext == null ? null : titleContext.getAssets(), "font/Raleway-Bold.ttf");
            ActionBar.LayoutParams layoutParamsTitle2 = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.WRAP_CONTENT);

            actionTitle.setLayoutParams(layoutParamsTitle2);
            layoutParamsTitle2.gravity = Gravity.CENTER;
            actionTitle.setTextAppearance(android.R.style.TextAppearance_Material_Widget_ActionBar_Title);
            actionTitle.setTextColor(Color.parseColor("#DEC319"));
            actionTitle.setTypeface(interBold);  //font of title
            actionBar.setCustomView(actionTitle);
            // The one-argument call replaces all display flags with SHOW_CUSTOM, and the two
            // masked calls then turn on SHOW_HOME and USE_LOGO without touching other bits, so
            // custom view, home and logo end up enabled together.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_HOME);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_USE_LOGO, ActionBar.DISPLAY_USE_LOGO);
            actionBar.setLogo(R.drawable.example);

        }

        Context context = this.getContext();
        // getContext is non-null at this point because requireContext already succeeded earlier in
        // this method.
        Typeface interBold = Typeface.createFromAsset(context == null ? null : context.getAssets(), "font/Raleway-Bold.ttf");

        Context context1 = this.getContext();
        Typeface interItalic = Typeface
                .createFromAsset(context1 == null ? null : context1.getAssets(), "font/Raleway-Italic.ttf");
        TextView theTitle = view.findViewById(R.id.ex_title);
        ListView theData = view.findViewById(R.id.exList);

        theTitle.setTypeface(interBold);

        TextView description = view.findViewById(R.id.ex_tiny_description);
        description.setTypeface(interItalic);

        UserViewModel viewModel = this.userViewModel;

        // Observing with getViewLifecycleOwner stops updates when the view is destroyed, so the
        // binder never writes into a ListView from a torn-down view.
        FlowLiveDataConversions.asLiveData(viewModel.repository.dao.getExamples()).observe(getViewLifecycleOwner(), new ExampleListBinder(this, theData));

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
        // The "fullEvent" flag hides remove ads once set; a missing key reads as false, so the
        // item shows by default.
        mItemRemoveAds.setVisible(!this.getSharedPreference().getBoolean("fullEvent", false));
        MenuItem mItemRate = menu.findItem(R.id.menu_rate);
        // The rate item stays visible until "rating" is saved as true after the store page opens.
        mItemRate.setVisible(!this.getSharedPreference().getBoolean("rating", false));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.menu_about:
                NavHostFragment.findNavController(this).navigate(R.id.action_exampleFragment_to_aboutFragment, null, null);
                break;
            case R.id.menu_dark_light_mode:
                AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
                builder.setTitle("Choose Theme");
                String[] themes = new String[]{"System default", "Light", "Dark"};
                // The stored "theme" value is turned into text and parsed to pick the checked row,
                // so a stored 2 becomes "2" and then 2, preselecting "Dark"; a non-numeric value
                // would make parseInt throw NumberFormatException.
                builder.setSingleChoiceItems(themes, this.getSharedPreference().getValue("theme") == null ? DEFAULT_VALUE :
                        Integer.parseInt(String.valueOf(this.getSharedPreference().getValue("theme"))), new ExampleThemeDialogListener(this));
                AlertDialog dialog = builder.create();
                dialog.show();
                break;
            case R.id.menu_rate:
                Uri uri = Uri.parse("market://details?id=com.example.norvolix");
                Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
                try {
                    this.startActivity(goToMarket);
                    // Saved only after startActivity returns, so when no store app handles the
                    // link the exception skips this line and the rate item stays visible.
                    this.getSharedPreference().saveBoolean("rating", true);
                } catch (ActivityNotFoundException e) {
                    Context toastContext = this.requireContext();
                    Toast.makeText(toastContext, "Impossible to find an application for the market", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.menu_remove_ads:
                // Last case, so no break is needed; unknown ids fall through to the return.
                NavHostFragment.findNavController(this).navigate(R.id.action_exampleFragment_to_purchaseActivity, null, null);
        }

        // Returns false for every item, handled or not, so the selection is not reported as
        // consumed.
        return false;
    }
}
