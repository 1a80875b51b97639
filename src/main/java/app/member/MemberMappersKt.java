/*
 * Converts network responses into the app's author, user, image, location, paging and follow
 * models through static methods that call each other: authors and follow lists reach image strings
 * through avatarData and imageData, locations go through toIdentifiedName, and paged lists hand
 * their items to a caller-supplied mapper. Null fields are settled at each step: ids and counts
 * fall back to 0, image data to an empty string and Booleans to false through isTrue, while some
 * missing type ids leave their model field null. No state is kept between calls.
 */
package app.member;

import api.response.ArtistsFollowResponse;
import api.response.AuthorResponse;
import api.response.AvatarResponse;
import api.response.Follow;
import api.response.FollowProfile;
import api.response.IdentifiedNameResponse;
import api.response.ImageDataResponse;
import api.response.ListWithMetaResponse;
import api.response.LocationResponse;
import api.response.MetaResponse;
import api.response.UserNameResponse;
import app.alralio.ActivityRequest;
import app.alralio.ClientRequest;
import app.alralio.ProfessionalDataRequest;
import app.feed3.Author;
import app.feed3.ProfessionalData;
import app.model.Activity2;
import app.model.ClientModel;
import app.feed3.CursorPagingList;
import app.feed3.IdentifiedName;
import app.feed3.Image;
import app.feed3.Location;
import app.feed3.OrderStatus2;
import app.model.ArtistType;
import app.model.ClientType;
import app.model.OwnerType;
import app.feed3.NamedEntity;
import app.profile.model2.PreferenceResponse;
import app.profile.model2.ProfileResponse;
import app.profile.model2.UserProfileResponse;
import app.response.ResponseMappers;
import com.torvevo.show4me.common.sdk.UserData;
import com.torvevo.show4me.common.sdk.UserProfile;
import follow.ArtistFollowModel;
import follow.FollowModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import numbers.NumberParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared mappers from API responses to the app's models. Missing values become zeros, empty strings and false,
 * so a null response still maps to a model.
 */
public final class MemberMappersKt {

    /**
     * Private, so the class only holds static functions.
     */
    private MemberMappersKt() {
    }

    /** Author of a post, comment or pledge. */
    public static Author toMemberInfo(AuthorResponse author) {
        // Each field is read behind its own null test on author, so a null author maps with id 0,
        // an empty image string and false verified and deleted flags.
        Integer id = author == null ? null : author.getId();
        Integer userTypeId = author == null ? null : author.getUserTypeId();
        Integer orgTypeId = author == null ? null : author.getOrgTypeId();
        return new Author(id == null ? 0 : id,
                OwnerType.Companion.fromType(author == null ? null : author.getType()),
                imageData(author == null ? null : author.getAvatar()),
                userTypeId == null ? null : ClientType.Companion.fromType(userTypeId),
                author == null ? null : author.getLastName(),
                author == null ? null : author.getFirstName(),
                author == null ? null : author.getArtist(),
                author == null ? null : author.getCaption(),
                orgTypeId == null ? null : ArtistType.Companion.fromType(orgTypeId),
                author == null ? null : author.getIsPremiumMember(),
                isTypeThree(author == null ? null : author.getKycStatusId()),
                isTrue(author == null ? null : author.getIsDeleted()));
    }

    /** An artist club as an author. */
    public static Author toMemberInfoFromDto(ArtistsFollowResponse club) {
        // A club author has no user type, names or caption; its artist name fills the artist slot
        // and its owner type is fixed to ARTIST_CLUB, not read from the response.
        Integer id = club == null ? null : club.getId();
        Integer orgTypeId = club == null ? null : club.getOrgTypeId();
        return new Author(id == null ? 0 : id, OwnerType.ARTIST_CLUB, avatarData(club == null ? null : club.getAvatar()),
                null, null, null, club == null ? null : club.getArtist(), null,
                orgTypeId == null ? null : ArtistType.Companion.fromType(orgTypeId),
                club == null ? null : club.getIsPremiumMember(),
                isTypeThree(club == null ? null : club.getKycStatusId()),
                isTrue(club == null ? null : club.getIsDeleted()));
    }

