package remote;

import api.response.DataResponse;
import app.mapping.SubscriptionResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import valneNix.InboxRemoteStorage;

/**
 * Maps the subscription check of an artist club to whether the user holds its premium
 * subscription: the check answers with subscription data only when there is one.
 */
public final class ArtistSubscriptionHandler extends Lambda<Boolean> implements Function1<DataResponse<SubscriptionResponse>, Boolean> {
    public final InboxRemoteStorage owner;

    public ArtistSubscriptionHandler(InboxRemoteStorage owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Boolean invoke(DataResponse<SubscriptionResponse> response) {
        return response.getData() != null;
    }
}
