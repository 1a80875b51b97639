/*
 * Holds one renderer configuration and one track selection per renderer index, plus opaque info,
 * and compares two results index by index.
 */
package trackselection;

import player.RendererConfiguration;

import playerutil.PlayerUtil;

public final class TrackSelectorResult {
    public final RendererConfiguration[] rendererConfigurations;
    public final TrackSelection[] selections;
    public final Object info;
    public final int length;

    public TrackSelectorResult(final RendererConfiguration[] rendererConfigurations, final TrackSelection[] array, final Object info) {
        this.rendererConfigurations = rendererConfigurations;
        // Cloned so later writes to the caller's array do not change this result; the clone is
        // shallow.
        this.selections = array.clone();
        this.info = info;
        // The length comes from the configuration array, not from selections.
        this.length = rendererConfigurations.length;
    }

    /**
     * Two results match at an index only when both the configuration and the selection there
     * compare equal under PlayerUtil.areEqual. A null other result is never equivalent, and index
     * must be valid for both results' arrays.
     */
    public boolean isEquivalent(final TrackSelectorResult trackSelectorResult, final int index) {
        final boolean fallback = false;
        if (trackSelectorResult == null) {
            return false;
        }
        boolean equivalent = fallback;
        if (PlayerUtil.areEqual(this.rendererConfigurations[index], trackSelectorResult.rendererConfigurations[index])) {
            equivalent = fallback;
            if (PlayerUtil.areEqual(this.selections[index], trackSelectorResult.selections[index])) {
                equivalent = true;
            }
        }
        return equivalent;
    }

    public boolean isRendererEnabled(final int index) {
        // A null configuration marks that renderer as disabled.
        return this.rendererConfigurations[index] != null;
    }
}
