/*
 * Holds the report-abuse Koin module, built once at class initialisation by running
 * ModuleInitializer with eager creation and overriding both off.
 */
package app.reportabuse.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class ReportAbuseModule
{
	public static final ReportAbuseModule INSTANCE =
			new ReportAbuseModule();
	
	public static final Module reportAbuseModule =
			ModuleKt.module(false, false, ModuleInitializer.INSTANCE);
	
	public ReportAbuseModule()
	{
	}
}
