/*
 * Builds the logged-out start screen: a horizontally paged onboarding list whose title and message
 * follow the visible page, plus three buttons. Each button gets a SplashClickListener holding this
 * fragment and a type number. The view model's navigation event and loading flag go to
 * SplashStateObservers with types 0 and 1, and its error messages go to the shared
 * ResultErrorHandler.SPLASH.
 */
package com.torvevo.show4me.auth.client.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.splash.ResultErrorHandler
import app.splash.SplashClickListener
import app.splash.SplashStateObserver
import app.splash.SplashTitleScrollListener
import app.strings.StringProvider
import app.ui.BaseFragment
import com.torvevo.show4me.R
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The first screen of a logged-out user: create an account, log in, or continue as a guest.
 */
class SplashFragment : BaseFragment() {
    val viewModel: SplashViewModel by viewModel()

    /**
     * Exposes BaseFragment's stringProvider under a public name; it is read through on each
     * access, not stored.
     */
    val resourceProvider: StringProvider
        get() = stringProvider

    /**
     * attachToRoot is false because the fragment machinery adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_splash, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The onboarding pages: a horizontal list that settles on one page; the title and message follow it.
        val pages = view.findViewById<RecyclerView>(R.id.splashRv)
        // Not reversed, so page 0 is the leftmost.
        pages.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // One page for each colour: three pages with the current list.
        pages.adapter = PagesAdapter(PAGE_COLORS)
        // The snap helper makes a fling come to rest with one page filling the list, so the scroll
        // listener always has a whole page to follow.
        PagerSnapHelper().attachToRecyclerView(pages)
        // Titles, messages and colours are matched by index, so all three lists must keep the same
        // length and order; page 1 shows onboarding title 2, message 2 and colour 2.
        pages.addOnScrollListener(SplashTitleScrollListener(PAGE_TITLES, this, PAGE_MESSAGES))
        view.findViewById<View>(R.id.splashCreateAccountBtn).setOnClickListener(SplashClickListener(this, 0))
        view.findViewById<View>(R.id.splashLoginBtn).setOnClickListener(SplashClickListener(this, 1))
        // Any type other than 0 to 4 starts the guest session.
        view.findViewById<View>(R.id.splashSkipLoginBtn).setOnClickListener(SplashClickListener(this, 5))
        // Observing with the view's lifecycle drops these observers when the view is destroyed, so
        // a re-created view does not stack a second set.
        viewModel._navigationEvent.observe(viewLifecycleOwner, SplashStateObserver(this, 0))
        viewModel.loading.observe(viewLifecycleOwner, SplashStateObserver(this, 1))
        viewModel.errorMessage.observe(viewLifecycleOwner, ResultErrorHandler.SPLASH)
    }

    /** One page a colour, as wide as the list. */
    private class PagesAdapter(private val colors: List<Int>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The holder is anonymous because a page holds no child views to cache; only its
         * background changes.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_splash_page, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The list holds colour resource ids, so they go through setBackgroundResource rather
            // than setBackgroundColor.
            holder.itemView.setBackgroundResource(colors[position])
        }

        override fun getItemCount() = colors.size
    }

    /**
     * The three lists below are parallel: entry i of each belongs to onboarding page i.
     */
    companion object {
        val PAGE_TITLES = listOf(R.string.onboarding_splash_title_1, R.string.onboarding_splash_title_2, R.string.onboarding_splash_title_3)
        val PAGE_MESSAGES = listOf(R.string.onboarding_splash_message_1, R.string.onboarding_splash_message_2, R.string.onboarding_splash_message_3)
        val PAGE_COLORS = listOf(R.color.splash_page_1, R.color.splash_page_2, R.color.splash_page_3)
    }
}
