/*
 * Immutable analytics event carrying only a user id; equality and hashing depend on that id alone.
 */
package auth.analytics;

import analytics2.LibraryEvent;

import text.TextFormatter;

import builders.StringBuilders;

public final class LogInEvent extends LibraryEvent {
    public final int userId;

    public LogInEvent(int i) {
        this.userId = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogInEvent)) {
            return false;
        }
        // Two LogInEvents with the same id are equal, but a SignUpEvent with that id is not.
        return this.userId == ((LogInEvent) obj).userId;
    }

    public int hashCode() {
        // The id itself is the hash, which agrees with equals.
        return this.userId;
    }

    public String toString() {
        // Text is built from the "LogIn(userId=" prefix, the id and a closing parenthesis.
        return TextFormatter.closeWith(StringBuilders.fromString("LogIn(userId="), this.userId, ')');
    }
}
