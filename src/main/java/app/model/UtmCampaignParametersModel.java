/*
 * Holds the five UTM campaign values (source, medium, campaign, term and content) as nullable
 * strings, and compares, hashes and prints instances by all five.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class UtmCampaignParametersModel {
    public final String campaign;
    public final String content;
    public final String medium;
    public final String source;
    public final String term;

    /**
     * No argument is checked, so any of the five may be null; the constructor order is source,
     * medium, campaign, term, content, unlike the field declarations.
     */
    public UtmCampaignParametersModel(String source, String medium, String campaign, String term, String content) {
        this.source = source;
        this.medium = medium;
        this.campaign = campaign;
        this.term = term;
        this.content = content;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UtmCampaignParametersModel)) {
            return false;
        }
        UtmCampaignParametersModel utmCampaignParametersModel = (UtmCampaignParametersModel) o;
        // Intrinsics.areEqual makes two nulls equal, so a model with every field null equals any
        // other such model.
        if (!Intrinsics.areEqual(this.source, utmCampaignParametersModel.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medium, utmCampaignParametersModel.medium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.campaign, utmCampaignParametersModel.campaign)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.term, utmCampaignParametersModel.term)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, utmCampaignParametersModel.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String source = this.source;
        int i = 0;
        // Folds source, medium, campaign, term and content with multiplier 31, with null adding 0.
        // Example: all null gives 0, only content "a" gives 97, and only source "a" gives 97*31^4
        // = 89581537.
        int hashCode = (source == null ? 0 : source.hashCode()) * 31;
        String medium = this.medium;
        int hashCode2 = (hashCode + (medium == null ? 0 : medium.hashCode())) * 31;
        String campaign = this.campaign;
        int hashCode3 = (hashCode2 + (campaign == null ? 0 : campaign.hashCode())) * 31;
        String term = this.term;
        int hashCode4 = (hashCode3 + (term == null ? 0 : term.hashCode())) * 31;
        String content = this.content;
        if (content != null) {
            i = content.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        // Prints the five values in constructor order, with null shown as null.
        StringBuilder sb = new StringBuilder("UtmCampaignParametersModel(source=");
        sb.append(this.source);
        sb.append(", medium=");
        sb.append(this.medium);
        sb.append(", campaign=");
        sb.append(this.campaign);
        sb.append(", term=");
        sb.append(this.term);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(')');
        return sb.toString();
    }

}
