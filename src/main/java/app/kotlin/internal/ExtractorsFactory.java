/*
 * Returns one extractor chosen by the type number given at construction: type 1 gives a simple
 * extractor, type 2 a box extractor, and any other type a packet extractor.
 */
package app.kotlin.internal;

import android.net.Uri;

import java.util.Map;

import boxed.BoxExtractor;
import extractor.Extractor;
import extractor.ExtractorProvider;
import extractor.ExtractorProviderDefaults;
import packet.PacketExtractor;
import simple.SimpleExtractor;

public final class ExtractorsFactory implements ExtractorProvider {
    public static final ExtractorsFactory TYPE_1 = new ExtractorsFactory(1);

    public static final ExtractorsFactory TYPE_2 = new ExtractorsFactory(2);

    public static final ExtractorsFactory TYPE_3 = new ExtractorsFactory(3);

    public final int type;

    public ExtractorsFactory(int type) {
        this.type = type;
    }

    @Override
    public Extractor[] createExtractors() {
        switch (type) {
            case 1:
                return new Extractor[]{new SimpleExtractor()};
            case 2:
                return new Extractor[]{new BoxExtractor(0)};
            default:
                // Type 3 and every unknown type fall through to here.
                return new Extractor[]{new PacketExtractor(0)};
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Passes this provider to the shared defaults.
        return ExtractorProviderDefaults.createExtractors(this, uri, map);
    }
}
