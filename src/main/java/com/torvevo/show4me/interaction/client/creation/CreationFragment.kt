/*
 * Shows a bottom-sheet dialog for writing a post: a message field, a description field, a
 * four-column grid of attached images, and buttons for gallery, camera, posting and removing media
 * or links. Views and input watchers are wired up in onViewCreated, and LiveData observers are
 * attached in onActivityCreated, which runs after the view exists so viewLifecycleOwner is
 * available. Media selection, cropping and interaction state live in shared view models, so
 * dismiss and onDestroyView reset them explicitly. Back presses and discards go through
 * checkDiscardChanges. The nested MaxLengthWatcher colours text past a length limit and tints the
 * character counter.
 */
package com.torvevo.show4me.interaction.client.creation

import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.emoji.widget.EmojiAppCompatEditText
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torvevo.show4me.R
import com.torvevo.show4me.R.id as ViewIds
import com.torvevo.show4me.common.client.behavior.LockableBottomSheetBehavior
import com.torvevo.show4me.common.client.gallery.GalleryFragment
import com.torvevo.show4me.common.client.media.MediaSelectionViewModel
import com.torvevo.show4me.interaction.client.InteractionViewModel
import com.torvevo.show4me.media.client.ImageCropperViewModel
import app.databinding.CreationPostBinding
import android.widget.FrameLayout
import app.refresh.EdgeSpacingDecoration
import app.dialog.BottomSheetDialogHelper
import app.dialog.ConfirmDialogSetup
import app.dialog.EmptyAction
import app.ui2.SubtitleDialogDataModel
import app.search.FeatureTextWatcher
import kotlin.jvm.internal.Ref
import gallery.MediaItem
import app.hashtag.HashtagMentionEditor
import app.interaction.VideoCoverPresentationModel
import app.membership.AlertDialogHelper
import mention.MentionAutoComplete
import app.model.AuthorMapper
import app.model.addTextChangedCallback
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.postimages.CloseSheetAction
import app.postimages.CreationClickListener
import app.postimages.CreationObserver
import app.postimages.ImagePathRemover
import app.postimages.PostImageAdapter
import app.postimages.SheetStateCallback
import app.postimages.UrlDetectionHandler
import app.ui.click.SuggestionsPopupFactory
import app.text.ColorStyleSpan
import app.ui.TransparentSlideTopDialog

/**
 * Bottom sheet for composing a post.
 *
 * - Hosts the message and description inputs
 * - Shows the selected media via [MediaSelectionViewModel]
 * - Observes cropped images from [ImageCropperViewModel]
 * - Applies [MentionAutoComplete] and [HashtagMentionEditor] to both text fields
 */

class CreationFragment : TransparentSlideTopDialog() {

    /**
     * The post view model is scoped to this fragment, while the other three come from Koin's
     * sharedViewModel, are shared with the host activity and outlive this dialog; each is resolved
     * on first .value access.
     */
    val postViewModelLazy: Lazy<CreationPostViewModel> = viewModels()
    val mediaSelectionViewModelLazy: Lazy<MediaSelectionViewModel> = sharedViewModel()
    val imageCropperViewModelLazy: Lazy<ImageCropperViewModel> = sharedViewModel()
    val interactionViewModelLazy: Lazy<InteractionViewModel> = sharedViewModel()

    val authorMapperLazy: Lazy<AuthorMapper> = inject()

    @JvmField val attachedItems = arrayListOf<MediaItem>()
    @JvmField var linkUrl: String = ""

    val loadingState = AlertDialogHelper(false)

    @JvmField var userId: Int = 0
    @JvmField var pendingMedia: VideoCoverPresentationModel? = null
    @JvmField var navigateToAbout: Boolean = false
    /**
     * Read in onActivityCreated, which runs after onCreate has filled it from the arguments. It
     * stays false when no arguments are given, although buildArguments defaults it to true.
     */
    var clearPrevious: Boolean = false

    var messageWatcher: FeatureTextWatcher? = null
    var descriptionWatcher: FeatureTextWatcher? = null

    /**
     * Built on first access without locking (LazyThreadSafetyMode.NONE), so it must only be
     * touched from one thread. It opens the gallery for exactly one image with the camera enabled,
     * crops at aspectRatio, and returns to creationFragment after cropping.
     */
    @JvmField val galleryClickListenerLazy = lazy(LazyThreadSafetyMode.NONE) {
        View.OnClickListener {
            findNavController().navigate(
                ViewIds.action_creationFragment_to_galleryFragment,
                GalleryFragment(
                    showCamera                  = true,
                    onlyImage                   = true,
                    maxImageCount               = 1,
                    openImageCrop               = true,
                    cropBackTargetDestinationId = ViewIds.creationFragment,
                    cropAspectRatio             = aspectRatio,
                    cropScreenTitle             = stringProvider.getStringValue(R.string.creation_post_video_cover_title)
                )
            )
        }
    }

