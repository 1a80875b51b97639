/*
 * Kotlin's NoWhenBranchMatchedException, carrying a message that is passed unchanged to the
 * superclass.
 */
package app.providers;

import kotlin.NoWhenBranchMatchedException;

public class MessageException extends NoWhenBranchMatchedException {
	public MessageException(String message) {
		super(message);
	}
}