    /** A user as an author; the caption is the first user name. */
    public static Author toMemberInfoFromItem(Follow user) {
        // A missing profile leaves both names null here, while mapRankings turns them into empty
        // strings.
        Integer id = user == null ? null : user.getId();
        Integer userTypeId = user == null ? null : user.getUserTypeId();
        FollowProfile profile = user == null ? null : user.getProfile();
        List<UserNameResponse> names = user == null ? null : user.getUserName();
        // firstOrNull makes an empty name list give a null caption instead of throwing.
        UserNameResponse name = names == null ? null : CollectionsKt.firstOrNull(names);
        return new Author(id == null ? 0 : id, OwnerType.USER, avatarData(user == null ? null : user.getAvatar()),
                userTypeId == null ? null : ClientType.Companion.fromType(userTypeId),
                profile == null ? null : profile.getLastName(),
                profile == null ? null : profile.getFirstName(),
                null, name == null ? null : name.getCaption(), null, null,
                isTypeThree(user == null ? null : user.getKycStatusId()),
                isTrue(user == null ? null : user.getIsDeleted()));
    }

    /**
     * The user of a profile response: the names come from its profile, the user name is the first one; the
     * professional data is not mapped (null).
     */
    public static UserData toUserData(UserProfileResponse user) {
        // Unlike the author mappers, user itself is not null-tested, so it must not be null.
        ProfileResponse profile = user.getProfile();
        List<UserNameResponse> names = user.getUserName();
        UserNameResponse name = names == null ? null : CollectionsKt.firstOrNull(names);
        Integer id = user.getId();
        Integer followersCount = user.getFollowersCount();
        Integer followingCount = user.getFollowingCount();
        Integer passwordAt = user.getPasswordAt();
        UserProfile userProfile = null;
        if (profile != null) {
            // Null entries and preferences without a name are skipped; an absent list gives an
            // empty one, not null.
            List<NamedEntity> preferences = new ArrayList<>();
            if (profile.getPreferences() != null) {
                for (PreferenceResponse preference : profile.getPreferences()) {
                    if (preference != null && preference.getName() != null) {
                        preferences.add(new NamedEntity(preference.getId(), preference.getName()));
                    }
                }
            }
            // userProfile is only built when a profile block exists; otherwise UserData receives
            // null for it.
            userProfile = new UserProfile(profile.getBirthDate(), isTrue(profile.getIsBirthDateHidden()),
                    ResponseMappers.toGenderModel(profile.getGender()),
                    ResponseMappers.toLocationModel(profile.getCurrentLocation()),
                    ResponseMappers.toLocationModel(profile.getResidenceLocation()), preferences,
                    profile.getDescription(), profile.getContacts(), profile.getWebsite());
        }
        // Missing first and last names become empty strings and missing counts and passwordAt
        // become 0, while e-mail, link, creation time and new e-mail pass through as they are.
        return new UserData(id == null ? 0 : id, null, ClientType.Companion.fromType(user.getUserTypeId()),
                user.getEmail(), name == null ? null : name.getCaption(),
                profile == null || profile.getFirstName() == null ? "" : profile.getFirstName(),
                profile == null || profile.getLastName() == null ? "" : profile.getLastName(),
                null, avatarData(user.getAvatar()), followersCount == null ? 0 : followersCount,
                followingCount == null ? 0 : followingCount, isTypeThree(user.getKycStatusId()), null,
                passwordAt == null ? 0 : passwordAt, userProfile, toProfessionalData(user.getProfessionalData()), false, user.getLink(), user.getCreatedAt(),
                isTrue(user.getIsFollow()), user.getNewEmail(), isTrue(user.getIsDeleted()));
    }

