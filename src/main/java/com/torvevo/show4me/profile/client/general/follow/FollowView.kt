/*
 * Shows one row of a follow list, either a user (FollowModel) or an artist (ArtistFollowModel):
 * name, avatar, type label and a follow button that also opens the profile when the row is
 * clicked. Binding depends on layout order. Until the action text has been laid out once, bind
 * only stores itself in pendingLayoutAction and fills the action text with the widest possible
 * label. The first layout pass then pins that width, sets laidOut and replays the stored bind,
 * which fills in the row. Button clicks are handed to FollowClickListener or
 * TrackMenuClickListener, and setLoading, setFollowState and setFollowingState drive the button's
 * look.
 */
package com.torvevo.show4me.profile.client.general.follow

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.navigation.Navigation
import app.model.ArtistType
import app.model.ClientType
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment
import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment
import com.torvevo.show4me.profile.client.pro.ProfileProHomeFragment
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.views.UserImageView
import app.feed.FollowViewType
import follow.ArtistFollowModel
import follow.FollowAction
import follow.FollowModel
import app.follow.FollowClickListener
import app.follow.FollowStateAction
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import app.membership.MembershipDialogs
import app.discovery.popular.TrackMenuClickListener
import app.strings.StringProvider
import app.ui2.setVisible

