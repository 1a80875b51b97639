/*
 * Holds a mutable list of abuse reasons in its sections field.
 */
package app.profile.model;

import app.abuse.AbuseReason;

import java.util.List;

public final class MenuSectionHolder {
    public List<AbuseReason> sections;
}
