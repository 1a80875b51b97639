/*
 * Comment screen fragment that wires a comment list, an input box with mention and hashtag
 * autocomplete, and reply, edit and delete flows to a lazily resolved CommentsViewModel.
 * Navigation arguments feed the view model's Koin parameters, and the adapter is built lazily with
 * callback objects that call back into this fragment. ReplyHandler and EditCommentHandler write
 * the shared fields replyToAuthor, editingCommentId, editTooltip and replyTooltip, and
 * resetCommentInput clears the edit and reply ones. onViewCreated replaces the placeholder text
 * watcher with the one attached to the input, which EditCommentHandler later feeds.
 */
package com.torvevo.show4me.comment.client;

import app.comments.CommentsAdapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.feed3.Author;

import app.ui.BaseFragment2;

import com.torvevo.show4me.R;
import com.torvevo.show4me.comment.client.custom.CommentsEditText;
import com.torvevo.show4me.common.client.views.ToolbarView;
import com.torvevo.show4me.common.client.views.UserImageView;
import com.torvevo.show4me.common.client.views.progress.ProgressImageView;
import com.torvevo.show4me.common.sdk.UserData;

import app.comment.CommentTextChangeLambda;
import app.comment.CommentsClickListener;
import app.comment.CommentsFragmentArgs;
import app.comment.FocusChangeListener;
import app.comment.FragmentObserver;

import app.search.AbstractFeatureWatcher;
import app.search.FeatureTextWatcher;

import app.hashtag.HashtagMentionEditor;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.posts.ListLoader;

import mention.MentionAutoComplete;

import app.model.AuthorMapper;
import app.model.TextItemModel;
import app.model.ViewExtensionsKt;

import app.splash.ResultErrorHandler;

import app.strings.StringProvider;

import app.ui.click.SuggestionsPopupFactory;

import app.feed4.HashTag;

import app.ui2.ViewUtils;
import kotlin.LazyKt;

