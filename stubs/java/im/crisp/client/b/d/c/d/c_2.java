// Stand-in for one of the chat SDK's socket events (minified b.d.c.d.c; not served) and its nested item (a): types only.
package im.crisp.client.b.d.c.d;

public class c_2 {

    public static class a_2 {
    }
}
