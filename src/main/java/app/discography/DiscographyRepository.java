/*
 * Converts a club response into the AlraLio model. map walks the response once. It rebuilds band
 * members with their roles, genres and organization names into new lists, and converts images and
 * places through small null-aware helpers. It then passes everything, positionally, to the AlraLio
 * constructor. Null nested objects stay null, while null lists and numbers get defaults so the
 * model's lists and counts are always filled.
 */
package app.discography;

import api.response.AlraLioResponse;
import api.response.BandMemberResponse;
import api.response.IdentifiedNameResponse;
import api.response.ImageDataResponse;
import api.response.OrgNameResponse;
import api.response.RoleResponse;
import app.band.AlraLio;
import app.band.BandMember;
import app.band.Role;
import app.catalog.City;
import app.catalog.Country;
import app.catalog.Gender;
import app.catalog.Genre;
import app.catalog.Location;
import app.catalog.State;
import app.feed3.IdentifiedName;
import app.feed3.OrgName;
import app.model.ImageDataModel;
import app.response.GenderResponse;
import app.response.GenreResponse;
import app.response.PlaceResponse;
import app.strings.StringProvider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps an artist club response to the AlraLio model (ApiProvider's mapper). Missing lists become
 * empty, missing counts 0 and missing numbers inside nested items 0.
 */
public final class DiscographyRepository {
    /**
     * Kept from construction; map itself does not use it.
     */
    public final StringProvider stringProvider;

    public DiscographyRepository(StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
    }

    /**
     * Nested lists are read through orEmpty, so a member with null roles gets an empty role list
     * rather than failing.
     */
    public final AlraLio map(AlraLioResponse r) {
        Intrinsics.checkNotNullParameter(r, "response");
        List<BandMember> members = new ArrayList<>();
        for (BandMemberResponse m : orEmpty(r.getBandMembers())) {
            List<Role> roles = new ArrayList<>();
            for (RoleResponse role : orEmpty(m.getRoles())) {
                roles.add(new Role(role.getData(), role.getId(), role.getType()));
            }
            members.add(new BandMember(m.getCreatedAt(), m.getCustomOrgName(), m.getId(), m.getOrgAlias(), m.getOrgId(), m.getOrgName(), roles, m.getUpdatedAt(), image(m.getAvatar())));
        }
        // Each numeric field of a genre goes through num, so a genre with a null id is kept with
        // id 0 rather than dropped.
        List<Genre> genres = new ArrayList<>();
        for (GenreResponse g : orEmpty(r.getGenreIds())) {
            genres.add(new Genre(num(g.getForAudio()), num(g.getHidden()), num(g.getId()), g.getLangId(), g.getName(), g.getNameEs(), g.getNameFr(), g.getNameRu(), num(g.getSubtype()), num(g.getType())));
        }
        List<OrgName> orgNames = new ArrayList<>();
        for (OrgNameResponse o : orEmpty(r.getOrgName())) {
            orgNames.add(new OrgName(num(o.getId()), num(o.getOrgId()), o.getCaption(), num(o.getUpdatedAt()), num(o.getCreatedAt())));
        }
        // A null gender gives a null Gender; a present one with a null id gives Gender(0, name).
        GenderResponse gender = r.getGenderId();
        // Moods pass through as the response list itself, or the shared immutable empty list when
        // null. The three counts are unboxed with num before turning into text, so a null follower
        // count reads "0" and 12 reads "12". isDeleted counts as true only when the response holds
        // TRUE; null means not deleted.
        return new AlraLio(r.getArtist(), image(r.getAvatar()), members, r.getBiography(), r.getBirth(), r.getBookingAgent(),
                image(r.getCover()), r.getCreatedAt(), r.getFacebookPage(), city(r.getFromId()),
                gender == null ? null : new Gender(num(gender.getId()), gender.getName()), genres, r.getId(), r.getIntroduction(),
                r.getIsAuthorizedCreate(), null, city(r.getLocationId()), r.getManager(), orEmpty(r.getMoods()), orgNames,
                r.getOrgStatusId(), r.getOrgTypeId(), r.getOther(), r.getOwnerUserId(), r.getPressContact(), names(r.getRecordLabels()),
                city(r.getResidenceCityId()), country(r.getResidenceCountryId()), state(r.getResidenceStateId()), names(r.getSkillIds()),
                r.getTwitter(), r.getUpdatedAt(), r.getWebsite(), r.getYoutube(), r.getIsPremiumMember(),
                String.valueOf(num(r.getFollowersCount())), String.valueOf(num(r.getTotalApplause())), String.valueOf(num(r.getListeningsCount())),
                r.getIsFollow(), r.getPremiumExpire(), r.getLink(), Boolean.TRUE.equals(r.getIsDeleted()));
    }

    /**
     * Returns the given list unchanged when non-null; the empty list it returns otherwise cannot
     * be modified.
     */
    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    /**
     * Unboxes with 0 for null, e.g. null → 0, 7 → 7.
     */
    private static int num(Integer value) {
        return value == null ? 0 : value;
    }

    /**
     * Copies every field as is; only a missing image becomes null.
     */
    private static ImageDataModel image(ImageDataResponse i) {
        return i == null ? null : new ImageDataModel(i.getCanManage(), i.getBlockId(), i.getType(), i.getTitle(), i.getDescription(), i.getData(), i.getHeight(), i.getWidth());
    }

    /**
     * Always returns a new list, empty for a null input, with each null id set to 0.
     */
    private static List<IdentifiedName> names(List<IdentifiedNameResponse> list) {
        List<IdentifiedName> names = new ArrayList<>();
        for (IdentifiedNameResponse n : orEmpty(list)) {
            names.add(new IdentifiedName(num(n.getId()), n.getName()));
        }
        return names;
    }

    /**
     * Fills only the city slot of a Location with the place's id and name; country and state stay
     * null.
     */
    private static Location city(PlaceResponse p) {
        return p == null ? null : new Location(null, null, new City(p.getId(), p.getName()));
    }

    /**
     * Fills only the country slot; the Country gets just the place's id and name, with its other
     * fields null.
     */
    private static Location country(PlaceResponse p) {
        return p == null ? null : new Location(new Country(null, p.getId(), null, null, null, null, p.getName(), null, null), null, null);
    }

    /**
     * Fills only the state slot, likewise with just id and name.
     */
    private static Location state(PlaceResponse p) {
        return p == null ? null : new Location(null, new State(null, null, p.getId(), null, null, null, p.getName()), null);
    }
}
