/*
 * Koin definition body that builds MemoryStorageHolder around the MenuSectionHolder resolved from
 * the scope; both are declared as singles, so the one MemoryStorageHolder wraps the one
 * MenuSectionHolder.
 */
package app.reportabuse.di;

import app.profile.model.MenuSectionHolder;
import app.profile.storage.MemoryStorageHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteDataSourceDefinition extends
		Lambda implements Function2
{
	public static final RemoteDataSourceDefinition INSTANCE =
			new RemoteDataSourceDefinition();
	
	@Override
	public final Object invoke(final Object arg0,
			final Object arg1)
	{
		final Scope scope = (Scope) arg0;
		final org.koin.core.parameter.DefinitionParameters parameters =
				(org.koin.core.parameter.DefinitionParameters) arg1;
		// A null receiver or parameters object throws before the lookup.
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(parameters, "it");
		// The unqualified get creates the MenuSectionHolder single on first use through
		// ApiServiceDefinition; the cast fails if that definition returns another type.
		final MemoryStorageHolder reportAbuseApiService =
				new MemoryStorageHolder(
						(MenuSectionHolder) scope.get(
								Reflection.getOrCreateKotlinClass(
										MenuSectionHolder.class),
								null, null));
		return reportAbuseApiService;
	}
	
	public RemoteDataSourceDefinition()
	{
		super(2);
	}
}
