package app.reportabuse.di;

import api.ApiClient;
import mapper.Mapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.kotlin.internal.c0_2;

/**
 * Builds the Mapper single around ApiClient. Both are singles, so every Mapper consumer goes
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
		c0_2.f(scope,
				"$this$single");
		c0_2.f(parameters,
				"it");
		final Mapper reportAbuseMapper =
				new Mapper(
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
