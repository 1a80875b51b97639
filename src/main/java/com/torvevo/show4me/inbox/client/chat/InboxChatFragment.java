/*
 * Builds the chat screen for one conversation and binds it to InboxChatViewModel, whose
 * constructor parameter comes from this fragment's navigation arguments. onViewCreated localizes
 * the texts, attaches the adapter and listeners, and then observes the view model's live data
 * streams with InboxChatObserver instances. Premium handling spans two calls: updatePremiumState
 * navigates away and sets isAlraLioPremium, and the next onViewCreated reads that flag, asks the
 * view model to check the subscription again and clears it. Every dependency is created lazily, so
 * none of them is built before the fragment first uses it.
 */
package com.torvevo.show4me.inbox.client.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics2.AnalyticsHolder;
import app.welvavo.ResultDispatcher;
import app.inbox.adapter.InboxChatAdapter;
import app.inbox.chat.ChatReloadAction;
import app.inbox.chat.ChatScrollListener;
import app.inbox.chat.InboxChatClickListener;
import app.inbox.chat.InboxChatFragmentArgs;
import app.inbox.chat.InboxChatObserver;
import app.inbox.chat.NavControllerProvider;
import app.inbox.chat.ReportAbuseAction;
import app.inbox.chat.ResendLastAction;
import app.inbox.chat.SendButtonVisibility;
import app.inbox.chat.ShowNewMessagesAction;
import app.membership.MembershipDialogs;
import app.model.OwnerType;
import app.model.ViewExtensionsKt;
import app.ui.BaseFragment2;
import builders.StringBuilders;
import follow.FollowNavigator;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import androidx.navigation.NavArgsLazy;
import org.koin.core.parameter.DefinitionParametersKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import concat.StringConcat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvevo.show4me.R;
import com.torvevo.show4me.comment.client.custom.CommentsEditText;
import com.torvevo.show4me.common.client.InboxChatUserInfoModel;
import com.torvevo.show4me.common.client.views.ToolbarView;
import com.torvevo.show4me.common.client.views.progress.ProgressImageView;

public final class InboxChatFragment extends BaseFragment2 {

    public final Lazy<InboxChatViewModel> viewModel;
    public final Lazy<InboxChatAdapter> chatAdapter;
    public final Lazy<MembershipDialogs> premiumHelper;
    public boolean shouldLoadChat = true;
    public final Lazy<FollowNavigator> premiumPresenter;
    /**
     * Set by updatePremiumState before it navigates away, and consumed and cleared by the next
     * onViewCreated.
     */
    public boolean isAlraLioPremium;
    public final Lazy<AnalyticsHolder> chatInfoService;

    public InboxChatFragment() {
        super(R.layout.fragment_inbox_chat);
        // Uses the default synchronized lazy. The view model is resolved through Koin for this
        // fragment, and the chat user info from the navigation arguments is passed as its
        // definition parameter.
        this.viewModel = LazyKt.lazy(() -> (InboxChatViewModel) LifecycleOwnerExtKt.getViewModel(
                InboxChatFragment.this,
                Reflection.getOrCreateKotlinClass(InboxChatViewModel.class),
                null,
                () -> DefinitionParametersKt.parametersOf(new Object[]{this.getArgs().chatUserInfo})
        ));
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // The adapter gets the resend and reload actions, which hold this fragment, plus the
        // shared view model and settings. It is built on first use in onViewCreated.
        this.chatAdapter = LazyKt.lazy(mode, () -> new InboxChatAdapter(
                new ResendLastAction(InboxChatFragment.this),
                new ChatReloadAction(InboxChatFragment.this),
                this.getViewModel(),
                this.getSettings()
        ));
        // Only artist clubs get membership dialogs. For every other owner type this lazy stores
        // and returns null, so any caller must handle null.
        this.premiumHelper = LazyKt.lazy(() -> {
            if (this.getArgs().chatUserInfo.type == OwnerType.ARTIST_CLUB) {
                return new MembershipDialogs(requireContext(),
                        this.getSettings(),
                        this.getArgs().chatUserInfo.id,
                        this.getArgs().chatUserInfo.name,
                        this.getArgs().chatUserInfo.image,
                        new NavControllerProvider(InboxChatFragment.this)
                );
            } else {
                return null;
            }
        });
        // Built on first use, because it looks up the NavController through NavHostFragment, which
        // needs the fragment to be attached.
        this.premiumPresenter = LazyKt.lazy(mode, () -> new FollowNavigator(NavHostFragment.findNavController(InboxChatFragment.this)));
        // Fetches AnalyticsHolder from Koin's root scope rather than a fragment scope.
        this.chatInfoService = LazyKt.lazy(() -> ComponentCallbackExtKt.getKoin(InboxChatFragment.this).getRootScope().get(
                Reflection.getOrCreateKotlinClass(AnalyticsHolder.class), null, null
        ));
    }

    public static final int NO_ARGS_INDEX = 0;

