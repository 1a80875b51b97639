/*
 * Immutable error payload with a numeric code, an optional message, an optional localise id, a
 * required devMessage and an optional list of ErrorDataResponse entries. There are two
 * constructors: a full one that stores every argument, and a mask-driven one that can replace code
 * and devMessage with defaults. equals, hashCode and toString cover all five fields in the same
 * order.
 */
package app.feed3;

import api.response.ErrorDataResponse;
import format3.HashHelper;
import format3.ListFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Error payload. Only devMessage is handed to Intrinsics.checkNotNullParameter; message, messageLocaliseId and errors may be
 * null.
 */
public final class ErrorData {
    public final int code;
    public final List<ErrorDataResponse> errors;
    public final String message;
    public final Integer messageLocaliseId;
    public final String devMessage;

    // Default-argument constructor: mask bit 1 resets the code, bit 8 empties devMessage;
    // messageLocaliseId and errors are always left null.
    public ErrorData(int code, String message, Integer messageLocaliseId, String devMessage, List errors, int mask) {
        // For example, mask 9 (1 + 8) gives code 0 and devMessage "" and keeps the given message,
        // while mask 0 keeps both the code and the devMessage arguments.
        if ((mask & 1) != 0) {
            code = 0;
        }
        devMessage = (mask & 8) != 0 ? "" : devMessage;
        // This check runs after the mask substitution, so a null devMessage argument gets through
        // only when bit 8 is set.
        Intrinsics.checkNotNullParameter(devMessage, "devMessage");
        this.code = code;
        this.message = message;
        this.messageLocaliseId = null;
        this.devMessage = devMessage;
        this.errors = null;
    }

    public ErrorData(int code, String message, Integer messageLocaliseId, String devMessage, List<ErrorDataResponse> errors) {
        // devMessage is the one required reference; message, messageLocaliseId and errors are
        // stored as given, null included.
        Intrinsics.checkNotNullParameter(devMessage, "devMessage");
        this.code = code;
        this.message = message;
        this.messageLocaliseId = messageLocaliseId;
        this.devMessage = devMessage;
        this.errors = errors;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ErrorData)) {
                return false;
            }
            ErrorData errorData = (ErrorData) obj;
            // code compares as an int; the other four fields use the null-safe
            // Intrinsics.areEqual, so two nulls in the same field match.
            if (!(this.code == errorData.code && Intrinsics.areEqual(this.message, errorData.message) && Intrinsics.areEqual(this.messageLocaliseId, errorData.messageLocaliseId) && Intrinsics.areEqual(this.devMessage, errorData.devMessage) && Intrinsics.areEqual(this.errors, errorData.errors))) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The seed is code·31. message and messageLocaliseId each add their hash, or 0 when null,
        // before the next multiply by 31. devMessage is folded in through HashHelper.combineHash,
        // and errors is added last with no final multiply.
        int i = this.code * 31;
        String message = this.message;
        int errorsHash = 0;
        int hashCode = (i + (message == null ? 0 : message.hashCode())) * 31;
        Integer localiseId = this.messageLocaliseId;
        int hash = HashHelper.combineHash(this.devMessage, (hashCode + (localiseId == null ? 0 : localiseId.hashCode())) * 31, 31);
        List<ErrorDataResponse> errors = this.errors;
        if (errors != null) {
            errorsHash = errors.hashCode();
        }
        return hash + errorsHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ErrorData(code=");
        sb.append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", messageLocaliseId=");
        sb.append(this.messageLocaliseId);
        sb.append(", devMessage=");
        sb.append(this.devMessage);
        sb.append(", errors=");
        // The errors list and the closing ')' go to ListFormatter.appendAndClose, and its return
        // value becomes the string.
        return ListFormatter.appendAndClose(sb, this.errors, ')');
    }
}
