package app.di3;

import app.model.AuthorMapper;
import app.strings.StringProvider;

/**
 * Builds the AuthorMapper, resolving StringProvider from the scope, so StringProvider must stay
 * registered alongside it.
 */
public final class ChannelStoreFactory extends fp.j_2 implements ep.p_2 {
    public static final ChannelStoreFactory INSTANCE = new ChannelStoreFactory();

    public ChannelStoreFactory() {
        super(2);
    }

    @Override
    public Object l(Object receiver, Object parameters) {
        ar.a_2 scope = (ar.a_2) receiver;
        z5.c0_2.f(scope, "$this$single");
        z5.c0_2.f((yq.a_2) parameters, "it");
        return new AuthorMapper((StringProvider) scope.b(fp.s_2.a(StringProvider.class), null, null));
    }
}
