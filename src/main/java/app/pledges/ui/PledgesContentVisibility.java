package app.pledges.ui;

import format3.ListFormatter;

import builders.StringBuilders;

/**
 * Which pledge screen sections are shown. As a value object, two states with the same four flags
 * compare equal, so unchanged visibility can be detected.
 */
public final class PledgesContentVisibility {
    public final boolean isAlbumsVisible;
    public final boolean isConcertsVisible;
    public final boolean isDividerVisible;
    public final boolean isEmptyStateVisible;

    /**
     * Parameter order is concerts, albums, divider, empty state, which differs from the field
     * declaration order. Swapped booleans still compile, so pass them by position with care.
     */
    public PledgesContentVisibility(boolean isConcertsVisible, boolean isAlbumsVisible, boolean isDividerVisible, boolean isEmptyStateVisible) {
        this.isConcertsVisible = isConcertsVisible;
        this.isAlbumsVisible = isAlbumsVisible;
        this.isDividerVisible = isDividerVisible;
        this.isEmptyStateVisible = isEmptyStateVisible;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PledgesContentVisibility)) {
            return false;
        }
        PledgesContentVisibility pledgesContentVisibility = (PledgesContentVisibility) obj;
        if (this.isConcertsVisible != pledgesContentVisibility.isConcertsVisible) {
            return false;
        }
        if (this.isAlbumsVisible != pledgesContentVisibility.isAlbumsVisible) {
            return false;
        }
        if (this.isDividerVisible != pledgesContentVisibility.isDividerVisible) {
            return false;
        }
        if (this.isEmptyStateVisible != pledgesContentVisibility.isEmptyStateVisible) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean concertsVisible = this.isConcertsVisible;
        // Each flag adds 0 or 1 in base 31. Only concerts true gives 31^3 = 29791. All four true
        // gives 29791 + 961 + 31 + 1 = 30784.
        int result = (concertsVisible ? 1 : 0) * 31;
        boolean albumsVisible = this.isAlbumsVisible;
        result = (result + (albumsVisible ? 1 : 0)) * 31;
        boolean dividerVisible = this.isDividerVisible;
        result = (result + (dividerVisible ? 1 : 0)) * 31;
        boolean emptyStateVisible = this.isEmptyStateVisible;
        return result + (emptyStateVisible ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("PledgesContentVisibility(isConcertsVisible=");
        builder.append(this.isConcertsVisible);
        builder.append(", isAlbumsVisible=");
        builder.append(this.isAlbumsVisible);
        builder.append(", isDividerVisible=");
        builder.append(this.isDividerVisible);
        builder.append(", isEmptyStateVisible=");
        return ListFormatter.appendAndBuild(builder, this.isEmptyStateVisible, ')');
    }
}
