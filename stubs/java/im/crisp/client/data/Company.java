// Stand-in for the chat SDK's public company data (im.crisp.client.data, not served): the user's company, sent to the session as it is.
package im.crisp.client.data;

import java.net.URL;

public final class Company {
    public final String name;
    public final URL url;
    public final String companyDescription;
    public final Employment employment;
    public final Geolocation geolocation;

    public Company(String name, URL url, String companyDescription, Employment employment, Geolocation geolocation) {
        this.name = name;
        this.url = url;
        this.companyDescription = companyDescription;
        this.employment = employment;
        this.geolocation = geolocation;
    }
}
