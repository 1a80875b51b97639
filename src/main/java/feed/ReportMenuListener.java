/*
 * Handles a choice from a `ChoiceDialog` of `MenuItemModel` items. It closes the dialog, then maps
 * the chosen item's title to a `ReportAction` by comparing it with the two titles supplied at
 * construction.
 */
package feed;

import app.dialog.ChoiceDialog;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui2.MenuItemModel;

public final class ReportMenuListener extends Lambda implements Function1 {
    public final String copyLinkTitle;
    public final String reportTitle;
    public final Function1<ReportAction, Unit> actionListener;
    public final ChoiceDialog<MenuItemModel> trackList;

    public ReportMenuListener(ChoiceDialog<MenuItemModel> trackList, String copyLinkTitle, Function1<? super ReportAction, Unit> actionListener, String reportTitle) {
        super(1);
        this.trackList = trackList;
        this.copyLinkTitle = copyLinkTitle;
        this.actionListener = (Function1<ReportAction, Unit>) actionListener;
        this.reportTitle = reportTitle;
    }
    @Override
    public Object invoke(Object p1) {
        MenuItemModel it = (MenuItemModel) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        // The dialog is dismissed first, so it closes even when the title matches neither action.
        this.trackList.dismiss();
        String title = it.getTitle();
        // Matching is by title text. If both titles are equal, copy link wins, and an unmatched
        // title fires no action.
        if (Intrinsics.areEqual(title, this.copyLinkTitle)) {

            this.actionListener.invoke(ReportAction.ACTION_COPY_LINK);
        } else if (Intrinsics.areEqual(title, this.reportTitle)) {

            this.actionListener.invoke(ReportAction.ACTION_REPORT);

        }
        return Unit.INSTANCE;
    }



}
