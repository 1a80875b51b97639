/*
 * Runs on the main thread with one lookup's results and chooses between inserting a lone
 * suggestion directly and showing the list in the owner's popup. Before showing the list it writes
 * the selection range into the owner's itemStart and itemCount and clears itemSelected.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

import app.model.ViewExtensionsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

import suggestions.PopupWindow;

public final class SuggestionsPublisher implements Runnable {
    public final AbstractFeatureWatcher owner;
    public final List suggestions;

    public final int selectionStart;

    public final int selectionEnd;

    public final String textQuery;

    public SuggestionsPublisher(AbstractFeatureWatcher owner, List suggestions, int selectionStart, int selectionEnd, String textQuery) {
        this.owner = owner;
        this.suggestions = suggestions;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.textQuery = textQuery;
    }

    @Override
    public final void run() {
        AbstractFeatureWatcher owner = this.owner;
        List suggestions = this.suggestions;
        int selectionStart = this.selectionStart;
        int selectionEnd = this.selectionEnd;
        String textQuery = this.textQuery;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(suggestions, "$suggestions");
        Intrinsics.checkNotNullParameter(textQuery, "$textQuery");
        // With the trigger enabled, a single result replaces the selected range at once and no
        // popup is shown.
        if (owner.isTriggerEnabled() && suggestions.size() == 1) {
            owner.itemSelected = true;
            owner.insertFeature(selectionStart, selectionEnd, suggestions.get(0));
        } else if (!Intrinsics.areEqual(textQuery, String.valueOf(owner.lastQuery)) && (!suggestions.isEmpty())) {
            ViewExtensionsKt.logDebug("FEATURES: ", "SHOWING SUGGESTIONS FOR: " + textQuery + " " + selectionStart + " " + selectionEnd);
            owner.itemStart = selectionStart;
            // itemCount receives the selection end, not a length.
            owner.itemCount = selectionEnd;
            owner.itemSelected = false;
            owner.showItems(suggestions);
            // The popup is sized only while specialCharPos is not -1.
            if (owner.specialCharPos != -1) {
                if (!suggestions.isEmpty()) {
                    List requestQueue = owner.indices;
                    Intrinsics.checkNotNullExpressionValue(requestQueue, "requestQueue");
                    // For example, if queries for "ab" and then "abc" were queued, the list ends
                    // with the hash of "abc". The late "ab" results are still shown by showItems
                    // but leave the popup untouched.
                    Integer num = (Integer) CollectionsKt.lastOrNull(requestQueue);
                    int hashCode = textQuery.hashCode();
                    // Only the most recent request updates the popup.
                    if (num != null && num.intValue() == hashCode) {
                        boolean defaultSize = owner.enabled;
                        PopupWindow popup = owner.getPopup();
                        // When enabled is set the popup is shown as it is; otherwise its height is
                        // set from the number of suggestions.
                        if (defaultSize) {
                            popup.show();
                        } else {
                            popup.updateHeight(suggestions.size());
                        }
                    }
                }
            }
        }
    }
}
