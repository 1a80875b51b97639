/*
 * Gson model of a genre with ten nullable fields: numeric flags and codes as Integer, a String
 * language id, and a base name plus es, fr and ru variants. ResponseMappers.toGenreModel reads
 * every getter and replaces each null with 0 or an empty string. equals and hashCode use all ten
 * fields, so two genres that differ only in one localized name are unequal.
 */
package app.response;

import com.google.gson.annotations.SerializedName;
import app.content.model.StringAppender;
import builders.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class GenreResponse {

    /**
     * for_audio and hidden are read as Integer and kept as raw values. Neither this class nor the
     * mapper turns them into booleans.
     */
    @SerializedName("for_audio")
    private Integer forAudio;

    @SerializedName("hidden")
    private Integer hidden;

    @SerializedName("id")
    private Integer id;

    /**
     * lang_id is a String, unlike the Integer ids and codes around it.
     */
    @SerializedName("lang_id")
    private String langId;

    @SerializedName("name")
    private String name;

    /**
     * Each localized name is a separate key. Nothing here falls back to name when a variant is
     * missing.
     */
    @SerializedName("name_es")
    private String nameEs;

    @SerializedName("name_fr")
    private String nameFr;

    @SerializedName("name_ru")
    private String nameRu;

    @SerializedName("subtype")
    private Integer subtype;

    @SerializedName("type")
    private Integer type;

    public final Integer getForAudio() {
        return this.forAudio;
    }

    public final Integer getHidden() {
        return this.hidden;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getLangId() {
        return this.langId;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenreResponse)) {
            return false;
        }
        GenreResponse that = (GenreResponse) other;
        if (!Intrinsics.areEqual(this.forAudio, that.forAudio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hidden, that.hidden)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.langId, that.langId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameEs, that.nameEs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameFr, that.nameFr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameRu, that.nameRu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtype, that.subtype)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        return true;
    }

    public final String getNameEs() {
        return this.nameEs;
    }

    public final String getNameFr() {
        return this.nameFr;
    }

    public final String getNameRu() {
        return this.nameRu;
    }

    @Override
    public int hashCode() {
        Integer i = this.forAudio;
        int result = (i == null ? 0 : i.hashCode()) * 31;
        Integer i2 = this.hidden;
        int result2 = (result + (i2 == null ? 0 : i2.hashCode())) * 31;
        Integer i3 = this.id;
        int result3 = (result2 + (i3 == null ? 0 : i3.hashCode())) * 31;
        String str = this.langId;
        int result4 = (result3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.name;
        int result5 = (result4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.nameEs;
        int result6 = (result5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.nameFr;
        int result7 = (result6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.nameRu;
        int result8 = (result7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer i4 = this.subtype;
        int result9 = (result8 + (i4 == null ? 0 : i4.hashCode())) * 31;
        Integer i5 = this.type;
        return result9 + (i5 != null ? i5.hashCode() : 0);
    }

    public final Integer getSubtype() {
        return this.subtype;
    }

    public final Integer getType() {
        return this.type;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("GenreResponse(for_audio=");
        sb.append(this.forAudio);
        sb.append(", hidden=");
        sb.append(this.hidden);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", lang_id=");
        sb.append(this.langId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", name_es=");
        sb.append(this.nameEs);
        sb.append(", name_fr=");
        sb.append(this.nameFr);
        sb.append(", name_ru=");
        sb.append(this.nameRu);
        sb.append(", subtype=");
        sb.append(this.subtype);
        sb.append(", type=");
        return StringAppender.appendIntAndChar(sb, this.type, ')');
    }
}
