/*
 * Builds the CrowdFundFacade single, the first declaration in WelvaVoModules. Its invoke resolves
 * seven collaborators by class into locals, then hands them to the constructor in a different
 * order, with PaymentManager first. Declaring the facade before its collaborators works because
 * Koin builds nothing until the first lookup.
 */
package app.di;

import app.concert.AlbumMapper;
import app.concert.CommentsHolder;
import concert.IdGenerator;
import app.concert.ProfileMapper;
import concert.ResponseFormatter;
import app.concert.ResponseMapper;
import facade.CrowdFundFacade;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.member.PaymentManager;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class WelvaVoFacadeDefinition extends Lambda<CrowdFundFacade> implements Function2<Scope, DefinitionParameters, CrowdFundFacade> {
    public static final WelvaVoFacadeDefinition INSTANCE = new WelvaVoFacadeDefinition();

    public WelvaVoFacadeDefinition() {
        super(2);
    }

    @Override
    public final CrowdFundFacade invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        ResponseMapper responseMapper = (ResponseMapper) single.get(Reflection.getOrCreateKotlinClass(ResponseMapper.class), null, null);
        AlbumMapper albumMapper = (AlbumMapper) single.get(Reflection.getOrCreateKotlinClass(AlbumMapper.class), null, null);
        // CommentsHolder is declared in WelvaVoModules, but its first build looks up
        // CommentRemoteMapper, which that module does not declare.
        CommentsHolder commentsHolder = (CommentsHolder) single.get(Reflection.getOrCreateKotlinClass(CommentsHolder.class), null, null);
        IdGenerator idGenerator = (IdGenerator) single.get(Reflection.getOrCreateKotlinClass(IdGenerator.class), null, null);
        ProfileMapper profileMapper = (ProfileMapper) single.get(Reflection.getOrCreateKotlinClass(ProfileMapper.class), null, null);
        // PaymentManager is the only dependency here that WelvaVoModules does not declare.
        // Unless another loaded module registers it, this lookup fails and no facade is built.
        PaymentManager paymentManager = (PaymentManager) single.get(Reflection.getOrCreateKotlinClass(PaymentManager.class), null, null);
        ResponseFormatter responseFormatter = (ResponseFormatter) single.get(Reflection.getOrCreateKotlinClass(ResponseFormatter.class), null, null);
        // If the PaymentManager lookup throws, the five singles resolved above it already exist.
        // ResponseFormatter is never reached and no facade is built.
        return new CrowdFundFacade(paymentManager, responseMapper, albumMapper, commentsHolder, idGenerator, profileMapper, responseFormatter);
    }
}
