/*
 * Genre record that combines six int fields with five string fields, including names per language.
 * The no-argument constructor delegates to the full one, which checks all five strings before it
 * assigns anything. Equality compares all ten fields, and hashing folds them in declaration order.
 */
package app.catalog;

import builders.StringBuilders;
import checks.ObjectChecks;
import format3.HashHelper;
import tostring.ToStringHelper;

public final class Genre {

    public final int forAudio;

    public final int hidden;

    public final int id;

    public final String langId;

    public final String name;

    public final String nameEs;

    public final String nameFr;

    public final String nameRu;

    public final int subtype;

    public final int type;

    /**
     * Passes zero for every int and an empty string for every text field, so the full
     * constructor's null checks pass.
     */
    public Genre() {
        this(0, 0, 0, "", "", "", "", "", 0, 0);
    }

    public Genre(int forAudio, int hidden, int id, String langId, String name, String nameEs, String nameFr, String nameRu, int subtype, int type) {
        // All five string checks run before any field is assigned, so a failing check leaves no
        // partly built object.
        ObjectChecks.checkParameterNotNull(langId, "lang_id");
        ObjectChecks.checkParameterNotNull(name, "name");
        ObjectChecks.checkParameterNotNull(nameEs, "name_es");
        ObjectChecks.checkParameterNotNull(nameFr, "name_fr");
        ObjectChecks.checkParameterNotNull(nameRu, "name_ru");
        this.forAudio = forAudio;
        this.hidden = hidden;
        this.id = id;
        this.langId = langId;
        this.name = name;
        this.nameEs = nameEs;
        this.nameFr = nameFr;
        this.nameRu = nameRu;
        this.subtype = subtype;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Genre) {
            Genre genre = (Genre) other;
            if (this.forAudio != genre.forAudio || this.hidden != genre.hidden || this.id != genre.id || !ObjectChecks.areEqual(this.langId, genre.langId) || !ObjectChecks.areEqual(this.name, genre.name) || !ObjectChecks.areEqual(this.nameEs, genre.nameEs) || !ObjectChecks.areEqual(this.nameFr, genre.nameFr) || !ObjectChecks.areEqual(this.nameRu, genre.nameRu) || this.subtype != genre.subtype || this.type != genre.type) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The three leading ints are folded directly as ((forAudio * 31 + hidden) * 31 + id) * 31, so
     * forAudio 1, hidden 0 and id 2 start the chain at 29853. That seed then goes through
     * HashHelper.accumulate with langId, name, nameEs, nameFr and nameRu in that order, and
     * subtype and type are folded in last, also with multiplier 31.
     */
    @Override
    public int hashCode() {
        return (HashHelper.accumulate(this.nameRu, HashHelper.accumulate(this.nameFr, HashHelper.accumulate(this.nameEs, HashHelper.accumulate(this.name, HashHelper.accumulate(this.langId, ((((this.forAudio * 31) + this.hidden) * 31) + this.id) * 31, 31), 31), 31), 31), 31) + this.subtype) * 31 + this.type;
    }

    @Override
    public String toString() {
        return ToStringHelper.appendLast(StringBuilders.create("Genre(for_audio=").append(this.forAudio).append(", hidden=")
                .append(this.hidden).append(", id=").append(this.id).append(", lang_id=").append(this.langId)
                .append(", name=").append(this.name).append(", name_es=").append(this.nameEs).append(", name_fr=")
                .append(this.nameFr).append(", name_ru=").append(this.nameRu).append(", subtype=").append(this.subtype)
                .append(", type="), this.type, ')');
    }
}
