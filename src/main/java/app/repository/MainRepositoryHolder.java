/*
 * Holds one SessionRepository in a public final field; the constructor throws at once if it is
 * given null.
 */
package app.repository;

import app.session.SessionRepository;

import kotlin.jvm.internal.Intrinsics;

public final class MainRepositoryHolder {
    public final SessionRepository mainRepository;

    public MainRepositoryHolder(SessionRepository mainRepository) {
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.mainRepository = mainRepository;
    }
}
