/*
 * Holds a DiscographyRepository for the response mappers and builds the club API client lazily:
 * ServiceFactory creates the Retrofit service on the first getService call, and later calls reuse
 * it.
 */
package app.remote;

import app.discography.DiscographyRepository;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ApiProvider {
    public final DiscographyRepository mapper;
    public final Lazy service$delegate;

    public ApiProvider(DiscographyRepository mapper) {
        this.mapper = mapper;
        this.service$delegate = LazyKt.lazy(ServiceFactory.INSTANCE);
    }

    public final ClubApi getService() {
        return (ClubApi) this.service$delegate.getValue();
    }
}
