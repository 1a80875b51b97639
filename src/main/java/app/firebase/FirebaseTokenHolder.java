package app.firebase;

/**
 * Mutable holder for one token string, null until assigned.
 */
public final class FirebaseTokenHolder {
    public String token;
}
