package app.di3;

import app.model.MusicTextFormatter;
import app.strings.StringProvider;

/**
 * Builds the MusicTextFormatter, resolving StringProvider from the scope, so StringProvider must
 * stay registered.
 */
public final class ConfigRepositoryFactory extends fp.j_2 implements ep.p_2 {
    public static final ConfigRepositoryFactory INSTANCE = new ConfigRepositoryFactory();

    public ConfigRepositoryFactory() {
        super(2);
    }

    @Override
    public Object l(Object receiver, Object parameters) {
        ar.a_2 scope = (ar.a_2) receiver;
        z5.c0_2.f(scope, "$this$single");
        z5.c0_2.f((yq.a_2) parameters, "it");
        return new MusicTextFormatter((StringProvider) scope.b(fp.s_2.a(StringProvider.class), null, null));
    }
}
