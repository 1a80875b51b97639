/*
 * Sets the heights of a ticket holder's four containers to one shared value, once, after a layout
 * pass. It reads the current height of each visible container, takes the largest, and gives all
 * four containers that fixed height, hidden ones included. WidthSyncListener attaches it to the
 * item view after setting the containers' widths, so the heights are read from a layout done at
 * the new width.
 */
package app.concert4

import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import kotlin.math.max

class HeightSyncListener(val holder: TicketsViewHolder) : View.OnLayoutChangeListener {


    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // It removes itself first so it runs only once, because the setLayoutParams calls below
        // request a new layout that would otherwise call it again.
        v.removeOnLayoutChangeListener(this)

        var maxHeight = 0

        // A container that is not VISIBLE counts as 0. With heights 120, 200 (GONE), 80 and 150,
        // the maximum is 150.
        val viewsArray = intArrayOf(
            if (holder.discountContainer.getVisibility() == VISIBLE) holder.discountContainer.getHeight() else 0,
            if (holder.qrContainer.getVisibility() == VISIBLE) holder.qrContainer.getHeight() else 0,
            if (holder.onlineContainer.getVisibility() == VISIBLE) holder.onlineContainer.getHeight() else 0,
            if (holder.showSupportContainer.getVisibility() == VISIBLE) holder.showSupportContainer.getHeight() else 0
        )
        for (view in viewsArray) {
            maxHeight = max(maxHeight, view)
        }

        val alp1 = holder.discountContainer.getLayoutParams() as ViewGroup.LayoutParams
        alp1.height = maxHeight
        holder.discountContainer.setLayoutParams(alp1)

        val alp2 = holder.qrContainer.getLayoutParams() as ViewGroup.LayoutParams
        alp2.height = maxHeight
        holder.qrContainer.setLayoutParams(alp2)

        val alp3 = holder.onlineContainer.getLayoutParams() as ViewGroup.LayoutParams
        alp3.height = maxHeight
        holder.onlineContainer.setLayoutParams(alp3)

        val alp4 = holder.showSupportContainer.getLayoutParams() as ViewGroup.LayoutParams
        alp4.height = maxHeight
        holder.showSupportContainer.setLayoutParams(alp4)
    }

}