class FollowView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    /**
     * Stays false until the first layout of followActionTv, and bind writes row data only once it
     * is true.
     */
    private var laidOut: Boolean = false
    /**
     * Holds the most recent bind made before layout. Each early bind overwrites it, so only the
     * last one is replayed.
     */
    private var pendingLayoutAction: (() -> Unit)? = null

    init {
        // attachToRoot = true puts the layout's children directly inside this view, which is why
        // the findViewById getters below can search this view.
        LayoutInflater.from(context).inflate(R.layout.view_follow, this, true)
    }

    /**
     * These getters call findViewById on every access and do not cache the result.
     */
    private val followContainer get() = findViewById<FrameLayout>(R.id.followContainer)
    private val followNameTv get() = findViewById<AppCompatTextView>(R.id.followNameTv)
    private val followAvatarIv get() = findViewById<UserImageView>(R.id.followAvatarIv)
    private val followTypeTv get() = findViewById<AppCompatTextView>(R.id.followTypeTv)
    private val followBtn get() = findViewById<FrameLayout>(R.id.followBtn)
    private val followActionTv get() = findViewById<AppCompatTextView>(R.id.followActionTv)
    private val followActionPb get() = findViewById<ProgressBar>(R.id.followActionPb)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun bind(
        followData: FollowViewType, stringProvider: StringProvider,
        action: (Int, String, String, FollowAction) -> Unit, viewLifecycleOwner: (() -> Boolean)?
    ) {
        if (laidOut) {
            when (followData) {
                is FollowModel -> {
                    followContainer.setOnClickListener {
                        val controller = Navigation.findNavController(this@FollowView)
                        // A profile cannot be chosen without a type, so a null type aborts the click.
                        val type = followData.userType ?: return@setOnClickListener
                        // The current user always opens their own details screen with no arguments.
                        if (followData.isCurrentUser) {
                            controller.navigate(R.id.action_to_profileDetailsFragment, null, null)
                        } else when (type) {
                            // FAN opens the details screen with arguments built from 1 and the id,
                            // PRO opens the pro home screen, and any other type ignores the click.
                            ClientType.FAN -> controller.navigate(R.id.action_to_profileDetailsFragment,
                                ProfileDetailsFragment.buildArguments(1, followData.id, null), null)
                            ClientType.PRO -> controller.navigate(R.id.action_to_proHomeFragment,
                                ProfileProHomeFragment.newInstance(followData.id, null), null)
                            else -> Unit
                        }
                    }
                    // The joined name is reused as the text label passed to FollowClickListener.
                    val nameString = "${followData.firstName} ${followData.lastName}"

                    followNameTv.text = nameString

                    followAvatarIv.setImageAndSize(
                        followData.avatar,
                        followData.firstName,
                        UserImageView.ImageSize.L48
                    )
                    // post delays setting the label until a later pass of the main message queue,
                    // after bind has returned.
                    followTypeTv.post {
                        followTypeTv.text = when (followData.userType) {
                            ClientType.FAN -> stringProvider.getStringValue(R.string.fan)
                            ClientType.PRO -> stringProvider.getStringValue(R.string.professional)
                            else -> ""
                        }
                    }
                    // no follow button for the current user or a deleted profile
                    if (followData.isCurrentUser || followData.isDeleted) {
                        followBtn.setVisible(false)
                    } else {
                        followBtn.setVisible(true)

                        when {
                            // A followed user gets the outlined "following" look, and anyone else
                            // gets the filled "follow" look.
                            followData.isFollow -> setFollowingState(
                                stringProvider.getStringValue(
                                    R.string.following
                                )
                            )
                            else -> setFollowState(stringProvider.getStringValue(R.string.follow))
                        }
                        followBtn.setOnClickListener(
                            FollowClickListener(
                                this@FollowView,
                                followData, action, nameString
                            )
                        )
                    }
                }
                is ArtistFollowModel -> {
                    // A new MembershipDialogs is built on each bind, and it gets a
                    // FollowStateAction that wraps this view.
                    val dialogsUtil = MembershipDialogs(
                        context,
                        stringProvider, followData.id, followData.artist,
                        followData.avatar,
                        FollowStateAction(this@FollowView)
                    )
                    followContainer.setOnClickListener {
                        Navigation.findNavController(this@FollowView).navigate(R.id.action_to_alraLioHomeFragment,
                            AlraLioHomeFragment.newInstance(followData.id, null, false), null)
                    }
                    followNameTv.text = followData.artist

                    followAvatarIv.setImageAndSize(
                        followData.avatar,
                        followData.artist,
                        UserImageView.ImageSize.L48
                    )
                    followTypeTv.post {
                        followTypeTv.text = when (followData.orgTypeId) {
                            ArtistType.MUSICIAN -> stringProvider.getStringValue(R.string.artist_club_musician)
                            ArtistType.BAND -> stringProvider.getStringValue(R.string.band)
                            else -> ""
                        }
                    }
                    // A deleted artist only has the button hidden. Its state and click listener
                    // are still set below.
                    followBtn.setVisible(!followData.isDeleted)
                    when {
                        // Premium wins over follow. Premium gives the profile_premium text, follow
                        // alone gives profile_joined, and neither gives the filled
                        // artist_club_join state.
                        followData.isPremiumMember || followData.isFollow -> setFollowingState(
                            stringProvider.getStringValue(if (followData.isPremiumMember) R.string.profile_premium else R.string.profile_joined)
                        )
                        else -> setFollowState(stringProvider.getStringValue(R.string.artist_club_join))
                    }

                    followBtn.setOnClickListener(
                        TrackMenuClickListener(
                            followData,
                            dialogsUtil,
                            viewLifecycleOwner, this@FollowView,
                            action
                        )
                    )
                }
                else -> {
                }
            }
        } else {
            // The closure keeps all four arguments so the same bind can run again after layout.
            pendingLayoutAction = {
                bind(followData, stringProvider, action, viewLifecycleOwner)
            }
            setMaxFixedWidthToFollowActionText(stringProvider)
        }
    }

    private fun setMaxFixedWidthToFollowActionText(stringProvider: StringProvider) {
        // The widest of the five button labels is shown before the first layout, so the measured
        // width fits any label the bind branches can set later.
        followActionTv.text = listOf(
            stringProvider.getStringValue(R.string.following),
            stringProvider.getStringValue(R.string.follow),
            stringProvider.getStringValue(R.string.profile_premium),
            stringProvider.getStringValue(R.string.artist_club_join),
            stringProvider.getStringValue(R.string.profile_joined)
        ).mapToMaxWidthValue(followActionTv.paint)
        stringProvider.getStringValue(R.string.follow)
        stringProvider.getStringValue(R.string.profile_premium)
        stringProvider.getStringValue(R.string.artist_club_join)

        followActionTv.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener is removed first so that the width change below does not fire it
                // again.
                view.removeOnLayoutChangeListener(this)
                // fix the width to the widest of the possible texts
                view.updateLayoutParams { width = view.width }
                laidOut = true
                // The replayed bind now sees laidOut as true and takes the data branch. Clearing
                // the field afterwards stops a second replay.
                pendingLayoutAction?.invoke()
                pendingLayoutAction = null
            }

        })
    }

    // the text that is widest when drawn with the given paint
    private fun List<String>.mapToMaxWidthValue(paint: Paint): String =
        if (isEmpty()) "" else foldRight(Pair(0f, "")) { text, widest ->
            val width = paint.measureText(text)
            // foldRight visits items from last to first, and the strict > keeps the first winner
            // it meets, so on a tie the later list item wins. For widths a=40, b=60, c=60, c is
            // taken first (60 > 0), b does not replace it (60 is not > 60), a loses (40), and the
            // result is "c".
            if (width > widest.first) Pair(width, text) else widest
        }.second

    /**
     * INVISIBLE instead of GONE keeps the text's pinned width in the layout, so the button does
     * not shrink while the spinner is showing.
     */
    fun setLoading(isLoading: Boolean) {
        followActionTv.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        followActionPb.setVisible(isLoading)
    }

    /**
     * Filled black button with white text. The spinner is tinted to match the text so it stays
     * visible on the background, and the call to setLoading(false) ends any spinner that is
     * running.
     */
    private fun setFollowState(followText: String) {
        setLoading(false)
        followBtn.background = context.getDrawable(R.drawable.bg_solid_corners_small)
        followBtn.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black))
        followActionTv.text = followText
        followActionTv.setTextColor(ContextCompat.getColor(context, R.color.white))
        followActionPb.indeterminateTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
    }

    /**
     * Outlined button. The tint is cleared so the stroke drawable keeps its own colours, and the
     * text and spinner are black.
     */
    private fun setFollowingState(followingText: String) {
        setLoading(false)
        followBtn.background = context.getDrawable(R.drawable.bg_stroke_divider_corners_small)
        followBtn.backgroundTintList = null
        followActionTv.text = followingText
        followActionTv.setTextColor(ContextCompat.getColor(context, R.color.black))
        followActionPb.indeterminateTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black))
    }
}
