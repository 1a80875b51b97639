// Stand-in for the Crisp SDK's chat message model (im.crisp:crisp-sdk, minified b.b.b), not the SDK: a type only.
package im.crisp.client.b.b;

public class b_2 {
}
