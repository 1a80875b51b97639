package app.auth.model;

/**
 * The default auth model of a session that has not signed in yet; a Koin single handed to RemoteStorage.
 */
public final class EmptyAuthModel {
}
