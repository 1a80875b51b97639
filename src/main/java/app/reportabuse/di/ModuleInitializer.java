/*
 * Populates the report-abuse Koin module with one view-model factory for ReportAbuseViewModel and
 * seven singles. Each is a BeanDefinition keyed by a Kotlin class, given a definition function
 * from this package and a kind, then added to the module. Koin resolves dependencies only when an
 * instance is requested, so the declaration order here need not follow the dependency chain:
 * AbuseReasonSources, for example, is declared before MemoryStorageHolder and RemoteStorage, which
 * it needs. Koin calls invoke with the module as receiver while building it and expects Unit back.
 */
package app.reportabuse.di;

import com.torvevo.show4me.report.client.abuse.ReportAbuseViewModel;

import app.abuse.AbuseReasonSources;
import api.ApiClient;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import datasource.LocalDataSource;
import app.alralio.di.ViewModelRegistrar;
import remote.RemoteStorage;
import app.profile.model.MenuSectionHolder;
import app.profile.storage.MemoryStorageHolder;
import reportui.AbuseReasonMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleInitializer extends
		Lambda implements Function1
{
	public static final ModuleInitializer INSTANCE =
			new ModuleInitializer();
	
	@Override
	public final Object invoke(final Object arg0)
	{
		final Module moduleDefinition =
				(Module) arg0;
		// Fails fast if a null module is passed in.
		Intrinsics.checkNotNullParameter(moduleDefinition, "$this$module");
		final Function2 invokeFactory =
				ReportAbuseViewModelDefinition.INSTANCE;
		// Factory kind means each request builds a new view model, so each one gets its own
		// content type and id.
		final Kind factoryKind =
				Kind.Factory;
		final BeanDefinition reportAbuseViewModelDefinition =
				new BeanDefinition(
						null, null,
						Reflection.getOrCreateKotlinClass(
								ReportAbuseViewModel.class));
		reportAbuseViewModelDefinition.setDefinition(
				invokeFactory);
		reportAbuseViewModelDefinition.setKind(
				factoryKind);
		final Module viewModelDefinition =
				moduleDefinition;
		ViewModelRegistrar.register(false,
				false, 1, viewModelDefinition,
				reportAbuseViewModelDefinition);
		// Tags the same definition object handed to the registrar above as a view model, for
		// Koin's androidx view-model lookups.
		ModuleExtKt.setIsViewModel(
				reportAbuseViewModelDefinition);
		final Function2 invokeAbuseReason =
				AbuseRepositoryDefinition.INSTANCE;
		// Single kind: Koin builds one instance on first request and returns it afterwards, here
		// and for every definition below.
		final Kind abuseReasonKind =
				Kind.Single;
		final BeanDefinition abuseReasonDefinition =
				new BeanDefinition(
						null, null,
						Reflection.getOrCreateKotlinClass(
								AbuseReasonSources.class));
		abuseReasonDefinition.setDefinition(
				invokeAbuseReason);
		abuseReasonDefinition.setKind(
				abuseReasonKind);
		final Module abuseReasonModuleDefinition =
				moduleDefinition;
		// Options(false, false) turns off creation at start and overriding, so this single is
		// built lazily and a second unqualified AbuseReasonSources declaration would be rejected
		// instead of replacing this one.
		abuseReasonModuleDefinition.declareDefinition(
				abuseReasonDefinition,
				new Options(false, false));
		// Chain: MemoryStorageHolder needs MenuSectionHolder, AbuseReasonSources needs it and
		// RemoteStorage, and RemoteStorage needs ApiClient. Everything except CommonLocalStorage and the
		// resources is declared in this module.
		final Function2 invokeMemoryStorage =
				RemoteDataSourceDefinition.INSTANCE;
		final Kind memoryStorageKind =
				Kind.Single;
		// The class passed to BeanDefinition is the key callers resolve by;
		// RemoteDataSourceDefinition returns a MemoryStorageHolder, matching this key.
		final BeanDefinition memoryStorageDefinition =
				new BeanDefinition(
						null, null,
						Reflection.getOrCreateKotlinClass(
								MemoryStorageHolder.class));
		memoryStorageDefinition.setDefinition(
				invokeMemoryStorage);
		memoryStorageDefinition.setKind(
				memoryStorageKind);
		final Module memoryStorageModuleDefinition =
				moduleDefinition;
		memoryStorageModuleDefinition.declareDefinition(
				memoryStorageDefinition,
				new Options(false, false));
		final Function2 invokeMenuSection =
				ApiServiceDefinition.INSTANCE;
		final Kind menuSectionKind =
				Kind.Single;
		// Key and body must agree: if ApiServiceDefinition returned another type, the cast in
		// RemoteDataSourceDefinition would throw ClassCastException.
		final BeanDefinition menuSectionDefinition =
				new BeanDefinition(
						null, null,
						Reflection.getOrCreateKotlinClass(
								MenuSectionHolder.class));
		menuSectionDefinition.setDefinition(
				invokeMenuSection);
		menuSectionDefinition.setKind(
				menuSectionKind);
		final Module menuSectionModuleDefinition =
				moduleDefinition;
		menuSectionModuleDefinition.declareDefinition(
				menuSectionDefinition,
				new Options(false, false));
		final Function2 invokeLocalDataSource =
				LocalDataSourceDefinition.INSTANCE;
		final Kind localDataSourceKind =
				Kind.Single;
		// LocalDataSource reads the Android context's resources, so this single also needs Koin
		// started with a context.
		final BeanDefinition localDataSourceDefinition =
				new BeanDefinition(
						null, null,
						Reflection.getOrCreateKotlinClass(
								LocalDataSource.class));
		localDataSourceDefinition.setDefinition(
				invokeLocalDataSource);
		localDataSourceDefinition.setKind(
				localDataSourceKind);
		final Module localDataSourceModuleDefinition =
				moduleDefinition;
		localDataSourceModuleDefinition.declareDefinition(
				localDataSourceDefinition,
				new Options(false, false));
		final Function2 invokeMapper =
				MapperDefinition.INSTANCE;
		final Kind mapperKind =
				Kind.Single;
		// RemoteStorage is keyed here and built by MapperDefinition around the ApiClient single
		// declared last.
		final BeanDefinition mapperDefinition =
				new BeanDefinition(
						null, null,
						Reflection.getOrCreateKotlinClass(
								RemoteStorage.class));
		mapperDefinition.setDefinition(
				invokeMapper);
		mapperDefinition.setKind(
				mapperKind);
		final Module mapperModuleDefinition =
				moduleDefinition;
		mapperModuleDefinition.declareDefinition(
				mapperDefinition,
				new Options(false, false));
		final Function2 invokeUseCase =
				UseCaseDefinition.INSTANCE;
		final Kind useCaseKind =
				Kind.Single;
		// AbuseReasonMapper has no dependencies; the view-model factory resolves it along with
		// AbuseReasonSources and LocalDataSource.
		final BeanDefinition useCaseDefinition =
				new BeanDefinition(
						null, null,
						Reflection.getOrCreateKotlinClass(
								AbuseReasonMapper.class));
		useCaseDefinition.setDefinition(
				invokeUseCase);
		useCaseDefinition.setKind(
				useCaseKind);
		final Module useCaseModuleDefinition =
				moduleDefinition;
		useCaseModuleDefinition.declareDefinition(
				useCaseDefinition,
				new Options(false, false));
		final Function2 invokeNetworkClient =
				ApiClientDefinition.INSTANCE;
		final Kind networkClientKind =
				Kind.Single;
		final BeanDefinition networkClientDefinition =
				new BeanDefinition(
						null, null,
						Reflection.getOrCreateKotlinClass(
								ApiClient.class));
		networkClientDefinition.setDefinition(
				invokeNetworkClient);
		networkClientDefinition.setKind(
				networkClientKind);
		final Module networkClientModuleDefinition =
				moduleDefinition;
		networkClientModuleDefinition.declareDefinition(
				networkClientDefinition,
				new Options(false, false));
		// Unit completes the Function1 contract the module builder expects.
		return Unit.INSTANCE;
	}
	
	public ModuleInitializer()
	{
		super(1);
	}
}
