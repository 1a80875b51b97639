// Stand-in for the Crisp SDK's website settings model (im.crisp:crisp-sdk, not served): the body type of SettingsApi.getSettings.
package im.crisp.client.internal.data.model.entity;

public final class Conversation {
}
