/*
 * Chooses its behaviour by a type number. createExtractors returns one extractor for types 1, 2 or
 * 3 and a chunk extractor for any other type. apply checks a text-and-counter pair for type 5, and
 * for every other type combines a nested pair of error flags with a media flag. The URI variant of
 * createExtractors passes this provider to the shared defaults.
 */
package app.kotlin.internal;

import android.net.Uri;
import android.util.Pair;

import java.util.Collections;
import java.util.Map;

import boxed.FragmentedBoxExtractor;
import chunked.ChunkExtractor;
import extractor.Extractor;
import extractor.ExtractorProvider;
import extractor.ExtractorProviderDefaults;
import flagged.FlaggedExtractor;
import androidx.arch.core.util.Function;
import packet.SyncFrameExtractor;

public final class MediaCheckFactory implements ExtractorProvider, Function {
    public static final MediaCheckFactory TYPE_1 = new MediaCheckFactory(1);
    public static final MediaCheckFactory TYPE_3 = new MediaCheckFactory(3);
    public static final MediaCheckFactory TYPE_4 = new MediaCheckFactory(4);
    public static final MediaCheckFactory TYPE_5 = new MediaCheckFactory(5);
    public static final MediaCheckFactory TYPE_6 = new MediaCheckFactory(6);

    public final int type;

    public MediaCheckFactory(int type) {
        this.type = type;
    }

    @Override
    public Extractor[] createExtractors() {
        switch (type) {
            case 1:
                return new Extractor[]{new FlaggedExtractor(0)};
            case 2:
                // Type 2 has no public constant, so it can only be reached by calling the
                // constructor.
                return new Extractor[]{new FragmentedBoxExtractor(0, null, null, Collections.emptyList())};
            case 3:
                return new Extractor[]{new SyncFrameExtractor()};
            default:
                return new Extractor[]{new ChunkExtractor()};
        }
    }

    @Override
    public Object apply(Object o) {
        switch (type) {
            case 5:
                final Pair<CharSequence, Integer> pair = (Pair<CharSequence, Integer>) o;
                // The text must be non-empty. A counter of exactly 0 then makes the pair invalid,
                // while a null counter leaves it valid: ("a", 0) gives false and ("a", null) gives
                // true.
                boolean valid = pair.first != null && pair.first.length() != 0;
                if (valid) {
                    final Integer counter = pair.second;
                    if (counter != null && counter == 0) {
                        valid = false;
                    }
                }
                return valid;
            default:
                final Pair<kotlin.Pair<Boolean, Boolean>, Boolean> all = ((Pair<kotlin.Pair<Boolean, Boolean>, Boolean>) o);
                final boolean extractorsError = all.first.getFirst();
                final boolean parserError = all.first.getSecond();
                final Boolean mediaExist = all.second;
                Boolean result = mediaExist;
                // With an extractor error the media flag is returned as it is. Otherwise both
                // branches return parserError, because extractorsError is false inside them; for
                // example, flags (false, true) with media true give true.
                if (!extractorsError) {
                    if (mediaExist) {
                        result = extractorsError || parserError;
                    } else {
                        result = parserError;
                    }
                }
                return result;
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorProviderDefaults.createExtractors(this, uri, map);
    }
}
