/*
 * Converts one OrgNameResponse into an OrgName for the organisation list that mapAlraLio builds
 * through the shared INSTANCE. Null numbers become 0 and a null caption becomes the empty string.
 */
package app.album.response;

import api.response.OrgNameResponse;

import checks.Checks;

import app.feed3.OrgName;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OrgNameMapper extends Lambda implements Function1 {
    public static final OrgNameMapper INSTANCE = new OrgNameMapper();

    public OrgNameMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        OrgNameResponse orgNameResponse = (OrgNameResponse) o;
        Checks.checkParameter(orgNameResponse, "it");
        Checks.checkParameter(orgNameResponse, "response");
        Integer id = orgNameResponse.getId();
        // i also serves as the default for the updated time, so a missing updatedAt leaves it at
        // 0.
        int i = 0;
        int intValue = id == null ? 0 : id.intValue();
        Integer orgId = orgNameResponse.getOrgId();
        int intValue2 = orgId == null ? 0 : orgId.intValue();
        String caption = orgNameResponse.getCaption();
        if (caption == null) {
            caption = "";
        }
        Integer createdAt = orgNameResponse.getCreatedAt();
        int intValue3 = createdAt == null ? 0 : createdAt.intValue();
        Integer updatedAt = orgNameResponse.getUpdatedAt();
        if (updatedAt != null) {
            i = updatedAt.intValue();
        }
        // OrgName receives, in order, the id, the org id, the caption, the updated time and the
        // created time.
        return new OrgName(intValue, intValue2, caption, i, intValue3);
    }
}
