/*
 * Builds the Repositories single from MusicRepository, PostRepository and CrowdfundingRepository
 * resolved out of the Koin scope and passed in that order; ArtistRepository's definition then
 * takes the result.
 */
package app.alralio.di;

import app.download.MusicRepository;
import app.feed4.PostRepository;
import app.crowdfunding.CrowdfundingRepository;
import app.repos.Repositories;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class AlraLioRepositoryDefinition extends Lambda implements Function2 {
    public static final AlraLioRepositoryDefinition INSTANCE = new AlraLioRepositoryDefinition();

    public AlraLioRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates these arguments left to right, so MusicRepository is resolved first and a
        // failure there stops before PostRepository or CrowdfundingRepository is requested.
        return new Repositories((MusicRepository) $this$single.get(Reflection.getOrCreateKotlinClass(MusicRepository.class), null, null), (PostRepository) $this$single.get(Reflection.getOrCreateKotlinClass(PostRepository.class), null, null), (CrowdfundingRepository) $this$single.get(Reflection.getOrCreateKotlinClass(CrowdfundingRepository.class), null, null));
    }
}
