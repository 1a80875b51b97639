/*
 * Holds the title and description of a text post as lists of text items. Either list may be null.
 * Equality and hashing accept null in both fields.
 */
package app.interaction;

import app.model.TextItemModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import builders.StringBuilders;

import format3.ListFormatter;

public final class TextPost {

    public final List<TextItemModel> title;

    public final List<TextItemModel> description;

    public TextPost(List<TextItemModel> title, List<TextItemModel> description) {
        this.title = title;
        this.description = description;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextPost)) {
            return false;
        }
        TextPost textPost = (TextPost) obj;
        // Comparison is null-safe, so two posts whose titles are both null still match on that
        // field.
        if (!Intrinsics.areEqual(this.title, textPost.title) || !Intrinsics.areEqual(this.description, textPost.description)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<TextItemModel> title = this.title;
        // A null list counts as 0. For example, a null title with a description hash of 7 gives 0
        // * 31 + 7 = 7, and two null lists hash to 0.
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        List<TextItemModel> description = this.description;
        return hashCode + (description != null ? description.hashCode() : 0);
    }

    public String toString() {
        return ListFormatter.format(StringBuilders.create("TextPost(title=").append(this.title).append(", description="), this.description, ')');
    }
}
