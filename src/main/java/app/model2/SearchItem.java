/*
 * Models an entry of a search list as an abstract base with nested variants. The SuggestedSearch
 * variant wraps one query text and derives its equality, hash and string form from that text
 * alone.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public abstract class SearchItem {
    public SearchItem() {
    }

    public static final class SuggestedSearch extends SearchItem {
        public final String text;

        public SuggestedSearch(String text) {
            super();
            // A null text is rejected at construction, which lets hashCode call text.hashCode()
            // without a guard.
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SuggestedSearch)) {
                return false;
            }
            SuggestedSearch other = (SuggestedSearch) o;
            return Intrinsics.areEqual(text, other.text);
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("SuggestedSearch(text=").append(text).append(')').toString();
        }
    }
}
