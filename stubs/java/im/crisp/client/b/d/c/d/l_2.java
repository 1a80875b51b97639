// Stand-in for the chat SDK's session event (minified b.d.c.d.l; not served): a type only.
package im.crisp.client.b.d.c.d;

public class l_2 {
}
