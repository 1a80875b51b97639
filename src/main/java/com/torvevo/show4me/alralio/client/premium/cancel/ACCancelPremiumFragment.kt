package com.torvevo.show4me.alralio.client.premium.cancel

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import app.click.BottomSheetStateCallback
import app.click.CancelPremiumFragmentArgs
import app.click.CancelPremiumObserver
import app.strings.StringProvider
import app.ui.BaseFragment2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torvevo.show4me.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * An artist club's premium membership, opened from the club's membership dialogs with the club's id, image and title:
 * a sheet with what the premium costs and when it ends, and a button on to the cancellation (an e-mail to support).
 * Collapsing or hiding the sheet leaves the screen.
 */
class ACCancelPremiumFragment : BaseFragment2(LAYOUT_ID) {

    val args: CancelPremiumFragmentArgs by navArgs()

    val viewModel: ACCancelPremiumViewModel by viewModel { parametersOf(args.id) }

    /** The texts of the sheet. */
    val stringProvider: StringProvider
        get() = settings

    /** The texts of the dialogs shown over the sheet. */
    val appBar: StringProvider
        get() = settings

    val behavior: BottomSheetBehavior<View>
        get() = BottomSheetBehavior.from(requireView().findViewById(R.id.cancelPremiumSheet))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.cancelPremiumTitleTv).text =
            String.format(settings.getStringValue(R.string.profile_cancel_membership_title), args.title)
        view.findViewById<TextView>(R.id.cancelPremiumCancelBtn).text = settings.getStringValue(R.string.profile_cancel)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(BottomSheetStateCallback(this))
        viewModel.errorMessage.observe(viewLifecycleOwner, CancelPremiumObserver(this, 0))
        viewModel.loading.observe(viewLifecycleOwner, CancelPremiumObserver(this, 1))
        viewModel.mutableState.observe(viewLifecycleOwner, CancelPremiumObserver(this, 2))
    }

    /** Hides the sheet, which leaves the screen. */
    fun dismiss() {
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    companion object {
        @JvmField val LAYOUT_ID = R.layout.fragment_ac_cancel_premium

        /** Read by the shared click listeners only to load this class; no value is used. */
        @JvmField val initTrigger = 0
        @JvmField val defaultIndex = 0
    }
}
