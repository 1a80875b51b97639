/*
 * Static functions that turn parsed response objects into catalog models. Each takes a possibly
 * null response and handles missing data in its own way. The location mapper returns null only
 * when nothing is present, and the gender mapper returns null unless both id and name exist. The
 * genre mapper never returns null and fills gaps with 0 or an empty string. The functions read
 * only through the response getters and keep no state.
 */
package app.response;

import app.catalog.City;
import app.catalog.Country;
import app.catalog.Gender;
import app.catalog.Genre;
import app.catalog.Location;
import app.catalog.State;

public final class ResponseMappers {
    public static final Location toLocationModel(LocationResponse locationResponse) {
        // Once at least one part exists, all three models below are built. For example, a response
        // with only a country yields a State and a City whose fields are all null.
        if (locationResponse == null || (locationResponse.getCountry() == null && locationResponse.getState() == null && locationResponse.getCity() == null)) {
            return null;
        }
        CountryResponse countryResponse = locationResponse.getCountry();
        // Copies the country getters one for one, keeping nulls. A missing country produces a
        // Country with nine null fields rather than a null Country.
        Country countryModel = new Country(countryResponse == null ? null : countryResponse.getActive(), countryResponse == null ? null : countryResponse.getId(), countryResponse == null ? null : countryResponse.getIso(), countryResponse == null ? null : countryResponse.getLat(), countryResponse == null ? null : countryResponse.getLon(), countryResponse == null ? null : countryResponse.getMainCurrency(), countryResponse == null ? null : countryResponse.getName(), countryResponse == null ? null : countryResponse.getPhoneCode(), countryResponse == null ? null : countryResponse.getTimezone());
        StateResponse stateResponse = locationResponse.getState();
        State stateModel = new State(stateResponse == null ? null : stateResponse.getActive(), stateResponse == null ? null : stateResponse.getCountryId(), stateResponse == null ? null : stateResponse.getId(), stateResponse == null ? null : stateResponse.getIso(), stateResponse == null ? null : stateResponse.getLat(), stateResponse == null ? null : stateResponse.getLon(), stateResponse == null ? null : stateResponse.getName());
        CityResponse cityResponse = locationResponse.getCity();
        // Only id and name reach City; the country and state nested inside CityResponse are
        // dropped here.
        City cityModel = new City(cityResponse == null ? null : cityResponse.getId(), cityResponse == null ? null : cityResponse.getName());
        return new Location(countryModel, stateModel, cityModel);
    }

    public static final Gender toGenderModel(GenderResponse genderResponse) {
        Gender gender = null;
        boolean hasIdAndName = false;
        // Both id and name must be non-null. For example, id=2 with a null name returns null, as
        // does a null response.
        if (genderResponse != null && genderResponse.getId() != null && genderResponse.getName() != null) {
            hasIdAndName = true;
        }
        if (hasIdAndName) {
            // Unboxing happens only after the null check above, so getId() is known to be non-null
            // here.
            int intValue = genderResponse.getId();
            String name = genderResponse.getName();
            gender = new Gender(intValue, name);
        }
        return gender;
    }

    public static final Genre toGenreModel(GenreResponse genreResponse) {
        // A null response is accepted and yields a Genre of zeros and empty strings. A missing
        // number and an explicit 0 therefore map to the same value.
        Integer forAudioValue = genreResponse == null ? null : genreResponse.getForAudio();
        int forAudio = forAudioValue == null ? 0 : forAudioValue.intValue();
        Integer hiddenValue = genreResponse == null ? null : genreResponse.getHidden();
        int hidden = hiddenValue == null ? 0 : hiddenValue.intValue();
        Integer idValue = genreResponse == null ? null : genreResponse.getId();
        int id = idValue == null ? 0 : idValue.intValue();
        String langId = genreResponse == null ? null : genreResponse.getLangId();
        // str is the default for nameRu and is replaced only when the response supplies one; the
        // other strings default through their own variables.
        String str = "";
        if (langId == null) {
            langId = "";
        }
        String name = genreResponse == null ? null : genreResponse.getName();
        if (name == null) {
            name = "";
        }
        String nameEs = genreResponse == null ? null : genreResponse.getNameEs();
        if (nameEs == null) {
            nameEs = "";
        }
        String nameFr = genreResponse == null ? null : genreResponse.getNameFr();
        if (nameFr == null) {
            nameFr = "";
        }
        String nameRu = genreResponse == null ? null : genreResponse.getNameRu();
        if (nameRu != null) {
            str = nameRu;
        }
        Integer subtypeValue = genreResponse == null ? null : genreResponse.getSubtype();
        int subtype = subtypeValue == null ? 0 : subtypeValue.intValue();
        Integer typeValue = genreResponse == null ? null : genreResponse.getType();
        int type = typeValue == null ? 0 : typeValue.intValue();
        return new Genre(forAudio, hidden, id, langId, name, nameEs, nameFr, str, subtype, type);
    }
}
