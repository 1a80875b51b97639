/*
 * Singleton one-argument function that casts its argument to ClientModel, rejects null, and
 * returns the client's name field.
 */
package profile;

import app.functions2.l_2;

import kotlin.jvm.internal.Lambda;

import app.model.ClientModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileClientGetter extends Lambda implements l_2 {
    public static final ProfileClientGetter INSTANCE = new ProfileClientGetter();

    public ProfileClientGetter() {
        super(1);
    }

    @Override
    public Object d(Object obj) {
        ClientModel clientModel = (ClientModel) obj;
        Intrinsics.checkNotNullParameter(clientModel, "client");
        return clientModel.name;
    }
}
