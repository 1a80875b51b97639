/*
 * Builds and shows the options dialog for one track. The list starts with the add-to or
 * remove-from-library label, chosen by isInPersonalList, followed by the report label unless the
 * view model reports isUnavailable. A go-to-album label is inserted at index 1 when albumId is
 * non-null. For example, an available track with an album gives [toggle, album, report], and an
 * unavailable track without one gives [toggle]. MenuActionLambda receives the same strings and
 * matches the selection by text.
 */
package playlist;

import android.content.Context;
import android.view.ViewGroup;

import app.membership.ChoiceDialog;

import com.torvevo.show4me.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrackMenuLambda extends Lambda implements Function1 {
	public final PlaylistAdapter owner;

	public TrackMenuLambda(PlaylistAdapter playlistAdapter) {
		super(1);
		this.owner = playlistAdapter;
	}

	@Override // kotlin.jvm.functions.Function1
	public Object invoke(Object obj) {
		List listOf;
		TrackModel trackModel = (TrackModel) obj;
		Intrinsics.checkNotNullParameter(trackModel, "track");
		String stringValue = this.owner.stringProvider.getStringValue(R.string.profile_report_abuse);
		String stringValue2 = this.owner.stringProvider.getStringValue(trackModel.isInPersonalList ? R.string.remove_from_library : R.string.add_to_library);
		if (this.owner.viewModel.isUnavailable()) {
			listOf = CollectionsKt.mutableListOf(stringValue2);
		} else {
			listOf = CollectionsKt.mutableListOf(stringValue2, stringValue);
		}
		Number number = trackModel.albumId;
		// A null label means there is no album entry, and MenuActionLambda's album branch then
		// never matches.
		String stringValue3 = number == null ? null : this.owner.stringProvider.getStringValue(R.string.library_go_to_album);
		if (stringValue3 != null) {
			// The album entry goes right after the library toggle
			listOf.add(1, stringValue3);
		}
		// The adapter's recyclerView must be set before this runs; if it is not, an
		// uninitialized-property exception is thrown and no dialog appears.
		ViewGroup view = this.owner.recyclerView;
		if (view != null) {
			Context context = view.getContext();
			Intrinsics.checkNotNullExpressionValue(context, "recyclerView.context");
			ChoiceDialog<String> choiceDialog = new ChoiceDialog<>(context, this.owner.stringProvider, null, 4);
			choiceDialog.setOnItemSelected(new MenuActionLambda(choiceDialog, stringValue2, this.owner, trackModel, stringValue3, stringValue));
			choiceDialog.show(listOf);
			return Unit.INSTANCE;
		}
		Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
		throw null;
	}
}
