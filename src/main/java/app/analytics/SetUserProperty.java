/*
 * Immutable event carrying an optional numeric user id, which MainAnalyticsManager turns into the
 * tracker's user id and user_type parameter.
 */
package app.analytics;

import analytics2.LibraryEvent;
import app.content.model.StringAppender;
import builders.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class SetUserProperty extends LibraryEvent {
    /**
     * May be null; MainAnalyticsManager treats -2 as meaning there is no user.
     */
    public final Integer id;

    public SetUserProperty(Integer id) {
        this.id = id;
    }

    @Override 
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetUserProperty)) {
            return false;
        }

        SetUserProperty that = this;
        SetUserProperty otherEvent = (SetUserProperty) other;
        if (!Intrinsics.areEqual(that.id, otherEvent.id)) {
            return false;
        }
        return true;
    }

    @Override 
    public int hashCode() {
        // A null id hashes to 0, matching equals, which counts two null ids as equal.
        if (id == null) return 0;
        return id.hashCode();
    }

    @Override 
    public String toString() {
        return StringAppender.appendIntAndChar(StringBuilders.create("SetUserProperty(id="), id, ')');
    }
}