    /**
     * Reads the arguments bundle on the first getArgs call only. A fragment started without
     * arguments fails there with an IllegalStateException that names the fragment.
     */
    public final NavArgsLazy<InboxChatFragmentArgs> navArgs = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(InboxChatFragmentArgs.class), () -> {
        Bundle arguments = InboxChatFragment.this.getArguments();
        if (arguments == null) {
            throw new IllegalStateException(StringConcat.concat(StringBuilders.create("Fragment "), InboxChatFragment.this, " has null arguments"));
        } else {
            return arguments;
        }
    });

    /**
     * Every read of chatUserInfo in this class goes through here, so all of them see the same
     * parsed arguments.
     */
    public final InboxChatFragmentArgs getArgs() {
        final InboxChatFragmentArgs value = this.navArgs.getValue();
        return value;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each widget is looked up again from getView() and cast to its concrete type. A layout id
        // bound to a different widget class fails with a ClassCastException at that line.
        View root = getView();
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.inboxChatEmptyTextTv)))
                .setText(getSettings().getStringValue(R.string.inbox_list_empty_text));
        root = getView();
        ((CommentsEditText) (root == null ? null : root.findViewById(R.id.createMessageEt)))
                .setHint(getSettings().getStringValue(R.string.inbox_chat_create_message_hint));
        root = getView();
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.joinGoPremiumDescriptionTv)))
                .setText(getSettings().getStringValue(R.string.inbox_chat_go_premium_description));
        root = getView();
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.joinGoPremiumTv)))
                .setText(getSettings().getStringValue(R.string.profile_go_premium));
        // The adapter must be attached before the observers below start, so that the first list
        // delivered by messagesLiveData has somewhere to go.
        root = getView();
        ((RecyclerView) (root == null ? null : root.findViewById(R.id.chatRv))).setAdapter(getChatAdapter());
        root = getView();
        ((RecyclerView) (root == null ? null : root.findViewById(R.id.chatRv))).addOnScrollListener(new ChatScrollListener(this));
        root = getView();
        ((ToolbarView) (root == null ? null : root.findViewById(R.id.toolbarView))).setTitleText(getArgs().chatUserInfo.name);
        // Tapping the toolbar title and tapping the toolbar menu have separate actions: new
        // messages and report abuse.
        root = getView();
        ((ToolbarView) (root == null ? null : root.findViewById(R.id.toolbarView))).setOnTitleClickListener(new ShowNewMessagesAction(this));
        root = getView();
        ((ToolbarView) (root == null ? null : root.findViewById(R.id.toolbarView))).setOnToolbarMenuClickListener(new ReportAbuseAction(this));
        root = getView();
        ((ProgressImageView) (root == null ? null : root.findViewById(R.id.createMessageSendIv)))
                .setImageAndTint(R.drawable.ic_send_comment, null, null);
        root = getView();
        ((ProgressImageView) (root == null ? null : root.findViewById(R.id.createMessageSendIv))).setOnClickListener(new InboxChatClickListener(this, 1));
        root = getView();
        // Runs SendButtonVisibility each time the message text changes, so the send button's state
        // follows the input field.
        ViewExtensionsKt.addTextChangedCallback((EditText) (root == null ? null : root.findViewById(R.id.createMessageEt)), new SendButtonVisibility(this));
        root = getView();
        ((FloatingActionButton) (root == null ? null : root.findViewById(R.id.chatHasNewMessagesFab))).setOnClickListener(new InboxChatClickListener(this, 2));
        // All streams are bound to the view lifecycle owner, so they detach when the view is
        // destroyed and are attached again on the next onViewCreated. Each InboxChatObserver gets
        // a distinct index from 0 to 6, one for each stream.
        getViewModel().messagesLiveData.observe(getViewLifecycleOwner(), new InboxChatObserver(this, 0));
        getViewModel().errorEvents.observe(getViewLifecycleOwner(), new InboxChatObserver(this, 1));
        getViewModel().premiumSubscribed.observe(getViewLifecycleOwner(), new InboxChatObserver(this, 2));
        getViewModel().premiumRequired.observe(getViewLifecycleOwner(), new InboxChatObserver(this, 3));
        getViewModel().isLoading.observe(getViewLifecycleOwner(), new InboxChatObserver(this, 4));
        getViewModel().navigationEvents.observe(getViewLifecycleOwner(), new InboxChatObserver(this, 5));
        // Error messages go to a shared dispatcher instance instead of an observer bound to this
        // fragment.
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), ResultDispatcher.inboxChatInstance);
        getViewModel().loading.observe(getViewLifecycleOwner(), new InboxChatObserver(this, 6));
        root = getView();
        ((FrameLayout) (root == null ? null : root.findViewById(R.id.progressContainer))).setOnClickListener(v -> { });
        root = getView();
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.joinGoPremiumTv))).setOnClickListener(new InboxChatClickListener(this, 0));
        // This is true only after updatePremiumState left for an artist club that needed premium.
        // The check runs once on return, and the flag is then cleared so that later view
        // recreations don't repeat it.
        if (isAlraLioPremium) {
            getViewModel().checkHasArtistPremiumSubscription(getArgs().chatUserInfo.id);
            isAlraLioPremium = false;
        }
    }

    /**
     * Navigates with the chat user's id, owner type and user type, passing false as the last
     * argument. The flag is then set only when the user is an artist club and premiumRequired
     * currently holds TRUE; a null value or FALSE leaves it false.
     */
    public static final void updatePremiumState(InboxChatFragment fragment) {
        InboxChatUserInfoModel chatUserInfo = fragment.getArgs().chatUserInfo;
        fragment.premiumPresenter.getValue().navigate(chatUserInfo.id, chatUserInfo.type, chatUserInfo.userType, false);
        fragment.isAlraLioPremium = chatUserInfo.type == OwnerType.ARTIST_CLUB
                && Intrinsics.areEqual(fragment.getViewModel().premiumRequired.getValue(), Boolean.TRUE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        openDialog();
    }

    /**
     * The first call creates the view model through the lazy above; later calls return the same
     * instance.
     */
    public final InboxChatViewModel getViewModel() {
        return viewModel.getValue();
    }

    public final InboxChatAdapter getChatAdapter() {
        return chatAdapter.getValue();
    }

}
