/*
 * A no-argument callback that, on each invoke, builds a FollowRequest for the stored id and sends
 * it as an unfollowUser call through the artist repository's remote service. It runs the call with
 * execute2 and maps the outcome through CompleteResultHandler. Every invoke sends a new request.
 */
package app.alralio.async;

import app.alralio.FollowRequest;
import app.band.ArtistRepository;
import app.member.RemoteExtensionsKt;
import app.remote.CompleteResultHandler;
import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadAlbumsLambda extends Lambda<Object> implements Function0<Object> {
    public final AlraLioViewModel viewModel;
    public final int postId;

    @Override
    public Object invoke() {
        ArtistRepository artistRepository = viewModel.artistRepository;
        int postId = this.postId;
        return RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(artistRepository.remote.getService().unfollowUser(new FollowRequest(postId))), CompleteResultHandler.INSTANCE);
    }

    public LoadAlbumsLambda(AlraLioViewModel model, int postId) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.viewModel = model;
        this.postId = postId;
    }
}
