/*
 * Koin definition body that checks its receiver and parameters, resolves ApiClient from the scope
 * and wraps it in a new RemoteStorage.
 */
package app.reportabuse.di;

import api.ApiClient;
import remote.RemoteStorage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the RemoteStorage single around ApiClient. Both are singles, so every RemoteStorage consumer goes
 * through one shared client.
 */
public final class MapperDefinition extends
		Lambda implements Function2
{
	public static final MapperDefinition INSTANCE =
			new MapperDefinition();
	
	@Override
	public final Object invoke(final Object arg0,
			final Object arg1)
	{
		final Scope scope = (Scope) arg0;
		final org.koin.core.parameter.DefinitionParameters parameters =
				(org.koin.core.parameter.DefinitionParameters) arg1;
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(parameters, "it");
		// The unqualified lookup creates the ApiClient single on first use if it does not exist
		// yet, so this is the first point where a failure inside ApiClientDefinition can surface.
		final RemoteStorage reportAbuseMapper =
				new RemoteStorage(
						(ApiClient) scope.get(
								Reflection.getOrCreateKotlinClass(
										ApiClient.class),
								null, null));
		return reportAbuseMapper;
	}
	
	public MapperDefinition()
	{
		super(2);
	}
}
