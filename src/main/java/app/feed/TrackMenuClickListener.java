/*
 * Builds and shows a choice dialog of track actions when a row's menu button is tapped. The
 * adapter's holder supplies the labels, which are already resolved, and the item. This listener
 * decides which entries appear and in what order, then hands every piece a selection might need to
 * the dialog's selection handler.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.dialog.ChoiceDialog;

import runtime.RuntimeHelpers;

import app.library.TrackModel;

import app.ui2.SimpleMenuItemModel;

/**
 * Created anew by each bindMenu call, so its labels reflect the library state at the time of the
 * last full or payload bind.
 */
public final class TrackMenuClickListener implements View.OnClickListener {
    public final boolean isInLibrary;
    public final String libraryStateString;
    public final String goToAlbumString;
    public final TrackListAdapter.TrackViewHolder viewHolder;
    public final String reportAbuseString;
    public final TrackListAdapter adapter;
    public final TrackModel track;

    public TrackMenuClickListener(boolean isInLibrary, String libraryStateString, String goToAlbumString, TrackListAdapter.TrackViewHolder trackViewHolder, String reportAbuseString, TrackListAdapter trackListAdapter, TrackModel trackModel) {
        this.isInLibrary = isInLibrary;
        this.libraryStateString = libraryStateString;
        this.goToAlbumString = goToAlbumString;
        this.viewHolder = trackViewHolder;
        this.reportAbuseString = reportAbuseString;
        this.adapter = trackListAdapter;
        this.track = trackModel;
    }

    @Override
    public final void onClick(View view) {
        boolean isInLibrary = this.isInLibrary;
        String libraryStateString = this.libraryStateString;
        String goToAlbumString = this.goToAlbumString;
        TrackListAdapter.TrackViewHolder viewHolder = this.viewHolder;
        String reportAbuseString = this.reportAbuseString;
        TrackListAdapter adapter = this.adapter;
        TrackModel track = this.track;
        RuntimeHelpers.checkParameterNotNull(libraryStateString, "$libraryStateString");
        RuntimeHelpers.checkParameterNotNull(viewHolder, "this$0");
        RuntimeHelpers.checkParameterNotNull(reportAbuseString, "$reportAbuseString");
        RuntimeHelpers.checkParameterNotNull(adapter, "this$1");
        RuntimeHelpers.checkParameterNotNull(track, "$track");
        // The library toggle is always first. Album and report follow only when their conditions
        // hold, so the list has between one and three entries.
        ArrayList items = new ArrayList();
        Integer iconRes = isInLibrary ? Integer.valueOf((int) com.torvevo.show4me.R.drawable.ic_check_24) : Integer.valueOf((int) com.torvevo.show4me.R.drawable.ic_plus_24);
        // Only the in-library check icon is tinted. The plus icon keeps its default color.
        Integer tintRes = isInLibrary ? Integer.valueOf((int) com.torvevo.show4me.R.color.green_400) : null;
        items.add(new SimpleMenuItemModel(iconRes, tintRes, libraryStateString));
        // Null when the track had no albumId at bind time.
        if (goToAlbumString != null) {
            Integer albumIconRes = Integer.valueOf((int) com.torvevo.show4me.R.drawable.ic_disc_24);
            items.add(new SimpleMenuItemModel(albumIconRes, null, goToAlbumString, 2));
        }
        // Asked at tap time rather than at bind time, so a change in guest status shows up without
        // a rebind. Guests never see the report entry.
        if (!viewHolder.checkIsGuestUserAction.invoke().booleanValue()) {
            Integer reportIconRes = Integer.valueOf((int) com.torvevo.show4me.R.drawable.ic_report_24);
            items.add(new SimpleMenuItemModel(reportIconRes, null, reportAbuseString, 2));
        }
        // The dialog uses the row's own context, so it opens over whatever screen hosts the list.
        Context context = viewHolder.itemView.getContext();
        RuntimeHelpers.checkValueNotNull(context, "itemView.context");
        ChoiceDialog choiceDialog = new ChoiceDialog(context);
        choiceDialog.setOnItemSelected(new TitleActionHandler(choiceDialog, libraryStateString, adapter, track, goToAlbumString, viewHolder, reportAbuseString));
        choiceDialog.showOptions(items);
    }
}
