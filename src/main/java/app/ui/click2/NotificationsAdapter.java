/*
 * Shows notification events in a RecyclerView, with one holder class per event subtype over one of
 * two row layouts. getItemViewType turns each NotificationEvent subclass into a ViewType ordinal,
 * onCreateViewHolder turns that ordinal back into a holder, and onBindViewHolder hands the item to
 * the holder's bind. Each holder's bind first calls the base bind to write the relative date, then
 * checks the item type and fills its views; most rows also build a message in which the user name,
 * date or concert title is set in semi-bold, and wire span and row clicks. The diff callback
 * matches rows by id and sends the new item as a change payload, which the three-argument
 * onBindViewHolder turns into a rebind. Binding the fifth-from-last row calls loadMore.
 */
package app.ui.click2;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.UserImageView;

import java.util.Iterator;
import java.util.List;
import app.discovery.mapper.MultiActionClickListener;

import app.notification.NotificationUserModel;
import app.model.ViewExtensionsKt;
import app.notification.NotificationEvent;
import app.profile2.FormatUtil;
import app.strings.StringProvider;
import app.ui.util.DateFormatter;
import kotlin.NoWhenBranchMatchedException;
import follow.FollowNavigator;
import androidx.core.content.res.ResourcesCompat;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Lists handed to ListAdapter are diffed against the previous list with diffCallback before rows
 * are rebound, so row identity comes from event ids.
 */
public final class NotificationsAdapter extends ListAdapter<NotificationEvent, NotificationsAdapter.NotificationViewHolder> {

  /**
   * Supplied by the owner to fetch more items; called with no arguments from the two-argument
   * onBindViewHolder, its Unit result ignored.
   */
  public final Function0<Unit> loadMore;
  /**
   * Passed to every holder constructor; holders that link to a user wrap it in a FollowNavigator.
   */
  public final NavController navController;
  /**
   * Shared with every holder so the base bind can render the relative date text.
   */
  public final StringProvider stringProvider;

  /**
   * Base for every row holder: finds the type icon, message and date views lazily and writes the
   * date on each bind. Subclasses override bind, call super first, and then reject any item that
   * is not their own event subtype with IllegalArgumentException.
   */
  public abstract static class NotificationViewHolder extends RecyclerView.ViewHolder {
    /**
     * Lazy in NONE mode does no locking, so these must be read only from the binding thread; each
     * lookup runs findViewById once, on first getValue, and the result is kept for the holder's
     * life.
     */
    public final Lazy typeImage;
    public final Lazy message;
    public final Lazy date;

    public final StringProvider stringProvider;

    /**
     * The ordinal of each constant is the int view type RecyclerView stores, from START_TO_FOLLOW
     * at 0 to ONLINE_CONCERT_IS_GOING_TO_START at 9; getItemViewType and onCreateViewHolder both
     * compare ordinals, so a new constant needs a branch in each.
     */
    public enum ViewType {
      START_TO_FOLLOW, APPLAUD, COMMENT, MENTION, REPLY, REPOST,

      CAMPAIGN_FUNDING_PERIOD_EXPIRED, CONCERT_DATE_CONFIRMED, ONLINE_CONCERT_STARTED,
      ONLINE_CONCERT_IS_GOING_TO_START
    }

    /**
     * The cast throws ClassCastException if the layout's notificationTypeIv is not an
     * AppCompatImageView; getMessage has the same rule for notificationMessageTv.
     */
    public final AppCompatImageView getTypeImage() {
      return (AppCompatImageView) typeImage.getValue();
    }

    public final AppCompatTextView getMessage() {
      return (AppCompatTextView) message.getValue();
    }

