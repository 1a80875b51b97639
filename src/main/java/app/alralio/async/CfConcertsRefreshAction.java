/*
 * Wraps a remote join-club call as a no-argument action: f builds a JoinArtistRequest from $page,
 * executes it on the artist repository's service, maps the outcome with DismissResultHandler, and
 * returns what RemoteExtensionsKt.invert makes of that.
 */
package app.alralio.async;

import app.alralio.JoinArtistRequest;
import app.member.RemoteExtensionsKt;
import app.remote.DismissResultHandler;
import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import app.functions2.a_2;
import kotlin.jvm.internal.Lambda;

public final class CfConcertsRefreshAction extends Lambda implements a_2 {
    public final int $page;
    public final AlraLioViewModel this$0;

    public CfConcertsRefreshAction(AlraLioViewModel this$0, int page) {
        super(0);
        this.this$0 = this$0;
        this.$page = page;
    }

    @Override
    public Object f() {
        return RemoteExtensionsKt.invert(RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(this.this$0.artistRepository.remote.getService().joinClub(new JoinArtistRequest(this.$page))), DismissResultHandler.INSTANCE));
    }
}