    /** A professional's data (company type, names, locations, activities, clients by name and type); null for none. */
    static ProfessionalData toProfessionalData(ProfessionalDataRequest data) {
        // A missing company type id means no professional data at all, even when other fields are
        // filled.
        if (data == null || data.getCompanyTypeId() == null) return null;
        List<Activity2> activity = new ArrayList<>();
        // Each activity and client entry is dereferenced directly, so neither list may contain
        // null entries.
        if (data.getActivity() != null) for (ActivityRequest a : data.getActivity()) activity.add(new Activity2(a.getId(), a.getName()));
        List<ClientModel> client = new ArrayList<>();
        // Clients get a null id; only name and type come from the request.
        if (data.getClient() != null) for (ClientRequest c : data.getClient()) client.add(new ClientModel(null, c.getName(), c.getType()));
        return new ProfessionalData(activity, ResponseMappers.toLocationModel(data.getCitizenshipLocationId()), client,
                data.getCompanyTypeId(), data.getFirstName() == null ? "" : data.getFirstName(), data.getFoundedDate(),
                ResponseMappers.toLocationModel(data.getIncorporationLocationId()),
                data.getLastName() == null ? "" : data.getLastName(), data.getProfessionalTypeId());
    }

    /** Kyc status 3 is a verified account. */
    public static boolean isTypeThree(Integer kycStatusId) {
        // The value is unboxed only after the null test, so a null status gives false instead of a
        // NullPointerException.
        return kycStatusId != null && kycStatusId == 3;
    }

    /**
     * Same mapping as toImage under another name.
     */
    public static Image toLevelInfo(ImageDataResponse image) {
        return toImage(image);
    }

    public static Image toImage(ImageDataResponse image) {
        Integer blockId = image == null ? null : image.getBlockId();
        Integer type = image == null ? null : image.getType();
        Integer height = image == null ? null : image.getHeight();
        Integer width = image == null ? null : image.getWidth();
        // Missing block id, type, height and width become 0; a null image still maps, with an
        // empty data string and canManage false.
        return new Image(blockId == null ? 0 : blockId, type == null ? 0 : type,
                image == null ? null : image.getTitle(), image == null ? null : image.getDescription(),
                height == null ? 0 : height, width == null ? 0 : width,
                isTrue(image == null ? null : image.getCanManage()), imageData(image));
    }

    public static Location toSummaryTriple(LocationResponse location) {
        return toLocation(location);
    }

    public static Location toLocation(LocationResponse location) {
        // Country, state and city are mapped one by one, so a partial location keeps the parts it
        // has and leaves the others null.
        return new Location(toIdentifiedName(location == null ? null : location.getCountry()),
                toIdentifiedName(location == null ? null : location.getState()),
                toIdentifiedName(location == null ? null : location.getCity()));
    }

    private static IdentifiedName toIdentifiedName(IdentifiedNameResponse name) {
        // A missing part stays null instead of becoming an empty IdentifiedName.
        if (name == null) {
            return null;
        }
        Integer id = name.getId();
        // A present part with no id gets 0 and with no name an empty string.
        return new IdentifiedName(id == null ? 0 : id, name.getName() == null ? "" : name.getName());
    }

    /**
     * State ids count from 1 in the order of OrderStatus2 (1 = CANCELED, 2 = NEW ...); a missing or unknown id is NEW.
     */
    public static OrderStatus2 toOrderStatus(Integer stateId) {
        OrderStatus2[] values = OrderStatus2.values();
        // Example: stateId 2 gives values[1], the second constant; 0, a negative id or an id past
        // the last constant gives NEW.
        if (stateId == null || stateId < 1 || stateId > values.length) {
            return OrderStatus2.NEW;
        }
        return values[stateId - 1];
    }

    public static <T, R> CursorPagingList<R> mapPaged(ListWithMetaResponse<T> response, Function1<? super List<T>, ? extends List<? extends R>> mapper) {
        // Same as toPagedResult under another name.
        return toPagedResult(response, mapper);
    }