    /**
     * Only registers the lookups; no view is searched until a getter or bind reads one.
     */
    public NotificationViewHolder(View view, StringProvider stringProvider) {
      super(view);

      this.stringProvider = stringProvider;

      typeImage = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NotificationTypeImageLookup(view));
      message = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MessageTextLookup(view));
      date = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DateTextLookup(view));
    }

    /**
     * Writes the time-ago text for the item's date. Because every subclass calls this before its
     * type check, each layout inflated in onCreateViewHolder needs a notificationDateTv, and the
     * date is written even when the type check then throws.
     */
    public void bind(NotificationEvent item) {
      ((AppCompatTextView) date.getValue()).setText(DateFormatter.INSTANCE.timeAgo(stringProvider, item.getDate()));
    }
  }

  /**
   * Full bind; with no payloads RecyclerView ends up here, and this is the only place the loadMore
   * check runs.
   */
  @Override
  public void onBindViewHolder(NotificationViewHolder holder, int position) {
    holder.bind(getItem(position));
    // Ask for the next page shortly before the end of the list is reached.
    if (position == getCurrentList().size() - 5) {
      // Example: with 40 items loaded, binding position 35 calls loadMore. With fewer than 5
      // items, size - 5 is negative and no position matches, so nothing is requested; position 35
      // being bound again calls loadMore again, so the callee must tolerate repeated calls.
      loadMore.invoke();
    }
  }

  /**
   * Builds the holder that matches the int from getItemViewType; CAMPAIGN_FUNDING_PERIOD_EXPIRED
   * alone gets the system layout, every other type the layout with a user image.
   */
  @Override
  public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    NotificationViewHolder holder;
    if (viewType == NotificationViewHolder.ViewType.START_TO_FOLLOW.ordinal()) {
      View view = ViewExtensionsKt.inflateLayout(parent, R.layout.view_notification_item_with_user, false);
      holder = new StartFollowViewHolder(view, stringProvider, navController);
    } else if (viewType == NotificationViewHolder.ViewType.APPLAUD.ordinal()) {
      View view = ViewExtensionsKt.inflateLayout(parent, R.layout.view_notification_item_with_user, false);
      holder = new NewPostApplaudViewHolder(view, stringProvider, navController);
    } else if (viewType == NotificationViewHolder.ViewType.COMMENT.ordinal()) {
      View view = ViewExtensionsKt.inflateLayout(parent, R.layout.view_notification_item_with_user, false);
      holder = new NewPostCommentViewHolder(view, stringProvider, navController);
    } else if (viewType == NotificationViewHolder.ViewType.REPLY.ordinal()) {
      View view = ViewExtensionsKt.inflateLayout(parent, R.layout.view_notification_item_with_user, false);
      holder = new NewPostCommentReplyViewHolder(view, stringProvider, navController);
    } else if (viewType == NotificationViewHolder.ViewType.MENTION.ordinal()) {
      View view = ViewExtensionsKt.inflateLayout(parent, R.layout.view_notification_item_with_user, false);
      holder = new NewPostCommentMentionViewHolder(view, stringProvider, navController);
    } else if (viewType == NotificationViewHolder.ViewType.REPOST.ordinal()) {
      View view = ViewExtensionsKt.inflateLayout(parent, R.layout.view_notification_item_with_user, false);
      holder = new RepostViewHolder(view, stringProvider, navController);
    } else if (viewType == NotificationViewHolder.ViewType.CAMPAIGN_FUNDING_PERIOD_EXPIRED.ordinal()) {
      // Its holder never looks up notificationUserIv or the type icon; it reads only the message
      // and date views.
      View view = ViewExtensionsKt.inflateLayout(parent, R.layout.view_notification_item_system, false);
      holder = new CampaignRefundViewHolder(view, stringProvider, navController);
    } else if (viewType == NotificationViewHolder.ViewType.CONCERT_DATE_CONFIRMED.ordinal()) {
      View view = ViewExtensionsKt.inflateLayout(parent, R.layout.view_notification_item_with_user, false);
      holder = new ConcertConfirmedViewHolder(view, stringProvider, navController);
    } else if (viewType == NotificationViewHolder.ViewType.ONLINE_CONCERT_STARTED.ordinal()) {
      View view = ViewExtensionsKt.inflateLayout(parent, R.layout.view_notification_item_with_user, false);
      holder = new OnlineConcertStartedViewHolder(view, stringProvider, navController);
    } else {
      // Any int matching none of the ten ordinals ends here with IllegalArgumentException naming
      // the value.
      if (viewType != NotificationViewHolder.ViewType.ONLINE_CONCERT_IS_GOING_TO_START.ordinal()) {
        throw new IllegalArgumentException("NotificationsAdapter. Wrong view type " + viewType);
      }
      View view = ViewExtensionsKt.inflateLayout(parent, R.layout.view_notification_item_with_user, false);
      holder = new OnlineConcertIsGoingToStartViewHolder(view, stringProvider, navController);
    }
    return holder;
  }

  /**
   * Picks the view type from the item's runtime subclass. Example: a NotificationEvent.Repost
   * gives REPOST, ordinal 5, which onCreateViewHolder turns into a RepostViewHolder.
   */
  @Override
  public int getItemViewType(int position) {
    NotificationEvent notification = getItem(position);
    NotificationViewHolder.ViewType viewType;
    if (notification instanceof NotificationEvent.StartFollow) {
      viewType = NotificationViewHolder.ViewType.START_TO_FOLLOW;
    } else if (notification instanceof NotificationEvent.NewPostApplaud) {
      viewType = NotificationViewHolder.ViewType.APPLAUD;
    } else if (notification instanceof NotificationEvent.NewPostComment) {
      viewType = NotificationViewHolder.ViewType.COMMENT;
    } else if (notification instanceof NotificationEvent.NewPostCommentReply) {
      viewType = NotificationViewHolder.ViewType.REPLY;
    } else if (notification instanceof NotificationEvent.NewPostCommentMention) {
      viewType = NotificationViewHolder.ViewType.MENTION;
    } else if (notification instanceof NotificationEvent.Repost) {
      viewType = NotificationViewHolder.ViewType.REPOST;
    } else if (notification instanceof NotificationEvent.CfCampaignRefund) {
      viewType = NotificationViewHolder.ViewType.CAMPAIGN_FUNDING_PERIOD_EXPIRED;
    } else if (notification instanceof NotificationEvent.CfConcertConfirmed) {
      viewType = NotificationViewHolder.ViewType.CONCERT_DATE_CONFIRMED;
    } else if (notification instanceof NotificationEvent.CfOnlineConcertStarted) {
      viewType = NotificationViewHolder.ViewType.ONLINE_CONCERT_STARTED;
    } else {
      if (!(notification instanceof NotificationEvent.CfOnlineConcertIsGoingToStart)) {
        // A NotificationEvent subtype without a branch here throws NoWhenBranchMatchedException,
        // so a new subtype needs a branch, a ViewType constant and a holder.
        throw new NoWhenBranchMatchedException();
      }
      viewType = NotificationViewHolder.ViewType.ONLINE_CONCERT_IS_GOING_TO_START;
    }
    return viewType.ordinal();
  }

  /**
   * Payload bind: with this diffCallback, the payloads collected for a changed row are the new
   * items from getChangePayload.
   */
  @Override
  public void onBindViewHolder(NotificationViewHolder holder, int position, List payloads) {
    if (!payloads.isEmpty()) {
      Iterator iterator = payloads.iterator();

      // Each event payload triggers a full holder bind, so two coalesced payloads bind twice; the
      // bind always uses getItem(position), never the payload object itself.
      while (iterator.hasNext()) {
        Object obj = iterator.next();
        // Payloads of any other type are skipped, so a list holding only those leaves the row as
        // it was.
        if (obj instanceof NotificationEvent) {
          // Payload updates rebind the holder with the current item.
          NotificationEvent item = getItem(position);
          holder.bind(item);
        }
      }
    } else {
      // No payloads: the superclass forwards to the two-argument onBindViewHolder, so the loadMore
      // check runs here but not on payload rebinds.
      super.onBindViewHolder(holder, position, payloads);
    }
  }

  /**
   * Row for a new follower: shows the follower's image and sets their name in semi-bold; the whole
   * row opens their profile, and the name is not a separate link because no ClickableSpan or
   * movement method is set.
   */
  public static final class StartFollowViewHolder extends NotificationViewHolder {
    /**
     * Resolves notificationUserIv on first bind.
     */
    public final Lazy userImage;
    /**
     * Creates the FollowNavigator on the first row tap, not when the holder is built.
     */
    public final Lazy viewModel;

    @Override
    public void bind(NotificationEvent item) {
      super.bind(item);
      // getItemViewType and onCreateViewHolder pair StartFollow items with this holder, so this
      // throws only if those two mappings drift apart.
      if (!(item instanceof NotificationEvent.StartFollow)) {
        throw new IllegalArgumentException("NotificationsAdapter. Wrong item type for StartToFollowViewHolder. Expected NotificationModel.StartFollow, but was " + item.getClass());
      }

      ((UserImageView) userImage.getValue()).setImageAndSize(((NotificationEvent.StartFollow)item).user.userImage, ((NotificationEvent.StartFollow)item).user.userName, UserImageView.ImageSize.L48);
      getTypeImage().setImageResource(R.drawable.ic_joined_black);

      // Builds the message from the item's text with the user name as its single argument, count
      // 1.
      String format = FormatUtil.formatAndLog(new Object[]{ ((NotificationEvent.StartFollow)item).user.userName}, 1, ((NotificationEvent.StartFollow)item).text, "java.lang.String.format(format, *args)");
      // Case-sensitive search for the first occurrence of the name; -1 when the message does not
      // contain it. Example: a 5-character name at the start of the message gives firstIndex 0 and
      // a bold range from 0 up to 5, end exclusive.
      int firstIndex = StringsKt.indexOf(format, ((NotificationEvent.StartFollow)item).user.userName, 0, false);

      if (firstIndex >= 0)  {
        TextView message = getMessage();
        SpannableString spannableString = new SpannableString(format);
        Context context = itemView.getContext();
        ViewExtensionsKt.applyFontSpan(spannableString, R.font.montserrat_semi_bold, context, firstIndex, firstIndex + ((NotificationEvent.StartFollow)item).user.userName.length());
        message.setText(spannableString);
      } else {
        TextView message = getMessage();
        message.setText(format);
      }

      // Replaced on every bind, so a recycled row opens the user of the item it shows now;
      // openUserProfile is always called with false as its last argument here.
      itemView.setOnClickListener(v -> {
        NotificationUserModel user = ((NotificationEvent.StartFollow) item).user;
        ((FollowNavigator) viewModel.getValue()).openUserProfile(user.userId, user.userType, false);
      });

    }

    public StartFollowViewHolder(View view, StringProvider stringProvider, NavController navController) {
      super(view, stringProvider);

      userImage = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StartFollowUserImageLookup(view));
      // The lambda captures the constructor's navController.
      viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new FollowNavigator(navController));
    }
  }

  /**
   * Row for applause on a post: the user name is a semi-bold link to that user, and any other tap
   * on the message acts as a tap on the row.
   */
  public static final class NewPostApplaudViewHolder extends NotificationViewHolder {
    public final static int defaultValue;

    public final Lazy userImage;
    public final Lazy viewModel;
    public final NavController navController;

    static {
      defaultValue = 0;
    }

    @Override
    public void bind(NotificationEvent item) {
      super.bind(item);
      if (!(item instanceof NotificationEvent.NewPostApplaud)) {
        throw new IllegalArgumentException("NotificationsAdapter. Wrong item type for NewPostApplaudViewHolder. Expected NotificationModel.NewPostApplaud, but was " + item.getClass());
      }

      ((UserImageView) userImage.getValue()).setImageAndSize(((NotificationEvent.NewPostApplaud)item).user.userImage, ((NotificationEvent.NewPostApplaud)item).user.userName, UserImageView.ImageSize.L48);
      getTypeImage().setImageResource(R.drawable.ic_applause_white);
      // LinkMovementMethod is what delivers taps in the text to ClickableSpans; without it neither
      // span below would react.
      getMessage().setMovementMethod(LinkMovementMethod.getInstance());

      String format = FormatUtil.formatAndLog(new Object[]{ ((NotificationEvent.NewPostApplaud)item).user.userName }, 1,  ((NotificationEvent.NewPostApplaud)item).text, "java.lang.String.format(format, *args)");
      int firstIndex = StringsKt.indexOf(format, ((NotificationEvent.NewPostApplaud)item).user.userName, 0, false);

      TextView message = getMessage();
      SpannableString spannableString = new SpannableString(format);
      if (firstIndex >= 0) {
        // Name link, added before the whole-text span: LinkMovementMethod runs the first
        // ClickableSpan found at the tapped offset, and spans of equal priority come back in the
        // order they were added, so inside the name this one wins.
        spannableString.setSpan(new ClickableSpan() {
          @Override
          public void onClick(View textView) {
            ((FollowNavigator) viewModel.getValue()).navigate(
                    ((NotificationEvent.NewPostApplaud)item).user.userId, ((NotificationEvent.NewPostApplaud)item).user.type,
                            ((NotificationEvent.NewPostApplaud)item).user.userType, false);
          }

          @Override
          public void updateDrawState(TextPaint textPaint) {
            // Only the typeface changes; because super is not called, the default link colour and
            // underline are not applied.
            textPaint.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.montserrat_semi_bold));
          }
        }, firstIndex, firstIndex + ((NotificationEvent.NewPostApplaud)item).user.userName.length(), 33);
      }

          // Covers the whole message so a tap outside the name runs the row's click listener
          // through performClick; it is added even when the name was not found.
          spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View textView) {
              itemView.performClick();
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
              // Leave the text without link styling.
            }
          }, 0, format.length(), 33);

      message.setText(spannableString);

      // performClick from the whole-text span lands on this listener, so message taps and row taps
      // take the same path; the listener gets this holder and the bound item.
      itemView.setOnClickListener(new MultiActionClickListener(this, item));
    }

    public NewPostApplaudViewHolder(View view, StringProvider stringProvider, NavController navController) {
      super(view, stringProvider);
      this.navController = navController;
      userImage = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NewPostApplaudUserImageLookup(view));
      // Local Function0 capturing the constructor's navController, so the FollowNavigator is
      // created only when the name link is first tapped.
      final class NewPostApplaudViewModelLookup extends Lambda implements Function0  {
        @Override
        public final Object invoke() {
          return new FollowNavigator(navController);
        }

        public NewPostApplaudViewModelLookup() {
          super(0);
        }
      }

      viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NewPostApplaudViewModelLookup());
    }
  }



  /**
   * Row for a comment on a post; same message, link and click handling as
   * NewPostApplaudViewHolder, with the comment icon and only NewPostComment items accepted.
   */
  public static final class NewPostCommentViewHolder extends NotificationViewHolder {
    public final static int defaultValue;

    public final Lazy userImage;
    public final Lazy viewModel;
    public final NavController navController;

    static {
      defaultValue = 0;
    }

    @Override
    public void bind(NotificationEvent item) {
      super.bind(item);
      if (!(item instanceof NotificationEvent.NewPostComment)) {
        throw new IllegalArgumentException("NotificationsAdapter. Wrong item type for NewPostCommentViewHolder. Expected NotificationModel.NewPostComment, but was " + item.getClass());
      }

      ((UserImageView) userImage.getValue()).setImageAndSize(((NotificationEvent.NewPostComment)item).user.userImage, ((NotificationEvent.NewPostComment)item).user.userName,
              UserImageView.ImageSize.L48);

      getTypeImage().setImageResource(R.drawable.ic_comment);
      // Needed for the ClickableSpans below to receive taps.
      getMessage().setMovementMethod(LinkMovementMethod.getInstance());

      String format = FormatUtil.formatAndLog(new Object[]{((NotificationEvent.NewPostComment)item).user.userName}, 1, ((NotificationEvent.NewPostComment)item).text, "java.lang.String.format(format, *args)");
      int firstIndex = StringsKt.indexOf(format, ((NotificationEvent.NewPostComment)item).user.userName, 0, false);

      TextView message = getMessage();
      SpannableString spannableString = new SpannableString(format);
      // Without a match the name link is skipped, but the whole-text span below is still added.
      if (firstIndex >= 0) {
        spannableString.setSpan(new ClickableSpan() {
          @Override
          public void onClick(View textView) {
            ((FollowNavigator) viewModel.getValue()).navigate(
                    ((NotificationEvent.NewPostComment)item).user.userId, ((NotificationEvent.NewPostComment)item).user.type,
                            ((NotificationEvent.NewPostComment)item).user.userType, false);
          }

          @Override
          public void updateDrawState(TextPaint textPaint) {
            textPaint.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.montserrat_semi_bold));
          }
        }, firstIndex, firstIndex + ((NotificationEvent.NewPostComment)item).user.userName.length(), 33);
      }

      // Added after the name link, so within the name the link is the span LinkMovementMethod
      // runs.
      spannableString.setSpan(new ClickableSpan() {
        @Override
        public void onClick(View textView) {
          itemView.performClick();
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
          // Leave the text without link styling.
        }
      }, 0, format.length(), 33);

      message.setText(spannableString);

      // Replaced on each bind so the listener always holds the item now shown in this row.
      itemView.setOnClickListener(new MultiActionClickListener(this, item));
    }

    public NewPostCommentViewHolder(View view, StringProvider stringProvider, NavController navController) {
      super(view, stringProvider);
      this.navController = navController;

      userImage = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NewPostCommentUserImageLookup(view));
      // Builds a new FollowNavigator on invoke; the Lazy below calls it once, on first name tap.
      final class NewPostCommentViewModelLookup extends Lambda implements Function0  {
        @Override
        public final Object invoke() {
          return new FollowNavigator(navController);
        }

        public NewPostCommentViewModelLookup() {
          super(0);
        }
      }

      viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NewPostCommentViewModelLookup());
    }
  }

  /**
   * Row for a reply to a comment; identical handling to NewPostCommentViewHolder, including the
   * comment icon, but it accepts only NewPostCommentReply items.
   */
  public static final class NewPostCommentReplyViewHolder extends NotificationViewHolder {
    public final static int defaultValue;

    public final Lazy userImage;
    public final Lazy viewModel;
    public final NavController navController;

    static {
      defaultValue = 0;
    }

    @Override
    public void bind(NotificationEvent item) {
      super.bind(item);
      if (!(item instanceof NotificationEvent.NewPostCommentReply)) {
        throw new IllegalArgumentException("NotificationsAdapter. Wrong item type for NewPostCommentReplyViewHolder. Expected NotificationModel.NewPostCommentReply, but was " + item.getClass());
      }

      ((UserImageView) userImage.getValue()).setImageAndSize(((NotificationEvent.NewPostCommentReply)item).user.userImage, ((NotificationEvent.NewPostCommentReply)item).user.userName,
              UserImageView.ImageSize.L48);

      getTypeImage().setImageResource(R.drawable.ic_comment);
      getMessage().setMovementMethod(LinkMovementMethod.getInstance());

      String format = FormatUtil.formatAndLog(new Object[]{((NotificationEvent.NewPostCommentReply)item).user.userName}, 1, ((NotificationEvent.NewPostCommentReply)item).text, "java.lang.String.format(format, *args)");
      // Case-sensitive first match; -1 leaves the name unlinked and unstyled.
      int firstIndex = StringsKt.indexOf(format, ((NotificationEvent.NewPostCommentReply)item).user.userName, 0, false);

      TextView message = getMessage();
      SpannableString spannableString = new SpannableString(format);
      if (firstIndex >= 0) {
        spannableString.setSpan(new ClickableSpan() {
          @Override
          public void onClick(View textView) {
            ((FollowNavigator) viewModel.getValue()).navigate(
                    ((NotificationEvent.NewPostCommentReply)item).user.userId, ((NotificationEvent.NewPostCommentReply)item).user.type,
                            ((NotificationEvent.NewPostCommentReply)item).user.userType, false);
          }

          @Override
          public void updateDrawState(TextPaint textPaint) {
            textPaint.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.montserrat_semi_bold));
          }
        }, firstIndex, firstIndex + ((NotificationEvent.NewPostCommentReply)item).user.userName.length(), 33);
      }

      spannableString.setSpan(new ClickableSpan() {
        @Override
        public void onClick(View textView) {
          itemView.performClick();
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
          // Leave the text without link styling.
        }
      }, 0, format.length(), 33);

      message.setText(spannableString);

      // Row taps and forwarded message taps both reach this listener with the current item.
      itemView.setOnClickListener(new MultiActionClickListener(this, item));

    }

    public NewPostCommentReplyViewHolder(View view, StringProvider stringProvider, NavController navController) {
      super(view, stringProvider);
      this.navController = navController;

      userImage = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NewPostCommentReplyUserImageLookup(view));
      final class NewPostCommentReplyViewModelLookup extends Lambda implements Function0  {
        @Override
        public final Object invoke() {
          return new FollowNavigator(navController);
        }

        public NewPostCommentReplyViewModelLookup() {
          super(0);
        }
      }

      viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NewPostCommentReplyViewModelLookup());
    }
  }

  /**
   * Row for a mention in a comment; same link and click handling as the other comment rows, with
   * the mention icon.
   */
  public static final class NewPostCommentMentionViewHolder extends NotificationViewHolder {
    public final static int defaultValue;

    public final Lazy userImage;
    public final Lazy viewModel;
    public final NavController navController;

    static {
      defaultValue = 0;
    }

    @Override
    public void bind(NotificationEvent item) {
      super.bind(item);
      if (!(item instanceof NotificationEvent.NewPostCommentMention)) {
        throw new IllegalArgumentException("NotificationsAdapter. Wrong item type for NewPostCommentMentionViewHolder. Expected NotificationModel.NewPostCommentMention, but was " + item.getClass());
      }

      ((UserImageView) userImage.getValue()).setImageAndSize(((NotificationEvent.NewPostCommentMention)item).user.userImage, ((NotificationEvent.NewPostCommentMention)item).user.userName,
              UserImageView.ImageSize.L48);

      getTypeImage().setImageResource(R.drawable.ic_notification_mention);
      getMessage().setMovementMethod(LinkMovementMethod.getInstance());

      String format = FormatUtil.formatAndLog(new Object[]{((NotificationEvent.NewPostCommentMention)item).user.userName}, 1, ((NotificationEvent.NewPostCommentMention)item).text, "java.lang.String.format(format, *args)");
      // Case-sensitive first match; if the name appears twice, only the first occurrence becomes a
      // link.
      int firstIndex = StringsKt.indexOf(format, ((NotificationEvent.NewPostCommentMention)item).user.userName, 0, false);

      TextView message = getMessage();
      SpannableString spannableString = new SpannableString(format);
      if (firstIndex >= 0) {
        spannableString.setSpan(new ClickableSpan() {
          @Override
          public void onClick(View textView) {
            ((FollowNavigator) viewModel.getValue()).navigate(
                    ((NotificationEvent.NewPostCommentMention)item).user.userId, ((NotificationEvent.NewPostCommentMention)item).user.type,
                            ((NotificationEvent.NewPostCommentMention)item).user.userType, false);
          }

          @Override
          public void updateDrawState(TextPaint textPaint) {
            textPaint.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.montserrat_semi_bold));
          }
        }, firstIndex, firstIndex + ((NotificationEvent.NewPostCommentMention)item).user.userName.length(), 33);
      }

      spannableString.setSpan(new ClickableSpan() {
        @Override
        public void onClick(View textView) {
          itemView.performClick();
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
          // Leave the text without link styling.
        }
      }, 0, format.length(), 33);

      message.setText(spannableString);

      // Row taps and forwarded message taps both reach this listener with the current item.
      itemView.setOnClickListener(new MultiActionClickListener(this, item));
    }

    public NewPostCommentMentionViewHolder(View view, StringProvider stringProvider, NavController navController) {
      super(view, stringProvider);
      this.navController = navController;

      userImage = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NewPostCommentMentionUserImageLookup(view));
      final class NewPostCommentMentionViewModelLookup extends Lambda implements Function0  {
        @Override
        public final Object invoke() {
          return new FollowNavigator(navController);
        }

        public NewPostCommentMentionViewModelLookup() {
          super(0);
        }
      }

      viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NewPostCommentMentionViewModelLookup());
    }
  }

  /**
   * Row for a repost; same handling as the other user rows, with the repost icon. The name index
   * is taken after the SpannableString is built, which does not change the result.
   */
  public static final class RepostViewHolder extends NotificationViewHolder {
    public final static int defaultValue;

    public final Lazy userImage;
    public final Lazy viewModel;
    public final NavController navController;

    static {
      defaultValue = 0;
    }

    @Override
    public void bind(NotificationEvent item) {
      super.bind(item);
      if (!(item instanceof NotificationEvent.Repost)) {
        throw new IllegalArgumentException( "NotificationsAdapter. Wrong item type for RepostViewHolder. Expected NotificationModel.Repost, but was " + item.getClass());
      }

      ((UserImageView) userImage.getValue()).setImageAndSize(((NotificationEvent.Repost)item).user.userImage, ((NotificationEvent.Repost)item).user.userName,
              UserImageView.ImageSize.L48);

      getTypeImage().setImageResource(R.drawable.ic_repost);
      getMessage().setMovementMethod(LinkMovementMethod.getInstance());

      String format = FormatUtil.formatAndLog(new Object[]{((NotificationEvent.Repost) item).user.userName}, 1, ((NotificationEvent.Repost) item).text, "java.lang.String.format(format, *args)");

      TextView message = getMessage();
      SpannableString spannableString = new SpannableString(format);
      // Searched in the formatted message, the same text the SpannableString wraps, so the span
      // offsets line up.
      int firstIndex = StringsKt.indexOf(format, ((NotificationEvent.Repost)item).user.userName, 0, false);
      if (firstIndex >= 0) {
        spannableString.setSpan(new ClickableSpan() {
          @Override
          public void onClick(View textView) {
            ((FollowNavigator) viewModel.getValue()).navigate(
                    ((NotificationEvent.Repost)item).user.userId, ((NotificationEvent.Repost)item).user.type,
                            ((NotificationEvent.Repost)item).user.userType, false);
          }

          @Override
          public void updateDrawState(TextPaint textPaint) {
            textPaint.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.montserrat_semi_bold));
          }
        }, firstIndex, firstIndex + ((NotificationEvent.Repost)item).user.userName.length(), 33);
      }

      spannableString.setSpan(new ClickableSpan() {
        @Override
        public void onClick(View textView) {
          itemView.performClick();
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
          // Leave the text without link styling.
        }
      }, 0, format.length(), 33);


      message.setText(spannableString);


      // Row taps and forwarded message taps both reach this listener with the current item.
      itemView.setOnClickListener(new MultiActionClickListener(this, item));
    }

    public RepostViewHolder(View view, StringProvider stringProvider, NavController navController) {
      super(view, stringProvider);
      this.navController = navController;

      userImage = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RepostUserImageLookup(view));
      final class RepostViewModelLookup extends Lambda implements Function0  {
        @Override
        public final Object invoke() {
          return new FollowNavigator(navController);
        }

        public RepostViewModelLookup() {
          super(0);
        }
      }

      viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RepostViewModelLookup());
    }
  }

  /**
   * Row built on the system layout: no user image and no type icon are set here, and the message
   * is the item's text as is, with no formatting and no spans.
   */
  public static final class CampaignRefundViewHolder extends NotificationViewHolder {
    public final static int defaultValue;

    public final NavController navController;

    static {
      defaultValue = 0;
    }

    @Override
    public void bind(NotificationEvent item) {
      super.bind(item);
      if (!(item instanceof NotificationEvent.CfCampaignRefund)) {
        throw new IllegalArgumentException("NotificationsAdapter. Wrong item type for CfCampaignRefundViewHolder. Expected NotificationModel.CfCampaignRefund, but was " + item.getClass());
      }

      // The text does not go through FormatUtil, so it is shown exactly as the item holds it.
      getMessage().setText(((NotificationEvent.CfCampaignRefund)item).text);

      itemView.setOnClickListener( new MultiActionClickListener(item, this));
    }

    public CampaignRefundViewHolder(View view, StringProvider stringProvider, NavController navController) {
      super(view, stringProvider);
      this.navController = navController;
    }
  }

  /**
   * Row for a confirmed concert date: formats the message with the user name and the concert date,
   * links the name, sets the date in semi-bold, and forwards other message taps to the row.
   */
  public static final class ConcertConfirmedViewHolder extends NotificationViewHolder {
    public final static int defaultValue;

    public final Lazy userImage;
    public final Lazy viewModel;
    public final NavController navController;

    static {
      defaultValue = 0;
    }

    @Override
    public void bind(NotificationEvent item) {
      super.bind(item);
      if (!(item instanceof NotificationEvent.CfConcertConfirmed)) {
        throw new IllegalArgumentException("NotificationsAdapter. Wrong item type for CfConcertConfirmedViewHolder. Expected NotificationModel.CfConcertConfirmed, but was " + item.getClass());
      }

      ((UserImageView) userImage.getValue()).setImageAndSize(((NotificationEvent.CfConcertConfirmed)item).user.userImage, ((NotificationEvent.CfConcertConfirmed)item).user.userName,
              UserImageView.ImageSize.L48);

      getTypeImage().setImageResource(R.drawable.ic_system_notification);
      // Needed for the name link and the whole-text span to receive taps.
      getMessage().setMovementMethod(LinkMovementMethod.getInstance());

      String dateString = DateFormatter.INSTANCE.formatDayOfWeekDateTime((int)((NotificationEvent.CfConcertConfirmed)item).concertDate);
      // Two arguments, count 2: the user name first and the formatted date second, in that order.
      String format = FormatUtil.formatAndLog(new Object[]{ ((NotificationEvent.CfConcertConfirmed)item).user.userName, dateString},
              2, ((NotificationEvent.CfConcertConfirmed)item).text, "java.lang.String.format(format, *args)"
      );

      TextView message = getMessage();
      SpannableString spannableString = new SpannableString(format);
      int firstIndex = StringsKt.indexOf(format, ((NotificationEvent.CfConcertConfirmed)item).user.userName, 0, false);

      if (firstIndex >= 0) {
        spannableString.setSpan(new ClickableSpan() {
          @Override
          public void onClick(View textView) {
            ((FollowNavigator) viewModel.getValue()).navigate(
                    ((NotificationEvent.CfConcertConfirmed)item).user.userId, ((NotificationEvent.CfConcertConfirmed)item).user.type,
                            ((NotificationEvent.CfConcertConfirmed)item).user.userType, false);
          }

          @Override
          public void updateDrawState(TextPaint textPaint) {
            textPaint.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.montserrat_semi_bold));
          }
        }, firstIndex, firstIndex + ((NotificationEvent.CfConcertConfirmed)item).user.userName.length(), 33);
      }

      // The date is set in semi-bold but is not clickable; if the message lacks the date string it
      // stays plain. Example: a 16-character date found at index 20 is styled from 20 up to 36.
      int index = StringsKt.indexOf(format, dateString, 0, false);

      if (index >= 0) {
        Context context = itemView.getContext();
        ViewExtensionsKt.applyFontSpan(spannableString, R.font.montserrat_semi_bold, context, index, index + dateString.length());
      }

      // Added last, after the name link, so within the name the link still comes first.
      spannableString.setSpan(new ClickableSpan() {
        @Override
        public void onClick(View textView) {
          itemView.performClick();
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
          // Leave the text without link styling.
        }
      }, 0, format.length(), 33);

      message.setText(spannableString);

      // Row taps and forwarded message taps both reach this listener with the current item.
      itemView.setOnClickListener(new MultiActionClickListener(this, item));
    }

    public ConcertConfirmedViewHolder(View view, StringProvider stringProvider, NavController navController) {
      super(view, stringProvider);
      this.navController = navController;

      userImage = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ConcertConfirmedUserImageLookup(view));
      final class ConcertConfirmedViewModelLookup extends Lambda implements Function0
      {
        @Override
        public final Object invoke() {
          return new FollowNavigator(navController);
        }

        public ConcertConfirmedViewModelLookup() {
          super(0);
        }
      }

      viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ConcertConfirmedViewModelLookup());
    }
  }

  /**
   * Row for an online concert that has started: shows the user image and the system icon, formats
   * the text with the concert title only, sets the title in semi-bold, and forwards any tap in the
   * message to the row; no part of the text links to a user.
   */
  public static final class OnlineConcertStartedViewHolder extends NotificationViewHolder {
    public final static int defaultValue;

    public final Lazy userImage;
    public final NavController navController;

    static {
      defaultValue = 0;
    }

    @Override
    public void bind(NotificationEvent item) {
      super.bind(item);
      if (!(item instanceof NotificationEvent.CfOnlineConcertStarted)) {
        throw new IllegalArgumentException("NotificationsAdapter. Wrong item type for CfOnlineConcertStartedViewHolder. Expected NotificationModel.CfOnlineConcertStarted, but was " + item.getClass());
      }

      ((UserImageView) userImage.getValue()).setImageAndSize(((NotificationEvent.CfOnlineConcertStarted)item).user.userImage, ((NotificationEvent.CfOnlineConcertStarted)item).user.userName,
              UserImageView.ImageSize.L48);
      getTypeImage().setImageResource(R.drawable.ic_system_notification);
      // With no name link, this only serves the whole-text span that forwards taps to the row.
      getMessage().setMovementMethod(LinkMovementMethod.getInstance());

      String format = FormatUtil.formatAndLog(new Object[]{ ((NotificationEvent.CfOnlineConcertStarted)item).concertTitle}, 1,
              ((NotificationEvent.CfOnlineConcertStarted)item).text, "java.lang.String.format(format, *args)");

      TextView message = getMessage();
      SpannableString spannableString = new SpannableString(format);
      // The title is searched case-sensitively; when absent, only the whole-text span is applied.
      int index = StringsKt.indexOf(format, ((NotificationEvent.CfOnlineConcertStarted)item).concertTitle, 0, false);

      if (index >= 0) {
        Context context = itemView.getContext();
        ViewExtensionsKt.applyFontSpan(spannableString, R.font.montserrat_semi_bold, context, index,
                index + ((NotificationEvent.CfOnlineConcertStarted)item).concertTitle.length());
      }

      spannableString.setSpan(new ClickableSpan() {
        @Override
        public void onClick(View textView) {
          itemView.performClick();
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
          // Leave the text without link styling.
        }
      }, 0, format.length(), 33);

      message.setText(spannableString);
      // The one click target of this row; message taps arrive here through performClick.
      itemView.setOnClickListener(new MultiActionClickListener(this, item));
    }

    public OnlineConcertStartedViewHolder(View view, StringProvider stringProvider, NavController navController) {
      super(view, stringProvider);
      this.navController = navController;

      // Only the user image is lazy here; this holder builds no FollowNavigator.
      userImage = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OnlineConcertStartedUserImageLookup(view));
    }
  }

  /**
   * Row for an online concert about to start; same steps as OnlineConcertStartedViewHolder for a
   * CfOnlineConcertIsGoingToStart item.
   */
  public static final class OnlineConcertIsGoingToStartViewHolder extends NotificationViewHolder {
    public final static int defaultValue;

    public final Lazy userImage;
    public final NavController navController;

    static {
      defaultValue = 0;
    }

    @Override
    public void bind(NotificationEvent item) {
      super.bind(item);
      if (!(item instanceof NotificationEvent.CfOnlineConcertIsGoingToStart)) {
        throw new IllegalArgumentException("NotificationsAdapter. Wrong item type for CfOnlineConcertIsGoingToStartViewHolder. Expected NotificationModel.CfOnlineConcertIsGoingToStart, but was " + item.getClass());
      }

      ((UserImageView) userImage.getValue()).setImageAndSize(((NotificationEvent.CfOnlineConcertIsGoingToStart)item).user.userImage, ((NotificationEvent.CfOnlineConcertIsGoingToStart)item).user.userName,
              UserImageView.ImageSize.L48);
      getTypeImage().setImageResource(R.drawable.ic_system_notification);

      // With no name link, this only serves the whole-text span that forwards taps to the row.
      getMessage().setMovementMethod(LinkMovementMethod.getInstance());

      String format = FormatUtil.formatAndLog(new Object[]{ ((NotificationEvent.CfOnlineConcertIsGoingToStart)item).concertTitle}, 1,
              ((NotificationEvent.CfOnlineConcertIsGoingToStart)item).text, "java.lang.String.format(format, *args)");

      TextView message = getMessage();
      SpannableString spannableString = new SpannableString(format);
      // Case-sensitive first match of the title; -1 leaves it unstyled.
      int index = StringsKt.indexOf(format,((NotificationEvent.CfOnlineConcertIsGoingToStart)item).concertTitle, 0, false);

      if (index >= 0) {
        Context context = itemView.getContext();
        ViewExtensionsKt.applyFontSpan(spannableString, R.font.montserrat_semi_bold, context, index,
                index + ((NotificationEvent.CfOnlineConcertIsGoingToStart)item).concertTitle.length());
      }

      spannableString.setSpan(new ClickableSpan() {
        @Override
        public void onClick(View textView) {
          itemView.performClick();
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
          // Leave the text without link styling.
        }
      }, 0, format.length(), 33);

      message.setText(spannableString);
      // The one click target of this row; message taps arrive here through performClick.
      itemView.setOnClickListener(new MultiActionClickListener(this, item));
    }

    public OnlineConcertIsGoingToStartViewHolder(View view, StringProvider stringProvider, NavController navController) {
      super(view, stringProvider);
      this.navController = navController;
      // Resolves notificationUserIv on first bind, as the other user rows do.
      userImage = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OnlineConcertIsGoingToStartUserImageLookup(view));
    }
  }

  /**
   * Tells ListAdapter how to diff two lists: rows match by getId, contents match by equals, and a
   * changed row gets the new item as its payload.
   */
  @Deprecated
  public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
      // Intrinsics.areEqual is a null-safe equals, so content equality follows
      // NotificationEvent.equals.
      return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
      // Identity is the id alone; whether the rest of the content differs is left to
      // areContentsTheSame.
      return ((NotificationEvent) oldItem).getId() == ((NotificationEvent) newItem).getId();
    }

    @Override
    public Object getChangePayload(Object oldItem, Object newItem) {
      // A non-null payload makes RecyclerView call the three-argument onBindViewHolder with this
      // object, which recognises it by its NotificationEvent type and rebinds the row.
      return (NotificationEvent) newItem;
    }
  };

  /**
   * ListAdapter keeps the current list and diffs new ones with diffCallback; the three arguments
   * are stored for the create and bind steps above.
   */
  public NotificationsAdapter(Function0<Unit> loadMore, NavController navController, StringProvider stringProvider) {
    super(diffCallback);
    this.loadMore = loadMore;
    this.navController = navController;
    this.stringProvider = stringProvider;
  }
}
