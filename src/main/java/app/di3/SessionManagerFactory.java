package app.di3;

import app.model.ContentMapper;
import app.model.ImageMapper;

/**
 * Builds the ContentMapper from the ImageMapper in the scope, the one that SessionStoreFactory
 * builds.
 */
public final class SessionManagerFactory extends fp.j_2 implements ep.p_2 {
    public static final SessionManagerFactory INSTANCE = new SessionManagerFactory();

    public SessionManagerFactory() {
        super(2);
    }

    @Override
    public Object l(Object receiver, Object parameters) {
        ar.a_2 scope = (ar.a_2) receiver;
        z5.c0_2.f(scope, "$this$single");
        z5.c0_2.f((yq.a_2) parameters, "it");
        return new ContentMapper((ImageMapper) scope.b(fp.s_2.a(ImageMapper.class), null, null));
    }
}
