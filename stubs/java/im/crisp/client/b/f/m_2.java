// Stand-in for one of the chat SDK's models (minified im.crisp.client.b.f.m; not served), named by the app's merged click
// listeners (app.autocomplete.SettingsClickListener): a type only.
package im.crisp.client.b.f;

public class m_2 {
}
