/*
 * Builds display text for tracks from the injected StringProvider, such as durations as minutes
 * and seconds and names preceded by a phrase chosen by join type. It also reconciles a track list
 * with a playlist so each track's personal-list flag matches the playlist's copy of that track.
 * The join-type phrase is found through an ordinal table that is filled once, when WhenMappings is
 * loaded.
 */
package app.model;

import app.feed3.JointType;
import app.feed3.PlayList;
import app.feed3.Track;
import app.strings.StringProvider;
import com.torvevo.show4me.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MusicTextFormatter {
	public final StringProvider stringProvider;

	public MusicTextFormatter(final StringProvider stringProvider) {
		Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
		this.stringProvider = stringProvider;
	}

	/**
	 * Splits n by 60: the minutes are not padded, and the remainder always takes two digits.
	 * Example: 125 gives 2 and 5, printed "2:05"; 3600 gives "60:00".
	 */
	public final String formatDuration(final int n) {
		final DecimalFormat decimalFormat = new DecimalFormat("00");
		final String string = n / 60 + ":";
		final int n2 = n % 60;
		final StringBuilder append = new StringBuilder();
		append.append(string);
		append.append(decimalFormat.format(n2));
		return append.toString();
	}

	public final String joinTypePrefix(final JointType jointType) {
		// A null jointType maps to -1, and any constant absent from the table reads 0; both fall
		// to the default and yield an empty prefix.
		switch (jointType == null ? -1 : WhenMappings.$EnumSwitchMapping$0[jointType.ordinal()]) {
			default: {
				return "";
			}
			case 5: {
				return this.stringProvider.getStringValue(R.string.album_for_sale_track_join_cover_by_title);
			}
			case 4: {
				return this.stringProvider.getStringValue(R.string.album_for_sale_track_join_performed_by_title);
			}
			case 3: {
				return this.stringProvider.getStringValue(R.string.album_for_sale_track_join_remixed_by_title);
			}
			case 2: {
				return this.stringProvider.getStringValue(R.string.album_for_sale_track_join_with_title);
			}
			case 1: {
				return this.stringProvider.getStringValue(R.string.album_for_sale_track_join_featuring_title);
			}
		}
	}

	// Takes the personal-list flag from the playlist's track with the same id where it differs.
	public final List<Track> mergeTrackStates(final List<Track> collection, final PlayList list) {
		if (list == null) {
			return collection;
		}
		int found;
		search:
		{
			// The first pass only looks for a track whose playlist copy, matched by id, has a
			// different flag; if none exists, the input list itself is returned without copying.
			if (!collection.isEmpty()) {
				for (final Track track : collection) {
					Track match = null;
					for (final Track candidate : list.tracks) {
						// The first playlist track with the same id and a different flag is taken;
						// a same-id track whose flag already matches is passed over.
						if (candidate.id == track.id && candidate.isInPersonalList != track.isInPersonalList) {
							match = candidate;
							break;
						}
					}
					if (match != null) {
						found = 1;
						break search;
					}
				}
			}
			found = 0;
		}
		if (found != 0) {
			// The copy is presized to the input's size and keeps the input order.
			final List<Track> merged = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collection, 10));
			for (Track track : collection) {
				Track match = null;
				for (final Track candidate : list.tracks) {
					if (candidate.id == track.id && candidate.isInPersonalList != track.isInPersonalList) {
						match = candidate;
						break;
					}
				}
				if (match != null) {
					// the mask keeps every field except the personal-list flag
					track = Track.copy$default(track, 0, null, 0, null, 0, null, null, false, null, null, null, null, 0, false, null,
							0, false, 0, match.isInPersonalList, false, 786431);
				}
				merged.add(track);
			}
			return merged;
		}
		return collection;
	}

	public final String withJoinPrefix(final JointType jointType, final String str) {
		Intrinsics.checkNotNullParameter(str, "joinName");
		final String joinTypePrefix = this.joinTypePrefix(jointType);
		// An empty prefix returns the name unchanged; otherwise prefix and name are joined by one
		// space, so prefix P and name N give "P N".
		if (!Intrinsics.areEqual(joinTypePrefix, "")) {
			final StringBuilder sb = new StringBuilder();
			sb.append(joinTypePrefix);
			sb.append(' ');
			sb.append(str);
			return sb.toString();
		}
		return str;
	}

	public static final class WhenMappings {
		public static final int[] $EnumSwitchMapping$0;

		static {
			final int[] mapping = new int[JointType.values().length];
			mapping[JointType.FEATURING.ordinal()] = 1;
			mapping[JointType.WITH.ordinal()] = 2;
			mapping[JointType.REMIXED_BY.ordinal()] = 3;
			mapping[JointType.PERFORMED_BY.ordinal()] = 4;
			mapping[JointType.COVER_BY.ordinal()] = 5;
			$EnumSwitchMapping$0 = mapping;
		}
	}
}
