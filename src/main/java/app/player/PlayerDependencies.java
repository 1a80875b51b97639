/*
 * Bundles a function that supplies a MusicRepository with the common local storage for the player;
 * only the storage is null-checked, so playerUpdates may be null.
 */
package app.player;

import app.download.MusicRepository;

import kotlin.jvm.functions.Function0;

import app.storage3.CommonLocalStorage;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerDependencies {
    public final Function0<MusicRepository> playerUpdates;
    public final CommonLocalStorage playerRepository;

    public PlayerDependencies(Function0<MusicRepository> playerUpdates, CommonLocalStorage playerRepository) {
        Intrinsics.checkNotNullParameter(playerRepository, "playerRepository");
        this.playerUpdates = playerUpdates;
        this.playerRepository = playerRepository;
    }
}
