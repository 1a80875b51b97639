// Stand-in for the Crisp SDK's prelude response (im.crisp:crisp-sdk, not served): the body type of SettingsApi.getPrelude.
package im.crisp.client.internal.response;

public final class PreludeResponse {
}
