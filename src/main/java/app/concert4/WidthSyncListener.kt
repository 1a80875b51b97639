/*
 * Gives a ticket holder's four containers one fixed width on the first layout change. It then
 * registers HeightSyncListener on the item view so their heights are matched on the next layout.
 */
package app.concert4

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import app.model.dpToPx
import kotlin.math.min

class WidthSyncListener(val holder: TicketsViewHolder) : View.OnLayoutChangeListener {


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
        // It removes itself so it runs only once, before the new widths trigger another layout.
        v.removeOnLayoutChangeListener(this)

        // The width is the smaller of dpToPx(400f) and 88% of the system display width. On a 1080
        // px wide display the second term is 950, so 950 is used whenever dpToPx(400f) is larger.
        val maxWidth = min(
            holder.itemView.context.dpToPx(400f),
            (Resources.getSystem().displayMetrics.widthPixels * .88).toInt()
        )

        val alp1 = holder.discountContainer.getLayoutParams() as ViewGroup.LayoutParams
        alp1.width = maxWidth
        holder.discountContainer.setLayoutParams(alp1)

        val alp2 = holder.qrContainer.getLayoutParams() as ViewGroup.LayoutParams
        alp2.width = maxWidth
        holder.qrContainer.setLayoutParams(alp2)

        val alp3 = holder.onlineContainer.getLayoutParams() as ViewGroup.LayoutParams
        alp3.width = maxWidth
        holder.onlineContainer.setLayoutParams(alp3)

        val alp = holder.showSupportContainer.getLayoutParams() as ViewGroup.LayoutParams
        alp.width = maxWidth
        holder.showSupportContainer.setLayoutParams(alp)

        holder.itemView.addOnLayoutChangeListener(HeightSyncListener(holder))
    }

}
