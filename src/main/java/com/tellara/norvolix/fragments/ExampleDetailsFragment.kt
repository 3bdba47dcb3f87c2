/*
 * Builds the detail screen for one example. It inflates the layout, shows or hides a banner ad
 * depending on a stored flag, puts a styled title into the support action bar, and then observes
 * the example chosen by the navigation argument. Data flows from the DAO query through asLiveData
 * into ExampleDetailsBinder, which receives the title view, the WebView and the loading image.
 * Observing with viewLifecycleOwner ties that subscription to the view rather than to the fragment
 * instance.
 */
package com.tellara.norvolix.fragments

import android.app.ActionBar
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import app.ui.listeners.ExampleDetailsBinder
import app.ui.listeners.ExampleDetailsFragmentArgs
import app.learning.core.prefs.PreferenceHelper
import app.learning.core.viewmodel.UserViewModel
import com.tellara.norvolix.R
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class ExampleDetailsFragment : Fragment() {

    /**
     * Parsed lazily from the fragment's arguments, so it needs the arguments supplied by
     * navigation; it is read only inside onCreateView.
     */
    private val navArgs by navArgs<ExampleDetailsFragmentArgs>()
    lateinit var mUserViewModel: UserViewModel

    lateinit var sharedPreference:PreferenceHelper
    /**
     * Assigned only when the fullEvent flag is false; reading it while the flag is true throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adView: AdView
    lateinit var adLinear: LinearLayout

    companion object {
        const val ZERO = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_example_details, container, false)

        adLinear = view.findViewById(R.id.ad_add_layer)
        adLinear.visibility = View.GONE

        sharedPreference = PreferenceHelper(requireContext())
        // A stored true for fullEvent keeps the ad container hidden and skips the ad request. A
        // missing key reads as false, so by default the container is shown and an ad is loaded.
        if (sharedPreference.getBoolean("fullEvent", false)) {
            adLinear.visibility = View.GONE
        } else {
            adLinear.visibility = View.VISIBLE
            adView = view.findViewById(R.id.adView)
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }

        ////////////////////////////CUSTOM ACTION BAR/////////////////////////////////////////////
        val actionBar = (activity as AppCompatActivity).supportActionBar
        // The cast above throws if the host is not an AppCompatActivity. The bar is hidden while
        // its custom view and display options are replaced, then shown again afterwards.
        actionBar?.hide()

        if (actionBar != null) {
            val title = "Python Examples"
            val actionBarTitle = TextView(requireContext())
            actionBarTitle.text = title
            val dinFont = Typeface.createFromAsset(actionBarTitle.context?.assets, "font/Raleway-Bold.ttf")
            val layoutParams = ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT
            )
            actionBarTitle.layoutParams = layoutParams
            layoutParams.gravity = Gravity.RIGHT
            actionBarTitle.setTextAppearance(android.R.style.TextAppearance_Material_Widget_ActionBar_Title)
            actionBarTitle.setTextColor(Color.parseColor("#DEC319"))
            actionBarTitle.typeface = dinFont
            actionBar.setCustomView(actionBarTitle)
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            // The mask argument limits the change to DISPLAY_USE_LOGO, so only that flag is
            // cleared and the other display options stay as set above.
            actionBar.setDisplayOptions(0, ActionBar.DISPLAY_USE_LOGO)
        }
        actionBar?.show()
        // Lets this fragment take part in the host's options menu.
        setHasOptionsMenu(true)

        ////////////////////////////LOADING GLIDE/////////////////////////////////////////////
        val openSansBold = Typeface.createFromAsset(context?.assets, "font/OpenSans-Bold.ttf")
        val openSansRegular = Typeface.createFromAsset(
            context?.assets,
            "font/OpenSans-Regular.ttf"
        )
        val openSansItalic = Typeface.createFromAsset(
            context?.assets,
            "font/OpenSans-Italic.ttf"
        )

        val loading = view.findViewById<ImageView>(R.id.loading)
        // The loading image starts visible and the WebView starts hidden, so the screen opens in a
        // loading state before the first query result reaches the binder.
        Glide.with(this).load(R.drawable.loading).into(loading)
        loading.visibility = View.VISIBLE

        // Inside apply, this is the inflated view, so findViewById searches its children and the
        // fragment has to be named as this@ExampleDetailsFragment.
        view.apply {
            val exTitle: TextView = findViewById(R.id.ex_title)
            exTitle.typeface = openSansBold
            val exDescription: WebView = findViewById(R.id.ex_description)
            exDescription.settings.javaScriptEnabled = true
            exDescription.visibility = View.GONE

            // Scoped to this fragment, so the same UserViewModel instance is returned across
            // configuration changes of this fragment.
            mUserViewModel = ViewModelProvider(this@ExampleDetailsFragment).get(UserViewModel::class.java)

            // Each value emitted by the query for navArgs.example is turned into LiveData and
            // delivered to the binder only while the view is active. Observing with
            // viewLifecycleOwner removes the observer when the view is destroyed, so a recreated
            // view does not leave an old observer behind.
            mUserViewModel.repository.dao.getExample(navArgs.example)
                .asLiveData()
                .observe(viewLifecycleOwner, ExampleDetailsBinder(
                    exTitle,
                    exDescription,
                    loading,
                ))

        }

        return view

    }

}
