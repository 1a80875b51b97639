/*
 * Handles the string picked in a ChoiceDialog for one track row. It dismisses the dialog first,
 * then matches the choice against three stored keys and calls the matching callback on the
 * TrackViewHolder with the track's id or album id. It returns Unit on every path.
 */
package search.result;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.membership.ChoiceDialog;

import app.discovery.mapper.TrackModel;
import search.result.SearchResultAdapter.TrackViewHolder;

import com.torvevo.show4me.common.client.ReportAbuseContentType;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class TrackActionHandler extends Lambda implements Function1 {
    public final ChoiceDialog<String> textFlow;
    public final String playlistKey;
    public final TrackViewHolder actions;
    public final TrackModel values;
    public final String followKey;
    public final String reportKey;

    public TrackActionHandler(ChoiceDialog<String> textFlow, String playlistKey, TrackViewHolder actions, TrackModel values, String followKey, String reportKey) {
        super(1);
        this.textFlow = textFlow;
        this.playlistKey = playlistKey;
        this.actions = actions;
        this.values = values;
        this.followKey = followKey;
        this.reportKey = reportKey;
    }

    @Override
    public Object invoke(Object object) {
        // A non-String argument fails the cast and a null one fails the check, and both happen
        // before the dialog is dismissed.
        String it = (String)object;
        Intrinsics.checkNotNullParameter(it, "it");
        // Dismissing first closes the dialog even when no key matches or the matching callback is
        // null.
        this.textFlow.dismiss();
        // The keys are tested in the order playlistKey, followKey, reportKey, so if two keys are
        // equal only the first branch runs.
        if (Intrinsics.areEqual(it, playlistKey)) {
            Function1<Integer, Unit> function1 = this.actions.onTrackMenuClick;
            // A null callback falls through to the final return, so the choice is silently
            // ignored.
            if (function1 != null) {
                function1.invoke(values.id);
                return Unit.INSTANCE;
            }
        } else if (Intrinsics.areEqual(it, followKey)) {
            Function1<Integer, Unit> function12 = this.actions.onAlbumClick;
            if (function12 != null) {
                function12.invoke(values.albumId);
                return Unit.INSTANCE;
            }
        } else if (Intrinsics.areEqual(it, reportKey)) {
            Function2<ReportAbuseContentType, Integer, Unit> function2 = this.actions.onReportAbuse;
            if (function2 != null) {
                // The report callback receives ReportAbuseContentType.TRACK and the track's id,
                // not its albumId.
                function2.invoke(ReportAbuseContentType.TRACK, values.id);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
