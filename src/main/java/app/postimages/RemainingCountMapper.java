/*
 * Maps the text of a title or body input to the remaining character count as a String, for use as
 * a LiveData mapping function. Kind 0 uses the view model's maxTitleLength, and any other kind
 * uses maxBodyLength. The text length goes through orZero and is subtracted from that limit, so
 * text longer than the limit gives a negative count.
 */
package app.postimages;

import app.model.ViewExtensionsKt;

import com.torvevo.show4me.interaction.client.creation.CreationPostViewModel;

import androidx.arch.core.util.Function;

public final class RemainingCountMapper implements Function {
    public final int kind;
    public final CreationPostViewModel viewModel;

    public RemainingCountMapper(CreationPostViewModel posttitle, int kind) {
        this.kind = kind;
        this.viewModel = posttitle;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        // The value stays null when the input string is null, and orZero then receives null.
        Integer integer = null;
        switch (kind) {
            case 0: {
                final CreationPostViewModel viewModel = this.viewModel;
                final String str = (String) obj;
                int maxLength = viewModel.maxTitleLength;
                if (str != null) {
                    integer = Integer.valueOf(str.length());
                }
                // For example, a five-character title against a maxTitleLength of 100 gives "95".
                return String.valueOf(maxLength - ViewExtensionsKt.orZero(integer));
            }
            default: {
                final CreationPostViewModel viewModel = this.viewModel;
                final String str = (String) obj;
                int maxLength = viewModel.maxBodyLength;
                if (str != null) {
                    integer = Integer.valueOf(str.length());
                }
                return String.valueOf(maxLength - ViewExtensionsKt.orZero(integer));
            }
        }
    }
}
