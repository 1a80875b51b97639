/*
 * Shows a bottom sheet with a multiline input and a send button, tied to SybeVoRequestViewModel
 * from Koin and to an injected StringProvider that supplies its texts. Each text change goes to a
 * SearchSuggestionChangeHandler built on this fragment. A send tap first hides the keyboard, then
 * calls the view model. Four LiveData streams are observed by instances of SearchRequestObserver,
 * told apart by an index from 0 to 3, and dismissal is passed on to the view model.
 */
package com.torvevo.show4me.discovery.client.search.request

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.model.addTextChangedCallback
import app.strings.StringProvider
import app.ui.util.ViewUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvevo.show4me.R
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView
import com.torvevo.show4me.profile.client.general.custom.view.UserMultilineEditTextView
import di.SearchRequestObserver
import di.SearchSuggestionChangeHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The "request missing content" sheet opened from an empty search: the user types what is missing
 * and sends it as feedback. On dismiss the view model tells the waiting search screen whether it
 * was sent.
 */
@Suppress("UNCHECKED_CAST")
class SybeVoRequestDialogFragment : BottomSheetDialogFragment() {
    val viewModel: SybeVoRequestViewModel by viewModel()
    val settings: StringProvider by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_discovery_search_request, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = view.findViewById<UserMultilineEditTextView>(R.id.searchRequestSuggestionMultilineEt)
        input.configure(settings.getStringValue(R.string.discovery_search_empty_find_suggestion),
            settings.getStringValue(R.string.discovery_search_request_hint), null, false, 1024, false)
        // Text reaches the view model only through this handler, so the send step uses whatever
        // the last change delivered.
        input.editText.addTextChangedCallback(SearchSuggestionChangeHandler(this) as (String) -> Unit)
        val send = view.findViewById<ProgressButtonView>(R.id.searchRequestSuggestionSendBtn)
        send.text = settings.getStringValue(R.string.send)
        send.setOnClickListener {
            // Hides the keyboard, then sends the text the view model holds.
            activity?.let { ViewUtil.hideKeyboard(it, input.editText) }
            viewModel.onSendSearchRequestSuggestionClicked()
        }
        // Each observer gets an index next to its stream: 0 for loading, 1 for errorMessage, 2 for
        // isSendEnabled and 3 for eventChannel. All four are bound to viewLifecycleOwner and end
        // with the view.
        viewModel.loading.observe(viewLifecycleOwner, SearchRequestObserver(this, 0))
        viewModel.errorMessage.observe(viewLifecycleOwner, SearchRequestObserver(this, 1))
        viewModel.isSendEnabled.observe(viewLifecycleOwner, SearchRequestObserver(this, 2))
        viewModel.eventChannel.observe(viewLifecycleOwner, SearchRequestObserver(this, 3))
    }

    /**
     * super.onDismiss runs first, then the view model is told. Because a cancel also ends in
     * dismiss, this runs for each way the sheet closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.onDismiss()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
