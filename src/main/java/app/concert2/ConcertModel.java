/*
 * Immutable concert record holding identity, type, crowd-funding state, title, cover, link, stream
 * link, two flags and a list of ConcertItem containers. The static copy builds a new instance from
 * an existing one. It takes each field either from the source model or from an argument, by one
 * bit per field in a mask, and then null-checks the merged values before calling the constructor.
 * equals and hashCode cover all eleven fields, including the container list.
 */
package app.concert2;

import java.util.List;

import builders.StringBuilders;
import format3.HashHelper;
import format3.ListFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ConcertModel {

    public final int id;

    public final int autoPostId;

    public final String type;

    public final CrowdFundingStateModel state;

    public final String title;

    public final String cover;

    public final String link;

    public final boolean isPledged;
    public final boolean isPrivate;

    public final String streamLink;

    /**
     * The constructor stores the given list reference directly, so later changes to that list also
     * change this model's equality and hash.
     */
    public final List<ConcertItem> containers;

    /**
     * Returns a copy of {@code model}; each field whose bit is set in {@code mask} is taken from {@code model},
     * the others from the given arguments.
     */
    public static ConcertModel copy(ConcertModel model, int id, int autoPostId, String type, CrowdFundingStateModel state, String title, String cover, String link, boolean isPledged, boolean isPrivate, String streamLink, List containers, int mask) {
        // Bits 0x1 through 0x400 map to the eleven fields in declaration order; for mask 0x11 the
        // id and title come from model and the other nine come from the arguments.
        int newId = (mask & 1) != 0 ? model.id : id;
        int newAutoPostId = (mask & 2) != 0 ? model.autoPostId : autoPostId;
        String newType = (mask & 4) != 0 ? model.type : type;
        CrowdFundingStateModel newState = (mask & 8) != 0 ? model.state : state;
        String newTitle = (mask & 0x10) != 0 ? model.title : title;
        String newCover = (mask & 0x20) != 0 ? model.cover : cover;
        String newLink = (mask & 0x40) != 0 ? model.link : link;
        boolean newIsPledged = (mask & 0x80) != 0 ? model.isPledged : isPledged;
        boolean newIsPrivate = (mask & 0x100) != 0 ? model.isPrivate : isPrivate;
        String newStreamLink = (mask & 0x200) != 0 ? model.streamLink : streamLink;
        List newContainers = (mask & 0x400) != 0 ? model.containers : containers;
        // The checks run on the merged values, so a null argument passes when its bit is set and
        // the model's value is used; type and state are checked here even though the constructor
        // leaves them unchecked.
        Intrinsics.checkNotNullParameter(newType, "type");
        Intrinsics.checkNotNullParameter(newState, "state");
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newCover, "cover");
        Intrinsics.checkNotNullParameter(newLink, "link");
        Intrinsics.checkNotNullParameter(newStreamLink, "streamLink");
        Intrinsics.checkNotNullParameter(newContainers, "containers");
        return new ConcertModel(newId, newAutoPostId, newType, newState, newTitle, newCover, newLink, newIsPledged, newIsPrivate, newStreamLink, newContainers);
    }

    public ConcertModel(int id, int autoPostId, String type, CrowdFundingStateModel state, String title, String cover, String link, boolean isPledged, boolean isPrivate, String streamLink, List<? extends ConcertItem> containers) {
        // Only title, cover, link and streamLink are checked here; each check throws before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(streamLink, "streamLink");
        this.id = id;
        this.autoPostId = autoPostId;
        this.type = type;
        this.state = state;
        this.title = title;
        this.cover = cover;
        this.link = link;
        this.isPledged = isPledged;
        this.isPrivate = isPrivate;
        this.streamLink = streamLink;
        // The unchecked cast turns List<? extends ConcertItem> into List<ConcertItem> without
        // copying, so the same list object is stored.
        this.containers = (List<ConcertItem>) containers;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConcertModel)) {
            return false;
        }
        ConcertModel concertModel = (ConcertModel) obj;
        // containers is compared with List.equals through Intrinsics.areEqual, so two lists match
        // when they hold equal elements in the same order.
        if (this.id != concertModel.id || this.autoPostId != concertModel.autoPostId || !Intrinsics.areEqual(this.type, concertModel.type) || !Intrinsics.areEqual(this.state, concertModel.state) || !Intrinsics.areEqual(this.title, concertModel.title) || !Intrinsics.areEqual(this.cover, concertModel.cover) || !Intrinsics.areEqual(this.link, concertModel.link) || this.isPledged != concertModel.isPledged || this.isPrivate != concertModel.isPrivate || !Intrinsics.areEqual(this.streamLink, concertModel.streamLink) || !Intrinsics.areEqual(this.containers, concertModel.containers)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The seed is (id*31 + autoPostId)*31; for id 1 and autoPostId 2 that is 33*31 = 1023.
        int iA = (this.autoPostId + (this.id * 31)) * 31;
        String str = this.type;
        int iA2 = HashHelper.combine(this.title, (this.state.hashCode() + HashHelper.combine(str, iA, 31)) * 31, 31);
        String str2 = this.cover;
        int iA3 = HashHelper.combine(this.link, HashHelper.combine(str2, iA2, 31), 31);
        // Each flag adds 1 when true and 0 when false, with a multiply by 31 after each one.
        int i10 = (iA3 + (this.isPledged ? 1 : 0)) * 31;
        boolean z10 = this.isPrivate;

        int i11 = (i10 + (z10 ? 1 : 0)) * 31;

        String str3 = this.streamLink;
        // The containers hash is added last, with no multiply after it.
        return this.containers.hashCode() + HashHelper.combine(str3, i11, 31);
    }

    @Override
    public String toString() {
        // The container list and the closing bracket are handed to ListFormatter.finish after the
        // other fields are appended.
        return ListFormatter.finish(StringBuilders.newBuilder("ConcertModel(id=").append(this.id).append(", autoPostId=").append(this.autoPostId).append(", type=").append(this.type).append(", state=").append(this.state).append(", title=").append(this.title).append(", cover=").append(this.cover).append(", link=").append(this.link).append(", isPledged=").append(this.isPledged).append(", isPrivate=").append(this.isPrivate).append(", streamLink=").append(this.streamLink).append(", containers="), this.containers, ')');
    }

}
