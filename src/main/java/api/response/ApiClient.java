package api.response;

/**
 * The app's shared API client, a Koin single built with no arguments; PaymentManager holds it as its mapper.
 */
public final class ApiClient {
}
