/*
 * Each call of f runs refreshCfAlbums on the view model given at construction, with the page also
 * fixed at construction, and returns Unit.INSTANCE.
 */
package app.alralio.async;

import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import app.functions2.a_2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CfAlbumsRefreshAction extends Lambda implements a_2 {
    public final int $page;
    public final AlraLioViewModel this$0;

    public CfAlbumsRefreshAction(AlraLioViewModel this$0, int page) {
        super(0);
        this.this$0 = this$0;
        this.$page = page;
    }

    @Override
    public Object f() {
        this.this$0.refreshCfAlbums(this.$page);
        return Unit.INSTANCE;
    }
}
