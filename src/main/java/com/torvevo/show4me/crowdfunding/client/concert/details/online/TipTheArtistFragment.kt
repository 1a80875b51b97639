/*
 * Binds the tip screen to TipTheArtistViewModel, which Koin creates with the currency code from
 * the navigation arguments. The tips list is drawn by TipAdapter. A tap on a tip or on the
 * continue button goes to a click dispatcher built on this fragment, and each change of the amount
 * text goes to TipInputChangeHandler. The view model drives the screen through error messages as
 * LiveData and through three flows, for continue state, tip content and tip result, collected in
 * the view's lifecycle scope.
 */
package com.torvevo.show4me.crowdfunding.client.concert.details.online

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.concert.online.OnlineAccessVisibilityUpdater
import app.concert.online.TipContinueEnabledUpdater
import app.concert.online.TipInputChangeHandler
import app.concert.online.TipTheArtistArgs
import app.concert.online.TipsCurrencyUpdater
import app.concert2.TipModel
import app.concert2.TipsModel
import app.model.addTextChangedCallback
import app.ui.BaseFragment2
import com.torvevo.show4me.R
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Tipping the artist during an online concert: the tips offered in the concert's currency, with an
 * input for another amount that shows while that tip is chosen.
 */
class TipTheArtistFragment : BaseFragment2(R.layout.fragment_tip_the_artist) {
    /**
     * This holds the lazy navigation arguments; reading .value parses TipTheArtistArgs from the
     * fragment's arguments the first time.
     */
    @JvmField val activityViewModel = navArgs<TipTheArtistArgs>()

    /**
     * The view model is built on first access with the argument's currency code, so the arguments
     * must be read by then.
     */
    val viewModel: TipTheArtistViewModel by viewModel { parametersOf(activityViewModel.value.currencyCode) }

    /** Whether the "other amount" input is shown; typed text reaches the view model only then. */
    @JvmField var isSubmitting = false

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so the adapter must first be read on a
     * single thread, here the main thread in onViewCreated. Because the field belongs to the
     * fragment, the same adapter outlives a view rebuild and is set on each new RecyclerView.
     */
    @JvmField val tipAdapter: Lazy<TipAdapter> = lazy(LazyThreadSafetyMode.NONE) { TipAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.tipsRv).adapter = tipAdapter.value
        view.findViewById<ProgressButtonView>(R.id.tipContinueBtn).setText(getSettings().getStringValue(R.string.onboarding_continue))
        view.findViewById<ProgressButtonView>(R.id.tipContinueBtn).setOnClickListener(app.click.ClickDispatcher(this))
        @Suppress("UNCHECKED_CAST")
        view.findViewById<AppCompatEditText>(R.id.tipsInputEt).addTextChangedCallback(TipInputChangeHandler(this) as (String) -> Unit)
        initObservers()
    }

    @Suppress("UNCHECKED_CAST")
    private fun initObservers() {
        val scope = viewLifecycleOwner.lifecycleScope
        // errorMessage is observed as LiveData with viewLifecycleOwner, while the three flows are
        // launched in the view's lifecycleScope. Both kinds stop when the view is destroyed.
        viewModel.errorMessage.observe(viewLifecycleOwner, app.concert.online.ScreenErrorObserver.tipArtistObserver)
        viewModel.isContinueEnabled.onEach(TipContinueEnabledUpdater(this, null) as suspend (Boolean) -> Unit).launchIn(scope)
        viewModel.content.onEach(TipsCurrencyUpdater(this, null) as suspend (TipsModel) -> Unit).launchIn(scope)
        // The "other" input shows while the last tip ("other") is chosen.
        viewModel.tipResult.onEach(OnlineAccessVisibilityUpdater(this, null) as suspend (Boolean?) -> Unit).launchIn(scope)
    }

    /**
     * ListAdapter diffs each submitted list against the current one using DIFF_CALLBACK, so only
     * rows whose tip is new or changed are rebound.
     */
    class TipAdapter(private val fragment: TipTheArtistFragment) : ListAdapter<TipModel, TipAdapter.TipViewHolder>(DIFF_CALLBACK) {
        class TipViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            companion object {
                @JvmField val LAYOUT_ID = R.layout.item_tip
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TipViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tip, parent, false))

        /**
         * Each bind sets the text, sets the selected state from isChoose, and sets a new click
         * listener that carries this tip, so a recycled row does not keep an earlier tip's
         * listener. The cast requires item_tip's root to be a TextView.
         */
        override fun onBindViewHolder(holder: TipViewHolder, position: Int) {
            val tip = getItem(position)
            (holder.itemView as TextView).text = tip.textValue
            holder.itemView.isSelected = tip.isChoose
            holder.itemView.setOnClickListener(app.valrivo.ClickDispatcher(fragment, tip))
        }
    }

    companion object {
        @JvmField val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TipModel>() {
            // Rows are matched by id and their contents are compared with equals. For example, if
            // one tip's isChoose flips while its id stays the same, only that row is redrawn.
            override fun areItemsTheSame(oldItem: TipModel, newItem: TipModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: TipModel, newItem: TipModel) = oldItem == newItem
        }
    }
}
