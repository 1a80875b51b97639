/*
 * Koin definition that puts the comment repository and the search repository into one
 * RepositoryBundle. CrowdfundingRepositoryDefinition resolves this bundle as its third constructor
 * argument.
 */
package app.di;

import comments.model.CommentRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.discovery.repositories.RepositoryBundle;
import app.model2.SearchRepository;

public final class RepositoryBundleDefinition extends Lambda<RepositoryBundle> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RepositoryBundle> {
    public static final RepositoryBundleDefinition INSTANCE = new RepositoryBundleDefinition();

    public RepositoryBundleDefinition() {
        super(2);
    }

    @Override
    public final RepositoryBundle invoke(org.koin.core.scope.Scope single, org.koin.core.parameter.DefinitionParameters it) {
        // Both repositories are looked up by class with no qualifier. The definition parameters
        // are ignored, so the bundle depends only on definitions the scope already holds.
        return new RepositoryBundle((CommentRepository) single.get(Reflection.getOrCreateKotlinClass(CommentRepository.class), null, null),
                (SearchRepository) single.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null));
    }
}
