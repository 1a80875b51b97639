/*
 * Immutable analytics event carrying only a user id; equality and hashing depend on that id alone.
 */
package auth.analytics;

import analytics2.LibraryEvent;

import text.TextFormatter;

import builders.StringBuilders;

public final class SignUpEvent extends LibraryEvent {
    public final int userId;

    public SignUpEvent(int i) {
        this.userId = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUpEvent)) {
            return false;
        }
        // Matches only another SignUpEvent, so a LogInEvent with the same id is not equal.
        return this.userId == ((SignUpEvent) obj).userId;
    }

    public int hashCode() {
        // The id itself is the hash, so equal events hash alike.
        return this.userId;
    }

    public String toString() {
        // Text is built from the "SignUp(userId=" prefix, the id and a closing parenthesis.
        return TextFormatter.closeWith(StringBuilders.fromString("SignUp(userId="), this.userId, ')');
    }
}
