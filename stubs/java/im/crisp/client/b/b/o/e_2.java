// Stand-in for one of the chat SDK's models (minified im.crisp.client.b.b.o.e; not served), named by the app's merged click
// listeners (app.ui.click2.MultiClickListener): a type only.
package im.crisp.client.b.b.o;

public class e_2 {
}
