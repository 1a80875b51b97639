/*
 * Abstract track selector. Subclasses accept parameters and, given renderer capabilities, track
 * groups, a period and a timeline, return a TrackSelectorResult or throw PlaybackException.
 */
package trackselection;

import player.PlaybackException;
import player.RendererCapabilities;
import player.Timeline;

import source.MediaSource;
import source.TrackGroupArray;

import upstream.BandwidthMeter;

public abstract class TrackSelector {

    public BandwidthMeter bandwidthMeter;

    public abstract void setParameters(final Object parameters);

    public abstract TrackSelectorResult selectTracks(final RendererCapabilities[] rendererCapabilities, final TrackGroupArray trackGroups, final MediaSource.MediaPeriodId periodId, final Timeline timeline) throws PlaybackException;
}
