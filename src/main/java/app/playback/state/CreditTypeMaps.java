package app.playback.state;

import app.feed3.JointType;

public final class CreditTypeMaps {
    // Ordinal lookup table for switching over credit types.
    public static final class WhenMappings {
        public static final int[] $SwitchMap$app$feed3$JointType;

        static {
            // Sized to every JointType constant; unlisted constants keep 0 and fall to the
            // default branch of any switch over this table.
            int[] mappings = new int[JointType.values().length];
            mappings[JointType.FEATURING.ordinal()] = 1;
            mappings[JointType.WITH.ordinal()] = 2;
            mappings[JointType.REMIXED_BY.ordinal()] = 3;
            mappings[JointType.PERFORMED_BY.ordinal()] = 4;
            mappings[JointType.COVER_BY.ordinal()] = 5;
            $SwitchMap$app$feed3$JointType = mappings;
        }
    }
}
