/*
 * Acts in one of three roles depending on the type number fixed at construction: an extractor
 * provider, a filter over five-int frame ids, and a one-argument function. Type 1 builds a compact
 * extractor and every other type builds a header extractor. apply handles types 4 and 5 and treats
 * every other type like 6. The URI variant of createExtractors passes this provider to the shared
 * defaults.
 */
package app.kotlin.internal;

import android.net.Uri;
import android.util.Pair;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import compact.CompactExtractor;
import extractor.Extractor;
import extractor.ExtractorProvider;
import extractor.ExtractorProviderDefaults;
import framed.FramedExtractor;
import androidx.arch.core.util.Function;
import metadata.FrameDecoder;
import packet.HeaderExtractor;

public final class CalendarFactory implements ExtractorProvider, FrameDecoder.FrameFilter, Function {
    public static final CalendarFactory TYPE_2 = new CalendarFactory(2);

    public static final CalendarFactory TYPE_3 = new CalendarFactory(3);

    public static final CalendarFactory TYPE_4 = new CalendarFactory(4);

    public static final CalendarFactory TYPE_5 = new CalendarFactory(5);

    public static final CalendarFactory TYPE_6 = new CalendarFactory(6);

    public final int type;

    public CalendarFactory(int type) {
        this.type = type;
    }

    @Override
    public Extractor[] createExtractors() {
        // The default label sits on case 3, so every type other than 1 gets a HeaderExtractor;
        // none of the public constants uses type 1.
        switch (type) {
            default:
            case 3:
                return new Extractor[]{new HeaderExtractor()};
            case 1:
                return new Extractor[]{new CompactExtractor()};
        }
    }

    @Override
    public boolean isSupported(int p0, int p1, int p2, int p3, int p4) {
        FrameDecoder.FrameFilter resolver = FramedExtractor.frameFilter;
        // character codes of the frame ids COMM and MLLT
        return p1 == 67 && p2 == 79 && p3 == 77 && (p4 == 77 || p0 == 2) ||
                p1 == 77 && p2 == 76 && p3 == 76 && (p4 == 84 || p0 == 2);
    }

    @Override
    public Object apply(Object o) {
        switch (type) {
            default:
            case 6:
                final Number minYear = (Long) o;
                final Calendar minYearAgo = Calendar.getInstance();
                // The default is 13 years before now; a non-null argument replaces it with that
                // many epoch milliseconds, so null yields the default.
                minYearAgo.add(Calendar.YEAR, -13);
                if (minYear != null) minYearAgo.setTime(new Date(minYear.longValue()));
                return minYearAgo;
            case 5:
                final Pair<Boolean, Boolean> connected = (Pair<Boolean, Boolean>) o;
                boolean cancel = connected.first == null || !connected.first;
                boolean progressOnly = connected.second != null && connected.second;
                // This reduces to "first is true or second is true", with null counting as false
                // on either side; for example, (null, true) gives true.
                return !cancel || progressOnly;
            case 4:
                final Pair<Boolean, Boolean> swipeProgress = (Pair<Boolean, Boolean>) o;
                boolean refreshing = swipeProgress.first;
                // True only when both flags are true.
                refreshing = refreshing && swipeProgress.second;
                return refreshing;
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorProviderDefaults.createExtractors(this, uri, map);
    }
}
