/*
 * A LinearLayout that inflates an image and a single text line, and shows firstText, divider and
 * lastText joined in that line, with separate colors for the first and last parts. Each text or
 * color setter stores its value and calls invalidate, which rebuilds the whole spanned string, so
 * the setters can be called in any order. lastStart marks where lastText begins and is kept equal
 * to the first text's length plus the divider's length. The image comes either from a drawable
 * resource or from a link loaded through Glide.
 */
package app.autocomplete;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;

import app.image.ImageLoadHelper;
import app.image.NoTransitionFactory;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

public final class OneLineInfoView extends LinearLayout {

    public int firstTextLength;

    public String firstText = "";

    public String lastText = "";
    /**
     * Both colors are resource ids, resolved with ContextCompat.getColor each time the text is
     * rebuilt.
     */
    public int firstColor = R.color.primary_text_inactive_color;
    public int lastColor = R.color.primary_text_color;

    public String divider = " ";
    public int lastStart;

    public OneLineInfoView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int mask
    ) {
        // bit 4 of the mask means no style attribute was given
        super(context, attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
        // firstText starts empty and the divider is one space, so this gives 1, the same value the
        // setters' formula would give.
        lastStart = this.firstTextLength + 1;
        // Attaching to this view makes the inflated image and text its children, which invalidate
        // and the image methods then find by id.
        LayoutInflater.from(context).inflate(R.layout.view_one_line_info, this, true);
    }

    public final void setFirstText(String value) {
        this.firstText = value;
        this.firstTextLength = value.length();
        // Example: "Age" with divider ": " gives lastStart 3 + 2 = 5, so in "Age: 30" the last
        // color covers indices 5 to 7.
        lastStart = this.firstTextLength + this.divider.length();
        invalidate();
    }

    public final void setDivider(String value) {
        this.divider = value;
        lastStart = this.firstTextLength + value.length();
        invalidate();
    }

    public final void setLastText(String value) {
        this.lastText = value;
        invalidate();
    }

    public final void setFirstColor(int i) {
        this.firstColor = i;
        invalidate();
    }

    public final void setLastColor(int i) {
        this.lastColor = i;
        invalidate();
    }

    public final void setImage(int resId) {
        Drawable drawable = getContext().getDrawable(resId);
        ((AppCompatImageView) findViewById(R.id.view_one_line_info_image)).setImageDrawable(drawable);
    }

    public final void loadImageFromUrl(String link) {
        ImageLoadHelper imageLoadHelper = ImageLoadHelper.INSTANCE;
        AppCompatImageView view = (AppCompatImageView) findViewById(R.id.view_one_line_info_image);
        ImageLoadHelper.Priority priority = ImageLoadHelper.Priority.PRIORITY_MEDIUM;
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(view);
        // The check is case-sensitive, so a link ending in ".GIF" takes the drawable path.
        boolean isGif = StringsKt.endsWith(link, ".gif", false);
        com.bumptech.glide.request.RequestOptions options = imageLoadHelper.buildOptions(priority, 0, null, 0, false, false, false, 0, 0);
        com.bumptech.glide.RequestBuilder builder;
        // Links for which the check holds are requested as GifDrawable. All others use the default
        // request builder.
        if (isGif) {
            builder = requestManager.asGif();
        } else {
            builder = requestManager.asDrawable();
        }
        com.bumptech.glide.RequestBuilder request = builder.apply(options);
        // the link is the request's model
        request.load(link);
        NoTransitionFactory transitionFactory = NoTransitionFactory.INSTANCE;
        com.bumptech.glide.TransitionOptions transitionOptions = new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().transition(transitionFactory);
        request.transition(transitionOptions);
        com.bumptech.glide.request.RequestListener<Drawable> listener = imageLoadHelper.buildListener(null, null, view, link, 0);
        if (listener != null) {
            request.listener(listener);
        }
        request.into(view);
    }

    @Override
    public void invalidate() {
        AppCompatTextView view = (AppCompatTextView) findViewById(R.id.view_oneline_text);
        SpannableString spannableString = new SpannableString(this.firstText + this.divider + this.lastText);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The divider lies between the two spans and
        // keeps the text view's own color.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), this.firstColor)), 0, this.firstTextLength, 33);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), this.lastColor)), this.lastStart, this.lastText.length() + this.lastStart, 33);
        view.setText(spannableString);
        super.invalidate();
    }

    public final void setAutoLinkEnabled(boolean z) {
        if (z) {
            ((AppCompatTextView) findViewById(R.id.view_oneline_text)).setAutoLinkMask(15);
            Linkify.addLinks((AppCompatTextView) findViewById(R.id.view_oneline_text), 15);
        }
        ((AppCompatTextView) findViewById(R.id.view_oneline_text)).setLinksClickable(z);
    }
}
