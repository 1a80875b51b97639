/*
 * Assembles the LibraryRepository singleton from four collaborators pulled from the scope by
 * class: storage, personal lists, payments and player dependencies. It is the shared data source
 * that the albums, tracks and ValneNix view model factories all request.
 */
package app.di2;

import app.functions.LibraryRepository;
import app.member.PaymentManager;
import app.player.PlayerDependencies;
import app.post.storage.StorageManager;

import personal.PersonalListSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RepositoryDefinition extends Lambda<LibraryRepository> implements Function2<Scope, DefinitionParameters, LibraryRepository> {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override
    public final LibraryRepository invoke(Scope single, DefinitionParameters it) {
        // On first use, each get runs that type's own definition, so StorageManager in turn pulls
        // in CommonLocalStorage and ResultCache before this method continues.
        StorageManager storageManager = (StorageManager) single.get(Reflection.getOrCreateKotlinClass(StorageManager.class), null, null);
        PersonalListSource repository = (PersonalListSource) single.get(Reflection.getOrCreateKotlinClass(PersonalListSource.class), null, null);
        PaymentManager paymentManager = (PaymentManager) single.get(Reflection.getOrCreateKotlinClass(PaymentManager.class), null, null);
        PlayerDependencies wrapper = (PlayerDependencies) single.get(Reflection.getOrCreateKotlinClass(PlayerDependencies.class), null, null);
        // The local named repository is the PersonalListSource and is passed second; the
        // constructor order is storage, list source, payments, player.
        return new LibraryRepository(storageManager, repository, paymentManager, wrapper);
    }
}
