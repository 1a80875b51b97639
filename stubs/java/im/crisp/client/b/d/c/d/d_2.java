// Stand-in for one of the chat SDK's socket events (minified b.d.c.d.d; not served): a type only.
package im.crisp.client.b.d.c.d;

public class d_2 {
}