    /**
     * Does nothing while mediaInput is null. Otherwise it wraps the current media in a
     * VideoCoverPresentationModel flagged true and pushes it to events, which onActivityCreated
     * observes.
     */
    @JvmField val postClickListenerLazy = lazy(LazyThreadSafetyMode.NONE) {
        View.OnClickListener {
            getPostViewModel().apply {
                mediaInput.value?.let { event ->
                    events.value = VideoCoverPresentationModel(event, true)
                }
            }
        }
    }

    // ─── LAYOUT ──────────────────────────────────────────────────────────────

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<CreationPostBinding>(inflater, R.layout.fragment_creation, container, false).apply {
        // Binding the lifecycle owner to the view lifecycle lets LiveData expressions in the
        // layout update, and stops them when the view is destroyed.
        setViewModel(getPostViewModel())
        lifecycleOwner = viewLifecycleOwner
    }.root

    // ─── SETUP ───────────────────────────────────────────────────────────────

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All labels and hints are set in code through stringProvider rather than taken from the
        // layout.
        requireView().findViewById<AppCompatTextView>(ViewIds.creation_title).text =
            stringProvider.getStringValue(R.string.creation_title)

        requireView().findViewById<EmojiAppCompatEditText>(ViewIds.creation_post_message_input).hint =
            stringProvider.getStringValue(R.string.creation_message_hint)

        requireView().findViewById<EmojiAppCompatEditText>(ViewIds.creation_post_description_input).hint =
            stringProvider.getStringValue(R.string.creation_description_hint)

        requireView().findViewById<AppCompatTextView>(ViewIds.creation_post_btn).text =
            stringProvider.getStringValue(R.string.creation_post_btn)

        requireView().findViewById<AppCompatTextView>(ViewIds.creation_describe_btn).text =
            stringProvider.getStringValue(R.string.creation_post_describe_more_btn)

        val spacingPx = resources.getDimensionPixelSize(R.dimen.post_image_grid_divider_size)

        requireView().findViewById<RecyclerView>(ViewIds.creation_image_grid).apply {
            // A vertical grid with four columns.
            layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
            // The adapter is fed from tagsInput and observed with the view lifecycle, so list
            // updates stop with the view; ImagePathRemover receives this fragment.
            adapter = PostImageAdapter(requireContext(), ImagePathRemover(this@CreationFragment)).also { a ->
                getPostViewModel().tagsInput.observe(viewLifecycleOwner, Observer { a.submitList(it) })
            }
            // One decoration per edge, all using the same spacingPx.
            addItemDecoration(EdgeSpacingDecoration(EdgeSpacingDecoration.Edge.Left,   spacingPx))
            addItemDecoration(EdgeSpacingDecoration(EdgeSpacingDecoration.Edge.Right,  spacingPx))
            addItemDecoration(EdgeSpacingDecoration(EdgeSpacingDecoration.Edge.Top,    spacingPx))
            addItemDecoration(EdgeSpacingDecoration(EdgeSpacingDecoration.Edge.Bottom, spacingPx))
        }

        // The watchers are kept in fields; each one bundles mention and hashtag suggestion
        // handling for its field.
        messageWatcher = buildInputWatcher(requireView().findViewById(ViewIds.creation_post_message_input))
        descriptionWatcher = buildInputWatcher(requireView().findViewById(ViewIds.creation_post_description_input))

        // Every button gets its own CreationClickListener that holds this fragment, and the
        // buttons differ only in the integer passed.
        requireView().findViewById<AppCompatImageView>(ViewIds.creation_gallery)
            .setOnClickListener(CreationClickListener(this, 2))

        requireView().findViewById<AppCompatImageView>(ViewIds.creation_camera)
            .setOnClickListener(CreationClickListener(this, 3))

        requireView().findViewById<AppCompatTextView>(ViewIds.creation_post_btn)
            .setOnClickListener(CreationClickListener(this, 4))

        requireView().findViewById<AppCompatImageView>(ViewIds.creation_remove_video)
            .setOnClickListener(CreationClickListener(this, 5))

        requireView().findViewById<AppCompatImageView>(ViewIds.creation_remove_link)
            .setOnClickListener(CreationClickListener(this, 6))

        requireView().findViewById<AppCompatImageView>(ViewIds.creation_image_link_remove)
            .setOnClickListener(CreationClickListener(this, 7))

        // Both length watchers share this colour, so over-limit text looks the same in both
        // fields.
        val maxLenColor = ContextCompat.getColor(requireContext(), R.color.error_message_color)

