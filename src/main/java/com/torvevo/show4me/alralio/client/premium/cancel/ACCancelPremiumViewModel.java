/*
 * Holds the premium details for the cancel-premium sheet and starts loading them from its
 * constructor, so the request is already running when the sheet first observes. The request,
 * success and error steps are three task objects, each built around this view model, handed to
 * performComplexRequest with loading as the progress LiveData. mutableState is what the sheet
 * observes for the loaded details.
 */
package com.torvevo.show4me.alralio.client.premium.cancel;

import androidx.lifecycle.MutableLiveData;

import com.torvevo.show4me.common.client.BaseViewModel;

import app.alralio.async.PremiumInfoModel;
import app.alralio.async.PriceMapperHolder;
import app.band.ArtistRepository;
import app.click.PremiumInfoErrorTask;
import app.click.PremiumInfoFetchTask;
import app.click.PremiumInfoMapTask;
import app.strings.StringProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cancel-premium screen of an artist club: loads the club's premium subscription (end date and
 * price) for sourceType, the club id, as soon as it is created.
 */
public final class ACCancelPremiumViewModel extends BaseViewModel {
    public final ArtistRepository repository;
    public final PriceMapperHolder mapper;
    /**
     * Filled from the screen's id navigation argument through Koin's parametersOf.
     */
    public final int sourceType;
    public final MutableLiveData<PremiumInfoModel> mutableState = new MutableLiveData<>();

    public ACCancelPremiumViewModel(ArtistRepository repository, PriceMapperHolder mapper, int sourceType, StringProvider stringProvider) {
        super(kotlinx.coroutines.Dispatchers.getIO(), stringProvider);
        // A null argument throws here, naming the parameter, before any field is assigned.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.repository = repository;
        this.mapper = mapper;
        this.sourceType = sourceType;
        // Runs last, once every field the tasks can reach through this view model is assigned.
        getPremiumInfo();
    }

    public final void getPremiumInfo() {
        performComplexRequest(null, this.loading, new PremiumInfoFetchTask(this, null), new PremiumInfoMapTask(this, null), new PremiumInfoErrorTask(this, null));
    }
}
