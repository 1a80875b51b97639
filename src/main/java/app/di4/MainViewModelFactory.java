package app.di4;

import app.main.TrackListMapper;
import app.media.MediaBrowserConnector;
import app.session.SessionRepository;
import app.strings.StringProvider;
import ar.Scope;
import com.torvevo.show4me.main.client.MainViewModel;
import app.functions2.Function2;
import fp.Lambda;
import fp.Reflection;
import yq.DefinitionParameters;

public final class MainViewModelFactory extends Lambda implements Function2 {
    public static final MainViewModelFactory INSTANCE = new MainViewModelFactory();

    public MainViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Scope scope = (Scope) firstArg;
        DefinitionParameters parametersHolder = (DefinitionParameters) secondArg;
        // This runs once per resolution because the bean is a factory. Each view model gets its
        // own instance, while the session repository, mapper and connector are shared singletons.
        return new MainViewModel(
                (SessionRepository) scope.b(Reflection.a(SessionRepository.class), null, null),
                (TrackListMapper) scope.b(Reflection.a(TrackListMapper.class), null, null),
                (MediaBrowserConnector) scope.b(Reflection.a(MediaBrowserConnector.class), null, null),
                (StringProvider) scope.b(Reflection.a(StringProvider.class), null, null)
        );
    }
}
