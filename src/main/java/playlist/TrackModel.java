/*
 * Immutable value for one track row, holding the texts the row shows and the flags that drive its
 * icons, highlight and menu. equals, hashCode and toString each cover all fourteen fields. A
 * change to any flag, including isPlaying or isSelectedInPlayer, therefore makes two otherwise
 * identical models unequal. The six String fields are checked non-null at construction, while
 * albumId may be null.
 */
package playlist;

import builders.StringBuilders;

import format3.HashHelper;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.TextWrapper;

public final class TrackModel {
	public final int id;
	/**
	 * Null when the track has no album; TrackMenuLambda then leaves out the go-to-album entry.
	 */
	public final Integer albumId;
	public final String data;
	public final String title;
	public final String description;
	/**
	 * When blank, PlaylistHolder shows the description alone, without the parenthesized addition.
	 */
	public final String descriptionAddition;
	public final String duration;
	public final String cover;
	public final boolean isExplicit;
	public final boolean isShort;
	public final boolean isFree;
	/**
	 * Chooses the add or remove library label and is passed to selectTrack when that label is
	 * picked.
	 */
	public final boolean isInPersonalList;
	/**
	 * true selects the pause icon and false the play icon.
	 */
	public final boolean isPlaying;
	/**
	 * Drives the highlighted background and whether the pause/play image is visible at all.
	 */
	public final boolean isSelectedInPlayer;

	public TrackModel(int id, Integer albumId, String data, String title, String description, String descriptionAddition, String duration, String cover, boolean isExplicit, boolean isShort, boolean isFree, boolean isInPersonalList, boolean isPlaying, boolean isSelectedInPlayer) {
		// Each check throws for a null argument before any field is assigned.
		Intrinsics.checkNotNullParameter(data, "data");
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(description, "description");
		Intrinsics.checkNotNullParameter(descriptionAddition, "descriptionAddition");
		Intrinsics.checkNotNullParameter(duration, "duration");
		Intrinsics.checkNotNullParameter(cover, "cover");
		this.id = id;
		this.albumId = albumId;
		this.data = data;
		this.title = title;
		this.description = description;
		this.descriptionAddition = descriptionAddition;
		this.duration = duration;
		this.cover = cover;
		this.isExplicit = isExplicit;
		this.isShort = isShort;
		this.isFree = isFree;
		this.isInPersonalList = isInPersonalList;
		this.isPlaying = isPlaying;
		this.isSelectedInPlayer = isSelectedInPlayer;
	}

	public boolean equals(Object obj) {
		// After the identity check, fields are compared in declaration order and the first
		// difference returns false; areEqual treats two null albumIds as equal.
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TrackModel)) {
			return false;
		}
		TrackModel trackModel = (TrackModel) obj;
		if (this.id != trackModel.id) {
			return false;
		}
		if (!Intrinsics.areEqual(this.albumId, trackModel.albumId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.data, trackModel.data)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.title, trackModel.title)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.description, trackModel.description)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.descriptionAddition, trackModel.descriptionAddition)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.duration, trackModel.duration)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.cover, trackModel.cover)) {
			return false;
		}
		if (this.isExplicit != trackModel.isExplicit) {
			return false;
		}
		if (this.isShort != trackModel.isShort) {
			return false;
		}
		if (this.isFree != trackModel.isFree) {
			return false;
		}
		if (this.isInPersonalList != trackModel.isInPersonalList) {
			return false;
		}
		if (this.isPlaying != trackModel.isPlaying) {
			return false;
		}
		return this.isSelectedInPlayer == trackModel.isSelectedInPlayer;
	}

	public int hashCode() {
		// Folds the fields in declaration order with multiplier 31, counting a null albumId as 0
		// and each flag as 1 or 0; int overflow wraps silently. Example: id 2 with a null albumId
		// gives (2*31 + 0)*31 = 1922 before HashHelper.combine folds in the strings.
		int i = this.id * 31;
		Integer num = this.albumId;
		int hashCode = (i + (num == null ? 0 : num.hashCode())) * 31;
		hashCode = HashHelper.combine(this.data, hashCode, 31);
		hashCode = HashHelper.combine(this.title, hashCode, 31);
		hashCode = HashHelper.combine(this.description, hashCode, 31);
		hashCode = HashHelper.combine(this.descriptionAddition, hashCode, 31);
		hashCode = HashHelper.combine(this.duration, hashCode, 31);

		int coverHash = HashHelper.combine(this.cover, hashCode, 31);
		// Each flag is added and then multiplied by 31, except the last, which is only added.
		int isExplicitHash = (coverHash + (this.isExplicit ? 1 : 0)) * 31;
		int isShortHash = (isExplicitHash + (this.isShort ? 1 : 0)) * 31;
		int isFreeHash = (isShortHash + (this.isFree ? 1 : 0)) * 31;
		int isInPersonalListHash = (isFreeHash + (this.isInPersonalList ? 1 : 0)) * 31;
		int isPlayingHash = (isInPersonalListHash + (this.isPlaying ? 1 : 0)) * 31;

		return isPlayingHash + (this.isSelectedInPlayer ? 1 : 0);
	}

	public String toString() {
		StringBuilder sb = StringBuilders.create("TrackModel(id=");
		sb.append(id);
		sb.append(", albumId=");
		// A null albumId is appended as "null".
		sb.append(this.albumId);
		sb.append(", data=");
		sb.append(data);
		sb.append(", title=");
		sb.append(title);
		sb.append(", description=");
		sb.append(description);
		sb.append(", descriptionAddition=");
		sb.append(descriptionAddition);
		sb.append(", duration=");
		sb.append(duration);
		sb.append(", cover=");
		sb.append(cover);
		sb.append(", isExplicit=");
		sb.append(isExplicit);
		sb.append(", isShort=");
		sb.append(isShort);
		sb.append(", isFree=");
		sb.append(isFree);
		sb.append(", isInPersonalList=");
		sb.append(isInPersonalList);
		sb.append(", isPlaying=");
		sb.append(isPlaying);
		sb.append(", isSelectedInPlayer=");
		return TextWrapper.wrap(sb, isSelectedInPlayer, ')');
	}
}
