package com.torvevo.show4me.common.client.views

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.findNavController
import app.concert3.ConcertFragmentArgs
import app.model.CfConcertModel
import app.model.DetailsTab
import app.strings.StringProvider
import app.ui2.ViewUtils
import com.torvevo.show4me.R

/**
 * Card of a crowdfunding concert: cover, title, artist, description, the check-point progress and
 * three labels (funded, attention state, held state). A tap opens the concert (CONTENT_DETAILS) or
 * the user's pledge for it (PLEDGE_DETAILS).
 */
class CFConcertView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    @JvmField var destinationType: DetailsTab = DetailsTab.CONTENT_DETAILS
    /** Whether the icon and labels are currently shown (the card is the selected one). */
    @JvmField var actionsShown: Boolean = true
    /** The purchased icon is shown only for concerts the user pre-ordered. */
    @JvmField var iconEnabled: Boolean = false
    @JvmField val iconView: ImageView = ImageView(context).apply { setImageResource(R.drawable.ic_joined_white) }
    @JvmField val firstLabelView: TextView = TextView(context)
    @JvmField val secondLabelView: TextView = TextView(context)
    @JvmField val thirdLabelView: TextView = TextView(context)

    private val coverView = WebImageView(context, null)
    private val titleView = TextView(context)
    private val artistView = TextView(context)
    private val descriptionView = TextView(context)
    private val progressView = CheckPointProgressBar(context, null)

    init {
        orientation = VERTICAL
        addView(coverView)
        addView(iconView)
        addView(titleView)
        addView(artistView)
        addView(descriptionView)
        addView(firstLabelView)
        addView(secondLabelView)
        addView(thirdLabelView)
        addView(progressView)
    }

    fun setDestinationType(type: DetailsTab) {
        destinationType = type
    }

    /** The pre-order hint under the card, shown when the user already has tickets. */
    fun setViewTexts(stringProvider: StringProvider) {
        iconView.contentDescription = stringProvider.getStringValue(R.string.already_preordered_tickets)
    }

    fun setConcertData(concert: CfConcertModel) {
        WebImageView.loadImage(coverView, concert.image, concert.imageSize, 0, 0, null, null, null, 124)
        titleView.text = concert.title
        artistView.text = concert.artist
        descriptionView.text = concert.description
        firstLabelView.text = concert.funded
        secondLabelView.text = concert.attentionStateTitle
        thirdLabelView.text = concert.heldStateTitle
        progressView.setMax(concert.maxProgress)
        progressView.setProgress(concert.progress)
        progressView.setCheckPoint(concert.progressCheckPoint)
        iconEnabled = concert.isPurchasedVisible
        ViewUtils.setVisible(iconView, actionsShown && iconEnabled)
        for (label in listOf(firstLabelView, secondLabelView, thirdLabelView)) {
            ViewUtils.setVisible(label, actionsShown && !label.text.isNullOrBlank())
        }
        setOnClickListener {
            when (destinationType) {
                DetailsTab.CONTENT_DETAILS -> findNavController().navigate(
                    R.id.concertFragment, ConcertFragmentArgs(concert.id, null, null, 6).toBundle(), null
                )
                DetailsTab.PLEDGE_DETAILS -> findNavController().navigate(
                    R.id.action_to_cfBririRexDetailsFragment, Bundle().apply { putInt("concertId", concert.id) }, null
                )
            }
        }
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
