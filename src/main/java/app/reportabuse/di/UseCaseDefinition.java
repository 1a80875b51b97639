/*
 * Koin definition body that checks its receiver and parameters for null and returns a new
 * AbuseReasonMapper, ignoring both once checked.
 */
package app.reportabuse.di;

import reportui.AbuseReasonMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the AbuseReasonMapper single with no dependencies. Every view model created by the factory receives
 * this same instance.
 */
public final class UseCaseDefinition extends
		Lambda implements Function2
{
	/**
	 * The function holds no state, so this single shared object is what ModuleInitializer hands to
	 * the bean definition.
	 */
	public static final UseCaseDefinition INSTANCE =
			new UseCaseDefinition();
	
	@Override
	public final Object invoke(final Object arg0,
			final Object arg1)
	{
		final Scope scope = (Scope) arg0;
		final org.koin.core.parameter.DefinitionParameters parameters =
				(org.koin.core.parameter.DefinitionParameters) arg1;
		// A null here throws before construction.
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(parameters, "it");
		final AbuseReasonMapper reportAbuseUseCase =
				new AbuseReasonMapper();
		return reportAbuseUseCase;
	}
	
	public UseCaseDefinition()
	{
		super(2);
	}
}
