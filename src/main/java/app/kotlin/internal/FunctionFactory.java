/*
 * Acts by type number, like its sibling factories, as an extractor provider, a codec ranking
 * callback, a frame filter that accepts nothing, and a one-argument function. Type 1 gives a
 * nested extractor and every other type a stream packet extractor. apply sums an integer pair for
 * type 8, checks a label and description pair for type 7, or masks an email address for type 6;
 * any unknown type behaves like type 8. selectCodec scores codecs by name prefix and platform
 * level.
 */
package app.kotlin.internal;

import android.net.Uri;
import android.util.Pair;

import java.util.Map;
import java.util.regex.Pattern;

import codec.CodecInfo;
import codec.CodecUtil;
import extractor.Extractor;
import extractor.ExtractorProvider;
import extractor.ExtractorProviderDefaults;
import androidx.arch.core.util.Function;
import metadata.FrameDecoder;
import nested.NestedExtractor;
import packet.StreamPacketExtractor;
import platform.DeviceInfo;
import ranking.Ranker;
import kotlin.text.StringsKt;

public final class FunctionFactory implements ExtractorProvider, CodecUtil.CodecSelector,
        Ranker.Scorer, FrameDecoder.FrameFilter, Function {
    public static final FunctionFactory TYPE_2 = new FunctionFactory(2);

    public static final FunctionFactory TYPE_3 = new FunctionFactory(3);

    public static final FunctionFactory TYPE_4 = new FunctionFactory(4);

    public static final FunctionFactory TYPE_5 = new FunctionFactory(5);

    public static final FunctionFactory TYPE_6 = new FunctionFactory(6);

    public static final FunctionFactory TYPE_7 = new FunctionFactory(7);

    public static final FunctionFactory TYPE_8 = new FunctionFactory(8);

    public final int type;

    public FunctionFactory(int type) {
        this.type = type;
    }

    @Override
    public Extractor[] createExtractors() {
        switch (type) {
            default:
            case 8:
                return new Extractor[]{new StreamPacketExtractor()};
            case 1:
                return new Extractor[]{new NestedExtractor(0)};
        }
    }

    @Override
    public Object apply(Object o) {
        switch (type) {
            default:
            case 8:
                final Pair<Integer, Integer> pair = (Pair<Integer, Integer>) o;
                // Null halves count as zero, so (null, 5) yields 5.
                int first = pair.first == null ? 0 : pair.first;
                int second = pair.second == null ? 0 : pair.second;
                return first + second;
            case 7:
                final Pair<String, String> labelDesc = (Pair<String, String>) o;
                // The pair is valid when the label is non-blank and at most 130 characters long,
                // or else when the description is non-blank and at most 3000 characters long. For
                // example, a 200-character label with a short description is still valid.
                boolean labelDescValid = labelDesc.first != null && !StringsKt.isBlank(labelDesc.first)
                        && labelDesc.first.length() <= 130;
                if (!labelDescValid) {
                    labelDescValid = labelDesc.second != null && !StringsKt.isBlank(labelDesc.second)
                            && labelDesc.second.length() <= 3000;
                }
                // The error flag is set only when label and description are both null or blank. It
                // is returned first and the validity flag second.
                boolean titleDescError = labelDesc.first == null || StringsKt.isBlank(labelDesc.first);
                if (titleDescError) {
                    titleDescError = labelDesc.second == null || StringsKt.isBlank(labelDesc.second);
                }
                return new kotlin.Pair<>(titleDescError, labelDescValid);
            case 6:
                final String email = (String) o;
                if (email == null) return null;
                // masks the middle of the address before the '@'
                final String regex = "(?<=.{2}).*(?=[^@]*?.@)";
                final Pattern pattern = Pattern.compile(regex);
                final String replacement = "***";
                // Only the first match is replaced, so "abcdef@host" becomes "ab***f@host": the
                // first two characters and the one before the '@' are kept. An address with no '@'
                // is returned unchanged.
                final String emailCorrected = pattern.matcher(email).replaceFirst(replacement);
                return emailCorrected;
        }
    }

    @Override
    public int selectCodec(Object o) {
        CodecInfo codecInfo = (CodecInfo) o;
        Pattern codecPattern = CodecUtil.codecPattern;
        // Names starting with OMX.google or c2.android score 1. The raw MTK audio decoder scores
        // -1 below SDK 26, and every other codec scores 0.
        if (!codecInfo.name.startsWith("OMX.google")) {
            if (!codecInfo.name.startsWith("c2.android")) {
                if (DeviceInfo.sdkInt < 26 && codecInfo.name.equals("OMX.MTK.AUDIO.DECODER.RAW")) return -1;
                return 0;
            }
        }
        return 1;
    }

    @Override
    public boolean isSupported(int p0, int p1, int p2, int p3, int p4) {
        FrameDecoder.FrameFilter resolver = FrameDecoder.defaultFilter;
        // Every frame id is rejected, whatever the arguments.
        return false;
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorProviderDefaults.createExtractors(this, uri, map);
    }
}
