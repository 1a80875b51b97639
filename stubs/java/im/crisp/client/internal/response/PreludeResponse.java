// Stand-in for the Crisp SDK's prelude response (im.crisp:crisp-sdk, not served): the body type of SettingsApi.getPrelude, whether the chat is on and when its settings last changed.
package im.crisp.client.internal.response;

import com.google.gson.annotations.SerializedName;

public final class PreludeResponse {
    public boolean enabled;
    @SerializedName("last_modified")
    public long lastModified;
}
