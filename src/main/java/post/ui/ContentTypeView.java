/*
 * Abstract base for post content layouts: subclasses report whether they hold content and supply a
 * skeleton view, while this class keeps shared settings and collaborators. The border flag is read
 * from the ContentTypeView styleable at construction and defaults to true. A string provider must
 * be set through initStringProvider or setStringProvider before getStringProvider is read, or the
 * getter throws. The lifecycle-owner and ready-to-show callbacks are nullable holders that callers
 * set and read, and Koin access uses the default KoinComponent implementation.
 */
package post.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import org.koin.core.KoinComponent;
import org.koin.core.Koin;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;
import app.model.ContentModel;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringProvider;
import com.torvevo.show4me.R;

public abstract class ContentTypeView extends ConstraintLayout implements KoinComponent {
    public boolean showBorder;
    public Function0<? extends LifecycleOwner> lifecycleOwnerProvider;
    public Function0<Unit> onReadyToShowContentAction;

    public abstract boolean hasContent();

    public abstract View getSkeletonLayout();

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public StringProvider stringProvider;

    public void initStringProvider(StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        setStringProvider(stringProvider);
    }

    public ContentTypeView(Context context, AttributeSet attributeSet) {
        // Delegates with a default style attribute of 0, so only the layout attributes can change
        // the border flag.
        this(context, attributeSet, 0);
    }

    public ContentTypeView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.showBorder = true;
        // Reads the styleable with no default style resource; index 0 feeds setShowBorder and
        // falls back to true when absent.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ContentTypeView, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttributes(attrs, R.styleable.ContentTypeView, defStyleAttr, 0)");
        setShowBorder(obtainStyledAttributes.getBoolean(0, true));
        // Recycling must come after the value is read, since the TypedArray cannot be used once
        // returned.
        obtainStyledAttributes.recycle();
    }

    public final StringProvider getStringProvider() {
        StringProvider stringProvider = this.stringProvider;
        if (stringProvider != null) {
            return stringProvider;
        }
        // Throws UninitializedPropertyAccessException when no provider has been set; the throw
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("stringProvider");
        throw null;
    }

    public final void setStringProvider(StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(stringProvider, "<set-?>");
        this.stringProvider = stringProvider;
    }

    public final boolean getShowBorder() {
        return this.showBorder;
    }

    public final void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    public final Function0<Unit> getOnReadyToShowContentAction() {
        return this.onReadyToShowContentAction;
    }

    public final void setOnReadyToShowContentAction(Function0<Unit> action) {
        this.onReadyToShowContentAction = action;
    }

    public final Function0<LifecycleOwner> getLifecycleOwnerProvider() {
        return (Function0<LifecycleOwner>) this.lifecycleOwnerProvider;
    }

    public final void setLifecycleOwnerProvider(Function0<? extends LifecycleOwner> provider) {
        this.lifecycleOwnerProvider = provider;
    }

    public void setContentModelData(ContentModel contentModel) {
        // The base version only rejects a null model.
        Intrinsics.checkNotNullParameter(contentModel, "model");
    }

    /**
     * Same effect as setLifecycleOwnerProvider, but a null provider throws.
     */
    public final void setViewLifecycleOwnerProvider(Function0<? extends LifecycleOwner> provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.lifecycleOwnerProvider = provider;
    }
}
