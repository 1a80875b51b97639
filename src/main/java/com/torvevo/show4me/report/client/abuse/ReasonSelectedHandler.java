/*
 * Runs when the user picks an item in the abuse reason list. It finds the matching AbuseReason in
 * the view model by id, stores it as the selection, and republishes the whole list with the
 * selection flag recomputed. It then fires the description event for reasons that need a comment
 * and refreshes whether sending is allowed. It reads and writes the view model's reasons,
 * selectedReason, reasonsState and canSend, which ReportAbuseViewModel also uses when sending.
 */
package com.torvevo.show4me.report.client.abuse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MutableLiveData;

import app.abuse.AbuseReason;

import reportui.AbuseReasonItem;
import reportui.AbuseReasonMapper;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ReasonSelectedHandler extends Lambda implements Function1 {
    public final ReportAbuseDialogFragment fragment;

    @Override
    public Object invoke(Object parameter) {
        AbuseReasonItem reason = (AbuseReasonItem) parameter;
        Intrinsics.checkNotNullParameter(reason, "reason");

        ReportAbuseDialogFragment abuseFragment = this.fragment;
        int index = ReportAbuseDialogFragment.DEFAULT_INDEX;
        ReportAbuseViewModel model = abuseFragment.getViewModel();
        Objects.requireNonNull(model);

        Intrinsics.checkNotNullParameter(reason, "reason");
        // Linear search by id where the first match wins; an id not in the list leaves found null,
        // which clears any earlier selection.
        Iterator<AbuseReason> currentIterator = model.reasons.iterator();

        Object found;
        while (true) {
            if (!currentIterator.hasNext()) {
                found = null;
                break;
            }

            Object element = currentIterator.next();
            if (((AbuseReason) element).id == reason.id) {
                found = element;
                break;
            }
        }

        AbuseReason selected = (AbuseReason) found;
        model.selectedReason = selected;
        MutableLiveData reasonsState = model.reasonsState;
        AbuseReasonMapper mapper = model.mapper;
        Iterable reasons = (Iterable) model.reasons;
        Objects.requireNonNull(mapper);
        Intrinsics.checkNotNullParameter(reasons, "reasons");
        Iterable $this$mapTo$iv$iv = reasons;

        Collection<? super Object> destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault(reasons, 10));

        AbuseReason currentReason;
        // Each reason becomes a new item whose flag is true only for the selected id and only when
        // that reason needs no description, so for reasons 1, 2 and 3 with 2 selected and not
        // needing a description, only item 2 is flagged.
        for (Iterator iterator = $this$mapTo$iv$iv.iterator(); iterator.hasNext(); destination$iv$iv.add(
                new AbuseReasonItem(currentReason.id, currentReason.name,
                        selected != null && currentReason.id == selected.id &&
                        !currentReason.withDescription
                )
                )
        ) {
            Object item$iv$iv = iterator.next();
            currentReason = (AbuseReason) item$iv$iv;
        }

        List items = (List) destination$iv$iv;
        reasonsState.setValue(items);
        currentReason = model.selectedReason;
        Boolean withDescription;
        if (currentReason != null && currentReason.withDescription) {
            withDescription = Boolean.TRUE;
        } else {
            withDescription = null;
        }

        // The event carries the clicked item, not the stored reason, and fires only when the
        // selection needs a description.
        if (Intrinsics.areEqual(withDescription, Boolean.TRUE)) {
            model.reasonSelectedEvent.setValue(reason);
        }

        model.updateSendEnabled();
        return Unit.INSTANCE;
    }

    public ReasonSelectedHandler(ReportAbuseDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
