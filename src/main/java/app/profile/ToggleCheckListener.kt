/*
 * Passes a compound button's checked-state change to one of four targets fixed at construction:
 * each constructor stores its argument in mista with a tag from 0 to 3 in ista, and
 * onCheckedChanged switches on that tag and casts mista back. For the two profile fragments it
 * restyles a toggle in the fragment's view. Checked gives that toggle a 40 dp width, a white
 * joined icon and a transparent tint, while unchecked restores wrap-content width, a white tint
 * and no icon. The other two targets go to their own handlers with the button and state. The
 * fragment branches need the fragment's view to exist when the event fires, since view!! throws
 * otherwise.
 */
package app.profile

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import app.model.dpToPx
import com.torvevo.show4me.R
import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment
import com.torvevo.show4me.profile.client.pro.ProfileProHomeFragment

class ToggleCheckListener : CompoundButton.OnCheckedChangeListener {


    // Object the checked change is handed to; its kind is chosen by ista
    val mista : Any
    /**
     * The tag is set once by whichever constructor ran: 0 is the details fragment, 1 the pro home
     * fragment, and 2 and 3 the other two types.
     */
    val ista : Int

    constructor(`is`: ProfileDetailsFragment) {
        ista = 0
        mista = `is`
    }

    constructor(`is`: ProfileProHomeFragment) {
        ista = 1
        mista = `is`
    }

    constructor(`is`: im.crisp.client.b.e.a.e.b)
    {
        ista = 2
        mista = `is`
    }

    constructor(`is`: im.crisp.client.b.e.b.b)
    {
        ista = 3
        mista = `is`
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

        // ista never changes after construction, so each listener always takes the same branch.
        when (ista){

            0 ->
            {

                (mista as ProfileDetailsFragment).run {


                    if (isChecked) {
                        // dpToPx converts 40 dp with the fragment's context, and the width is
                        // written into the view's existing params object.
                        val params: ViewGroup.LayoutParams = view!!.findViewById<ToggleButton>(R.id.detailsFollowBtn).layoutParams
                        params.width = requireContext().dpToPx(40f)
                        view!!.findViewById<ToggleButton>(R.id.detailsFollowBtn).setButtonDrawable(R.drawable.ic_joined_white)
                        view!!.findViewById<ToggleButton>(R.id.detailsFollowBtn).backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), android.R.color.transparent))
                    } else {
                        val params: ViewGroup.LayoutParams = view!!.findViewById<View>(R.id.detailsFollowBtn).layoutParams
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        // Reassigning the params makes the view lay out again with the
                        // wrap-content width.
                        view!!.findViewById<View>(R.id.detailsFollowBtn).setLayoutParams(params)
                        view!!.findViewById<ToggleButton>(R.id.detailsFollowBtn).backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
                        view!!.findViewById<ToggleButton>(R.id.detailsFollowBtn).buttonDrawable = null
                    }


                }
            }

            1 ->
            {


                (mista as ProfileProHomeFragment).run {


                    if (isChecked) {
                        val params: ViewGroup.LayoutParams = view!!.findViewById<ToggleButton>(R.id.pro_home_edit).layoutParams
                        params.width = requireContext().dpToPx(40f)
                        view!!.findViewById<ToggleButton>(R.id.pro_home_edit).backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), android.R.color.transparent))
                        view!!.findViewById<ToggleButton>(R.id.pro_home_edit).setButtonDrawable(R.drawable.ic_joined_white)
                    } else {
                        val params: ViewGroup.LayoutParams = view!!.findViewById<View>(R.id.pro_home_edit).layoutParams
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        view!!.findViewById<View>(R.id.pro_home_edit).setLayoutParams(params)
                        view!!.findViewById<ToggleButton>(R.id.pro_home_edit).backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), android.R.color.white))
                        view!!.findViewById<ToggleButton>(R.id.pro_home_edit).buttonDrawable = null
                    }
                    // This runs for both states, so the width written into params is applied on
                    // the next layout pass.
                    view!!.findViewById<ToggleButton>(R.id.pro_home_edit).requestLayout()


                }
            }

            2 ->
            {
                im.crisp.client.b.e.a.e.b.d(mista as im.crisp.client.b.e.a.e.b, buttonView, isChecked)
            }

            else ->
            {
                // This branch is reached for tag 3, the only remaining value the constructors set.
                im.crisp.client.b.e.b.b.k(mista as im.crisp.client.b.e.b.b, buttonView, isChecked)
            }

        }


    }
}
