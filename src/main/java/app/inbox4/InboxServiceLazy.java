package app.inbox4;

import fp.j_2;
import fp.s_2;

import app.inbox3.InboxRepository;

/**
 * Resolves InboxRepository from the given scope on each call; the qualifier and parameters are not
 * kept.
 */
public final class InboxServiceLazy extends j_2 implements ep.a_2 {
    public final ar.a_2 scope;

    public InboxServiceLazy(ar.a_2 scope, zq.a_2 qualifier, ep.a_2 parameters) {
        super(0);
        this.scope = scope;
    }

    @Override
    public final Object f() {
        return this.scope.b(s_2.a(InboxRepository.class), null, null);
    }
}
