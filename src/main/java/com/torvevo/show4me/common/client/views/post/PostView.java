/*
 * Binds one feed post model into the inflated view_post layout. bind with arguments stores the
 * string provider, the applause check and the action callback, then the no-argument bind redraws
 * everything from the stored post and countComments. That covers the repost and author rows, a
 * relative date, the title, a span-formatted description, the first media item or a crowdfunding
 * card, and the action counters. Screens can change the stored post or count and call bind again.
 * The description's layout listener reports overflow past the collapsed line count to
 * LayoutCallback on the next animation frame.
 */
package com.torvevo.show4me.common.client.views.post;

import post.ui.ContentClickListener;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.os.BundleKt;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.NonEmptyTextView;
import com.torvevo.show4me.crowdfunding.client.album.list.WelvaVoAlbumView;
import com.torvevo.show4me.crowdfunding.client.concert.list.WelvaVoConcertView;

import java.util.ArrayList;
import java.util.List;

import app.dialog.ChoiceDialog;
import app.interaction.PostMenuAction;
import app.posts.LayoutCallback;
import app.membership.TicketActionClickListener;
import app.model.AuthorModel;
import app.model.ContentModel;
import app.model.PostContent.PostModel;
import app.model.TextItemModel;
import app.model.TextItemType;
import app.model.TextModel;
import app.refresh.CounterTextView;
import app.strings.StringProvider;
import app.ui.util.DeepLinkHandler;
import app.ui2.SimpleMenuItemModel;
import app.ui2.ViewUtils;
import feed.TrackMenuListener;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import post.ui.ApplauseClickAdapter;
import post.ui.ContentTypeView;
import post.ui.IgnoreApplauseChange;
import post.ui.OpenRepostedUserInfoHandler;
import post.ui.PostActionClickListener;
import post.ui.PostApplauseHandler;
import post.ui.PostLinkSpan;
import post.ui.PostMenuActionHandler;
import post.ui.RepostCountProvider;
import post.ui.TrueProvider;
import spans2.HashTagSpan;

/**
 * One feed post: author, text, first media item and the action row. Every user action goes to
 * action, which bind sets; clicks before the first bind throw, as an unset lateinit would.
 */
public final class PostView extends LinearLayout {
    /**
     * Holds 0; no code in this class reads it.
     */
    public static final int INIT_MARKER = 0;

    /**
     * Set only through bind; the click handlers below invoke it with no null check.
     */
    public Function3<PostMenuAction, PostModel, Boolean, Unit> action;
    public PostModel post;
    /**
     * Copied from the post on each full bind, but the redraw shows this field, so a screen can
     * bump the count and call bind() without touching the post.
     */
    public int countComments;
    // Whether applause may be toggled (false for a guest); read on every applause click.
    public Function0<Boolean> applauseStateProvider = TrueProvider.INSTANCE;
    /**
     * Replaced by a PostApplauseHandler on every full bind; until then applause changes go to the
     * ignoring default.
     */
    public Function2<Boolean, PostModel, Unit> applauseClickListener = IgnoreApplauseChange.INSTANCE;
    public StringProvider stringProvider;
    /**
     * Passed to a crowdfunding card only when the card is newly added to the holder.
     */
    public Function0<? extends LifecycleOwner> lifecycleOwnerProvider;
    // The description's collapsed height, as the layout sets it.
    public final int descriptionMaxLines;
    /**
     * Kept so each redraw sets the same counter with the repost count and the reposted flag.
     */
    public final CounterTextView repostCounter;

    public PostView(Context context) {
        this(context, null);
    }

