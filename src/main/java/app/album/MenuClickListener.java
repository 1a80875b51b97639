/*
 * Click handler that serves three uses, chosen by the constructor and recorded in kind. Kinds 0
 * and 1 open a menu for an album or concert fragment. They read the copy-link and report-abuse
 * labels from the fragment's settings, offer report only to non-owners, and give the selection to
 * a handler together with the link and the stored number. Kind 2 forwards the click to a list item
 * listener, passing the adapter item at the stored position.
 */
package app.album;

import android.content.Context;
import android.view.View;

import app.artist.list.ClickableListAdapter;
import app.concert3.ConcertMenuActionHandler;
import app.dialog.ChoiceDialog;
import app.ui2.SimpleMenuItemModel;

import checks.Checks;

import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsFragment;
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertFragment;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;


public final class MenuClickListener implements View.OnClickListener {
    /**
     * 0 means album fragment menu, 1 means concert fragment menu, and any other value means list
     * item click.
     */
    public final int kind;
    /**
     * A CfAlbumDetailsFragment, a ConcertFragment or an item listener, cast in onClick according
     * to kind.
     */
    public final Object owner;
    /**
     * The link string for kinds 0 and 1, and the ClickableListAdapter for kind 2.
     */
    public final Object extra;
    /**
     * Passed through unchanged: the action value for the two menus, or the item position for the
     * list click.
     */
    public final int number;

    public MenuClickListener(CfAlbumDetailsFragment cfAlbumDetailsFragment, String concertLink, int action) {
        this.kind = 0;
        this.owner = cfAlbumDetailsFragment;
        this.extra = concertLink;
        this.number = action;
    }

    public MenuClickListener(ConcertFragment concertFragment, String concertLink, int action) {
        this.kind = 1;
        this.owner = concertFragment;
        this.extra = concertLink;
        this.number = action;
    }

    public MenuClickListener(ClickableListAdapter.OnItemClickListener listener, ClickableListAdapter adapter, int position) {
        this.kind = 2;
        this.owner = listener;
        this.extra = adapter;
        this.number = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CfAlbumDetailsFragment fragment = (CfAlbumDetailsFragment) this.owner;
                String str = (String) this.extra;
                String stringValue = fragment.getSettings().getStringValue(R.string.profile_copy_link);
                String stringValue2 = fragment.getSettings().getStringValue(R.string.profile_report_abuse);
                // Owners see only the copy label; everyone else sees copy then report, always in
                // that order.
                List wrapWithList = fragment.getViewModel().isOwner() ? CollectionsKt.listOf(new String[]{stringValue}) : CollectionsKt.listOf(new String[]{stringValue, stringValue2});
                Context requireContext = fragment.requireContext();
                Checks.checkExpression(requireContext, "requireContext()");
                app.membership.ChoiceDialog choiceDialog = new app.membership.ChoiceDialog(requireContext, fragment.getSettings(), null, 4);
                // The handler receives both label strings plus the link and the number, so it has
                // what it needs for whichever label is picked.
                choiceDialog.onItemSelected = new AlbumLinkActionHandler(choiceDialog, stringValue, fragment, str, stringValue2, this.number);
                choiceDialog.show(wrapWithList);
                return;
            }
            case 1: {
                ConcertFragment fragment = (ConcertFragment) this.owner;
                String str = (String) this.extra;
                String stringValue = fragment.getSettings().getStringValue(R.string.profile_copy_link);
                String stringValue2 = fragment.getSettings().getStringValue(R.string.profile_report_abuse);
                // The same two options as kind 0, built as icon menu items; the list is mutable
                // because the report item is added only for non-owners.
                ArrayList list = new ArrayList<>();
                Integer copyIcon = R.drawable.ic_copy_24;
                list.add(new SimpleMenuItemModel(copyIcon, null, stringValue, 2));
                if (!fragment.getViewModel().isOwner()) {
                    Integer reportIcon = R.drawable.ic_report_24;
                    list.add(new SimpleMenuItemModel(reportIcon, null, stringValue2, 2));
                }
                Context requireContext = fragment.requireContext();
                Checks.checkExpression(requireContext, "requireContext()");
                ChoiceDialog menuDialog = new ChoiceDialog<>(requireContext);
                menuDialog.onItemSelected = new ConcertMenuActionHandler(menuDialog, stringValue, fragment, str, stringValue2, this.number);
                menuDialog.showOptions(list);
                return;
            }
            default: {
                ClickableListAdapter.OnItemClickListener listener = (ClickableListAdapter.OnItemClickListener) this.owner;
                ClickableListAdapter adapter = (ClickableListAdapter) this.extra;
                int position = this.number;
                // The position was captured when this listener was built, so it must still be a
                // valid index into adapter.items when the click happens, or get fails.
                listener.onItemClick(adapter.items.get(position), position);
                return;
            }
        }
    }
}
