// Stand-in for the chat SDK's model (minified b.b.o.f.b), not the SDK: a type only.
package im.crisp.client.b.b.o.f_2;

public class b_2 {
}
