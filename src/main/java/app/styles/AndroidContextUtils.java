package app.styles;

import kotlin.comparisons.ComparisonsKt;
import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.BroadcastChannelKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Shared helpers: each member hands on to the coroutines, Kotlin or Koin function it is named for.
 */
public final class AndroidContextUtils {
    private AndroidContextUtils() {
    }

    /** BroadcastChannel(capacity); -1 is CONFLATED. */
    public static <E> BroadcastChannel<E> createStateFlow(int capacity) {
        return BroadcastChannelKt.BroadcastChannel(capacity);
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static int compareLongs(long a, long b) {
        return Long.compare(a, b);
    }

    /** The Koin parameters holding the one value. */
    public static DefinitionParameters requireValue(Object value) {
        return DefinitionParametersKt.parametersOf(value);
    }

    /** Crowdfunding state id to OrderStatus, counted from 1 in declaration order; an unknown id gives NEW. */
    public static app.feed3.OrderStatus toOrderStatus(Integer stateId) {
        app.feed3.OrderStatus[] values = app.feed3.OrderStatus.values();
        return stateId == null || stateId < 1 || stateId > values.length ? app.feed3.OrderStatus.NEW : values[stateId - 1];
    }

    /** Concert type 3 always counts as price-increased; its tickets are mapped that way too (PledgedConcertMapper). */
    public static boolean isPriceIncreasedType(Integer typeId) {
        return typeId != null && typeId == 3;
    }

    /** Concert type id to EventType, counted from 1 in declaration order; an unknown id gives SHOW. */
    public static app.feed3.EventType toEventType(int typeId) {
        app.feed3.EventType[] values = app.feed3.EventType.values();
        return typeId < 1 || typeId > values.length ? app.feed3.EventType.SHOW : values[typeId - 1];
    }

    /** An artist of a concert response, as ResponseMapper.mapProfile reads an album's: missing ids give -1, a missing type MUSICIAN, and only KYC status 3 counts as verified. */
    public static app.feed3.Artist toArtist(app.concert.ArtistsItemResponse response) {
        Integer id = response == null ? null : response.getId();
        String name = response == null ? null : response.getName();
        Integer typeId = response == null ? null : response.getOrgTypeId();
        app.model.ArtistType type = typeId == null ? app.model.ArtistType.MUSICIAN : app.model.ArtistType.Companion.fromType(typeId);
        Integer kycStatusId = response == null ? null : response.getKycStatusId();
        return new app.feed3.Artist(id == null ? -1 : id, name == null ? "" : name, type, kycStatusId == null ? -1 : kycStatusId, kycStatusId != null && kycStatusId == 3);
    }

    /** The currency of a response; a missing id gives 0 and a missing code "". */
    public static app.feed3.Currency toCurrency(api.response.CurrencyResponse response) {
        Integer id = response == null ? null : response.getId();
        String code = response == null ? null : response.getCode();
        return new app.feed3.Currency(id == null ? 0 : id, code == null ? "" : code);
    }
}
