/*
 * Holds a client's optional alraLioData together with a required name and type string, and
 * compares, hashes and prints instances by those three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ClientModel {
    public final AlraLioClientData alraLioData;
    public final String name;
    /**
     * type is kept as a String; nothing here converts it to ClientType or checks it against that
     * enum.
     */
    public final String type;

    /**
     * alraLioData may be passed as null, and it is the only field not given to Intrinsics.checkNotNullParameter.
     */
    public ClientModel(AlraLioClientData alraLioData, String name, String type) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.alraLioData = alraLioData;
        this.name = name;
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClientModel)) {
            return false;
        }
        ClientModel clientModel = (ClientModel) o;
        // Intrinsics.areEqual treats two null alraLioData values as equal, so clients lacking that
        // data are compared on name and type alone.
        if (!Intrinsics.areEqual(this.alraLioData, clientModel.alraLioData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, clientModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, clientModel.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AlraLioClientData alraLioClientData = this.alraLioData;
        // Null alraLioData counts as 0. Example: null data, name "a" (97) and type "b" (98)
        // give (0*31+97)*31+98 = 3105.
        return this.type.hashCode() + ((this.name.hashCode() + ((alraLioClientData == null ? 0 : alraLioClientData.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The printed text opens with "Client(" and lists alraLioData, name and type; a null
        // alraLioData prints as null.
        StringBuilder sb = new StringBuilder("Client(alraLioData=");
        sb.append(this.alraLioData);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(')');
        return sb.toString();
    }

}
