/*
 * Shows one crowdfunding album as a vertical card whose child views are built in code, not
 * inflated. setAlbumData fills the views and fixes the icon and label visibility from actionsShown
 * at that moment. The tap handler reads destinationType only when the card is tapped.
 */
package com.torvevo.show4me.common.client.views

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.findNavController
import app.album.AlbumDetailsFragmentArgs
import app.model.CfAlbumModel
import app.model.DetailsTab
import app.ui2.ViewUtils
import com.torvevo.show4me.R

/**
 * Card of a crowdfunding album: cover, title, author, funded label and progress. A tap opens the
 * album (CONTENT_DETAILS) or the user's pledge for it (PLEDGE_DETAILS).
 */
class CFAlbumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Read inside the click handler, so a later setDestinationType takes effect without binding
     * the album again.
     */
    @JvmField var destinationType: DetailsTab = DetailsTab.CONTENT_DETAILS
    /** Whether the icon and label are currently shown (the card is the selected one). */
    @JvmField var actionsShown: Boolean = true
    /** The purchased icon is shown only for albums the user pre-ordered. */
    @JvmField var iconEnabled: Boolean = false
    /**
     * The joined icon is set once at construction; binding only shows or hides it.
     */
    @JvmField val iconView: ImageView = ImageView(context).apply { setImageResource(R.drawable.ic_joined_white) }
    @JvmField val labelView: TextView = TextView(context)

    private val coverView = WebImageView(context, null)
    private val titleView = TextView(context)
    private val authorView = TextView(context)
    /**
     * The horizontal style attribute gives a bar with a max and progress, rather than the default
     * spinner.
     */
    private val progressView = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)

    /**
     * The order of addView calls is the top-to-bottom order of the card.
     */
    init {
        orientation = VERTICAL
        addView(coverView)
        addView(iconView)
        addView(titleView)
        addView(authorView)
        addView(labelView)
        addView(progressView)
    }

    fun setDestinationType(type: DetailsTab) {
        destinationType = type
    }

    /**
     * Visibility uses actionsShown as it is now; changing actionsShown later has no effect until
     * the next call.
     */
    fun setAlbumData(album: CfAlbumModel) {
        WebImageView.loadImage(coverView, album.image, album.imageSize, 0, 0, null, null, null, 124)
        titleView.text = album.title
        authorView.text = album.author
        labelView.text = album.funded
        // max is set before progress because ProgressBar clamps progress to the current max. With
        // an old max of 100 and an album at 300 of 500, setting progress first would leave 100.
        progressView.max = album.maxProgress
        progressView.progress = album.progress
        iconEnabled = album.isPurchasedVisible
        ViewUtils.setVisible(iconView, actionsShown && iconEnabled)
        // A blank funded text hides the label even on the selected card.
        ViewUtils.setVisible(labelView, actionsShown && album.funded.isNotBlank())
        setOnClickListener {
            when (destinationType) {
                DetailsTab.CONTENT_DETAILS -> findNavController().navigate(
                    R.id.welvaVoAlbumDetailsFragment, AlbumDetailsFragmentArgs(album.id, null, 2).toBundle(), null
                )
                // The pledge screen gets a plain bundle with an "albumId" key, not a generated
                // args class, so the key must match what that destination reads.
                DetailsTab.PLEDGE_DETAILS -> findNavController().navigate(
                    R.id.action_to_cfAlvaVikDetailsFragment, Bundle().apply { putInt("albumId", album.id) }, null
                )
            }
        }
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