    /** A cursor page: the cursors of the meta block (numbers sent as text) and the items mapped as one list. */
    public static <T, R> CursorPagingList<R> toPagedResult(ListWithMetaResponse<T> response, Function1<? super List<T>, ? extends List<? extends R>> mapper) {
        // A missing meta block leaves every cursor and perPage null, but the items are still
        // mapped.
        MetaResponse meta = response.getMeta();
        String previousCursor = meta == null ? null : meta.getPreviousCursor();
        String nextCursor = meta == null ? null : meta.getNextCursor();
        String nextCursorAdditional = meta == null ? null : meta.getNextCursorAdditional();
        List<T> data = response.getData();
        // A null cursor stays null without reaching NumberParser. The mapper gets the whole list
        // in one call, an empty list when data is missing, so it never sees null.
        return new CursorPagingList<>(previousCursor == null ? null : NumberParser.parse(previousCursor),
                meta == null ? null : meta.getPerPage(),
                nextCursor == null ? null : NumberParser.parse(nextCursor),
                nextCursorAdditional == null ? null : NumberParser.parse(nextCursorAdditional),
                mapper.invoke(data == null ? new ArrayList<T>() : data));
    }

    /** Followers or followings; the one whose id is currentUserId is marked as the current user. */
    public static List<FollowModel> mapRankings(List<? extends Follow> list, int currentUserId) {
        // The list itself must not be null; null entries are skipped, so the result can be shorter
        // than the input.
        List<FollowModel> result = new ArrayList<>(list.size());
        for (Follow follow : list) {
            if (follow == null) {
                continue;
            }
            Integer id = follow.getId();
            FollowProfile profile = follow.getProfile();
            Integer userTypeId = follow.getUserTypeId();
            // A missing id becomes 0, which also marks the entry as the current user when
            // currentUserId is 0.
            int userId = id == null ? 0 : id;
            result.add(new FollowModel(userId, avatarData(follow.getAvatar()),
                    profile == null || profile.getFirstName() == null ? "" : profile.getFirstName(),
                    profile == null || profile.getLastName() == null ? "" : profile.getLastName(),
                    ClientType.Companion.fromType(userTypeId), isTypeThree(follow.getKycStatusId()),
                    isTrue(follow.getIsFollow()), 0, userId == currentUserId, isTrue(follow.getIsDeleted())));
        }
        return result;
    }

    /** Followed artist clubs. */
    public static List<ArtistFollowModel> toSummaries(List<? extends ArtistsFollowResponse> list) {
        // As in mapRankings, the list must not be null and null entries are skipped.
        List<ArtistFollowModel> result = new ArrayList<>(list.size());
        for (ArtistsFollowResponse club : list) {
            if (club == null) {
                continue;
            }
            Integer id = club.getId();
            Long ownerUserId = club.getOwnerUserId();
            Integer orgTypeId = club.getOrgTypeId();
            Long premiumExpire = club.getPremiumExpire();
            Integer followersCount = club.getFollowersCount();
            // A missing org type becomes MUSICIAN here, whereas toMemberInfoFromDto leaves it
            // null; ownerUserId and premiumExpire fall back to 0L.
            result.add(new ArtistFollowModel(id == null ? 0 : id, ownerUserId == null ? 0L : ownerUserId,
                    club.getArtist() == null ? "" : club.getArtist(),
                    orgTypeId == null ? ArtistType.MUSICIAN : ArtistType.Companion.fromType(orgTypeId),
                    premiumExpire == null ? 0L : premiumExpire, avatarData(club.getAvatar()), isTrue(club.getIsFollow()),
                    followersCount == null ? 0 : followersCount, isTrue(club.getIsPremiumMember()),
                    isTypeThree(club.getKycStatusId()), isTrue(club.getIsDeleted())));
        }
        return result;
    }

    private static String avatarData(AvatarResponse avatar) {
        // A missing avatar, a missing nested image or missing data all give an empty string.
        return imageData(avatar == null ? null : avatar.getImage());
    }

    private static String imageData(ImageDataResponse image) {
        return image == null || image.getData() == null ? "" : image.getData();
    }

    private static boolean isTrue(Boolean value) {
        // Null counts as false.
        return value != null && value;
    }
}