public final class CommentsFragment extends BaseFragment2 {
    public static final int DEFAULT_INDEX;
    /**
     * Arguments are read from the fragment's Bundle on first access; FragmentArgumentsProvider
     * throws if the fragment was created without arguments.
     */
    public final androidx.navigation.NavArgsLazy navArgs = new androidx.navigation.NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CommentsFragmentArgs.class), new FragmentArgumentsProvider(this));
    public final Lazy viewModelLazy;
    public final Lazy authorMapperLazy;
    public List<TextItemModel> comments;
    /**
     * One-shot filter for mention lookups: ReplyHandler sets it and mentionDataSource clears it
     * after each lookup. Null means no filtering.
     */
    public String replyToAuthor;
    public FeatureTextWatcher textWatcher;
    /**
     * Set only by EditCommentHandler; ReplyHandler and resetCommentInput put it back to null.
     */
    public Integer editingCommentId;
    public Integer editTooltip;
    public Integer replyTooltip;
    public final ListLoader<Author> mentionDataSource;
    public final Lazy commentsAdapterLazy;

    static {
        DEFAULT_INDEX = 0;
    }

    public CommentsFragment() {
        super(R.layout.fragment_comments);
        // Builds the view model parameters from the navigation arguments.
        final class ViewModelParametersProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Evaluated through the view model lazy after construction, so autoPostId is read
                // only when the view model is first needed.
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(((CommentsFragmentArgs) CommentsFragment.this.navArgs.getValue()).autoPostId);
            }

            public ViewModelParametersProvider() {
                super(0);
            }
        }
        ViewModelParametersProvider parametersProvider = new ViewModelParametersProvider();
        viewModelLazy = LazyKt.lazy(new CommentsViewModelProvider(this, null, parametersProvider));
        authorMapperLazy = LazyKt.lazy(new AuthorMapperProvider(this, null, null));
        comments = kotlin.collections.EmptyList.INSTANCE;
        // Placeholder watcher so textWatcher is never null; onViewCreated replaces it with the
        // watcher actually attached to the input.
        textWatcher = new FeatureTextWatcher();
        mentionDataSource = new ListLoader<Author>() {
            @Override
            public List<Author> loadList(String str) {
                Intrinsics.checkNotNullParameter(str, "name");
                // Loads candidates from the view model's mention source, then keeps each one only
                // if no reply author is pending or its formatted name equals that author. For
                // example, after replying to "anna", only authors formatted as "anna" survive.
                Iterable iterable = CommentsFragment.this.getViewModel().getMentionsDataSource().loadList(str);
                CommentsFragment commentsFragment = CommentsFragment.this;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    Author author = (Author) obj;
                    if (commentsFragment.replyToAuthor == null || Intrinsics.areEqual(commentsFragment.replyToAuthor, ((AuthorMapper) commentsFragment.authorMapperLazy.getValue()).formatAuthorName(author))) {
                        arrayList.add(obj);
                    }
                }
                // The filter is cleared after a single lookup, so every later lookup returns the
                // full list until ReplyHandler sets it again.
                CommentsFragment.this.replyToAuthor = null;
                return arrayList;
            }
        };
        final class CommentsAdapterProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(CommentsFragment.this);
                StringProvider stringProvider = CommentsFragment.this.getSettings();
                // Each callback holds this fragment and resolves the view model on every call; the
                // fourth callback slot is passed as null.
                return new CommentsAdapter(navController, stringProvider, new ReloadCommentsAction(CommentsFragment.this), null, new CommentLikeHandler(CommentsFragment.this), new EditCommentHandler(CommentsFragment.this), new DeleteCommentDialogHandler(CommentsFragment.this), new ReplyHandler(CommentsFragment.this));
            }

            public CommentsAdapterProvider() {
                super(0);
            }
        }
        // NONE skips synchronization, so this lazy must only be accessed from one thread; its
        // first access is in onViewCreated.
        commentsAdapterLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CommentsAdapterProvider());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View view1 = getView();
        ((ToolbarView) (view1 == null ? null : view1.findViewById(R.id.toolbarView))).bindStringProvider(getSettings());
        View view3 = getView();
        ((AppCompatTextView) (view3 == null ? null : view3.findViewById(R.id.emptyStateTv)))
                .setText(getSettings().getStringValue(R.string.no_comments_yet));
        View view4 = getView();
        ((CommentsEditText) (view4 == null ? null : view4.findViewById(R.id.details_comment)))
                .setHint(getSettings().getStringValue(R.string.post_details_write_a_comment));
        View view5 = getView();
        View view6 = view5 == null ? null : view5.findViewById(R.id.suggestions_recycler_view_wrapper);
        Intrinsics.checkNotNullExpressionValue(view6, "suggestions_recycler_view_wrapper");
        // One popup host serves both autocomplete features below.
        SuggestionsPopupFactory popup = new SuggestionsPopupFactory((ViewGroup) view6);
        View view7 = getView();
        View view8 = view7 == null ? null : view7.findViewById(R.id.details_comment);
        Intrinsics.checkNotNullExpressionValue(view8, "details_comment");
        EditText editText = (EditText) view8;
        AuthorMapper authorMapper = (AuthorMapper) authorMapperLazy.getValue();
        StringProvider stringProvider = getSettings();
        // A fresh watcher combines the mention and hashtag features. Both share the same input and
        // popup, and each is enabled before the watcher is attached.
        FeatureTextWatcher watcher = new FeatureTextWatcher();
        ListLoader mentions = this.mentionDataSource;
        ListLoader<HashTag> hashTags = getViewModel().getHashTagsDataSource();
        AbstractFeatureWatcher mentionFeature = new MentionAutoComplete(editText, authorMapper, stringProvider);
        // Mentions come from the filtered loader above, so a pending reply author narrows the next
        // suggestion list.
        mentionFeature.featureLookup = mentions;
        mentionFeature.inputHelper = popup;
        mentionFeature.enabled = true;
        watcher.getWatchers().add(mentionFeature);
        AbstractFeatureWatcher hashTagFeature = new HashtagMentionEditor(editText, stringProvider);
        hashTagFeature.featureLookup = hashTags;
        hashTagFeature.inputHelper = popup;
        hashTagFeature.enabled = true;
        watcher.getWatchers().add(hashTagFeature);
        editText.addTextChangedListener(watcher);
        // Stored so EditCommentHandler feeds refilled text to the same watcher the input uses.
        textWatcher = watcher;
        View view9 = getView();
        ((RecyclerView) (view9 == null ? null : view9.findViewById(R.id.commentsRv)))
                .setAdapter((CommentsAdapter) commentsAdapterLazy.getValue());
        View view10 = getView();
        View view11 = view10 == null ? null : view10.findViewById(R.id.details_send_comment);
        Intrinsics.checkNotNullExpressionValue(view11, "details_send_comment");
        ((ProgressImageView) view11).setImageAndTint(R.drawable.ic_send_comment, null, null);
        UserData data = getViewModel().getCurrentUser();
        // Without a current user, the avatar keeps its layout default.
        if (data != null) {
            View avatarRoot = getView();
            ((UserImageView) (avatarRoot == null ? null : avatarRoot.findViewById(R.id.details_user_avatar)))
                    .setImageAndSize(data.image, data.username, UserImageView.ImageSize.M40);
        }
        // ReplyHandler uses the same check and resets the user session instead of entering reply
        // mode.
        if (!getViewModel().hasNoThreadId()) {
            showKeyboard();
        }
        View view12 = getView();
        ((ProgressImageView) (view12 == null ? null : view12.findViewById(R.id.details_send_comment)))
                .setOnClickListener(new CommentsClickListener(this, 0));
        View view13 = getView();
        ((ProgressImageView) (view13 == null ? null : view13.findViewById(R.id.details_send_comment)))
                .setOnClickListener(new CommentsClickListener(this, 1));
        View view14 = getView();
        ((AppCompatTextView) (view14 == null ? null : view14.findViewById(R.id.details_comment_info)))
                .setOnClickListener(new CommentsClickListener(this, 2));
        View view15 = getView();
        View view16 = view15 == null ? null : view15.findViewById(R.id.details_comment);
        Intrinsics.checkNotNullExpressionValue(view16, "details_comment");
        // Text and focus changes are forwarded to callback objects that hold this fragment.
        ViewExtensionsKt.addTextChangedCallback((EditText) view16, new CommentTextChangeLambda(this));
        View view17 = getView();
        ((CommentsEditText) (view17 == null ? null : view17.findViewById(R.id.details_comment)))
                .setOnFocusChangeListener(new FocusChangeListener(this));
        // Observers are bound to the view lifecycle, so they detach when the view is destroyed and
        // a recreated view registers fresh ones. The four FragmentObserver instances differ only
        // by their index, 0 to 3.
        getViewModel().getCommentsState().observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
        getViewModel().loading.observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
        getViewModel().getSubmitting().observe(getViewLifecycleOwner(), new FragmentObserver(this, 2));
        getViewModel().getCommentTipVisible().observe(getViewLifecycleOwner(), new FragmentObserver(this, 3));
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), ResultErrorHandler.COMMENTS);
        // Loading starts only after every observer is registered.
        getViewModel().getComments();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        openDialog();
    }

    /**
     * Returns the input to its neutral mode: clears edit and reply state, hides the info label and
     * empties the text.
     */
    public final void resetCommentInput() {
        this.editTooltip = null;
        this.editingCommentId = null;
        this.replyTooltip = null;
        View view = getView();
        View infoView = view == null ? null : view.findViewById(R.id.details_comment_info);
        Intrinsics.checkNotNullExpressionValue(infoView, "details_comment_info");
        ViewUtils.setVisible(infoView, false);
        View view3 = getView();
        ((CommentsEditText) (view3 == null ? null : view3.findViewById(R.id.details_comment))).setText("");
        openDialog();
    }

    /**
     * Resolves and caches the view model on the first call; every callback class reaches the view
     * model through this method.
     */
    public final CommentsViewModel getViewModel() {
        return (CommentsViewModel) viewModelLazy.getValue();
    }

    public final void showKeyboard() {
        View view = getView();
        CommentsEditText input = (CommentsEditText) (view == null ? null : view.findViewById(R.id.details_comment));
        // Focus and keyboard follow 300 ms later, once the screen has settled.
        input.postDelayed(() -> {
            input.requestFocus();
            hideKeyboard(input);
        }, 300L);
    }
}
