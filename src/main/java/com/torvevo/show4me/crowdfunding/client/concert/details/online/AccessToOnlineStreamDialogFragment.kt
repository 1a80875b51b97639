/*
 * Shows the access-code dialog of an online concert and connects it to
 * AccessToOnlineStreamViewModel, which Koin creates with the content id from the navigation
 * arguments. Each text change in the code field goes to an AccessCodeSubmitHandler built on this
 * fragment. Three flows of the view model are collected by observer objects for as long as the
 * view lives. The companion builds the viewer's arguments from these same navigation arguments.
 */
package com.torvevo.show4me.crowdfunding.client.concert.details.online

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.concert.online.AccessCodeSubmitHandler
import app.concert.online.AccessToOnlineStreamArgs
import app.concert.online.CfConcertOnlineViewerFragmentArgs
import app.concert.online.ClearCodeFocusObserver
import app.concert.online.ErrorVisibilityObserver
import app.concert.online.NavigateToViewerObserver
import app.model.addTextChangedCallback
import app.ui.FullScreenDialog
import com.torvevo.show4me.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Asks for the four-digit access code of an online concert; a right code opens the concert's
 * viewer in place of this dialog, a wrong one shows the error.
 */
class AccessToOnlineStreamDialogFragment : FullScreenDialog() {
    val args by navArgs<AccessToOnlineStreamArgs>()

    /**
     * Koin resolves the view model on first access and passes args.contentId, so the fragment's
     * arguments must be attached before the view model is first read.
     */
    val viewModel: AccessToOnlineStreamViewModel by viewModel { parametersOf(args.contentId) }

    /** Runs a click's work after the click has been handled. */
    @JvmField val jobRunner = JobRunner()

    class JobRunner {
        private val handler = Handler(Looper.getMainLooper())

        // The job is posted to the main looper's queue, so it runs on the main thread in a later
        // message and never inside runJob itself; whatever the job returns is dropped.
        fun runJob(job: () -> Any?) {
            handler.post { job() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_access_to_online_stream, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatEditText>(R.id.onlineAccessCodeEt).apply {
            @Suppress("UNCHECKED_CAST")
            addTextChangedCallback(AccessCodeSubmitHandler(this@AccessToOnlineStreamDialogFragment) as (String) -> Unit)
        }
        initObservers()
    }

    @Suppress("UNCHECKED_CAST")
    private fun initObservers() {
        val scope = viewLifecycleOwner.lifecycleScope
        // The collection is tied to the view's lifecycleScope, so it stops when the view is
        // destroyed. isLoading replays its last value to a new view's collector, but checkStarted
        // and failureEvents have no replay, so events emitted while no view is collecting are
        // lost.
        viewModel.isLoading.onEach(ErrorVisibilityObserver(this, null) as suspend (Boolean) -> Unit).launchIn(scope)
        viewModel.checkStarted.onEach(ClearCodeFocusObserver(this, null) as suspend (Unit) -> Unit).launchIn(scope)
        viewModel.failureEvents.onEach(NavigateToViewerObserver(this, null) as suspend (Unit) -> Unit).launchIn(scope)
    }

    companion object {
        @JvmField val companion = 0
        const val DEFAULT_VALUE = 0

        /** The concert the viewer opens once the code is accepted. */
        @JvmStatic
        fun getSharedViewModel(fragment: AccessToOnlineStreamDialogFragment) = fragment.args.let {
            // The viewer's arguments are built from this dialog's contentId, concertCaption and
            // streamUrl, in that order.
            CfConcertOnlineViewerFragmentArgs(it.contentId, it.concertCaption, it.streamUrl)
        }
    }
}
