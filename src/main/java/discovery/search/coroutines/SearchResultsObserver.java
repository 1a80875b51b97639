/*
 * Each branch casts the emitted value to the type it expects: Boolean for kind 0, String for 1,
 * List for 2, and String for any other kind. Each branch then acts on the fragment. Branches 0 to
 * 2 ignore null values. The default branch throws on a null title. Branches 0 and 1 look up views
 * through fragment.getView(), so they rely on the fragment having a view when the value arrives.
 */
package discovery.search.coroutines;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import androidx.lifecycle.Observer;

import library.events.AddTrackToLibrary;
import library.events.LibraryAnalyticsManager;
import app.model.ViewExtensionsKt;
import app.ui2.ViewUtils;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.ui.client.text.TrimmedTextView;
import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsFragment;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import search.result.SearchResultAdapter;

/**
 * One observer class serves several LiveData sources. kind picks the handling: 0 toggles the
 * progress bar, 1 sets the title, 2 submits results, and any other value logs the title of a track added to the library.
 */
public final class SearchResultsObserver implements Observer {
    /**
     * Fixed at construction. Pairing a kind with a LiveData of another value type makes the cast
     * in the matching branch throw ClassCastException.
     */
    public final int kind;
    public final SybeVoResultsFragment fragment;

    public SearchResultsObserver(SybeVoResultsFragment sybeVoResultsFragment, int i) {
        this.kind = i;
        this.fragment = sybeVoResultsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                SybeVoResultsFragment sybeVoResultsFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int i2 = SybeVoResultsFragment.DEFAULT_FLAG;
                // Fails if the observer was built with a null fragment.
                Intrinsics.checkNotNullParameter(sybeVoResultsFragment, "this$0");
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    View view = sybeVoResultsFragment.getView();
                    // With no view this yields null, and the check below then throws
                    // NullPointerException rather than skipping.
                    View findViewById = view != null ? view.findViewById(R.id.searchPb) : null;
                    Intrinsics.checkNotNullExpressionValue(findViewById, "searchPb");
                    // The emitted Boolean is passed straight through as the visibility flag.
                    ViewUtils.setVisibleOrGone(findViewById, booleanValue);
                    return;
                }
                return;
            case 1:
                SybeVoResultsFragment sybeVoResultsFragment2 = this.fragment;
                String str = (String) obj;
                int i3 = SybeVoResultsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(sybeVoResultsFragment2, "this$0");
                if (str != null) {
                    View view2 = sybeVoResultsFragment2.getView();
                    // A missing view leaves trimmedTextView null, which makes setText below throw
                    // NullPointerException.
                    TrimmedTextView trimmedTextView = (TrimmedTextView) (view2 == null ? null : view2.findViewById(R.id.titleTv));
                    // The title template gets two arguments in order: the shared search text
                    // first, then the emitted string.
                    String format = String.format(sybeVoResultsFragment2.getSettings().getStringValue(R.string.discovery_search_result_title), Arrays.copyOf(new Object[]{sybeVoResultsFragment2.getSharedViewModel().searchText, str}, 2));
                    Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
                    SpannableString spannableString = new SpannableString(format);
                    Context requireContext = sybeVoResultsFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // The font span covers [0, searchText.length()), which matches only while the
                    // formatted title starts with the search text. For example, a search text
                    // "jazz" styles characters 0 to 3.
                    ViewExtensionsKt.applyFontSpan(spannableString, R.font.montserrat_semi_bold, requireContext, 0, sybeVoResultsFragment2.getSharedViewModel().searchText.length());
                    // A TrimMarker.FIRST span over the same range marks that text for
                    // TrimmedTextView; flags 0 are passed.
                    spannableString.setSpan(TrimmedTextView.TrimMarker.FIRST, 0, sybeVoResultsFragment2.getSharedViewModel().searchText.length(), 0);
                    trimmedTextView.setText(spannableString);
                    return;
                }
                return;
            case 2:
                SybeVoResultsFragment sybeVoResultsFragment3 = this.fragment;
                List list = (List) obj;
                int i4 = SybeVoResultsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(sybeVoResultsFragment3, "this$0");
                if (list != null) {
                    // The adapter is read from fragment.adapter on each emission, and the list is
                    // handed over as emitted.
                    SearchResultAdapter searchResultAdapter = (SearchResultAdapter) sybeVoResultsFragment3.adapter.getValue();
                    searchResultAdapter.submitList(list);
                    return;
                }
                return;
            default:
                SybeVoResultsFragment sybeVoResultsFragment4 = this.fragment;
                String str2 = (String) obj;
                int i5 = SybeVoResultsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(sybeVoResultsFragment4, "this$0");
                // Any kind other than 0, 1 or 2 lands here, and the value is treated as a track
                // title.
                LibraryAnalyticsManager viewEventChannel = (LibraryAnalyticsManager) sybeVoResultsFragment4.typeService.getValue();
                // A null title throws here, so no analytics event is logged for it.
                Intrinsics.checkNotNullExpressionValue(str2, "title");
                viewEventChannel.logEvent(new AddTrackToLibrary(str2));
                return;
        }
    }
}
