/*
 * Builds the detail screen for one theory sublist passed in through navigation. It sets an
 * upper-cased title in the support action bar, shows or hides a banner ad depending on a stored
 * flag, and puts the screen into a loading state. It then observes the DAO sublists matching the
 * argument's mainId and childId. Each result goes to TheoryDetailsBinder, which receives this
 * fragment together with the title view, the WebView and the loading image.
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
import app.ui.listeners.TheoryDetailsBinder
import app.ui.listeners.TheoryDetailsFragmentArgs
import app.learning.core.prefs.PreferenceHelper
import app.learning.core.viewmodel.UserViewModel
import com.tellara.norvolix.R
import com.tellara.norvolix.model.TheorySublist
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class TheoryDetailsFragment : Fragment() {

    /**
     * Holds the sublist selected on the previous screen; its title, mainId and childId drive both
     * the action bar text and the query.
     */
    private val navArgs by navArgs<TheoryDetailsFragmentArgs>()
    lateinit var userViewModel: UserViewModel
    @JvmField var subList: List<TheorySublist>? = null

    lateinit var sharedPreferences:PreferenceHelper
    /**
     * Assigned only in the branch where fullEvent is false; reading it otherwise throws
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

        val view = inflater.inflate(R.layout.fragment_theory_details, container, false)

        adLinear = view.findViewById(R.id.ad_add_layer)
        // The container starts hidden, and the ad check further down decides its final visibility.
        adLinear.visibility = View.GONE

        ////////////////////////////CUSTOM ACTION BAR/////////////////////////////////////////////
        val actionBar = (activity as AppCompatActivity).supportActionBar
        // The cast above throws if the host is not an AppCompatActivity. The bar is hidden during
        // the custom view swap and shown again once it is configured.
        actionBar?.hide()

        if (actionBar != null) {
            // The sublist title is shown in capitals, for example "loops" becomes "LOOPS".
            val title = navArgs.sublist.title.uppercase()
            val actionBarTitle = TextView(requireContext())
            actionBarTitle.text = title
            val dinFont = Typeface.createFromAsset(actionBarTitle.context?.assets, "font/Raleway-Bold.ttf")
            val layoutParams = ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT
            )
            actionBarTitle.layoutParams = layoutParams
            layoutParams.gravity = Gravity.RIGHT
            actionBarTitle.setTextAppearance(android.R.style.TextAppearance_Material_Widget_ActionBar_Title);
            actionBarTitle.setTextColor(Color.parseColor("#DEC319"))
            actionBarTitle.typeface = dinFont
            actionBar.setCustomView(actionBarTitle)
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            // Only DISPLAY_USE_LOGO is in the mask, so that flag is cleared and the other display
            // options are left unchanged.
            actionBar.setDisplayOptions(0, ActionBar.DISPLAY_USE_LOGO)
        }
        actionBar?.show()

        ////////////////////////////LOADING ADMOB/////////////////////////////////////////////
        sharedPreferences = PreferenceHelper(requireContext())
        // A missing fullEvent key reads as false, so the ad is shown and requested unless the flag
        // was stored as true.
        if (sharedPreferences.getBoolean("fullEvent", false)) {
            adLinear.visibility = View.GONE
        } else {
            adLinear.visibility = View.VISIBLE
            adView = view.findViewById(R.id.adView)
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }

        ////////////////////////////LOADING GLIDE/////////////////////////////////////////////
        val openSansBold = Typeface.createFromAsset(context?.assets, "font/OpenSans-Bold.ttf")

        val loading = view.findViewById<ImageView>(R.id.loading)
        // Visible from the start, with the WebView hidden below, so nothing appears half-filled
        // before the first query result arrives.
        Glide.with(this).load(R.drawable.loading).into(loading)
        loading.visibility = View.VISIBLE

        // The lookups inside apply run against the inflated view; the fragment itself must be
        // referenced as this@TheoryDetailsFragment.
        view.apply {
            val theoryDescription: WebView = findViewById(R.id.theory_description)
            theoryDescription.settings.javaScriptEnabled = true
            theoryDescription.visibility = View.GONE

            val theoryTitle: TextView = findViewById(R.id.theory_title)
            theoryTitle.typeface = openSansBold

            // Scoped to this fragment, so it is kept across configuration changes of the fragment.
            userViewModel = ViewModelProvider(this@TheoryDetailsFragment).get(UserViewModel::class.java)

            // The query runs on the argument's mainId and childId, and its results are delivered
            // as LiveData to the binder. The binder also receives this fragment itself. Using
            // viewLifecycleOwner stops delivery when the view is destroyed, even if the fragment
            // lives on in the back stack.
            userViewModel.repository.dao.getSublists(navArgs.sublist.mainId, navArgs.sublist.childId)
                .asLiveData()
                .observe(viewLifecycleOwner, TheoryDetailsBinder(
                    this@TheoryDetailsFragment,
                    theoryTitle,
                    theoryDescription,
                    loading,
                ))
        }

        return view

    }

}
