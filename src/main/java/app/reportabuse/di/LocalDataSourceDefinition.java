/*
 * Koin definition body that builds LocalDataSource from the application's Resources and a
 * CommonLocalStorage resolved from the scope; ModuleInitializer declares it as a single.
 */
package app.reportabuse.di;

import datasource.LocalDataSource;
import app.storage3.CommonLocalStorage;
import org.koin.android.ext.koin.ModuleExtKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class LocalDataSourceDefinition extends
		Lambda implements Function2
{
	public static final LocalDataSourceDefinition INSTANCE =
			new LocalDataSourceDefinition();
	
	@Override
	public final Object invoke(final Object arg0,
			final Object arg1)
	{
		final Scope scope = (Scope) arg0;
		final org.koin.core.parameter.DefinitionParameters parameters =
				(org.koin.core.parameter.DefinitionParameters) arg1;
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(parameters, "it");
		// Either prerequisite failing, a Koin application started without an Android context or no
		// CommonLocalStorage definition in any loaded module, surfaces as an exception the first
		// time LocalDataSource is requested, not when the module is loaded.
		final LocalDataSource abuseLocalDataSource =
				new LocalDataSource(
						ModuleExtKt.androidContext(scope).getResources(),
						(CommonLocalStorage) scope.get(
								Reflection.getOrCreateKotlinClass(
										CommonLocalStorage.class),
								null, null));
		return abuseLocalDataSource;
	}
	
	public LocalDataSourceDefinition()
	{
		super(2);
	}
}
