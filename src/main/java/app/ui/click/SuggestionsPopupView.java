/*
 * Adapts two suggestion displays to the PopupWindow interface: a FixedWidthListPopup, or a
 * ViewGroup panel whose visibility is toggled. Each method switches on mode and casts target, so
 * mode and target must stay paired as the constructors set them. setAdapter casts its argument to
 * ListAdapter for the popup and to RecyclerView.Adapter for the panel, so a provider of the other
 * kind throws.
 */
package app.ui.click;

import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import app.ui2.ViewUtils;

import com.torvevo.show4me.R;

import features.FeatureProvider;

import popup.FixedWidthListPopup;

import kotlin.jvm.internal.Intrinsics;

import suggestions.PopupWindow;

public final class SuggestionsPopupView implements PopupWindow {
    // 0: target is a FixedWidthListPopup, 1: target is the suggestions panel ViewGroup
    public final int mode;
    public final Object target;

    public SuggestionsPopupView(ViewGroup viewGroup) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(viewGroup, "creationSuggestionsRecyclerViewWrapper");
        this.target = viewGroup;
    }

    @Override
    public void show() {
        switch (this.mode) {
            case 0:
                ((FixedWidthListPopup) this.target).show();
                return;
            default:
                ViewUtils.setVisible((ViewGroup) this.target, true);
                return;
        }
    }

    /**
     * In popup mode it dismisses the popup, sets a provisional height, picks the final height from
     * the list's measured height capped at maxWidth, and then shows the popup again. In panel mode
     * itemCount is ignored and the panel is only made visible.
     */
    @Override
    public void updateHeight(int itemCount) {
        switch (this.mode) {
            case 0: {
                FixedWidthListPopup fixedWidthListPopup = (FixedWidthListPopup) this.target;
                fixedWidthListPopup.setDropDownGravity(80);
                if (fixedWidthListPopup.isShowing()) {
                    fixedWidthListPopup.dismiss();
                }
                fixedWidthListPopup.setHeight(fixedWidthListPopup.maxWidth);
                ListView listView = fixedWidthListPopup.getListView();
                Integer length;
                if (listView == null) {
                    length = null;
                } else {
                    length = listView.getMeasuredHeight();
                }
                // Example with maxWidth 500: a measured 700 gives 500, and a measured 300 keeps -2
                // (wrap content). With no list view, 5 items give 500 and 2 items keep -2.
                int height = -2;
                // itemCount matters only when there is no list view; in that case any count above
                // three gets the capped height.
                if (length == null && itemCount > 3) {
                    height = fixedWidthListPopup.maxWidth;
                } else if (length != null) {
                    int measuredHeight = length;
                    int maxHeight = fixedWidthListPopup.maxWidth;
                    if (measuredHeight > maxHeight) {
                        height = maxHeight;
                    }
                }
                fixedWidthListPopup.setHeight(height);
                fixedWidthListPopup.show();
                return;
            }
            default:
                ViewUtils.setVisible((ViewGroup) this.target, true);
                return;
        }
    }

    @Override
    public void setAdapter(FeatureProvider featureProvider) {
        switch (this.mode) {
            case 0:
                ((FixedWidthListPopup) this.target).setAdapter((ListAdapter) featureProvider);
                return;
            // The panel must contain a RecyclerView with id suggestions_recycler_view; if
            // findViewById finds none, the setAdapter call throws.
            default:
                ((RecyclerView) ((ViewGroup) this.target).findViewById(R.id.suggestions_recycler_view))
                        .setAdapter((RecyclerView.Adapter) featureProvider);
                return;
        }
    }

    @Override
    public void setOnItemClickListener(Function1 function1) {
        switch (this.mode) {
            // The callback receives the adapter item at the clicked position. Panel mode attaches
            // nothing, so the callback is ignored there.
            case 0:
                ((FixedWidthListPopup) this.target).setOnItemClickListener((parent, view, position, id) -> function1.invoke(parent.getItemAtPosition(position)));
                break;
            default:
                break;
        }
    }

    @Override
    public void dismiss() {
        switch (this.mode) {
            case 0:
                ((FixedWidthListPopup) this.target).dismiss();
                return;
            default:
                ViewUtils.setVisible((ViewGroup) this.target, false);
                return;
        }
    }

    public SuggestionsPopupView(FixedWidthListPopup fixedWidthListPopup) {
        this.mode = 0;
        this.target = fixedWidthListPopup;
    }
}
