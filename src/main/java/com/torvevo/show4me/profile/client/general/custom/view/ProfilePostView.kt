/*
 * Shows a profile's posts section in one of three states: a loading skeleton, a placeholder for no
 * posts, or a title, one bordered post and a "see all" row. Callers store the post with setPost
 * and then call showPosts. On its first call showPosts builds the layout, and after that it only
 * rebinds the post view. The loaded flag decides between these two paths. showSkeleton and
 * showEmptyPost clear the flag, so the next showPosts rebuilds the section.
 */
package com.torvevo.show4me.profile.client.general.custom.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.interaction.PostMenuAction
import app.model.PostContent.PostModel
import app.model.dpToPx
import app.autocomplete.ProfilePostViewClickListener
import androidx.lifecycle.LifecycleOwner
import app.strings.StringProvider
import app.ui2.ViewUtils
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.views.post.PostView

class ProfilePostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = NO_FLAGS
) : LinearLayout(context, attrs, defStyleAttr) {

    private val skeletonLayoutRes: Int = R.layout.skeleton_profile_post
    /**
     * True once the title, post container and "see all" row are attached. While it is true,
     * showPosts only rebinds the post. showSkeleton and showEmptyPost reset it.
     */
    var loaded: Boolean = false

    var placeholderButtonClickListener: () -> Unit = {}
    var seeAllClickListener: () -> Unit = {}
    /**
     * This handler and checkApplauseFunctionalAvailable are read only when showPosts runs and are
     * passed to PostView.bind, so replacing them changes the post only at the next showPosts call.
     */
    var postActionHandler: (PostMenuAction, PostModel, Boolean) -> Unit = {_, _, _ -> }
    var checkApplauseFunctionalAvailable: () -> Boolean = { true }

    var lifecycleOwner: (() -> LifecycleOwner)? = null
        set(value) {
            field = value
            // Only a non-null provider is forwarded; assigning null clears this field but leaves
            // the provider already given to postView.
            value?.let {  postView.setLifecycleOwnerProvider(value) }
        }

    /**
     * Null until setPost is called; showPosts binds whatever is stored at that moment, so setPost
     * has to come before showPosts.
     */
    private var post: PostModel? = null

    fun setPost(post: PostModel) {
        this.post = post
    }

    private val postView = PostView(context).apply {
        layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
    /**
     * Wraps postView with 16dp side margins and an 8dp bottom margin; the stroke divider is set as
     * foreground, so it is drawn over the post's content.
     */
    private val postContainer = FrameLayout(context)
        .apply {
            layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                .apply {
                    val marginHorizontal = context.dpToPx(16f)
                    val marginVertical = context.dpToPx(8f)

                    marginStart = marginHorizontal
                    marginEnd = marginHorizontal
                    bottomMargin = marginVertical
                }
            foreground = resources.getDrawable(R.drawable.bg_stroke_divider, context.theme)
            addView(postView)
        }

    // "Posts" title
    private val titleView = TextView(context, null, 0, R.style.Body_16_S).apply {
        val padding = context.dpToPx(16f)
        setPadding(padding, padding, padding, context.dpToPx(24f))
    }

    // "See all" view
    private val seeAllView = LayoutInflater.from(context).inflate(R.layout.view_see_all, this, false).apply {
        setOnClickListener(ProfilePostViewClickListener(this@ProfilePostView, 0))
        ViewUtils.setVisible(findViewById<View>(R.id.view_see_all_divider), false)
    }

    // empty post view
    private val emptyPostView = LayoutInflater.from(context).inflate(
        R.layout.view_no_posts_placeholder,
        this,
        false
    ).apply {
        val emptyPostBtn = findViewById<AppCompatTextView>(R.id.emptypost_add_post_btn)
        emptyPostBtn.setOnClickListener(ProfilePostViewClickListener(this@ProfilePostView, 1))
    }

    init {
        orientation = VERTICAL

        // Index 0 of the custom attributes decides whether the placeholder's add-post button
        // shows; without the attribute the button stays hidden.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ProfilePostView, defStyleAttr, 0)

        val buttonVisible = ta.getBoolean(0, false)
        ViewUtils.setVisible(emptyPostView.findViewById<AppCompatTextView>(R.id.emptypost_add_post_btn), buttonVisible)

        ta.recycle()

        background = ColorDrawable(ContextCompat.getColor(context, R.color.white))
    }

    fun showPosts(stringProvider: StringProvider) {
        // After the first build, the title, container and see-all row are reused as they are and
        // only the post content changes.
        if (loaded) {
            postView.bind(post, stringProvider, checkApplauseFunctionalAvailable, postActionHandler)
        } else {
            titleView.text = stringProvider.getStringValue(R.string.profile_posts)
            // Clears any skeleton or empty placeholder before attaching the three children in
            // order.
            removeAllViews()
            addView(titleView)
            addView(postContainer)
            addView(seeAllView)

            // This lookup searches this view's children, so it only finds the see-all label after
            // seeAllView has been added above.
            findViewById<AppCompatTextView>(R.id.view_see_all_text).text = stringProvider.getStringValue(R.string.show_all)
            postView.bind(post, stringProvider, checkApplauseFunctionalAvailable, postActionHandler)

            loaded = true
        }

        invalidate()
        requestLayout()
    }

    /**
     * Inflates a new skeleton on each call; passing this with false gives it layout params without
     * attaching it.
     */
    private fun getViewSkeletonPost(): View {
        return LayoutInflater.from(context).inflate(
            skeletonLayoutRes,
            this,
            false
        )
    }

    /**
     * Only fills the placeholder's texts and does not show it, so showEmptyPost is still needed;
     * missing title, author or joined views are skipped, but the add-post button must exist.
     */
    fun setEmptyPostInfo(stringProvider: StringProvider, author: String, joined: String) {
        val title = emptyPostView.findViewById<AppCompatTextView>(R.id.emptypost_title)
        val authorView = emptyPostView.findViewById<AppCompatTextView>(R.id.emptypost_author)
        val joinedDate = emptyPostView.findViewById<AppCompatTextView>(R.id.emptypost_joined)
        val addButton = emptyPostView.findViewById<AppCompatTextView>(R.id.emptypost_add_post_btn)
        title?.text = stringProvider.getStringValue(R.string.profile_posts)
        authorView?.text = author
        joinedDate?.text = joined
        addButton.text =  stringProvider.getStringValue(R.string.profile_add_post)
    }

    /**
     * Resets loaded, because this call removes the post views. After this, showPosts
     * re-attaches them.
     */
    fun showEmptyPost() {
        loaded = false
        removeAllViews()
        addView(emptyPostView)

        requestLayout()
    }

    fun showSkeleton() {
        loaded = false   // reset the status!
        // Replaces whatever section is shown with a fresh skeleton, and the cleared flag makes the
        // next showPosts rebuild the full section.
        removeAllViews()
        addView(getViewSkeletonPost())
    }

    companion object {

        private const val NO_FLAGS = 0

    }
}
