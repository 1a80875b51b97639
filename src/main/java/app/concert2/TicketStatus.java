/*
 * The three possible ticket actions: preorder, buy, or disabled.
 */
package app.concert2;

public enum TicketStatus {
	PREORDER_TICKET,
	BUY_TICKET,
	DISABLED,
}
