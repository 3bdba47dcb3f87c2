/*
 * Inflates the about screen, writes a fixed version string into its version view and restyles the
 * host activity's support action bar. The bar is hidden, given a custom right-aligned title view
 * in the bold font with an up arrow and the logo flag cleared, then shown again. setHasOptionsMenu
 * lets this fragment take part in the options menu.
 */
package com.tellara.norvolix.fragments;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.tellara.norvolix.R;

public final class AboutFragment extends Fragment {
    public TextView versionText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        View versionView = view.findViewById(R.id.version);
        TextView tv = (TextView) versionView;
        this.versionText = tv;
        // The version is a literal here, so it has to be edited by hand to stay in step with the
        // build.
        this.versionText.setText("Version : 1.0.1");
        Object activity = this.getActivity();
        // Casting getActivity to AppCompatActivity means this fragment must be hosted by an
        // AppCompatActivity, or the cast throws ClassCastException.
        androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        if (actionBar != null) {
            TextView actionTitle = new TextView(this.requireContext());
            actionTitle.setText("About");
            Context titleContext = actionTitle.getContext();
            // Loads the bold font from the app's assets folder at that relative path; the file
            // must exist there or loading fails.
            Typeface typeface = Typeface.createFromAsset(titleContext != null ? titleContext.getAssets() : null, "font/Raleway-Bold.ttf");
            ActionBar.LayoutParams layoutParamsTitle = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
            actionTitle.setLayoutParams(layoutParamsTitle);
            // The gravity is set on the params object already attached to the title view, so it
            // still applies when the bar lays out the view.
            layoutParamsTitle.gravity = Gravity.RIGHT;
            actionTitle.setTextAppearance(android.R.style.TextAppearance_Material_Widget_ActionBar_Title);
            actionTitle.setTextColor(Color.parseColor("#DEC319"));
            actionTitle.setTypeface(typeface);  //font of title
            actionBar.setCustomView(actionTitle);
            actionBar.setHomeButtonEnabled(true);

            actionBar.setDisplayHomeAsUpEnabled(true);
            // Passing 0 with a mask of DISPLAY_USE_LOGO clears only the logo bit and leaves every
            // other display flag as it was.
            actionBar.setDisplayOptions(0, ActionBar.DISPLAY_USE_LOGO);
        }

        if (actionBar != null) {
            actionBar.show();
        }

        this.setHasOptionsMenu(true);
        return view;
    }
}
