/*
 * Wraps one string as an AlbumResponse value whose equality, hash code and text form all come from
 * that string alone.
 */
package app.value;

import kotlin.jvm.internal.Intrinsics;

public final class TextValue implements AlbumResponse {
    public final String text;

    public TextValue(String str) {
        this.text = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextValue)) {
            return false;
        }
        TextValue textValue = (TextValue) obj;
        // Null-safe comparison, so two instances with null text are equal, which matches hashCode
        // giving 0 for null.
        if (!Intrinsics.areEqual((Object) this.text, (Object) textValue.text)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Returns the raw text unchanged, including null.
        return this.text;
    }

    @Override
    public int hashCode() {
        return text != null ? text.hashCode() : 0;
    }
}
