/*
 * Timer task that runs the suggestion lookup off the main thread and posts a SuggestionsPublisher,
 * carrying the results and the selection range, to the main looper.
 */
package app.search;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.TimerTask;

/** Fetches suggestions for a query and hands them to the main thread. */
public final class DebouncedSearchTask extends TimerTask {
    public final AbstractFeatureWatcher owner;
    public final String textQuery;

    public final int selectionStart;

    public final int selectionEnd;

    public DebouncedSearchTask(AbstractFeatureWatcher owner, String textQuery, int selectionStart, int selectionEnd) {
        this.owner = owner;
        this.textQuery = textQuery;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    @Override
    public void run() {
        // The query's hash is recorded before the lookup so that the publisher can tell whether a
        // newer query was queued meanwhile.
        this.owner.indices.add(Integer.valueOf(this.textQuery.hashCode()));
        List<Object> suggestions = this.owner.featureLookup.loadList(this.textQuery);
        new Handler(Looper.getMainLooper()).post(new SuggestionsPublisher(this.owner, suggestions, this.selectionStart, this.selectionEnd, this.textQuery));
    }
}
