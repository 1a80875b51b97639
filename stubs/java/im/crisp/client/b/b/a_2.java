// Stand-in for one of the chat SDK's models (minified b.b.a; not served) and its nested item (b), named by the app's
// merged click listener (app.ui.click2.MultiClickListener): types only.
package im.crisp.client.b.b;

public class a_2 {

    public static class b_2 {
    }
}
