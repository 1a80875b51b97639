/*
 * Defines the row models one chat list can hold, all sharing the InboxItem base so a single list
 * can mix them. Leaf types are final value classes with field-by-field equals, hashCode and
 * toString, so two rows are equal only when their exact class and all their data match. Three
 * abstract middle types group leaves that share fields: deleted rows share text, time rows share
 * time, and text-message rows share id, text and two delete labels. Each leaf also keeps its own
 * copy of those fields and overrides the getters to read that copy.
 */
package inbox;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

/* Unified model for all items in Inbox's chat */
public abstract class InboxItem {
    /**
     * Used by the abstract middle types through super(null); the marker is ignored, so it behaves
     * the same as the no-argument constructor.
     */
    public InboxItem(DefaultConstructorMarker marker) {
    }

    /**
     * Used directly by the final leaf classes that have no shared middle type.
     */
    public InboxItem() {
    }

    /**
     * Shared type for deleted rows, so callers can read getText without knowing whether a row is
     * the first or a consecutive one.
     */
    public abstract static class DeletedMessageModel extends InboxItem {
        /**
         * Holds the same string as the subclass's own text field, because each subclass
         * constructor passes one argument to both.
         */
        public final String text;

        public String getText() {
            return text;
        }

        /**
         * The id argument is not kept here, only in the subclasses; the null marker routes to
         * InboxItem's marker constructor.
         */
        public DeletedMessageModel(int id, String text, DefaultConstructorMarker marker) {
            super(null);
            this.text = text;
        }

    }

    /**
     * Shared type for time rows; ChatUserTimeModel and CurrentUserTimeModel both extend it and add
     * their own time field.
     */
    public abstract static class TimeModel extends InboxItem {
        public final String time;

        public String getTime() {
            return time;
        }

        public TimeModel(String time, DefaultConstructorMarker marker) {
            super(null);
            this.time = time;
        }

    }

    /**
     * Shared type for text rows that carry labels for a delete action, so code can read id, text
     * and both labels from either the first or the consecutive variant.
     */
    public abstract static class TextMessageModel extends InboxItem {
        public final int id;
        public final String text;
        public final String deleteMenuOption;
        public final String deleteConfirmationTitle;

        public String getDeleteConfirmationTitle() {
            return deleteConfirmationTitle;
        }

        public int getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public String getDeleteMenuOption() {
            return deleteMenuOption;
        }

        public TextMessageModel(int id, String text, String deleteMenuOption, String deleteConfirmationTitle, DefaultConstructorMarker marker) {
            super(null);
            this.id = id;
            this.text = text;
            this.deleteMenuOption = deleteMenuOption;
            this.deleteConfirmationTitle = deleteConfirmationTitle;
        }

    }

    /**
     * Row carrying only an id and a space amount, compared by both.
     */
    public static final class SpaceModel extends InboxItem {
        public final int id;
        public final float space;

        @Override
        public final boolean equals(Object other) {
            // Identity shortcut first, then an exact-class check, then id and space must both
            // match.
            if (this == other) {
                return true;
            } else if (!(other instanceof InboxItem.SpaceModel)) {
                return false;
            } else {
                InboxItem.SpaceModel that = (InboxItem.SpaceModel) other;
                if (this.id != that.id) {
                    return false;
                } else if (!Intrinsics.areEqual(Float.valueOf(this.space), Float.valueOf(that.space))) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            int hash = this.id;
            // Result is 31*id plus the bits of space; for id 2 and space 0.0f the hash is 62.
            int result = 31 * hash + Float.floatToIntBits(this.space);
            return result;
        }

        @Override
        public final String toString() {
            // The float prints with Java's default formatting, so a space of 8 shows as 8.0.
            return "SpaceModel(id=" + this.id + ", space=" + this.space + ')';
        }

        public SpaceModel(int id, float space) {
            super();
            this.id = id;
            this.space = space;
        }

    }

    public static final class DateModel extends InboxItem {
        public final String date;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof InboxItem.DateModel)) {
                return false;
            } else {
                InboxItem.DateModel that = (InboxItem.DateModel) other;
                // areEqual tolerates a null date, but hashCode calls date.hashCode() directly, so
                // date must be non-null whenever the model is hashed.
                if (!Intrinsics.areEqual(this.date, that.date)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            int result = this.date.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            return "DateModel(date=" + this.date + ')';
        }

        public DateModel(String date) {
            super();
            this.date = date;
        }

    }

