// Stand-in for the chat SDK's public employment data (im.crisp.client.data, not served): a user's title and role in a company.
package im.crisp.client.data;

public final class Employment {
    public final String title;
    public final String role;

    public Employment(String title, String role) {
        this.title = title;
        this.role = role;
    }
}
