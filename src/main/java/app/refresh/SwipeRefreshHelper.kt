/*
 * Restyles a SwipeRefreshLayout's built-in progress circle and ties pull-to-refresh to an
 * AppBarLayout. The constructor finds the first ImageView child and gives it a white icon and a
 * thin white ring on a transparent background. It places the circle between one and two action bar
 * heights down. Pulling is blocked while the app bar is scrolled up, the icon rotates as the app
 * bar moves, and a completed pull sets refreshing and calls onRefresh.
 */
package app.refresh

import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.model.dpToPx
import com.google.android.material.appbar.AppBarLayout
import com.torvevo.show4me.R

class SwipeRefreshHelper(
    private val swipeLayout: SwipeRefreshLayout,
    private val appBarLayout: AppBarLayout,
    onRefresh: () -> Unit
) {

    @JvmField val progressImage =
        swipeLayout.children.filterIsInstance<ImageView>().firstOrNull()
            ?: throw RuntimeException("SwipeRefreshLayout hasn't progress image view in it's children")

    /**
     * The drawable is read before setImageResource below changes the image, and the cast throws if
     * it is not a CircularProgressDrawable.
     */
    private val progressDrawable = progressImage.drawable as CircularProgressDrawable

    @JvmField val refreshLayout = swipeLayout

    var refreshing = false

    init {

        val avatarYOffset = swipeLayout.resources.getDimension(R.dimen.action_bar_height).toInt()
        val avatarEndOffset = avatarYOffset * 2

        swipeLayout.setProgressViewOffset(false, avatarYOffset, avatarEndOffset)

        progressImage.setImageResource(R.drawable.ic_pull_to_refresh24_white)
        progressImage.elevation = 0f

        val padding = swipeLayout.context.dpToPx(8f)
        progressImage.setPadding(padding, padding, padding, padding)

        swipeLayout.setProgressBackgroundColorSchemeColor(
            ResourcesCompat.getColor(swipeLayout.resources, android.R.color.transparent, null)
        )
        progressDrawable.centerRadius =
            swipeLayout.context.dpToPx(6f).toFloat()
        progressDrawable.strokeWidth = swipeLayout.context.dpToPx(1f).toFloat()
        swipeLayout.setColorSchemeColors(
            ResourcesCompat.getColor(swipeLayout.resources, R.color.white, null)
        )

        swipeLayout.setOnChildScrollUpCallback { _, _ ->
            // Pull-to-refresh starts only while the app bar is fully expanded
            appBarLayout.top < 0
        }

        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {

            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {

                // This is the negated start offset given to setProgressViewOffset, so with a 100
                // px action bar it is -100.
                val avatarStartOffset = -swipeLayout.progressViewStartOffset
                // At or beyond that offset the icon is upright. Otherwise, with a -100 start, a
                // verticalOffset of -25 gives 180*(1-0.25)-90 = 45 degrees and 0 gives 90.
                if (verticalOffset <= avatarStartOffset) {
                    progressImage.rotation = 0f
                } else {
                    progressImage.rotation =
                        (180 * (1 - (verticalOffset.toFloat() / avatarStartOffset))) - 90
                }

            }

        })

        swipeLayout.setOnRefreshListener {
            refreshing = true
            progressImage.rotation = 0f
            onRefresh()
        }
    }

    fun scheduleRefresh() {
        // Posts a RefreshRunnable built with this helper and 0 to run after 500 ms on the layout's
        // message queue.
        swipeLayout.postDelayed(RefreshRunnable(this, 0), 500)
    }

}
