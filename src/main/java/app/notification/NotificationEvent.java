/*
 * Models the notification feed as an abstract base holding an id and a timestamp, with one final
 * nested subclass for each notification kind: campaign refunds, concert confirmations and start
 * notices, post applause, comments, mentions, replies, reposts and new followers. Each subclass
 * stores its own copies of id and date and overrides getId and getDate to return them. Because
 * every constructor passes the same two values to the base, both copies always agree. Subclasses
 * behave as value objects: equals compares every field of the same concrete class, hashCode folds
 * the fields in constructor-parameter order with multiplier 31, and toString lists them by name.
 */
package app.notification;

import format3.HashHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import builders.StringBuilders;
import textformat.TextFormatter;
import tostring.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationEvent {
    /**
     * This id and the date below always equal the subclass copies, since every subclass
     * constructor forwards the same arguments. Subclass equals and hashCode use only the copies.
     */
    public final int id;
    public final long date;

    /**
     * Refund notice for a campaign, tied to a company id and an optional ItemType. Unlike every
     * other kind it carries no NotificationUserModel, and it names its copies id6 and date7.
     */
    public static final class CfCampaignRefund extends NotificationEvent {
        public final int id6, companyId;
        public final long date7;
        public final String text;
        public final ItemType companyType;

        public CfCampaignRefund(int id, long date, String text, int companyId, ItemType companyType) {
            // Every subclass passes null as the third argument.
            super(id, date, null);
            id6 = id;
            date7 = date;
            this.text = text;
            this.companyId = companyId;
            this.companyType = companyType;
        }

        @Override 
        public boolean equals(Object other) {
            if (this == other) return true;
            // The instanceof test is against a final class, so events of different kinds are never
            // equal, even when they share id and date; every kind below follows the same rule.
            if (!(other instanceof CfCampaignRefund)) return false;

            CfCampaignRefund otherEvent = (CfCampaignRefund) other;
            if (id6 != otherEvent.id6) return false;
            if (date7 != otherEvent.date7) return false;
            if (!Intrinsics.areEqual(text, otherEvent.text)) return false;
            if (companyId != otherEvent.companyId) return false;
            // ItemType is an enum, so comparing references compares values, and two null types
            // count as equal.
            if (companyType != otherEvent.companyType) return false;
            return true;
        }

        @Override 
        public int hashCode() {
            // The starting value folds id and date, with the date split into high and low halves
            // and xored as Long.hashCode does. For example, id 2 and date 0 give 2*31+0 = 62, then
            // 62*31 = 1922, before text, companyId and companyType are mixed in. A null
            // companyType contributes 0.
            return ((HashHelper.addHash(text, (id6 * 31 + (int) (date7 ^ (date7 >>> 32))) * 31, 31) + companyId) * 31) + (companyType == null ? 0 : companyType.hashCode());
        }

        @Override 
        public String toString() {
            // Lists every field by name in constructor order, with the company type printed as its
            // enum name or null.
            return StringBuilders.create("CfCampaignRefund(id=").append(id6).append(", date=").append(date7).append(", text=").append(text).append(", companyId=").append(companyId).append(", companyType=").append(companyType).append(')').toString();
        }

        /**
         * Both overrides return the subclass copies, which hold the same values as the base
         * fields.
         */
        @Override public long getDate() { return date7; }
        @Override public int getId() { return id6; }
    }

    /**
     * Concert confirmation naming the user and the concert id, and carrying the concert's own
     * timestamp in addition to the notification date.
     */
    public static final class CfConcertConfirmed extends NotificationEvent {
        public final int id, concertId;
        /**
         * date2 is the notification time and concertDate is a separate timestamp for the concert;
         * equals and hashCode both use each of them.
         */
        public final long date2, concertDate;
        public final NotificationUserModel user;
        public final String text;

        public CfConcertConfirmed(int id, long date, NotificationUserModel user, String text, int concertId, long concertDate) {
            super(id, date, null);
            this.id = id;
            this.date2 = date;
            this.user = user;
            this.text = text;
            this.concertId = concertId;
            this.concertDate = concertDate;
        }

        @Override 
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CfConcertConfirmed)) return false;

            CfConcertConfirmed otherEvent = (CfConcertConfirmed) other;
            if (id != otherEvent.id) return false;
            if (date2 != otherEvent.date2) return false;
            // The user is compared through NotificationUserModel.equals, which checks all five of
            // its fields.
            if (!Intrinsics.areEqual(user, otherEvent.user)) return false;
            if (!Intrinsics.areEqual(text, otherEvent.text)) return false;
            if (concertId != otherEvent.concertId) return false;
            if (concertDate != otherEvent.concertDate) return false;
            return true;
        }

        @Override 
        public int hashCode() {
            // The fold runs ((id*31 + date fold)*31 + user hash)*31, then text through addHash,
            // then concertId times 31, then concertDate folded like the date. With id 1 and date 0
            // the first steps give 961 plus the user hash, times 31.
            return ((HashHelper.addHash(text, (user.hashCode() + (id * 31 + (int) (date2 ^ (date2 >>> 32))) * 31) * 31, 31) + concertId) * 31) + (int) (concertDate ^ (concertDate >>> 32));
        }

        @Override 
        public String toString() {
            return StringBuilders.create("CfConcertConfirmed(id=").append(id).append(", date=").append(date2).append(", user=").append(user).append(", text=").append(text).append(", concertId=").append(concertId).append(", concertDate=").append(concertDate).append(')').toString();
        }

        @Override public long getDate() { return date2; }
        @Override public int getId() { return id; }
    }

    /**
     * Notice that an online concert is about to start. Its fields, equality and hash layout match
     * CfOnlineConcertStarted one for one, so only the class tells the two apart.
     */
    public static final class CfOnlineConcertIsGoingToStart extends NotificationEvent {
        public final int id, concertId;
        public final long date2;
        public final NotificationUserModel user;
        public final String text, concertTitle;

        public CfOnlineConcertIsGoingToStart(int id, long date, NotificationUserModel user, String text, int concertId, String concertTitle) {
            super(id, date, null);
            this.id = id;
            this.date2 = date;
            this.user = user;
            this.text = text;
            this.concertId = concertId;
            this.concertTitle = concertTitle;
        }

        @Override 
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CfOnlineConcertIsGoingToStart)) return false;

            CfOnlineConcertIsGoingToStart otherEvent = (CfOnlineConcertIsGoingToStart) other;
            if (id != otherEvent.id) return false;
            if (date2 != otherEvent.date2) return false;
            if (!Intrinsics.areEqual(user, otherEvent.user)) return false;
            if (!Intrinsics.areEqual(text, otherEvent.text)) return false;
            if (concertId != otherEvent.concertId) return false;
            // concertTitle goes through areEqual, so two null titles match.
            if (!Intrinsics.areEqual(concertTitle, otherEvent.concertTitle)) return false;
            return true;
        }

        @Override 
        public int hashCode() {
            // concertTitle.hashCode() is added after the (prefix + concertId)*31 step, so the
            // title is the last field folded in.
            return ((HashHelper.addHash(text, (user.hashCode() + (id * 31 + (int) (date2 ^ (date2 >>> 32))) * 31) * 31, 31) + concertId) * 31) + concertTitle.hashCode();
        }

        @Override 
        public String toString() {
            // The concertTitle value and the closing ')' go to TextFormatter.appendAndClose
            // together with the builder that already holds the other fields.
            return TextFormatter.appendAndClose(StringBuilders.create("CfOnlineConcertIsGoingToStart(id=").append(id).append(", date=").append(date2).append(", user=").append(user).append(", text=").append(text).append(", concertId=").append(concertId).append(", concertTitle="), concertTitle, ')');
        }

        @Override public long getDate() { return date2; }
        @Override public int getId() { return id; }
    }

    /**
     * Notice that an online concert has started. It has the same fields as the going-to-start
     * kind, but the instanceof test in equals keeps the two apart.
     */
    public static final class CfOnlineConcertStarted extends NotificationEvent {
        public final int id, concertId;
        public final long date2;
        public final NotificationUserModel user;
        public final String text, concertTitle;

        public CfOnlineConcertStarted(int id, long date, NotificationUserModel user, String text, int concertId, String concertTitle) {
            super(id, date, null);
            this.id = id;
            this.date2 = date;
            this.user = user;
            this.text = text;
            this.concertId = concertId;
            this.concertTitle = concertTitle;
        }

        @Override 
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CfOnlineConcertStarted)) return false;

            CfOnlineConcertStarted otherEvent = (CfOnlineConcertStarted) other;
            if (id != otherEvent.id) return false;
            if (date2 != otherEvent.date2) return false;
            if (!Intrinsics.areEqual(user, otherEvent.user)) return false;
            if (!Intrinsics.areEqual(text, otherEvent.text)) return false;
            if (concertId != otherEvent.concertId) return false;
            if (!Intrinsics.areEqual(concertTitle, otherEvent.concertTitle)) return false;
            return true;
        }

        @Override 
        public int hashCode() {
            return ((HashHelper.addHash(text, (user.hashCode() + (id * 31 + (int) (date2 ^ (date2 >>> 32))) * 31) * 31, 31) + concertId) * 31) + concertTitle.hashCode();
        }

        @Override 
        public String toString() {
            return TextFormatter.appendAndClose(StringBuilders.create("CfOnlineConcertStarted(id=").append(id).append(", date=").append(date2).append(", user=").append(user).append(", text=").append(text).append(", concertId=").append(concertId).append(", concertTitle="), concertTitle, ')');
        }

        @Override public long getDate() { return date2; }
        @Override public int getId() { return id; }
    }

    /**
     * Applause on a post, carrying the user, the text and the post id.
     */
    public static final class NewPostApplaud extends NotificationEvent {
        public final int id, postId;
        public final long date2;
        public final NotificationUserModel user;
        public final String text;

        public NewPostApplaud(int id, long date, NotificationUserModel user, String text, int postId) {
            super(id, date, null);
            this.id = id;
            this.date2 = date;
            this.user = user;
            this.text = text;
            this.postId = postId;
        }

        @Override 
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NewPostApplaud)) return false;

            NewPostApplaud otherEvent = (NewPostApplaud) other;
            if (id != otherEvent.id) return false;
            if (date2 != otherEvent.date2) return false;
            if (!Intrinsics.areEqual(user, otherEvent.user)) return false;
            if (!Intrinsics.areEqual(text, otherEvent.text)) return false;
            if (postId != otherEvent.postId) return false;
            return true;
        }

        @Override 
        public int hashCode() {
            // postId is added last with no further *31, so the hash is the folded prefix plus
            // postId; raising postId by 1 raises the hash by exactly 1.
            return HashHelper.addHash(text, (user.hashCode() + (id * 31 + (int) (date2 ^ (date2 >>> 32))) * 31) * 31, 31) + postId;
        }

        @Override 
        public String toString() {
            // postId is an int, so the closing value goes through ToStringHelper.appendAndClose;
            // the kinds that end on a String use TextFormatter instead.
            return ToStringHelper.appendAndClose(StringBuilders.create("NewPostApplaud(id=").append(id).append(", date=").append(date2).append(", user=").append(user).append(", text=").append(text).append(", postId="), postId, ')');
        }

        @Override public long getDate() { return date2; }
        @Override public int getId() { return id; }
    }

    /**
     * Comment on a post, identified by both postId and commentId.
     */
    public static final class NewPostComment extends NotificationEvent {
        public final int id, postId, commentId;
        public final long date2;
        public final NotificationUserModel user;
        public final String text;

        public NewPostComment(int id, long date, NotificationUserModel user, String text, int postId, int commentId) {
            super(id, date, null);
            this.id = id;
            this.date2 = date;
            this.user = user;
            this.text = text;
            this.postId = postId;
            this.commentId = commentId;
        }

        @Override 
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NewPostComment)) return false;

            NewPostComment otherEvent = (NewPostComment) other;
            if (id != otherEvent.id) return false;
            if (date2 != otherEvent.date2) return false;
            if (!Intrinsics.areEqual(user, otherEvent.user)) return false;
            if (!Intrinsics.areEqual(text, otherEvent.text)) return false;
            if (postId != otherEvent.postId) return false;
            if (commentId != otherEvent.commentId) return false;
            return true;
        }

        @Override 
        public int hashCode() {
            // After the shared prefix P, the hash is (P + postId)*31 + commentId, so swapping the
            // two ids changes it: postId 1 with commentId 2 gives 31P+33, while 2 with 1 gives
            // 31P+63.
            return (((HashHelper.addHash(text, (user.hashCode() + (id * 31 + (int) (date2 ^ (date2 >>> 32))) * 31) * 31, 31) + postId) * 31) + commentId);
        }

        @Override 
        public String toString() {
            return ToStringHelper.appendAndClose(StringBuilders.create("NewPostComment(id=").append(id).append(", date=").append(date2).append(", user=").append(user).append(", text=").append(text).append(", postId=").append(postId).append(", commentId="), commentId, ')');
        }

        @Override public long getDate() { return date2; }
        @Override public int getId() { return id; }
    }

    /**
     * Mention in a post comment. It carries only postId, with no comment id, and hashes the same
     * way as NewPostApplaud.
     */
    public static final class NewPostCommentMention extends NotificationEvent {
        public final int id, postId;
        public final long date2;
        public final NotificationUserModel user;
        public final String text;

        public NewPostCommentMention(int id, long date, NotificationUserModel user, String text, int postId) {
            super(id, date, null);
            this.id = id;
            this.date2 = date;
            this.user = user;
            this.text = text;
            this.postId = postId;
        }

        @Override 
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NewPostCommentMention)) return false;

            NewPostCommentMention otherEvent = (NewPostCommentMention) other;
            if (id != otherEvent.id) return false;
            if (date2 != otherEvent.date2) return false;
            if (!Intrinsics.areEqual(user, otherEvent.user)) return false;
            if (!Intrinsics.areEqual(text, otherEvent.text)) return false;
            if (postId != otherEvent.postId) return false;
            return true;
        }

        @Override 
        public int hashCode() {
            return HashHelper.addHash(text, (user.hashCode() + (id * 31 + (int) (date2 ^ (date2 >>> 32))) * 31) * 31, 31) + postId;
        }

        @Override 
        public String toString() {
            return ToStringHelper.appendAndClose(StringBuilders.create("NewPostCommentMention(id=").append(id).append(", date=").append(date2).append(", user=").append(user).append(", text=").append(text).append(", postId="), postId, ')');
        }

        @Override public long getDate() { return date2; }
        @Override public int getId() { return id; }
    }

    /**
     * Reply to a comment on a post. Its fields, equality and hash layout match NewPostComment, and
     * only the class tells the two apart.
     */
    public static final class NewPostCommentReply extends NotificationEvent {
        public final int id, postId, commentId;
        public final long date2;
        public final NotificationUserModel user;
        public final String text;

        public NewPostCommentReply(int id, long date, NotificationUserModel user, String text, int postId, int commentId) {
            super(id, date, null);
            this.id = id;
            this.date2 = date;
            this.user = user;
            this.text = text;
            this.postId = postId;
            this.commentId = commentId;
        }

        @Override 
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NewPostCommentReply)) return false;

            NewPostCommentReply otherEvent = (NewPostCommentReply) other;
            if (id != otherEvent.id) return false;
            if (date2 != otherEvent.date2) return false;
            if (!Intrinsics.areEqual(user, otherEvent.user)) return false;
            if (!Intrinsics.areEqual(text, otherEvent.text)) return false;
            if (postId != otherEvent.postId) return false;
            if (commentId != otherEvent.commentId) return false;
            return true;
        }

        @Override 
        public int hashCode() {
            return (((HashHelper.addHash(text, (user.hashCode() + (id * 31 + (int) (date2 ^ (date2 >>> 32))) * 31) * 31, 31) + postId) * 31) + commentId);
        }

        @Override 
        public String toString() {
            return ToStringHelper.appendAndClose(StringBuilders.create("NewPostCommentReply(id=").append(id).append(", date=").append(date2).append(", user=").append(user).append(", text=").append(text).append(", postId=").append(postId).append(", commentId="), commentId, ')');
        }

        @Override public long getDate() { return date2; }
        @Override public int getId() { return id; }
    }

    /**
     * Repost of a post, laid out and hashed the same way as NewPostApplaud.
     */
    public static final class Repost extends NotificationEvent {
        public final int id, postId;
        public final long date2;
        public final NotificationUserModel user;
        public final String text;

        public Repost(int id, long date, NotificationUserModel user, String text, int postId) {
            super(id, date, null);
            this.id = id;
            this.date2 = date;
            this.user = user;
            this.text = text;
            this.postId = postId;
        }

        @Override 
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Repost)) return false;

            Repost otherEvent = (Repost) other;
            if (id != otherEvent.id) return false;
            if (date2 != otherEvent.date2) return false;
            if (!Intrinsics.areEqual(user, otherEvent.user)) return false;
            if (!Intrinsics.areEqual(text, otherEvent.text)) return false;
            if (postId != otherEvent.postId) return false;
            return true;
        }

        @Override 
        public int hashCode() {
            return HashHelper.addHash(text, (user.hashCode() + (id * 31 + (int) (date2 ^ (date2 >>> 32))) * 31) * 31, 31) + postId;
        }

        @Override 
        public String toString() {
            return ToStringHelper.appendAndClose(StringBuilders.create("Repost(id=").append(id).append(", date=").append(date2).append(", user=").append(user).append(", text=").append(text).append(", postId="), postId, ')');
        }

        @Override public long getDate() { return date2; }
        @Override public int getId() { return id; }
    }

    /**
     * New-follower notice carrying only a user and text, the fewest fields of any kind.
     */
    public static final class StartFollow extends NotificationEvent {
        public final int id;
        public final long date2;
        public final NotificationUserModel user;
        public final String text;

        public StartFollow(int id, long date, NotificationUserModel user, String text) {
            super(id, date, null);
            this.id = id;
            this.date2 = date;
            this.user = user;
            this.text = text;
        }

        @Override 
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof StartFollow)) return false;

            StartFollow otherEvent = (StartFollow) other;
            if (id != otherEvent.id) return false;
            if (date2 != otherEvent.date2) return false;
            if (!Intrinsics.areEqual(user, otherEvent.user)) return false;
            if (!Intrinsics.areEqual(text, otherEvent.text)) return false;
            return true;
        }

        @Override 
        public int hashCode() {
            // Computes ((id*31 + date fold)*31 + user hash)*31 + text hash directly, without
            // HashHelper. For example, id 1, date 0 and user hash h give (961 + h)*31 + text hash.
            return (user.hashCode() + (id * 31 + (int) (date2 ^ (date2 >>> 32))) * 31) * 31 + text.hashCode();
        }

        @Override 
        public String toString() {
            return TextFormatter.appendAndClose(StringBuilders.create("StartFollow(id=").append(id).append(", date=").append(date2).append(", user=").append(user).append(", text="), text, ')');
        }

        @Override public long getDate() { return date2; }
        @Override public int getId() { return id; }
    }

    /**
     * Stores the id and date that the base getId and getDate return; every nested kind overrides
     * both accessors to return its own equal copies.
     */
    public NotificationEvent(int id, long date, DefaultConstructorMarker marker) {
        this.id = id;
        this.date = date;
    }

    public long getDate() { return date; }
    public int getId() { return id; }
}
