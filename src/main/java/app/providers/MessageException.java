package app.providers;

import errors.IllegalBranchException;

/**
 * Carries only a message and adds no state beyond its parent exception.
 */
public class MessageException extends IllegalBranchException {
	public MessageException(String message) {
		super(message);
	}
}
