/*
 * Holds the two collaborators that the premium flag mapping reads: a mapper and an artist
 * repository. The constructor rejects either one if it is null.
 */
package alralio.mapping;

import app.band.ArtistRepository;

import kotlin.jvm.internal.Intrinsics;

public final class AlraLioDependencies {

    public final AlraLioMapper mapper;

    public final ArtistRepository alraLioRepository;

    public AlraLioDependencies(AlraLioMapper mapper, ArtistRepository alraLioRepository) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(alraLioRepository, "alraLioRepository");

        this.mapper = mapper;
        this.alraLioRepository = alraLioRepository;
    }
}
