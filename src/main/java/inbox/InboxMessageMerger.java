/*
 * Combines two author-keyed message maps into a new map in which entries from the second map
 * replace those from the first for the same author.
 */
package inbox;

import app.inbox3.InboxAuthor;

import app.inbox3.InboxMessage;

import app.localization2.LocalizedResources;

import app.model.AuthorMapper;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import kotlin.collections.MapsKt;

/* Merges inbox messages together and replaces old/new values for specific Author */
public final class InboxMessageMerger {
    public final LocalizedResources stringProvider;
    public final AuthorMapper authorMapper;

    public final Map<InboxAuthor, InboxMessage> merge(Map<InboxAuthor, ? extends InboxMessage> inboxMessages,
            Map<InboxAuthor, ? extends InboxMessage> newMessages) {
        // Works on a copy of the first map, so neither input map is changed and the caller gets a
        // fresh map.
        Map res = MapsKt.toMutableMap(inboxMessages);
        Iterator iterator = newMessages.entrySet().iterator();

        while (iterator.hasNext()) {
            Entry newMessage = (Entry) iterator.next();
            // put overwrites any value already stored under the key: with {A:m1, B:m2} and new
            // {B:m3, C:m4}, the result is {A:m1, B:m3, C:m4}.
            res.put(newMessage.getKey(), newMessage.getValue());
        }

        return res;
    }

    public InboxMessageMerger(LocalizedResources stringProvider, AuthorMapper authorMapper) {
        super();
        this.stringProvider = stringProvider;
        this.authorMapper = authorMapper;
    }

}
