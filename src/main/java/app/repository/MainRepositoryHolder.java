package app.repository;

import app.session.SessionRepository;

import app.kotlin.internal.c0_2;

/**
 * Holds a SessionRepository under the name mainRepository; the field is final.
 */
public final class MainRepositoryHolder {
    public final SessionRepository mainRepository;

    public MainRepositoryHolder(SessionRepository mainRepository) {
        c0_2.f(mainRepository, "mainRepository");
        this.mainRepository = mainRepository;
    }
}
