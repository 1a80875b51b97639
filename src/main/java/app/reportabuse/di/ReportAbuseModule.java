package app.reportabuse.di;

import org.koin.core.module.Module;

public final class ReportAbuseModule
{
	public static final ReportAbuseModule INSTANCE =
			new ReportAbuseModule();
	
	/**
	 * Built once when this class loads, with ModuleInitializer supplying every definition.
	 */
	public static final Module reportAbuseModule =
			mq.e_2.c(
					false,
					false, ModuleInitializer.INSTANCE,
					3);
	
	public ReportAbuseModule()
	{
	}
}
