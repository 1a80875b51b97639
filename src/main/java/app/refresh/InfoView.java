/*
 * Shows styled messages in Material Snackbars, keeping all state in static fields shared through
 * one instance. init must be called first with the activity. showMessage anchors to that
 * activity's content view and show anchors to a given view, and each keeps its own weak reference
 * to the last snackbar it made. If that snackbar is still showing, it is restyled and its text
 * replaced instead of a new one being shown; otherwise createSnackbar builds one from the
 * InfoType's InfoStyle.
 */
package app.refresh;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.snackbar.Snackbar;
import com.torvevo.show4me.R;

import java.lang.ref.WeakReference;
import java.util.Objects;

import androidx.core.content.ContextCompat;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InfoView {
    /**
     * Held weakly so this static field does not keep the activity alive. If the activity has been
     * collected, show and showMessage display nothing.
     */
    public static WeakReference<BaseActivity> activityRef;
    /**
     * Set only by init; show and showMessage throw IllegalStateException while it is false.
     */
    public static boolean initialized;
    public static final InfoView instance = new InfoView();
    public static WeakReference<Snackbar> messageSnackbar = new WeakReference<>(null);
    public static WeakReference<Snackbar> viewSnackbar = new WeakReference<>(null);
    /**
     * The LayoutInflater is created on first use by InfoViewInflater from the activity set by
     * init, and the same one is returned afterwards.
     */
    public static final Lazy inflater = LazyKt.lazy(InfoViewInflater.INSTANCE);

    /** Sets the activity whose content view shows the message snackbars. */
    public static void init(BaseActivity activity) {
        activityRef = new WeakReference<>(activity);
        initialized = true;
    }

    /**
     * The last int is a mask of arguments to replace with defaults: bit 2 sets the message to
     * empty, bit 4 the type to DefaultInfoType, and bit 8 the duration to -1, which Snackbar reads
     * as LENGTH_SHORT. For example, mask 12 keeps only the message given.
     */
    public static void show(InfoView infoView, View view, String str, InfoType infoType, int i, int i2) {
        String str2 = (i2 & 2) != 0 ? "" : str;
        InfoType infoType2;
        infoType = (i2 & 4) != 0 ? DefaultInfoType.instance : infoType;
        int i3 = (i2 & 8) != 0 ? -1 : i;
        Intrinsics.checkNotNullParameter(str2, "message");
        Intrinsics.checkNotNullParameter(infoType, "type");
        if (!initialized) {
            throw new IllegalStateException("InfoView is not initialized. Did you forget to call InfoView.init()?".toString());
        }
        // a visible snackbar is updated in place instead of showing a new one
        Snackbar snackbar = viewSnackbar.get();
        if (snackbar != null) {
            if (snackbar.isShown()) {
                infoType2 = infoType;
                infoType2.style.applyToSnackbar(snackbar);
                TextView textView = (TextView) snackbar.getView().findViewById(R.id.infoMessageTv);
                if (textView != null) {
                    textView.setText(str2);
                }
            } else {
                infoType2 = infoType;
            }
            // Control leaves here only when the old snackbar is still visible; a hidden one is
            // replaced by a new snackbar below.
            if (snackbar.isShown()) {
                return;
            }
        } else {
            infoType2 = infoType;
        }
        WeakReference<BaseActivity> weakReference = activityRef;
        if (weakReference == null) {
            // Throws Kotlin's UninitializedPropertyAccessException, naming the activity property,
            // when init has not set the reference.
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        BaseActivity activity = weakReference.get();
        if (activity != null) {
            Snackbar createSnackbar = instance.createSnackbar(activity, view, str2, infoType2, i3);
            viewSnackbar = new WeakReference<>(createSnackbar);
            createSnackbar.show();
        }
    }

    /**
     * Uses the same mask scheme as show, shifted down one place because there is no view argument:
     * bit 1 is the message, bit 2 the type and bit 4 the duration.
     */
    public static void showMessageWithDefaults$default(InfoView infoView, String str, InfoType infoType, int i, int i2) {
        infoView.showMessage((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? DefaultInfoType.instance : infoType, (i2 & 4) != 0 ? -1 : i);
    }

    /**
     * Builds an empty-text snackbar with a transparent background, swaps its children for the
     * style's inflated layout, and writes the message into that layout's infoMessageTv if it has
     * one. It returns without showing the snackbar; the callers store it and then show it.
     */
    public final Snackbar createSnackbar(Context context, View view, String str, InfoType infoType, int i) {
        Snackbar snackbar = Snackbar.make(view, "", i);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        InfoStyle infoStyle = infoType.style;
        Objects.requireNonNull(infoStyle);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        View inflate = ((LayoutInflater) ((Lazy) inflater).getValue()).inflate(infoStyle.layoutRes, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "snackView");
        infoStyle.applyToLayout(snackbarLayout, inflate);
        // Removing the default children leaves the inflated view at index 0, which is where
        // applyToSnackbar later looks for it.
        snackbarLayout.removeAllViews();
        snackbarLayout.addView(inflate, 0);
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.infoMessageTv);
        if (textView != null) {
            textView.setText(str);
        }
        return snackbar;
    }

    public final void dismissAll() {
        Snackbar snackbar = messageSnackbar.get();
        if (snackbar != null) {
            snackbar.dismiss();
        }
        // Clearing the references means the next show or showMessage creates a new snackbar.
        messageSnackbar = new WeakReference<>(null);
        Snackbar snackbar2 = viewSnackbar.get();
        if (snackbar2 != null) {
            snackbar2.dismiss();
        }
        viewSnackbar = new WeakReference<>(null);
    }

    public final void showMessage(String str, InfoType infoType, int i) {
        Intrinsics.checkNotNullParameter(str, "message");
        Intrinsics.checkNotNullParameter(infoType, "type");
        if (!initialized) {
            throw new IllegalStateException("InfoView is not initialized. Did you forget to call InfoView.init()?".toString());
        }
        Snackbar snackbar = messageSnackbar.get();
        // A visible message snackbar is restyled and re-texted, and the method returns whether or
        // not the text view was found.
        if (snackbar != null && snackbar.isShown()) {
            infoType.style.applyToSnackbar(snackbar);
            TextView textView = (TextView) snackbar.getView().findViewById(R.id.infoMessageTv);
            if (textView != null) {
                textView.setText(str);
                return;
            }
            return;
        }
        WeakReference<BaseActivity> weakReference = activityRef;
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        BaseActivity activity = weakReference.get();
        if (activity != null) {
            InfoView infoView = instance;
            // Anchored to the window content view, so these messages do not depend on any
            // particular view.
            View findViewById = activity.findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(findViewById, "it.findViewById(Window.ID_ANDROID_CONTENT)");
            Snackbar createSnackbar = infoView.createSnackbar(activity, findViewById, str, infoType, i);
            messageSnackbar = new WeakReference<>(createSnackbar);
            createSnackbar.show();
        }
    }

    /**
     * Mask 127 sets bits 1 through 64, so every field takes its default resource; DefaultInfoStyle
     * uses the same mask and holds identical values.
     */
    public static final class PlainInfoStyle extends InfoStyle {
        public static final PlainInfoStyle instance = new PlainInfoStyle();

        public PlainInfoStyle() {
            super(0, 0, 0, 0, 0, 0, 0, 127);
        }
    }

    public static final class ErrorInfoStyle extends InfoStyle {
        public static final ErrorInfoStyle instance = new ErrorInfoStyle();

        public ErrorInfoStyle() {
            // Mask 93 is 64+16+8+4+1, leaving bits 2 and 32 clear. The error color and
            // infoview_default_padding_bottom given here are kept, and the rest take defaults.
            super(0, R.color.error_message_color, 0, 0, 0, R.dimen.infoview_default_padding_bottom, 0, 93);
        }
    }

    public static final class BottomPaddedInfoStyle extends InfoStyle {
        public static final BottomPaddedInfoStyle instance = new BottomPaddedInfoStyle();

        public BottomPaddedInfoStyle() {
            // Mask 95 clears only bit 32, so only the bottom padding differs from the default,
            // using infoview_default_padding_bottom.
            super(0, 0, 0, 0, 0, R.dimen.infoview_default_padding_bottom, 0, 95);
        }
    }

    public static final class DefaultInfoStyle extends InfoStyle {
        public static final DefaultInfoStyle instance = new DefaultInfoStyle();

        public DefaultInfoStyle() {
            super(0, 0, 0, 0, 0, 0, 0, 127);
        }
    }

    /**
     * Holds resource ids, not pixel or color values; they are resolved against the snackbar's
     * context each time a style is applied.
     */
    public static abstract class InfoStyle {
        public int backgroundColor;
        public int paddingEnd;
        public int paddingStart;
        public int paddingTop;
        public int paddingBottom;
        public int layoutRes;

        // bits of i8 mark the arguments that take their default resource
        public InfoStyle(int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
            // Bit 1 belongs to the first argument, which no field uses. Bits 2 to 64 map in order
            // to background color, start, end, top and bottom padding, and layout.
            i2 = (i8 & 2) != 0 ? R.color.info_message_color : i2;
            i3 = (i8 & 4) != 0 ? R.dimen.infoview_padding_side : i3;
            i4 = (i8 & 8) != 0 ? R.dimen.infoview_padding_side : i4;
            i5 = (i8 & 16) != 0 ? R.dimen.infoview_padding_top : i5;
            i6 = (i8 & 32) != 0 ? R.dimen.infoview_padding_bottom : i6;
            i7 = (i8 & 64) != 0 ? R.layout.view_info : i7;
            this.backgroundColor = i2;
            this.paddingStart = i3;
            this.paddingEnd = i4;
            this.paddingTop = i5;
            this.paddingBottom = i6;
            this.layoutRes = i7;
        }

        public final void applyToLayout(Snackbar.SnackbarLayout snackbarLayout, View view) {
            Context context = snackbarLayout.getContext();
            Resources resources = context.getResources();
            // Padding is set on the snackbar layout, while the color goes on the inflated content
            // view.
            snackbarLayout.setPadding(resources.getDimensionPixelSize(this.paddingStart), resources.getDimensionPixelSize(this.paddingTop), resources.getDimensionPixelSize(this.paddingEnd), resources.getDimensionPixelSize(this.paddingBottom));
            // A CardView gets its color through setCardBackgroundColor; any other view gets
            // setBackgroundColor.
            if (view instanceof CardView) {
                ((CardView) view).setCardBackgroundColor(ContextCompat.getColor(context, this.backgroundColor));
            } else {
                view.setBackgroundColor(ContextCompat.getColor(context, this.backgroundColor));
            }
        }

        /**
         * Restyles a snackbar made by createSnackbar by applying the style to its first child.
         * With no child it throws IndexOutOfBoundsException with a message such as Index: 0, Size:
         * 0.
         */
        public final void applyToSnackbar(Snackbar snackbar) {
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            Intrinsics.checkParameterIsNotNull(snackbarLayout, "$this$get");
            View childAt = snackbarLayout.getChildAt(0);
            if (childAt != null) {
                applyToLayout(snackbarLayout, childAt);
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("Index: ");
            sb.append(0);
            sb.append(", Size: ");
            sb.append(snackbarLayout.getChildCount());
            throw new IndexOutOfBoundsException(sb.toString());
        }
    }

    /**
     * Pairs a message kind with its InfoStyle. The style is fixed at construction and read by
     * createSnackbar and applyToSnackbar.
     */
    public static abstract class InfoType {
        public final InfoStyle style;

        public InfoType(InfoStyle infoStyle, DefaultConstructorMarker defaultConstructorMarker) {
            this.style = infoStyle;
        }

        public static class ErrorInfoTypeStyle extends InfoType {
            public ErrorInfoTypeStyle(InfoStyle infoStyle) {
                super(infoStyle, null);
            }
        }

        public static class BottomInfoTypeStyle extends InfoType {
            public BottomInfoTypeStyle(InfoStyle infoStyle) {
                super(infoStyle, null);
            }
        }
    }

    /**
     * Each concrete type is a singleton bound to one style: BottomInfoType to
     * BottomPaddedInfoStyle, DefaultInfoType to DefaultInfoStyle, ErrorSnackType to ErrorInfoStyle
     * and DefaultSnackType to PlainInfoStyle.
     */
    public static final class BottomInfoType extends InfoType.BottomInfoTypeStyle {
        public static final BottomInfoType instance = new BottomInfoType();

        public BottomInfoType() {
            super(BottomPaddedInfoStyle.instance);
        }
    }

    public static final class DefaultInfoType extends InfoType.BottomInfoTypeStyle {
        public static final DefaultInfoType instance = new DefaultInfoType();

        public DefaultInfoType() {
            super(DefaultInfoStyle.instance);
        }
    }

    public static final class ErrorSnackType extends InfoType.ErrorInfoTypeStyle {
        public static final ErrorSnackType instance = new ErrorSnackType();

        public ErrorSnackType() {
            super(ErrorInfoStyle.instance);
        }
    }

    public static final class DefaultSnackType extends InfoType.ErrorInfoTypeStyle {
        public static final DefaultSnackType instance = new DefaultSnackType();

        public DefaultSnackType() {
            super(PlainInfoStyle.instance);
        }
    }
}