        requireView().findViewById<EmojiAppCompatEditText>(ViewIds.creation_post_message_input).addTextChangedListener(
            MaxLengthWatcher(
                requireView().findViewById(ViewIds.creation_post_message_letter_count),
                resources.getInteger(R.integer.post_message_max_length),
                maxLenColor
            )
        )

        // URL detection is attached to the message field only, not to the description.
        requireView().findViewById<EditText>(ViewIds.creation_post_message_input)
            .addTextChangedCallback(UrlDetectionHandler(this))

        requireView().findViewById<EmojiAppCompatEditText>(ViewIds.creation_post_description_input).addTextChangedListener(
            MaxLengthWatcher(
                requireView().findViewById(ViewIds.creation_post_description_letter_count),
                resources.getInteger(R.integer.post_description_max_length),
                maxLenColor
            )
        )

        // Any scroll change, even one pixel, hides the keyboard.
        requireView().findViewById<NestedScrollView>(ViewIds.creation_container_scroll_view)
            .setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> hideKeyboard() })

        // A mutable boolean, starting false, handed to the sheet callback so that it keeps state
        // across callbacks.
        val dialogSettings = Ref.BooleanRef()
        // If the layout's behavior is not a LockableBottomSheetBehavior, setup stops here, and the
        // sheet is then not locked, not expanded, not focused and gets no state callback.
        val behavior = BottomSheetBehavior.from(
            requireView().findViewById<ConstraintLayout>(ViewIds.creation_layout_container)
        ) as? LockableBottomSheetBehavior<ConstraintLayout> ?: return

        // The sheet starts locked and fully expanded, with focus in the message input.
        behavior.apply {
            locked = true
            state = BottomSheetBehavior.STATE_EXPANDED
            requireView().findViewById<EmojiAppCompatEditText>(ViewIds.creation_post_message_input).requestFocus()
            addBottomSheetCallback(SheetStateCallback(behavior, this@CreationFragment, dialogSettings))
        }
    }

    // ─── LIFECYCLE ───────────────────────────────────────────────────────────

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // reset runs before any observer is attached, because LiveData hands its current value to
        // a new observer at once.
        mediaSelectionViewModelLazy.value.also { vm ->
            if (clearPrevious) vm.reset()
            // Each source gets its own CreationObserver, and they differ only in the integer
            // passed.
            vm.media.observe(viewLifecycleOwner, CreationObserver(this, 3))
            vm.names.observe(viewLifecycleOwner, CreationObserver(this, 4))
            getPostViewModel().toggleState.observe(viewLifecycleOwner, CreationObserver(this, 5))
            getPostViewModel().events.observe(viewLifecycleOwner, CreationObserver(this, 6))
            getInteractionViewModel().attachWebPage.observe(viewLifecycleOwner, CreationObserver(this, 1))
            getInteractionViewModel().applaudResponse.observe(viewLifecycleOwner, CreationObserver(this, 2))
            // dismiss sets this value to null, so the observer attached here receives null if the
            // view is still alive.
            imageCropperViewModelLazy.value.croppedUri.observe(viewLifecycleOwner, CreationObserver(this, 0))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getLong("arg_post_id", -1L)
            // Missing keys fall back to -1 for the user id and false for both flags.
            // buildArguments writes the same keys.
            userId        = it.getInt("arg_user_id", -1)
            navigateToAbout = it.getBoolean("arg_navigate_about", false)
            clearPrevious = it.getBoolean("arg_clear_previous", false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The interaction view model is shared with the activity, so its state is cleared whenever
        // this view goes away.
        getInteractionViewModel().reset()
    }

    override fun dismiss() {
        // Shared media and the cropped URI are cleared before dismissing, so the next dialog
        // opened against the same activity view models does not start with them.
        mediaSelectionViewModelLazy.value.reset()
        imageCropperViewModelLazy.value.croppedUri.value = null
        super.dismiss()
    }

    // ─── HELPERS & NAV ───────────────────────────────────────────────────────

    fun checkDiscardChanges(): Boolean {
        // Returns false, with no dialog, only when every input is empty. Body text counts only
        // while toggleFlag is not false, and null flags count as content. For example, title "",
        // body "hi", toggleFlag false, no tags, no media and enabledFlag false gives false. With
        // toggleFlag null, the same input shows the dialog.
        val vm = getPostViewModel()
        if (
            vm.titleInput.value.isNullOrBlank() &&
            (vm.bodyInput.value.isNullOrBlank() || vm.toggleFlag.value == false) &&
            vm.tagsInput.value.isNullOrEmpty()  &&
            vm.mediaInput.value == null          &&
            vm.enabledFlag.value == false
        ) return false
        // A confirmation sheet with a discard title and a cancel label; EmptyAction and
        // CloseSheetAction(this) are passed as its two actions.
        BottomSheetDialogHelper(
            requireContext(),
            R.layout.dialog_subtitle,
            ConfirmDialogSetup(
                SubtitleDialogDataModel(
                    null,
                    stringProvider.getStringValue(R.string.creation_alert_discard_btn_title),
                    stringProvider.getStringValue(R.string.profile_cancel)
                ),
                EmptyAction.INSTANCE,
                CloseSheetAction(this)
            )
        ).show()
        // True tells the caller that the back press was handled by showing the dialog.
        return true
    }

    /**
     * Back is blocked exactly when checkDiscardChanges shows the discard dialog.
     */
    override fun blocksBack(): Boolean = checkDiscardChanges()

    // ─── INPUT WATCHERS & COMPANION ──────────────────────────────────────────

    // Mention and hashtag suggestions share one popup per input.
    private fun buildInputWatcher(editText: EditText) = FeatureTextWatcher().apply {
        // Each call makes a new SuggestionsPopupFactory, but both wrap the same FrameLayout, so
        // the two fields show suggestions in one place.
        val suggestionsPopup = SuggestionsPopupFactory(
            requireView().findViewById<FrameLayout>(ViewIds.suggestions_recycler_view_wrapper)
        )
        watchers.add(
            MentionAutoComplete(editText, authorMapperLazy.value, stringProvider).apply {
                // Mention lookups come from the interaction view model, as do hashtag lookups
                // below.
                featureLookup = getInteractionViewModel().mentionsDataSource
                inputHelper = suggestionsPopup
                enabled = true
            }
        )
        watchers.add(
            HashtagMentionEditor(editText, stringProvider).apply {
                featureLookup = getInteractionViewModel().hashTagsDataSource
                inputHelper = suggestionsPopup
                enabled = true
            }
        )
        // The composite watcher registers itself on the field, so the caller only stores the
        // result.
        editText.addTextChangedListener(this)
    }

    companion object {

        /**
         * A 16:9 ratio used for the gallery crop.
         */
        val aspectRatio = Pair(16f, 9f)

        /**
         * Writes the keys that onCreate reads. clearPrevious defaults to true here, but onCreate
         * treats a missing key as false.
         */
        fun buildArguments(
            postId: Long,
            userId: Int,
            navigateAbout: Boolean = false,
            clearPrevious: Boolean = true
        ) = Bundle().apply {
            putLong("arg_post_id", postId)
            putInt("arg_user_id", userId)
            putBoolean("arg_clear_previous", clearPrevious)
            putBoolean("arg_navigate_about", navigateAbout)
        }
    }

    // ─── VIEWMODELS ──────────────────────────────────────────────────────────

    fun getPostViewModel()        = postViewModelLazy.value
    /**
     * Both getters resolve the lazies, so the first call creates or looks up the view model.
     */
    fun getInteractionViewModel() = interactionViewModelLazy.value

    // ─── LETTER COUNT WATCHER ────────────────────────────────────────────────

    class MaxLengthWatcher(
        private val counterView:    TextView,
        private val maxLength:      Int,
        private val overLimitColor: Int
    ) : TextWatcher {

        /**
         * The span instance is reused, so each setSpan moves the same span rather than stacking
         * new ones, and removeSpan clears it in one call.
         */
        private val limitSpan = ColorStyleSpan(0, overLimitColor)
        /**
         * Holds the counter's colour captured when the text first goes over the limit, and is
         * restored when it drops back.
         */
        private var savedTextColor = 0
        /**
         * Tracks whether the counter is currently tinted, so the colour is saved and restored once
         * per crossing instead of on every keystroke.
         */
        private var isOverLimit = false

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        /**
         * With maxLength 280 and 285 characters, characters 280 to 284 get the span and the
         * counter turns overLimitColor. Deleting back to 280 removes the span and restores the
         * saved colour. Null text is ignored.
         */
        override fun afterTextChanged(s: Editable?) {
            s?.let { text ->
                if (text.length > maxLength) {
                    // With exclusive bounds, text typed at either edge of the span is not covered
                    // until the next change re-applies it.
                    text.setSpan(limitSpan, maxLength, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    if (!isOverLimit) {
                        savedTextColor = counterView.currentTextColor
                        counterView.setTextColor(overLimitColor)
                        isOverLimit = true
                    }
                } else {
                    // Runs on every edit within the limit. Removing a span that is not attached
                    // has no effect.
                    text.removeSpan(limitSpan)
                    if (isOverLimit) {
                        counterView.setTextColor(savedTextColor)
                        isOverLimit = false
                    }
                }
            }
        }
    }
}
