/*
 * Handler for typed message text that starts link loading when the text contains a web URL. It
 * does nothing while the interaction view model already holds a link post. On the first
 * Patterns.WEB_URL match it cancels any running job, then launches a new one with launchSetMessage
 * and stores it in the view model's job field.
 */
package app.postimages;

import android.util.Patterns;

import app.interaction.SetMessageCoroutineKt;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.interaction.client.InteractionViewModel;
import com.torvevo.show4me.interaction.client.creation.CreationFragment;

import app.functions2.l_2;

import java.util.regex.Matcher;

import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class UrlDetectionHandler extends Lambda<Unit> implements l_2<String, Unit> {
    public final CreationFragment fragment;

    public UrlDetectionHandler(CreationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit d(String text) {
        CreationFragment creationFragment = this.fragment;
        InteractionViewModel interactionViewModel = creationFragment.getInteractionViewModel();
        // Nothing happens while a link is attached.
        if (interactionViewModel.linkPost != null) {
            return Unit.INSTANCE;
        } else {
            // find() searches anywhere in the text, so a URL inside a sentence matches as well.
            Matcher matcher = Patterns.WEB_URL.matcher(text);
            // Without a match the current job is left running and nothing new starts.
            if (matcher.find()) {
                Job postLoader = interactionViewModel.job;
                if (postLoader != null) {
                    // The previous job is cancelled before it is replaced, so
                    // only the newest loader is held.
                    postLoader.cancel(null);
                }
                // The matcher is passed already positioned on the found match.
                interactionViewModel.job = SetMessageCoroutineKt.launchSetMessage(interactionViewModel, matcher);
            }
            return Unit.INSTANCE;
        }
    }
}
