/*
 * Koin definition that builds the ConcertItemMapper single from an AlbumListMapper, a
 * TrackListMapper, a FeedItemMapper and a StringProvider, all resolved without qualifier from the
 * scope. Definition parameters are ignored.
 */
package app.profile.di;

import app.interaction.FeedItemMapper;
import app.library.AlbumListMapper;
import app.library.TrackListMapper;
import app.pledges.ui.ConcertItemMapper;
import app.strings.StringProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ProfilePledgesServiceDefinition extends Lambda implements Function2 {
    public static final ProfilePledgesServiceDefinition INSTANCE = new ProfilePledgesServiceDefinition();

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        // None of these four types is declared in this module, so each must be provided elsewhere.
        // A missing one fails the first request for ProfileViewModel or
        // ProfileAboutPledgesViewModel, since both need this mapper.
        return new ConcertItemMapper(
                (AlbumListMapper) scope.get(Reflection.getOrCreateKotlinClass(AlbumListMapper.class), null, null),
                (TrackListMapper) scope.get(Reflection.getOrCreateKotlinClass(TrackListMapper.class), null, null),
                (FeedItemMapper) scope.get(Reflection.getOrCreateKotlinClass(FeedItemMapper.class), null, null),
                (StringProvider) scope.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }

    public ProfilePledgesServiceDefinition() {
        super(2);
    }
}
