package app.concert2;

import app.feed3.OrderStatus;
import ui.strings.LocalizedStrings;
import app.kotlin.internal.c0_2;

public final class ConcertModelMapper {

    public final LocalizedStrings stringProvider;
    public final PercentFormatter percentMapper;

    public ConcertModelMapper(LocalizedStrings stringProvider, PercentFormatter percentMapper) {
        c0_2.f(stringProvider, "stringProvider");
        c0_2.f(percentMapper, "percentMapper");
        this.stringProvider = stringProvider;
        this.percentMapper = percentMapper;
    }

    // Maps each status ordinal to the branch index used by switches over the status.
    public static final class StatusMapping {
        public static final int[] statusBranches;

        static {
            // Sized from values() when the class loads, so reordering the enum keeps these lookups
            // correct. Any status not listed here keeps the default 0, which no listed status
            // uses.
            int[] branches = new int[OrderStatus.values().length];
            branches[OrderStatus.NEW.ordinal()] = 1;
            branches[OrderStatus.IN_PROGRESS.ordinal()] = 2;
            branches[OrderStatus.WAIT_OWNER_DATA.ordinal()] = 3;
            branches[OrderStatus.OWNER_DATA_REVIEW.ordinal()] = 4;
            branches[OrderStatus.WAIT_RESUBMISSION.ordinal()] = 5;
            branches[OrderStatus.IN_PRODUCTION.ordinal()] = 6;
            statusBranches = branches;
        }
    }
}
