/*
 * MainViewModel is declared as a factory, so each resolution runs this definition and returns a
 * new view model. Its four constructor arguments come from the scope. SessionRepository resolves
 * to the SessionRepositoryImpl single through the secondary type added in AppModules.
 * TrackListMapper and MediaBrowserConnector are singles declared there, and StringProvider must be
 * supplied by another loaded module.
 */
package app.di4;

import app.main.TrackListMapper;
import app.media.MediaBrowserConnector;
import app.session.SessionRepository;
import app.strings.StringProvider;
import org.koin.core.scope.Scope;
import com.torvevo.show4me.main.client.MainViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;

public final class MainViewModelFactory extends Lambda implements Function2 {
    public static final MainViewModelFactory INSTANCE = new MainViewModelFactory();

    public MainViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Scope scope = (Scope) firstArg;
        DefinitionParameters parametersHolder = (DefinitionParameters) secondArg;
        return new MainViewModel(
                (SessionRepository) scope.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null),
                (TrackListMapper) scope.get(Reflection.getOrCreateKotlinClass(TrackListMapper.class), null, null),
                (MediaBrowserConnector) scope.get(Reflection.getOrCreateKotlinClass(MediaBrowserConnector.class), null, null),
                (StringProvider) scope.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null)
        );
    }
}
