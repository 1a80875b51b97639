/*
 * Pairs a client's name and type with an optional nested AlraLioClientRequest, which Gson reads
 * from the "artist_club_data" key. equals, hashCode and toString take the nested record first,
 * then name, then type. Hashing a present nested record calls its own hashCode, so that record
 * must also have non-null alias, avatar, name and orgTypeId.
 */
package app.alralio;

import checks.Checks;
import com.google.gson.annotations.SerializedName;

public final class ClientRequest {

    /**
     * The JSON key comes from the annotation, not from the field name. Renaming the field leaves
     * the wire format as it is, while editing the annotation changes it.
     */
    @SerializedName("artist_club_data")
    private AlraLioClientRequest alraLioData;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    public final AlraLioClientRequest getAlraLioData() {
        return this.alraLioData;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClientRequest)) return false;

        ClientRequest that = (ClientRequest) other;

        if (!Checks.areEqual(this.alraLioData, that.alraLioData)) return false;
        if (!Checks.areEqual(this.name, that.name)) return false;
        return Checks.areEqual(this.type, that.type);

    }

    @Override
    public int hashCode() {
        AlraLioClientRequest alraLioData = this.alraLioData;
        int result = 0;
        // A null alraLioData contributes 0. name and type are dereferenced directly, so they
        // must be non-null before hashing.
        result = (alraLioData == null ? 0 : alraLioData.hashCode());
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.type.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The nested record is printed through its own toString, and a null one prints as "null".
        // For example: ClientRequest(alraLioData=null, name=x, type=y).
        StringBuilder builder = new StringBuilder("ClientRequest(");
        builder.append("alraLioData=");
        builder.append(this.alraLioData);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(')');
        return builder.toString();
    }
}
