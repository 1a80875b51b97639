/*
 * Koin factory body that builds a ReportAbuseViewModel from three module singles plus two values
 * the caller passes as definition parameters: a ReportAbuseContentType first and a numeric content
 * id second. Because the definition is a factory, this runs on every request, so each view model
 * carries the parameters of its own request.
 */
package app.reportabuse.di;

import com.torvevo.show4me.common.client.ReportAbuseContentType;
import com.torvevo.show4me.report.client.abuse.ReportAbuseViewModel;

import app.abuse.AbuseReasonSources;
import datasource.LocalDataSource;
import app.alralio.di.ScopeArgumentResolver;
import reportui.AbuseReasonMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ReportAbuseViewModelDefinition extends
		Lambda implements Function2
{
	public static final ReportAbuseViewModelDefinition INSTANCE =
			new ReportAbuseViewModelDefinition();
	
	@Override
	public final Object invoke(final Object arg0,
			final Object arg1)
	{
		final Scope scope = (Scope) arg0;
		final org.koin.core.parameter.DefinitionParameters parameters =
				(org.koin.core.parameter.DefinitionParameters) arg1;
		// checks the receiver and parameters, then yields the content type
		final ReportAbuseContentType contentType =
				(ReportAbuseContentType) ScopeArgumentResolver.resolveArgument(scope,
						"$this$viewModel", parameters,
						"$dstr$contentType$contentId");
		// The second parameter must be a Number; it is cast and narrowed with intValue, so 42
		// yields 42, a Long outside the int range keeps only its low 32 bits, and a non-numeric
		// value throws ClassCastException.
		final int contentId =
				((Number) parameters.component2()).intValue();
		final ReportAbuseViewModel reportAbuseViewModel =
				new ReportAbuseViewModel(
						(AbuseReasonSources) scope.get(
								Reflection.getOrCreateKotlinClass(
										AbuseReasonSources.class),
								null, null),
						(AbuseReasonMapper) scope.get(
								Reflection.getOrCreateKotlinClass(
										AbuseReasonMapper.class),
								null, null),
						(LocalDataSource) scope.get(
								Reflection.getOrCreateKotlinClass(
										LocalDataSource.class),
								null, null),
						contentType,
						contentId);
		return reportAbuseViewModel;
	}
	
	public ReportAbuseViewModelDefinition()
	{
		super(2);
	}
}
