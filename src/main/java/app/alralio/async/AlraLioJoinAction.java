package app.alralio.async;

import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import com.torvevo.show4me.common.client.BaseViewModel;
import app.functions2.a_2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AlraLioJoinAction extends Lambda implements a_2 {
    public final int $page;
    public final AlraLioViewModel this$0;

    public AlraLioJoinAction(AlraLioViewModel this$0, int page) {
        super(0);
        this.this$0 = this$0;
        this.$page = page;
    }

    @Override
    public Object f() {
        // Order matters: the club's content is refreshed first, and then the fetch is
        // launched. In the mask, 2 marks the null second argument as defaulted.
        this.this$0.refreshAlraLio(this.$page);
        this.this$0.performComplexRequest(this.this$0.alraLio, this.this$0.loading, new AlraLioUnjoinFetch(this.this$0, this.$page, null), new UnjoinErrorHandler(null), new UnjoinResultHandler(this.this$0, null));
        return Unit.INSTANCE;
    }
}
