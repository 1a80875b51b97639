// Stand-in for the chat SDK's public geolocation data (im.crisp.client.data, not served): a company's city and country.
package im.crisp.client.data;

public final class Geolocation {
    public final String city;
    public final String country;

    public Geolocation(String city, String country) {
        this.city = city;
        this.country = country;
    }
}
