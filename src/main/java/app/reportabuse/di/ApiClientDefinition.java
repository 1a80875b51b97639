/*
 * Koin definition body that returns a fresh ApiClient after checking that the scope and parameters
 * are non-null; Koin keeps the result because ModuleInitializer declares it as a single.
 */
package app.reportabuse.di;

import api.ApiClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the ApiClient single with no constructor arguments. RemoteStorage is its only consumer in this
 * module.
 */
public final class ApiClientDefinition extends
		Lambda implements Function2
{
	public static final ApiClientDefinition INSTANCE =
			new ApiClientDefinition();
	
	@Override
	public final Object invoke(final Object arg0,
			final Object arg1)
	{
		final Scope scope = (Scope) arg0;
		final org.koin.core.parameter.DefinitionParameters parameters =
				(org.koin.core.parameter.DefinitionParameters) arg1;
		// Neither the scope nor the parameters are used beyond these checks.
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(parameters, "it");
		final ApiClient networkClient =
				new ApiClient();
		return networkClient;
	}
	
	public ApiClientDefinition()
	{
		super(2);
	}
}
