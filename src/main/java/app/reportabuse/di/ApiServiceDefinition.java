/*
 * Koin definition body that creates a MenuSectionHolder with no arguments; it is declared as a
 * single, so the MemoryStorageHolder built by RemoteDataSourceDefinition receives this one
 * instance.
 */
package app.reportabuse.di;

import app.profile.model.MenuSectionHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceDefinition extends
		Lambda implements Function2
{
	public static final ApiServiceDefinition INSTANCE =
			new ApiServiceDefinition();
	
	@Override
	public final Object invoke(final Object arg0,
			final Object arg1)
	{
		final Scope scope = (Scope) arg0;
		final org.koin.core.parameter.DefinitionParameters parameters =
				(org.koin.core.parameter.DefinitionParameters) arg1;
		// A null scope or parameters object throws here before construction; otherwise both are
		// ignored.
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(parameters, "it");
		final MenuSectionHolder menuSectionHolder =
				new MenuSectionHolder();
		return menuSectionHolder;
	}
	
	public ApiServiceDefinition()
	{
		super(2);
	}
}