    public PostView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        // Inflated with attachToRoot true, so the layout's views become children of this
        // LinearLayout and findViewById works on this.
        LayoutInflater.from(context).inflate(R.layout.view_post, this, true);
        NonEmptyTextView description = findViewById(R.id.post_description);
        // Read right after inflation, before any bind can change it to Integer.MAX_VALUE, so it
        // keeps the layout's collapsed value.
        this.descriptionMaxLines = description.getMaxLines();
        // The flag is true only when the description has a non-zero size, a text layout, and more
        // lines than the collapsed limit. A 3-line limit with 5 laid-out lines gives true; posting
        // defers the callback until after the current layout pass.
        description.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> postOnAnimation(new LayoutCallback(this,
                top != bottom && left != right && description.getLayout() != null && description.getLayout().getLineCount() > descriptionMaxLines)));
        this.repostCounter = (CounterTextView) new RepostCountProvider(this).invoke();
        setOnClickListener(view -> handleClick(this, view));
    }

    public final Function2<Boolean, PostModel, Unit> getApplauseClickListener() {
        return this.applauseClickListener;
    }

    public final void setLifecycleOwnerProvider(Function0<? extends LifecycleOwner> provider) {
        this.lifecycleOwnerProvider = provider;
    }

    /**
     * Binds a post with the screen's handlers. checkApplauseFunctionalAvailable decides whether
     * the applause control reacts; a null post leaves the views as they were.
     */
    public final void bind(PostModel post, StringProvider stringProvider, Function0<Boolean> checkApplauseFunctionalAvailable, Function3<? super PostMenuAction, ? super PostModel, ? super Boolean, Unit> action) {
        this.stringProvider = stringProvider;
        this.applauseStateProvider = checkApplauseFunctionalAvailable;
        // Generics are erased at runtime, so this unchecked cast from the wildcard type only
        // narrows the static type.
        this.action = (Function3<PostMenuAction, PostModel, Boolean, Unit>) action;
        this.applauseClickListener = new PostApplauseHandler(this);
        // A null post is stored as well, so the redraw below returns early and the old content
        // stays on screen.
        this.post = post;
        if (post != null) {
            // With a null post the previous count stays.
            this.countComments = post.countComments;
        }
        bind();
    }

    /** Draws the bound post again, e.g. after post or countComments changed. */
    public final void bind() {
        PostModel post = this.post;
        if (post == null) {
            return;
        }
        AppCompatTextView repostAuthor = findViewById(R.id.post_repost_author);
        // The repost row shows only for reposts; its click handler is set only then.
        ViewUtils.setVisible(repostAuthor, post.repostData != null);
        if (post.repostData != null) {
            repostAuthor.setText(post.repostData.author == null ? "" : post.repostData.author.getDisplayName());
            repostAuthor.setOnClickListener(view -> new OpenRepostedUserInfoHandler(this).invoke(post));
        }
        AuthorModel author = post.author;
        AppCompatTextView authorView = findViewById(R.id.post_author);
        authorView.setText(author == null ? "" : author.getDisplayName());
        // The number passed with the post picks which action this listener sends; the other
        // PostActionClickListeners below follow the same rule.
        authorView.setOnClickListener(new PostActionClickListener(this, post, 4));
        ((AppCompatTextView) findViewById(R.id.post_date)).setText(
                DateUtils.getRelativeTimeSpanString(post.timestamp * 1000L, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS));
        findViewById(R.id.post_menu).setOnClickListener(new TicketActionClickListener(post, this.stringProvider, this));

        TextModel text = post.text;
        ((NonEmptyTextView) findViewById(R.id.post_title)).setText(text == null ? "" : join(text.title));
        NonEmptyTextView description = findViewById(R.id.post_description);
        // With no text model the description is emptied rather than left from an earlier post.
        description.setText(text == null ? "" : spans(text.data));
        description.setMovementMethod(LinkMovementMethod.getInstance());
        // An expanded description stays expanded on rebinding; LayoutCallback decides on read-more.
        description.setMaxLines(post.isReadMoreShown ? Integer.MAX_VALUE : this.descriptionMaxLines);
        findViewById(R.id.post_description_read_more).setOnClickListener(new PostActionClickListener(this, post, 0));

        bindContent(post);

        AppCompatTextView applause = findViewById(R.id.post_action_applause);
        // Zero shows as empty text instead of "0"; 12 shows as "12".
        applause.setText(post.applaudCount == 0 ? "" : String.valueOf(post.applaudCount));
        applause.setSelected(post.isApplauded);
        applause.setOnClickListener(view -> {
            // The provider is asked on each tap, so a change in the guest state counts without
            // rebinding.
            if (this.applauseStateProvider.invoke()) {
                // The adapter gets the opposite of the current state: a post not yet applauded
                // sends true.
                new ApplauseClickAdapter(this).invoke(!post.isApplauded);
                // The screens change the bound post's applause in place before the request.
                bind();
            }
        });
        AppCompatTextView comments = findViewById(R.id.post_action_comments_count);
        // Uses the field, not the post's count; zero shows as empty.
        comments.setText(this.countComments == 0 ? "" : String.valueOf(this.countComments));
        comments.setOnClickListener(new PostActionClickListener(this, post, 3));
        this.repostCounter.setCount(post.countReposts, post.reposted);
        // The repost count sends POST_REPOST straight to action, with no listener object in
        // between.
        findViewById(R.id.post_action_repost_count).setOnClickListener(view -> this.action.invoke(PostMenuAction.POST_REPOST, post, Boolean.FALSE));
        findViewById(R.id.post_action_share).setOnClickListener(new PostActionClickListener(this, post, 6));
    }

    /** Turns the applause control on or off, e.g. off once the post is gone. */
    public final void updateApplause(boolean available) {
        findViewById(R.id.post_action_applause).setEnabled(available);
    }

    // Shows the first image, the video cover or the link title; other content shows nothing here.
    private void bindContent(PostModel post) {
        AppCompatImageView image = findViewById(R.id.post_image);
        NonEmptyTextView link = findViewById(R.id.post_link);
        ContentModel content = post.contentModel;
        String imageUrl = null;
        // Cleared first so a view reused for a post without a link does not keep an earlier title.
        link.setText("");
        // An image post with an empty image list matches none of the branches and shows no image.
        if (content instanceof ContentModel.ImageContentModel && !((ContentModel.ImageContentModel) content).images.isEmpty()) {
            imageUrl = ((ContentModel.ImageContentModel) content).images.get(0).data;
            image.setOnClickListener(new PostActionClickListener(this, post, 1));
        } else if (content instanceof ContentModel.VideoModel) {
            imageUrl = ((ContentModel.VideoModel) content).videoThumbnail;
            image.setOnClickListener(new PostActionClickListener(this, post, 5));
        } else if (content instanceof ContentModel.LinkContentModel) {
            ContentModel.LinkContentModel linkContent = (ContentModel.LinkContentModel) content;
            imageUrl = linkContent.link.image;
            link.setText(linkContent.link.title);
            // The link card (title and preview) opens the link's address, which the link model keeps as its description.
            link.setOnClickListener(new ContentClickListener(this, linkContent, 0));
            image.setOnClickListener(new ContentClickListener(this, linkContent, 1));
        }
        // The image view shows only for a non-null, non-empty URL, and Glide loads only then.
        ViewUtils.setVisible(image, imageUrl != null && !imageUrl.isEmpty());
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(image).load(imageUrl).into(image);
        }
        bindCard(content);
    }

    // A crowdfunded album's or concert's autopost shows its card, which loads the album or concert itself.
    private void bindCard(ContentModel content) {
        FrameLayout holder = findViewById(R.id.post_content_card);
        // The holder keeps at most one card, at index 0.
        View shown = holder.getChildCount() == 0 ? null : holder.getChildAt(0);
        // An existing card of the right class is reused; otherwise a new one is made, and any
        // other content gives null.
        ContentTypeView card = content instanceof ContentModel.CrowdFundingAlbumModel
                ? (shown instanceof WelvaVoAlbumView ? (ContentTypeView) shown : new WelvaVoAlbumView(getContext(), null))
                : content instanceof ContentModel.CrowdFundingConcertModel
                ? (shown instanceof WelvaVoConcertView ? (ContentTypeView) shown : new WelvaVoConcertView(getContext(), null)) : null;
        // The holder is rebuilt only when the card changes; null content clears it.
        if (card != shown) {
            holder.removeAllViews();
            if (card != null) {
                card.setLifecycleOwnerProvider(this.lifecycleOwnerProvider);
                holder.addView(card);
            }
        }
        if (card != null) {
            // Runs on every bind, including a reused card, so the card always shows the current
            // content.
            card.setContentModelData(content);
        }
        // An empty holder is hidden so it takes no space.
        ViewUtils.setVisible(holder, card != null);
    }

    /**
     * A null list or items without text add nothing, so the result can be an empty string.
     */
    private static String join(List<TextItemModel> items) {
        StringBuilder builder = new StringBuilder();
        if (items != null) {
            for (TextItemModel item : items) {
                if (item.data != null && item.data.text != null) {
                    builder.append(item.data.text);
                }
            }
        }
        return builder.toString();
    }

    // The description's hashtags open the posts that carry them, its links open through openLink.
    private CharSequence spans(List<TextItemModel> items) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (TextItemModel item : items == null ? new ArrayList<TextItemModel>() : items) {
            // An item without text still adds an empty part, so spans are applied over zero
            // characters.
            SpannableString part = new SpannableString(item.data == null || item.data.text == null ? "" : item.data.text);
            if (item.textType == TextItemType.HASHTAG) {
                new HashTagSpan(getContext(), item.data, tag -> {
                    // The tapped tag's text goes to the search screen under the "postsSearchQuery"
                    // key.
                    Navigation.findNavController(this).navigate(R.id.action_to_searchFeedFragment, BundleKt.bundleOf(new Pair<>("postsSearchQuery", tag.text)));
                    return Unit.INSTANCE;
                }).applySpans(part, 0, part.length());
            } else if (item.textType == TextItemType.LINK) {
                // The visible text of a link item is itself the address given to the span.
                part.setSpan(new PostLinkSpan(this, part.toString()), 0, part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            builder.append(part);
        }
        return builder;
    }

    /** The menu for a post the user may not manage: copy link only. */
    public final void showPostMenu(View view, StringProvider stringProvider, PostModel post) {
        String copyLink = stringProvider.getStringValue(R.string.post_menu_copy_link);
        ArrayList<SimpleMenuItemModel> items = new ArrayList<>();
        // The number 2 is passed with the copy item to the menu model as it stands.
        items.add(new SimpleMenuItemModel(Integer.valueOf(R.drawable.ic_copy_24), null, copyLink, 2));
        ChoiceDialog choiceDialog = new ChoiceDialog(view.getContext());
        // The listener also gets the edit and delete labels, although only the copy item is listed
        // here.
        choiceDialog.onItemSelected = new TrackMenuListener(choiceDialog, copyLink, new PostMenuActionHandler(this, post, view),
                stringProvider.getStringValue(R.string.post_menu_edit), stringProvider.getStringValue(R.string.post_menu_delete));
        choiceDialog.showOptions(items);
    }

    public final void openLink(String url) {
        // The empty string and false are passed to the handler as they stand.
        DeepLinkHandler.INSTANCE.openLink(Navigation.findNavController(this), url, "", false);
    }

    /** Copies the post's link and lets the screen confirm it (COPY_LINK). */
    public static void copyLink(PostView postView, PostModel post, View anchor) {
        ClipboardManager clipboard = (ClipboardManager) anchor.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label "simple text" is only a description; the clipboard content is the post's
        // URL.
        clipboard.setPrimaryClip(ClipData.newPlainText("simple text", post.postUrl));
        postView.action.invoke(PostMenuAction.COPY_LINK, post, Boolean.FALSE);
    }

    /** A click on the post itself opens it. */
    public static void handleClick(PostView postView, View view) {
        // A tap before any post is bound does nothing; once bound, it relies on action having been
        // set by bind.
        if (postView.post != null) {
            postView.action.invoke(PostMenuAction.OPEN_POST, postView.post, Boolean.FALSE);
        }
    }
}
