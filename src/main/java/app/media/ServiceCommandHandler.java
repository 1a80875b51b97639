/*
 * Listens for custom session commands and, on "disconnect_action", takes the player service out of
 * the foreground and removes its notification. It returns false for every command, that one
 * included, so the connector treats each command as not handled.
 */
package app.media;

import android.os.Bundle;
import android.os.ResultReceiver;

import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector.CommandReceiver;
import com.torvevo.show4me.main.client.player.PlayerService;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceCommandHandler implements CommandReceiver {
    public final PlayerService service;

    @Override
    public final boolean onCommand(Player player, ControlDispatcher controlDispatcher, String command, Bundle extras, ResultReceiver cb) {

        if (Intrinsics.areEqual(command, "disconnect_action")) {
            this.service.stopForeground(true);
        }

        return false;
    }

    public ServiceCommandHandler(PlayerService service) {
        this.service = service;
    }

}
