package app.concerts.state;

import app.crowdfunding.CfConcertNewsFeedItem;

import events.EventFlow;

import java.util.List;

/**
 * Observable holder for the crowdfunded concert news feed list; observers receive each new list
 * through the event flow.
 */
public final class ConcertsState {
    public final EventFlow<List<CfConcertNewsFeedItem>> concerts = new EventFlow<>();
}