    /**
     * Carries id, image, name and text; ChatUserConsecutiveTextMessageModel keeps only id and
     * text.
     */
    public static final class ChatUserFirstTextMessageModel extends InboxItem {
        public final int id;
        public final String image;
        public final String name;
        public final String text;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof InboxItem.ChatUserFirstTextMessageModel)) {
                return false;
            } else {
                InboxItem.ChatUserFirstTextMessageModel that = (InboxItem.ChatUserFirstTextMessageModel) other;
                if (this.id != that.id) {
                    return false;
                } else if (!Intrinsics.areEqual(this.image, that.image)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.name, that.name)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.text, that.text);
                }
            }
        }

        @Override
        public final int hashCode() {
            int hash = this.id;
            // Fields fold in declaration order, each step multiplying by 31 with int overflow
            // wrapping: for id 1 the result is ((31 + h(image))*31 + h(name))*31 + h(text). image,
            // name and text must be non-null here.
            int result = 31 * hash + this.image.hashCode();
            result = 31 * result + this.name.hashCode();
            result = 31 * result + this.text.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            return "ChatUserFirstTextMessageModel(id=" + this.id + ", image=" + this.image + ", name=" + this.name + ", text=" + this.text + ')';
        }

        public ChatUserFirstTextMessageModel(int id, String image, String name, String text) {
            super();
            this.id = id;
            this.image = image;
            this.name = name;
            this.text = text;
        }

    }

    /**
     * Equality and hashing use only id and text.
     */
    public static final class ChatUserConsecutiveTextMessageModel extends InboxItem {
        public final int id;
        public final String text;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof InboxItem.ChatUserConsecutiveTextMessageModel)) {
                return false;
            } else {
                InboxItem.ChatUserConsecutiveTextMessageModel that = (InboxItem.ChatUserConsecutiveTextMessageModel) other;
                if (this.id != that.id) {
                    return false;
                } else if (!Intrinsics.areEqual(this.text, that.text)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            int hash = this.id;
            // Hash is 31*id plus the text hash, so text must be non-null here even though equals
            // accepts null.
            int result = 31 * hash + this.text.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            return "ChatUserConsecutiveTextMessageModel(id=" + this.id + ", text=" + this.text + ')';
        }

        public ChatUserConsecutiveTextMessageModel(int id, String text) {
            super();
            this.id = id;
            this.text = text;
        }

    }

    /**
     * Its own time field shadows TimeModel.time; the getter override returns this copy, and the
     * constructor writes the same value to both.
     */
    public static final class ChatUserTimeModel extends TimeModel {
        public final String time;

        @Override
        public String getTime() {
            return time;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof InboxItem.ChatUserTimeModel)) {
                return false;
            } else {
                InboxItem.ChatUserTimeModel that = (InboxItem.ChatUserTimeModel) other;
                if (!Intrinsics.areEqual(this.getTime(), that.getTime())) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // getTime() must return non-null here or hashCode throws.
            int result = this.getTime().hashCode();
            return result;
        }

        @Override
        public final String toString() {
            return "ChatUserTimeModel(time=" + this.getTime() + ')';
        }

        public ChatUserTimeModel(String time) {
            super(time, null);
            this.time = time;
        }

    }

    /**
     * Same field handling as ChatUserTimeModel; the two kinds stay distinct only through the class
     * checks in equals.
     */
    public static final class CurrentUserTimeModel extends TimeModel {
        public final String time;

        @Override
        public String getTime() {
            return time;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof InboxItem.CurrentUserTimeModel)) {
                return false;
            } else {
                InboxItem.CurrentUserTimeModel that = (InboxItem.CurrentUserTimeModel) other;
                if (!Intrinsics.areEqual(this.getTime(), that.getTime())) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            int result = this.getTime().hashCode();
            return result;
        }

        @Override
        public final String toString() {
            return "CurrentUserTimeModel(time=" + this.getTime() + ')';
        }

        public CurrentUserTimeModel(String time) {
            super(time, null);
            this.time = time;
        }

    }

    /**
     * id is declared here because DeletedMessageModel does not keep it; text shadows the base
     * field, and getText reads this copy.
     */
    public static final class ConsecutiveDeletedMessageModel extends InboxItem.DeletedMessageModel {
        public final int id;
        public final String text;

        @Override
        public String getText() {
            return text;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof InboxItem.ConsecutiveDeletedMessageModel)) {
                return false;
            } else {
                InboxItem.ConsecutiveDeletedMessageModel that = (InboxItem.ConsecutiveDeletedMessageModel) other;
                if (this.id != that.id) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getText(), that.getText())) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            int hash = this.id;
            // Hashes through getText(), which reads this class's field, so the shadowed base field
            // does not affect the result.
            int result = 31 * hash + this.getText().hashCode();
            return result;
        }

        @Override
        public final String toString() {
            return "ConsecutiveDeletedMessageModel(id=" + this.id + ", text=" + this.getText() + ')';
        }

        public ConsecutiveDeletedMessageModel(int id, String text) {
            super(id, text, null);
            this.id = id;
            this.text = text;
        }

    }

    /**
     * Same layout as ConsecutiveDeletedMessageModel; only the class differs, and that alone makes
     * the two kinds unequal.
     */
    public static final class FirstDeletedMessageModel extends InboxItem.DeletedMessageModel {
        public final int id;
        public final String text;

        @Override
        public String getText() {
            return text;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof InboxItem.FirstDeletedMessageModel)) {
                return false;
            } else {
                InboxItem.FirstDeletedMessageModel that = (InboxItem.FirstDeletedMessageModel) other;
                if (this.id != that.id) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getText(), that.getText())) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            int hash = this.id;
            int result = 31 * hash + this.getText().hashCode();
            return result;
        }

        @Override
        public final String toString() {
            return "FirstDeletedMessageModel(id=" + this.id + ", text=" + this.getText() + ')';
        }

        public FirstDeletedMessageModel(int id, String text) {
            super(id, text, null);
            this.id = id;
            this.text = text;
        }

    }

    /**
     * Keeps its own copies of all four TextMessageModel fields, and each getter override returns
     * its copy.
     */
    public static final class ConsecutiveTextMessageModel extends InboxItem.TextMessageModel {
        public final int id;
        public final String text;
        public final String deleteMenuOption;
        public final String deleteConfirmationTitle;

        @Override
        public String getDeleteConfirmationTitle() {
            return deleteConfirmationTitle;
        }

        @Override
        public final int getId() {
            return id;
        }

        @Override
        public final String getText() {
            return text;
        }

        @Override
        public final String getDeleteMenuOption() {
            return deleteMenuOption;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof InboxItem.ConsecutiveTextMessageModel)) {
                return false;
            } else {
                InboxItem.ConsecutiveTextMessageModel that = (InboxItem.ConsecutiveTextMessageModel) other;
                if (this.id != that.id) {
                    return false;
                } else if (!Intrinsics.areEqual(this.text, that.text)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.deleteMenuOption, that.deleteMenuOption)) {
                    return false;
                } else {
                    // The four fields are compared in turn and the first mismatch returns false;
                    // each comparison is null-safe through areEqual.
                    return Intrinsics.areEqual(this.deleteConfirmationTitle, that.deleteConfirmationTitle);
                }
            }
        }

        @Override
        public final int hashCode() {
            int hash = this.id;
            int result = 31 * hash + this.text.hashCode();
            // Unlike equals, hashing dereferences text and both labels, so all three must be
            // non-null when the model is hashed.
            result = 31 * result + this.deleteMenuOption.hashCode();
            result = 31 * result + this.deleteConfirmationTitle.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            return "ConsecutiveTextMessageModel(id=" + this.id + ", text=" + this.text + ", deleteMenuOption=" + this.deleteMenuOption + ", deleteConfirmationTitle=" + this.deleteConfirmationTitle + ')';
        }

        public ConsecutiveTextMessageModel(int id, String text, String deleteMenuOption, String deleteConfirmationTitle) {
            // The same values go to the base fields and to this class's copies, so base and
            // subclass getters agree.
            super(id, text, deleteMenuOption, deleteConfirmationTitle, null);
            this.id = id;
            this.text = text;
            this.deleteMenuOption = deleteMenuOption;
            this.deleteConfirmationTitle = deleteConfirmationTitle;
        }

    }

    /**
     * Same fields and behaviour as ConsecutiveTextMessageModel; the exact-class check in equals
     * keeps first and consecutive text rows apart.
     */
    public static final class FirstTextMessageModel extends InboxItem.TextMessageModel {
        public final int id;
        public final String text;
        public final String deleteMenuOption;
        public final String deleteConfirmationTitle;

        @Override
        public String getDeleteConfirmationTitle() {
            return deleteConfirmationTitle;
        }

        @Override
        public final int getId() {
            return id;
        }

        @Override
        public final String getText() {
            return text;
        }

        @Override
        public final String getDeleteMenuOption() {
            return deleteMenuOption;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof InboxItem.FirstTextMessageModel)) {
                return false;
            } else {
                InboxItem.FirstTextMessageModel that = (InboxItem.FirstTextMessageModel) other;
                if (this.id != that.id) {
                    return false;
                } else if (!Intrinsics.areEqual(this.text, that.text)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.deleteMenuOption, that.deleteMenuOption)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.deleteConfirmationTitle, that.deleteConfirmationTitle);
                }
            }
        }

        @Override
        public final int hashCode() {
            int hash = this.id;
            int result = 31 * hash + this.text.hashCode();
            result = 31 * result + this.deleteMenuOption.hashCode();
            result = 31 * result + this.deleteConfirmationTitle.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            return "FirstTextMessageModel(id=" + this.id + ", text=" + this.text + ", deleteMenuOption=" + this.deleteMenuOption + ", deleteConfirmationTitle=" + this.deleteConfirmationTitle + ')';
        }

        public FirstTextMessageModel(int id, String text, String deleteMenuOption, String deleteConfirmationTitle) {
            super(id, text, deleteMenuOption, deleteConfirmationTitle, null);
            this.id = id;
            this.text = text;
            this.deleteMenuOption = deleteMenuOption;
            this.deleteConfirmationTitle = deleteConfirmationTitle;
        }

    }
}
