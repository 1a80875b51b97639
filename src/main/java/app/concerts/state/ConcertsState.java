/*
 * Shares the latest concert feed list through a conflated broadcast channel, whose subscribers
 * receive only the most recent value.
 */
package app.concerts.state;

import app.crowdfunding.CfConcertNewsFeedItem;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

import java.util.List;

public final class ConcertsState {
    public final ConflatedBroadcastChannel<List<CfConcertNewsFeedItem>> concerts = new ConflatedBroadcastChannel<>();
}
