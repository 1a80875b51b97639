package com.torvevo.show4me.common.client.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.findNavController
import app.album2.AlbumFragmentArgs
import app.model.AlbumForSaleModel
import app.model.ChartType
import app.refresh.AlbumSaleClickListener
import app.strings.StringProvider
import app.ui2.ViewUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.torvevo.show4me.R

/**
 * Card of an album for sale: cover, title, artist, a "free" label and a play button. A tap on the
 * card opens the album; the play button calls playAlbumListener with no particular track (0), the
 * album id and the album's chart type, the order its handlers read.
 */
class AlbumForSaleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /** Whether the label and play button are currently shown (the card is the selected one). */
    @JvmField var actionsShown: Boolean = true
    /** The "free" label is shown only for albums the user gets for free. */
    @JvmField var labelEnabled: Boolean = false
    @JvmField val labelView: TextView = TextView(context)
    @JvmField val playButton: FloatingActionButton = FloatingActionButton(context)
    @JvmField var playAlbumListener: ((Int, Int, ChartType) -> Any?)? = null

    private val coverView = WebImageView(context, null)
    private val titleView = TextView(context)
    private val artistView = TextView(context)

    init {
        orientation = VERTICAL
        addView(coverView)
        addView(playButton)
        addView(titleView)
        addView(artistView)
        addView(labelView)
    }

    fun setPlayAlbumListener(listener: ((Int, Int, ChartType) -> Any?)?) {
        playAlbumListener = listener
    }

    fun setViewTexts(stringProvider: StringProvider) {
        labelView.text = stringProvider.getStringValue(R.string.free)
    }

    fun setAlbumData(album: AlbumForSaleModel) {
        WebImageView.loadImage(coverView, album.image, album.imageSize, 0, 0, null, null, null, 124)
        titleView.text = album.title
        artistView.text = album.author?.name
        labelEnabled = album.showFreeLabel
        ViewUtils.setVisible(labelView, actionsShown && labelEnabled)
        ViewUtils.setVisible(playButton, actionsShown && album.isTracksAvailable)
        playButton.setImageResource(if (album.isPlaying) R.drawable.ic_pause else R.drawable.ic_play)
        playButton.setOnClickListener(AlbumSaleClickListener(this, 0, album.id, album.type))
        setOnClickListener {
            findNavController().navigate(R.id.albumFragment, AlbumFragmentArgs(album.id, null, 2).toBundle(), null)
        }
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
