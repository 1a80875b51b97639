package app.playback.state;

import app.feed3.CreditType;

public final class CreditTypeMaps {
    // Ordinal lookup table for switching over credit types.
    public static final class WhenMappings {
        public static final int[] $SwitchMap$app$feed3$CreditType;

        static {
            // Sized to every CreditType constant; unlisted constants keep 0 and fall to the
            // default branch of any switch over this table.
            int[] mappings = new int[CreditType.values().length];
            mappings[CreditType.FEATURING.ordinal()] = 1;
            mappings[CreditType.WITH.ordinal()] = 2;
            mappings[CreditType.REMIXED_BY.ordinal()] = 3;
            mappings[CreditType.PERFORMED_BY.ordinal()] = 4;
            mappings[CreditType.COVER_BY.ordinal()] = 5;
            $SwitchMap$app$feed3$CreditType = mappings;
        }
    }
}
