/*
 * One click listener type serves three unrelated click sites. The constructor used sets kind and
 * fills the untyped slots target, action and payload. Kind 0 closes a ticket sheet and hands the
 * chosen ticket count to a callback. Kind 1 opens the options menu for a post. Kind 2 closes a
 * sheet and runs its cancel or its action callback, depending on the clicked button. onClick casts
 * the slots back to the types that kind's constructor stored, so each slot's meaning depends on
 * kind.
 */
package app.membership;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.post.PostView;

import java.util.ArrayList;

import app.checks.Checks;
import app.dialog.ChoiceDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import app.model.OwnerType;
import app.model.PostContent;
import app.model.RepostDataModel;
import app.strings.StringProvider;
import app.ui2.SimpleMenuItemModel;
import feed.TrackMenuListener;
import post.ui.PostMenuActionDispatcher;
import post.ui.PostMenuActionHandler;

public final class TicketActionClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors, to 0, 1 or 2; onClick treats any value other than 0 and 1 like
     * 2.
     */
    public final int kind;
    /**
     * target, action and payload hold the constructor arguments in order, and their types differ
     * per kind.
     */
    public final Object target;
    public final Object action;
    public final Object payload;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1)action;
                Ref.IntRef ticketCountRef = (Ref.IntRef)payload;
                Checks.checkParameter((BottomSheetDialog)target, "$this_$receiver");
                Checks.checkParameter(function1, "$proceedAction");
                Checks.checkParameter(ticketCountRef, "$ticketsCount");
                ((BottomSheetDialog)target).dismiss();
                // The count is read at click time, so it reflects every plus or minus press on the
                // same Ref.IntRef. The dialog is dismissed first.
                function1.invoke(ticketCountRef.element);
                return;
            case 1:
                PostContent.PostModel postModel = (PostContent.PostModel)target;
                StringProvider stringProvider = (StringProvider)action;
                PostView postView = (PostView)payload;
                int initMarker = PostView.INIT_MARKER;
                Checks.checkParameter(postModel, "$post");
                Checks.checkParameter(stringProvider, "$stringProvider");
                Checks.checkParameter(postView, "this$0");
                // Branches on repostData.canManage: true goes to the handler menu below, while
                // false or a null repostData continues here.
                if (!Checks.isEqual(postModel.repostData == null ? null : Boolean.valueOf(postModel.repostData.canManage), Boolean.TRUE)) {
                    RepostDataModel repostDataModel = postModel.repostData;
                    // Falls back to postView.showPostMenu when repostData says the post cannot be
                    // managed, the author is not the current user, or the author is not a USER.
                    // For example, a null repostData with author.id equal to currentUserId and
                    // type USER skips this and reaches the dispatcher menu instead.
                    if (Checks.isEqual(repostDataModel == null ? null : Boolean.valueOf(repostDataModel.canManage), Boolean.FALSE) || postModel.author.id != postModel.currentUserId || postModel.author.type != OwnerType.USER) {
                        Checks.checkValue(view, "it");
                        postView.showPostMenu(view, stringProvider, postModel);
                        return;
                    }
                    Context context = view.getContext();
                    Checks.checkValue(context, "it.context");
                    // The dispatcher gets the PostView, the post and the clicked view. The list
                    // holds copy-link and delete entries, and TrackMenuListener receives all three
                    // labels together with the dispatcher.
                    PostMenuActionDispatcher postMenuActionDispatcher = new PostMenuActionDispatcher(postView, postModel, view);
                    String stringValue = stringProvider.getStringValue(R.string.post_menu_copy_link);
                    String stringValue2 = stringProvider.getStringValue(R.string.post_menu_edit);
                    String stringValue3 = stringProvider.getStringValue(R.string.post_menu_delete);
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(new SimpleMenuItemModel(Integer.valueOf(R.drawable.ic_copy_24), null, stringValue, 2));
                    arrayList.add(new SimpleMenuItemModel(Integer.valueOf(R.drawable.ic_delete_24), null, stringValue3, 2));
                    ChoiceDialog choiceDialog = new ChoiceDialog(context);
                    TrackMenuListener trackMenuListener = new TrackMenuListener(choiceDialog, stringValue, postMenuActionDispatcher, stringValue2, stringValue3);
                    // The selection listener is assigned before showOptions displays the list.
                    choiceDialog.onItemSelected = trackMenuListener;
                    choiceDialog.showOptions(arrayList);
                    return;
                }
                // Reached only when repostData.canManage is true; builds the same two-entry list
                // but routes choices to PostMenuActionHandler.
                Context context2 = view.getContext();
                Checks.checkValue(context2, "it.context");
                PostMenuActionHandler postMenuActionHandler = new PostMenuActionHandler(postView, postModel, view);
                String stringValue4 = stringProvider.getStringValue(R.string.post_menu_copy_link);
                String stringValue5 = stringProvider.getStringValue(R.string.post_menu_edit);
                String stringValue6 = stringProvider.getStringValue(R.string.post_menu_delete);
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(new SimpleMenuItemModel(Integer.valueOf(R.drawable.ic_copy_24), null, stringValue4, 2));
                arrayList2.add(new SimpleMenuItemModel(Integer.valueOf(R.drawable.ic_delete_24), null, stringValue6, 2));
                ChoiceDialog choiceDialog2 = new ChoiceDialog(context2);
                TrackMenuListener trackMenuListener2 = new TrackMenuListener(choiceDialog2, stringValue4, postMenuActionHandler, stringValue5, stringValue6);
                choiceDialog2.onItemSelected = trackMenuListener2;
                choiceDialog2.showOptions(arrayList2);
                return;
            // Kind 2 dismisses the dialog on every click, then the clicked view's id picks cancel
            // or action; any other id only dismisses.
            default:
                Function0 function0 = (Function0)action;
                Function0 function02 = (Function0)payload;
                Checks.checkParameter((BottomSheetDialog)target, "$this_$receiver");
                Checks.checkParameter(function0, "$cancelAction");
                Checks.checkParameter(function02, "$action");
                ((BottomSheetDialog)target).dismiss();
                int id = view.getId();
                if (id == R.id.dialogSubtitleCancelBtn) {
                    function0.invoke();
                    return;
                } else if (id == R.id.dialogSubtitleActionBtn) {
                    function02.invoke();
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Kind 0 stores the sheet to dismiss, the callback that receives the count, and the shared
     * counter that the quantity buttons update.
     */
    public TicketActionClickListener(BottomSheetDialog dialog, Function1<? super Integer, Unit> function1, Ref.IntRef ticketCountRef) {
        this.kind = 0;
        this.target = dialog;
        this.action = function1;
        this.payload = ticketCountRef;
    }

    /**
     * Kind 1 stores the post whose menu is shown, the strings used for menu labels, and the
     * PostView that opens the menu.
     */
    public TicketActionClickListener(PostContent.PostModel postModel, StringProvider stringProvider, PostView postView) {
        this.kind = 1;
        this.target = postModel;
        this.action = stringProvider;
        this.payload = postView;
    }

    /**
     * Kind 2 stores the sheet, then the cancel callback, then the action callback; swapping the
     * two lambdas swaps what the buttons do.
     */
    public TicketActionClickListener(BottomSheetDialog dialog, Function0<Unit> function0, Function0<Unit> function02) {
        this.kind = 2;
        this.target = dialog;
        this.action = function0;
        this.payload = function02;
    }
}
