/*
 * Shows an applause button made of a Lottie animation and a label. The tint shows whether the
 * current user has applauded, and the label carries the applause count. The constructor inflates
 * the layout and sets resource defaults for the two colors and the animation resource, which XML
 * attributes can override. It also attaches a debounced click handler and two animation listeners,
 * each bound to this view. Callers must call setStringProvider before setApplauseCounterValue.
 */
package com.torvevo.show4me.interaction.client.views;

import app.click.ClickDispatcher;
import app.lifecycle.StyleableAttrs;
import app.model.ViewExtensionsKt;
import app.strings.StringProvider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.torvevo.show4me.R;

import app.functions2.l_2;

import interaction.applause.ApplauseAnimationEndListener;
import interaction.applause.ApplauseAnimatorListener;
import interaction.applause.IgnoreBooleanAction;
import interaction.applause.TrueSupplier;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class ApplauseView extends LinearLayout {
    /**
     * Starts as IgnoreBooleanAction.INSTANCE and is replaced through setApplauseClickListener,
     * which rejects null.
     */
    public kotlin.jvm.functions.Function1<? super Boolean, Unit> applauseClickListener;
    /**
     * Stays at zero or above when set through setApplauseCounterValue, which clamps negatives.
     */
    public int applauseCounterValue;
    /**
     * Starts as TrueSupplier.INSTANCE; setCheckApplauseFunctionalAvailable replaces it and rejects
     * null.
     */
    public kotlin.jvm.functions.Function0<Boolean> checkApplauseFunctionalAvailable;
    public int applausedColor;
    public int notApplausedColor;
    public int applaudDrawableRes;
    /**
     * Null until setStringProvider is called; getStringProvider throws while it is null.
     */
    public StringProvider stringProvider;
    public boolean selfApplaused;

    public static final int defaultValue = 0;

    public ApplauseView(Context context, AttributeSet set) {
        super(context, set, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with attachToRoot true makes applause_image and applause_text children of this
        // layout, which every later findViewById relies on.
        LayoutInflater.from(context).inflate(R.layout.view_applause, this, true);
        this.applauseClickListener = IgnoreBooleanAction.INSTANCE;
        this.checkApplauseFunctionalAvailable = TrueSupplier.INSTANCE;
        this.applausedColor = ContextCompat.getColor(context, R.color.primary_green_h);
        this.notApplausedColor = ContextCompat.getColor(context, R.color.gray_opacity_40);
        this.applaudDrawableRes = R.raw.applaud_from_gray_opacity_40;
        final ClickDispatcher clickDispatcher = new ClickDispatcher(this);
        // Clicks reach the ClickDispatcher built around this view, with 500L passed as the
        // debounce interval.
        ViewExtensionsKt.setDebouncedClickListener((View) this, 500L, clickDispatcher);

        final TypedArray typedArray = context.obtainStyledAttributes(set, StyleableAttrs.attrIds03, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttributes(attrs,\n                R.styleable.ApplauseView,\n                defStyleAttr,\n                0)");

        // Each attribute overrides its resource default only when present: index 1 is the
        // applauded color, 2 the not-applauded color and 0 the animation resource. For example,
        // with only index 2 set, the view keeps primary_green_h for applauded and uses the XML
        // color otherwise.
        if (typedArray.hasValue(1)) {
            this.applausedColor = typedArray.getColor(1, 0);
        }
        if (typedArray.hasValue(2)) {
            this.notApplausedColor = typedArray.getColor(2, 0);
        }
        if (typedArray.hasValue(0)) {
            this.applaudDrawableRes = typedArray.getResourceId(0, this.applaudDrawableRes);
        }

        // Must come after all reads above, because a recycled TypedArray may not be used again.
        typedArray.recycle();

        final LottieAnimationView view1 = (LottieAnimationView) this.findViewById(R.id.applause_image);
        final ApplauseAnimatorListener applauseAnimatorListener = new ApplauseAnimatorListener(this);
        // view1 and view2 are the same applause_image view. Each listener is added straight to a
        // separate list on that view (animator listeners, update listeners).
        view1.addAnimatorListener(applauseAnimatorListener);

        final LottieAnimationView view2 = (LottieAnimationView) this.findViewById(R.id.applause_image);
        final ApplauseAnimationEndListener applauseAnimationEndListener = new ApplauseAnimationEndListener(this);
        view2.addAnimatorUpdateListener(applauseAnimationEndListener);


    }

    public final void setSelfApplaused(boolean selfApplaused) {
        int color;
        // Example: true picks applausedColor, primary_green_h unless overridden; false picks
        // notApplausedColor, gray_opacity_40 by default. The flag is stored only after the label
        // and the animation are both recolored.
        if (selfApplaused) {
            color = this.applausedColor;
        } else {
            color = this.notApplausedColor;
        }
        setTextColor(color);
        setDrawables(color);
        this.selfApplaused = selfApplaused;
    }

    private final void setDrawables(int color) {
        final LottieAnimationView view = (LottieAnimationView) this.findViewById(R.id.applause_image);
        // SRC_ATOP keeps the animation's own alpha, so only its drawn pixels take the color and
        // transparent areas stay clear.
        final ColorFilter colorFilter = androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, androidx.core.graphics.BlendModeCompat.SRC_ATOP);
        view.setColorFilter(colorFilter);
    }

    private final void setText(String string) {
        final AppCompatTextView textView = (AppCompatTextView) this.findViewById(R.id.applause_text);
        textView.setText((CharSequence) string);
    }

    public final kotlin.jvm.functions.Function1<Boolean, Unit> getApplauseClickListener() {
        // The stored listener accepts any supertype of Boolean, so treating it as taking Boolean
        // holds for every call made with a Boolean.
        return (kotlin.jvm.functions.Function1<Boolean, Unit>) this.applauseClickListener;
    }

    public final int getApplauseCounterValue() {
        return this.applauseCounterValue;
    }

    public final kotlin.jvm.functions.Function0<Boolean> getCheckApplauseFunctionalAvailable() {
        return this.checkApplauseFunctionalAvailable;
    }

    public final boolean getSelfApplaused() {
        return this.selfApplaused;
    }

    public final StringProvider getStringProvider() {
        StringProvider stringProvider = this.stringProvider;
        if (stringProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stringProvider");
            throw null;
        }
        return stringProvider;
    }

    public final void setApplauseClickListener(kotlin.jvm.functions.Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.applauseClickListener = function1;
    }

    /**
     * Clamps the count at zero and shows the applaud string, appending a space and the count only
     * when the count is positive. Example: 7 shows the string plus " 7" and stores 7; 0 or -3
     * shows the string alone and stores 0. The label is written before the field, so a missing
     * stringProvider throws and leaves the stored count unchanged.
     */
    @SuppressLint("SetTextI18n")
    public final void setApplauseCounterValue(int newValue) {
        String str;

        int clampedValue = 0;
        if (newValue > 0) {
            clampedValue = newValue;
        }

        if (newValue > 0) {
            str = Intrinsics.stringPlus(" ", Integer.valueOf(clampedValue));
        } else {
            str = "";
        }

        this.setText(
                Intrinsics.stringPlus(this.getStringProvider().getStringValue(
                        R.string.post_action_bar_applaud), str));
        this.applauseCounterValue = clampedValue;
    }

    public final void setCheckApplauseFunctionalAvailable(kotlin.jvm.functions.Function0<Boolean> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.checkApplauseFunctionalAvailable = function0;
    }

    public final void setStringProvider(StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(stringProvider, "<set-?>");
        this.stringProvider = stringProvider;
    }

    public final void setTextColor(int newColor) {
        final AppCompatTextView textView = (AppCompatTextView) this.findViewById(R.id.applause_text);
        textView.setTextColor(newColor);
    }
}
