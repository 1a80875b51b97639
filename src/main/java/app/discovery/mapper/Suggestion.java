/*
 * Base for search suggestions. Its one nested kind, SuggestedSearch, wraps a non-null text and is
 * compared, hashed and printed by that text alone.
 */
package app.discovery.mapper;

import builders.StringBuilders;

import kotlin.jvm.internal.DefaultConstructorMarker;

import text.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

public abstract class Suggestion
{

    /**
     * SuggestedSearch passes null for the marker, which is ignored; the no-argument constructor
     * does the same work.
     */
    public Suggestion(DefaultConstructorMarker marker)
    {
    }

    public Suggestion()
    {
    }

    public static final class SuggestedSearch extends Suggestion
    {

        public final String text;

        public SuggestedSearch(String text)
        {
            super(null);
            // The null check at construction lets hashCode call text.hashCode() without a guard.
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other)
            {
                return true;
            }
            if (!(other instanceof SuggestedSearch))
            {
                return false;
            }
            SuggestedSearch that = (SuggestedSearch) other;
            return Intrinsics.areEqual(text, that.text);
        }

        @Override
        public int hashCode()
        {
            return text.hashCode();
        }

        @Override
        public String toString()
        {
            return TextFormatter.format(StringBuilders.start("SuggestedSearch(text="), text, ')');
        }

    }

}
