package suggestions;

import features.FeatureProvider;

import kotlin.jvm.functions.Function1;

/**
 * Suggestions popup of the mention and hashtag inputs, as implemented by SuggestionsPopupView:
 * a list popup under the input or a panel inside a view group.
 */
public interface PopupWindow {
    void show();

    void updateHeight(int itemCount);

    void setAdapter(FeatureProvider featureProvider);

    void setOnItemClickListener(Function1 onItemClick);

    void dismiss();
}
