// Stand-in for one of the chat SDK's models (minified im.crisp.client.b.b.o.a; not served), named by the app's merged click
// listeners (app.autocomplete.SettingsClickListener): a type only.
package im.crisp.client.b.b.o;

public class a_2 {
}
