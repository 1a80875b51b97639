/*
 * Handles a choice from a `ChoiceDialog` of `MenuItemModel` items. It closes the dialog, then maps
 * the chosen item's title to a `TrackMenuAction` by comparing it with three titles supplied at
 * construction.
 */
package feed;

import app.dialog.ChoiceDialog;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui2.MenuItemModel;

public final class TrackMenuListener extends Lambda implements Function1 {
    public final String copyLinkTitle;
    public final String deleteTitle;
    public final String editTitle;
    public final Function1<TrackMenuAction, Unit> actionListener;
    public final ChoiceDialog<MenuItemModel> trackList;

    public TrackMenuListener(ChoiceDialog<MenuItemModel> trackList, String copyLinkTitle, Function1<? super TrackMenuAction, Unit> actionListener, String editTitle, String deleteTitle) {
        super(1);
        this.trackList = trackList;
        this.copyLinkTitle = copyLinkTitle;
        this.actionListener = (Function1<TrackMenuAction, Unit>) actionListener;
        this.editTitle = editTitle;
        this.deleteTitle = deleteTitle;
    }
    @Override
    public Object invoke(Object p1) {
        MenuItemModel it = (MenuItemModel) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        // The dialog is dismissed before matching, so any selection closes it, including one whose
        // title matches none of the three.
        this.trackList.dismiss();
        String title = it.getTitle();
        // Titles are checked in the order copy link, edit, delete, and the first match wins. A
        // title matching none of them fires no action.
        if (Intrinsics.areEqual(title, this.copyLinkTitle)) {


            this.actionListener.invoke(TrackMenuAction.ACTION_COPY_LINK);
        } else if (Intrinsics.areEqual(title, this.editTitle)) {


            this.actionListener.invoke(TrackMenuAction.ACTION_EDIT);
        } else if (Intrinsics.areEqual(title, this.deleteTitle)) {

            this.actionListener.invoke(TrackMenuAction.ACTION_DELETE);

        }
        return Unit.INSTANCE;
    }


}
