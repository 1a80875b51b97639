/*
 * Handles the label picked in a track's options dialog. It dismisses the dialog first, then
 * compares the label with the three labels captured at construction, checking toggle, then album,
 * then report. A toggle match passes the track id and its current personal-list flag to the
 * adapter view model's selectTrack. An album match runs the adapter's scrollAction and then
 * navigates to the track's album, and a report match opens the abuse report for the track. A label
 * that matches none of them, including when albumLabel is null, only dismisses the dialog.
 */
package playlist;

import androidx.navigation.NavController;

import app.lifecycle.ActionToAlbumFragment;
import app.lifecycle.ActionToReportAbuseDialogFragment;
import app.membership.ChoiceDialog;

import com.torvevo.show4me.common.client.ReportAbuseContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuActionLambda extends Lambda implements Function1 {
	public final ChoiceDialog<String> dialog;
	public final String toggleLabel;
	public final PlaylistAdapter adapter;
	public final TrackModel track;
	public final String albumLabel;
	public final String reportLabel;

	public MenuActionLambda(ChoiceDialog<String> choiceDialog, String str, PlaylistAdapter adapter, TrackModel trackModel, String str2, String str3) {
		super(1);
		this.dialog = choiceDialog;
		this.toggleLabel = str;
		this.adapter = adapter;
		this.track = trackModel;
		this.albumLabel = str2;
		this.reportLabel = str3;
	}

	@Override
	public Object invoke(Object obj) {
		String str = (String) obj;
		Intrinsics.checkNotNullParameter(str, "it");
		this.dialog.dismiss();
		if (Intrinsics.areEqual(str, this.toggleLabel)) {
			this.adapter.viewModel.selectTrack(this.track.id, this.track.isInPersonalList);
		} else if (Intrinsics.areEqual(str, this.albumLabel)) {
			this.adapter.scrollAction.invoke();
			NavController navController = this.adapter.navController;
			// Both navigation branches do nothing when the adapter holds no NavController, but the
			// dialog has already been dismissed by then.
			if (navController != null) {
				TrackModel trackModel = this.track;
				// albumId is unboxed here, and that needs a non-null value; TrackMenuLambda only
				// offers the album label, and so only reaches this branch, when albumId is
				// non-null.
				int i = trackModel.albumId;
				Intrinsics.checkNotNullParameter("", "albumCaption");
				navController.navigate(new ActionToAlbumFragment(i, ""));
			}
		} else if (Intrinsics.areEqual(str, this.reportLabel)) {
			NavController navController2 = this.adapter.navController;
			if (navController2 != null) {
				navController2.navigate(new ActionToReportAbuseDialogFragment(ReportAbuseContentType.TRACK, this.track.id));
			}
		}
		return Unit.INSTANCE;
	}
}
