/*
 * Lets callers register and unregister handlers that receive MessageResponse updates.
 */
package app.member;

import api.response.MessageResponse;

public interface PaymentEventListener {

	void addListener(Handler listener);

	void removeListener(Handler listener);

	interface Handler {
		void handle(MessageResponse messageResponse);
	}
}
