/*
 * Shows text that has to fit within the view's width times its maximum line count. It breaks the
 * text into lines itself, putting a hyphen where a line ends inside a word. When the text still
 * does not fit, it shortens the parts marked with TrimMarker spans. setText passes non-null text
 * to trimText once the view is laid out; before that it shows an empty string and retries through
 * applyPendingText. trimText fills the shared lists of ranges and hyphen positions, which
 * breakIntoLines and remapSpans then read to move the original spans onto the shortened text.
 */
package com.torvevo.show4me.common.ui.client.text;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class TrimmedTextView extends AppCompatTextView {

    /**
     * Width taken to mean there is no layout yet; trimText then returns its input unchanged.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Scratch buffer for trimText: first filled to measure the kept text with its ellipses, then
     * cleared and rebuilt with the shortened parts; the text actually shown is the new builder
     * made by breakIntoLines.
     */
    public final SpannableStringBuilder trimmedText = new SpannableStringBuilder();
    /**
     * Start and end of each TrimMarker span, in FIRST then SECOND order; getLast holds the span
     * end and is used as an exclusive end in every append and subSequence.
     */
    public final List<IntRange> trimmableRanges = new ArrayList<>();
    /**
     * Parts of the text outside the trimmable ranges, copied unchanged into the result.
     */
    public final List<IntRange> keptRanges = new ArrayList<>();
    /**
     * For each shortened range, the dropped tail in original positions; remapSpans pulls span
     * edges back by these lengths.
     */
    public final List<IntRange> ellipsizedRanges = new ArrayList<>();
    /**
     * Positions in the line-broken text of each inserted hyphen and the newline after it, two per
     * break; remapSpans moves span edges at or after each one forward by one.
     */
    public final List<Integer> hyphenPositions = new ArrayList<>();

    /**
     * Text as last passed to setText, before any trimming; getText returns it.
     */
    public CharSequence originalText;
    /**
     * Text and buffer type waiting for a layout; applyPendingText reads them.
     */
    public CharSequence pendingText;
    public BufferType bufferType;
    // Made by the first setText, which the base constructor calls before field initializers run.
    public Runnable updateRunnable;

    // Bits of defaultsMask select the default for attrs (2) and defStyleAttr (4).
    public TrimmedTextView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public TrimmedTextView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs but passes 0 as defStyleAttr.
        this(context, attrs, 0, 4);
    }

    // Non-blank text set before layout is shown once a layout exists.
    @Override
    public void setText(CharSequence text, BufferType type) {
        CharSequence newText;
        if (updateRunnable == null) {
            updateRunnable = () -> applyPendingText();
        }
        // A retry still pending for earlier text is dropped, so it cannot replace this text.
        removeCallbacks(updateRunnable);

        // Trimming needs the layout's width and paint, which exist only once the view is laid out.
        if (isLaidOut() && text != null) {
            newText = trimText(text);
            super.setText(newText, type);
        } else {
            // Null or blank text needs no trimming, so it is set directly and no retry is posted.
            if (text == null || StringsKt.isBlank(text)) {
                newText = text;
            } else {
                // Otherwise an empty string is shown and the real text is retried every 100 ms
                // until a layout exists, through the view's own queue, which holds retries while the
                // view is detached and runs them once it is attached again.
                newText = "";
                this.pendingText = text;
                this.bufferType = type;
                postDelayed(updateRunnable, 100);
            }
            super.setText(newText, type);
        }
        // Set on every path, so getText reports the untrimmed text even while an empty string or
        // the trimmed version is on screen.
        originalText = text;
    }

    /**
     * Reposts itself every 100 ms for as long as getLayout() is null and the view is attached.
     */
    private void applyPendingText() {
        Layout layout = getLayout();
        if (layout != null) {
            // Goes through super.setText, so originalText, already stored by setText, keeps the
            // untrimmed text.
            CharSequence trimmedText = trimText(pendingText);
            super.setText(trimmedText, bufferType);
        } else {
            postDelayed(updateRunnable, 100);
        }
    }

    public final CharSequence trimText(CharSequence text) {
        CharSequence result;
        Layout layout = getLayout();
        float allowedTextWidth = 0f;
        float textWidth = 0f;

        TextPaint textPaint = layout != null ? layout.getPaint() : null;
        Layout layout1 = getLayout();
        int viewWidth = layout1 == null ? DEFAULT_VALUE : layout1.getWidth();

        // Only Spanned text is handled, since the parts that may be shortened come from its spans;
        // plain strings are shown as given.
        if (!(text instanceof Spanned) || viewWidth == DEFAULT_VALUE || textPaint == null) {
            return text;
        }

        // Clear previously calculated data.
        ellipsizedRanges.clear();
        hyphenPositions.clear();
        trimmableRanges.clear();
        keptRanges.clear();

        Spanned spannedString = (Spanned) text;

        // if sum of the parts is less then view width - no need to calculate
        if (viewWidth - Layout.getDesiredWidth(spannedString, textPaint) >= allowedTextWidth) {
            return text;
        }

        textWidth = Layout.getDesiredWidth(spannedString, textPaint);

        // The text would fit across maxLines full lines, but breaking at words and adding hyphens
        // can need more lines, so the real line count is checked before the line-broken text is
        // accepted.
        if (viewWidth * getMaxLines() - textWidth >= allowedTextWidth) {
            SpannableStringBuilder stringBuffer = breakIntoLines(spannedString, textPaint, viewWidth);
            List<String> lines = StringsKt.lines(stringBuffer);

            if (lines.size() <= getMaxLines()) {
                remapSpans(spannedString, stringBuffer);
                return stringBuffer;
            }
        }

        // The line breaking tried above may have recorded hyphens for a result that was then
        // dropped; left in place, they would shift spans in the final text.
        hyphenPositions.clear();

        // Ranges are collected in enum order, so FIRST's span becomes the first range and SECOND's
        // the last; if SECOND's span lies before FIRST's, the gap check below throws.
        for (TrimMarker marker : TrimMarker.values()) {
            int start = spannedString.getSpanStart(marker);

            if (start >= 0) {
                trimmableRanges.add(new IntRange(start, spannedString.getSpanEnd(marker)));
            }
        }

        // Without markers nothing may be shortened, so the text is returned as it is, even though
        // it is too long.
        if (trimmableRanges.isEmpty()) {
            return text;
        }

        if (!trimmableRanges.isEmpty()) {
            // always keep first part
            IntRange firstTrimmableRange = CollectionsKt.first(trimmableRanges);
            IntRange lastTrimmableRange = CollectionsKt.last(trimmableRanges);

            if (firstTrimmableRange.getFirst() != 0) {
                keptRanges.add(new IntRange(0, firstTrimmableRange.getFirst()));
            }

            // Only one or two ranges are supported. With two, any text
            // between them is kept, and overlapping ranges throw.
            if (trimmableRanges.size() == 2) {
                int rangeLength = lastTrimmableRange.getFirst() - firstTrimmableRange.getLast();
                if (rangeLength > 0) {
                    // keep the mandatory symbols between the trimmable ranges, but ensure that ranges aren't intersect
                    keptRanges.add(new IntRange(firstTrimmableRange.getLast(), lastTrimmableRange.getFirst()));
                } else if (rangeLength < 0) {
                    throw new RuntimeException("TrimmedTextView. Trimmable ranges shouldn't intersect");
                }
            } else if (trimmableRanges.size() != 1) {
                throw new RuntimeException("TrimmedTextView. Define algorithm for mandatory symbols with 3 and more trimmable ranges");
            }

            if (lastTrimmableRange.getLast() != spannedString.length()) {
                keptRanges.add(new IntRange(lastTrimmableRange.getLast(), spannedString.length()));
            }
        }

        trimmedText.clear();

        for (IntRange keptRange : keptRanges) {
            trimmedText.append(spannedString, keptRange.getFirst(), keptRange.getLast());
        }

        for (IntRange trimmableRange : trimmableRanges) {
            trimmedText.append("\u2026");
        }

        // The two spaces are measured along with the kept text, so that much width is held back
        // from the shortened parts.
        trimmedText.append("  ");

        // Width of the kept text with one ellipsis per trimmable range
        textWidth = Layout.getDesiredWidth(trimmedText, textPaint);

        // Width left for the shortened parts across all lines, shared out in proportion below.
        float remainingWidth = viewWidth * getMaxLines() - textWidth;
        int trimmableTextLength = 0;

        for (IntRange trimmableRange : trimmableRanges) {
            trimmableTextLength += (trimmableRange.getLast() - trimmableRange.getFirst());
        }

        trimmedText.clear();

        // Walks the text in order, taking at each step a kept range and then a trimmable range
        // that start at i; i only moves to the end of a matched range.
        for (int i = 0; i < spannedString.length(); ) {
            IntRange tr = null;
            for (IntRange range : keptRanges) {
                if (range.getFirst() == i) {
                    tr = range;
                    break;
                }
            }

            if (tr != null) {
                trimmedText.append(spannedString, tr.getFirst(), tr.getLast());
                i = tr.getLast();
            }

            IntRange mr = null;
            for (IntRange range : trimmableRanges) {
                if (range.getFirst() == i) {
                    mr = range;
                    break;
                }
            }
            if (mr == null) {
                continue;
            }

            // Each trimmable part gets free width in proportion to its length
            float remainWidth = (mr.getLast() - mr.getFirst()) * remainingWidth / trimmableTextLength;

            // Example: with 300 px left and trimmable parts of 20 and 10 characters, the first
            // gets 20 * 300 / 30 = 200 px and the second 100 px; ellipsize cuts each part to fit
            // and ends it with an ellipsis.
            CharSequence ellipsizedText =
                TextUtils.ellipsize(spannedString.subSequence(mr.getFirst(), mr.getLast()), textPaint,
                    remainWidth, TextUtils.TruncateAt.END);

            trimmedText.append(ellipsizedText);

            // Example: a range from 10 to 30 shortened to 8 characters records 18 to 30, so
            // remapSpans subtracts the 12 dropped characters from positions after it.
            ellipsizedRanges.add(new IntRange(mr.getFirst() + ellipsizedText.length(), mr.getLast()));

            i = mr.getLast();
        }

        // The shortened text is broken into lines again, which records the hyphen positions that
        // remapSpans needs.
        result = breakIntoLines(trimmedText, textPaint, viewWidth);

        remapSpans(spannedString, (SpannableStringBuilder) result);

        return result;
    }

    // Copies the source spans onto the trimmed text, shifted by removed characters and inserted hyphens.
    public final void remapSpans(Spanned source, SpannableStringBuilder trimmed) {
        Object[] spans = source.getSpans(0, source.length(), Object.class);

        for (Object span : spans) {
            int originalStart = source.getSpanStart(span);
            int originalEnd = source.getSpanEnd(span);
            int trimmedStart = originalStart;
            int trimmedEnd = originalEnd;

            // Example with a dropped tail from 18 to 30: an edge at 25 lies inside it and moves to
            // 18, the start of the dropped part; an edge at 40 lies after it and moves back by 12
            // to 28.
            for (IntRange ellipsizedRange : ellipsizedRanges) {
                int rangeStart = ellipsizedRange.getFirst();
                int rangeEnd = ellipsizedRange.getLast();

                if (originalStart <= rangeEnd && rangeStart <= originalStart) {
                    int charsRemovedInsideRange = originalStart - rangeStart;
                    trimmedStart -= charsRemovedInsideRange;
                } else if (originalStart >= rangeStart) {
                    int charsRemovedAfterRange = rangeEnd - rangeStart;
                    trimmedStart -= charsRemovedAfterRange;
                }

                if (originalEnd <= rangeEnd && rangeStart <= originalEnd) {
                    int charsRemovedInsideRange = originalEnd - rangeStart;
                    trimmedEnd -= charsRemovedInsideRange;
                } else if (originalEnd >= rangeEnd) {
                    int charsRemovedAfterRange = rangeEnd - rangeStart;
                    trimmedEnd -= charsRemovedAfterRange;
                }
            }

            // Positions are in the line-broken text and ascend, so an edge moved past one hyphen
            // is then compared with the next. Example: if abcdef breaks after abc into abc-\ndef,
            // the positions are 3 and 4, and an edge at 3, the d, passes both and moves to 5.
            for (Integer position : hyphenPositions) {
                if (trimmedStart >= position) {
                    trimmedStart++;
                }

                if (trimmedEnd >= position) {
                    trimmedEnd++;
                }
            }

            // Spans whose text was dropped entirely end up empty and are not set.
            if (trimmedStart < trimmedEnd) {
                trimmed.setSpan(span, trimmedStart, trimmedEnd, source.getSpanFlags(span));
            }
        }
    }

    @Override
    public CharSequence getText() {
        // Falls back to the displayed text when the last text set was null.
        CharSequence originalText = this.originalText;
        if (originalText == null) {
            return super.getText();
        }

        return originalText;
    }

    // Splits the text into lines no wider than maxWidth, hyphenating words broken at a line end.
    public final SpannableStringBuilder breakIntoLines(Spanned source, TextPaint paint, int maxWidth) {
        SpannableStringBuilder result = new SpannableStringBuilder();

        for (CharSequence remaining = source; remaining.length() > 0; ) {
            // ellipsize acts as a line fitter: when the rest fits in maxWidth it comes back at
            // full length, otherwise as the prefix that fits plus one ellipsis character.
            CharSequence ellipsized = TextUtils.ellipsize(remaining, paint, maxWidth, TextUtils.TruncateAt.END);
            if (ellipsized.length() == remaining.length()) {
                result.append(remaining);
                break;
            }

            // Drops the ellipsis and keeps only the characters that fit.
            result.append(ellipsized.subSequence(0, ellipsized.length() - 1));

            // The first character that did not fit decides how the line breaks.
            char nextChar = remaining.charAt(ellipsized.length() - 1);
            boolean isLetterNext = Character.isLetterOrDigit(nextChar);

            // Inside a word, a hyphen and a newline are added and the broken character starts the
            // next line, so the text grows by two; both positions are recorded for remapSpans.
            if (isLetterNext) {
                result.append("-\n");
                hyphenPositions.add(StringsKt.getLastIndex(result) - 1);
                hyphenPositions.add(StringsKt.getLastIndex(result));

                remaining = remaining.subSequence(ellipsized.length() - 1, remaining.length());
            } else {
                // Otherwise the newline takes the place of the non-letter character, such as a
                // space, so positions stay the same and nothing is recorded.
                result.append("\n");
                remaining = remaining.subSequence(ellipsized.length(), remaining.length());
            }
        }

        return result;
    }

    /**
     * Span objects that mark the parts trimText may shorten; each value can mark one range of the
     * text.
     */
    public enum TrimMarker {
        FIRST, SECOND
    }
}
