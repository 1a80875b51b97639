/*
 * Supplies the body Koin runs to create AbuseReasonSources: it receives the resolving scope and
 * the definition parameters, checks both for null, pulls its two collaborators from the scope and
 * returns the new object.
 */
package app.reportabuse.di;

import app.abuse.AbuseReasonSources;
import remote.RemoteStorage;
import app.profile.storage.MemoryStorageHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the AbuseReasonSources single from MemoryStorageHolder and RemoteStorage. The parameters play no
 * part in construction.
 */
public final class AbuseRepositoryDefinition extends
		Lambda implements Function2
{
	/**
	 * The function keeps no state, so this one shared object is what ModuleInitializer registers
	 * as the definition.
	 */
	public static final AbuseRepositoryDefinition INSTANCE =
			new AbuseRepositoryDefinition();
	
	@Override
	public final Object invoke(final Object arg0,
			final Object arg1)
	{
		final Scope scope = (Scope) arg0;
		final org.koin.core.parameter.DefinitionParameters parameters =
				(org.koin.core.parameter.DefinitionParameters) arg1;
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(parameters, "it");
		// Both lookups pass no qualifier and no parameters, so each fails if the scope holds no
		// unqualified definition for that type.
		final AbuseReasonSources abuseReasonSource =
				new AbuseReasonSources(
						(MemoryStorageHolder) scope.get(
								Reflection.getOrCreateKotlinClass(
										MemoryStorageHolder.class),
								null, null),
						(RemoteStorage) scope.get(
								Reflection.getOrCreateKotlinClass(
										RemoteStorage.class),
								null, null));
		return abuseReasonSource;
	}
	
	public AbuseRepositoryDefinition()
	{
		super(2);
	}
}
