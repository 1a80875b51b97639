/*
 * Turns a chosen preorder amount into a payment sheet for one album. It builds the payment URL on
 * the repository's common payment builder with type, refresh token and amount, hands that builder
 * and the album id to UrlUtils.buildUrl, then opens a BuyCampaignsSheet with the URL, the
 * localized preorder label and five callbacks. Those callbacks are two artist club navigations
 * differing only in their flag, a no-op, and two album reloads. The bridge invoke(Object) casts
 * its argument to String, so any other type throws ClassCastException.
 */
package app.albumdetails;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel;

import app.click.UriBuilderUtils;
import app.click.UrlUtils;
import app.concert2.AlbumItem;
import app.crowdfunding.CrowdfundingRepository;
import app.crowdfunding.buysheet.BuyCampaignsSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PreorderPayAction extends Lambda implements Function1 {
    public final View button;
    public final AlbumItem.HeaderModel model;
    public final HeaderViewHolder holder;

    public PreorderPayAction(HeaderViewHolder headerViewHolder, AlbumItem.HeaderModel headerModel, View view) {
        super(1);
        this.holder = headerViewHolder;
        this.model = headerModel;
        this.button = view;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((String) obj);
    }

    /**
     * str is the amount and goes into the amount query parameter; for example "25" adds amount=25.
     */
    public final Unit invoke(String str) {
        CfAlbumDetailsViewModel cfAlbumDetailsViewModel = this.holder.viewModel;
        int id = this.model.id;
        CrowdfundingRepository crowdfundingRepository =
                cfAlbumDetailsViewModel.repository;
        // Type, refresh_token and then amount are added to the same Uri.Builder, so the URL keeps
        // that parameter order.
        Uri.Builder appendParam = UriBuilderUtils.appendParam(
                        crowdfundingRepository.remoteStorage.commonRemoteStorage, "type",
                        "preorder_album",
                        "getCommonPaymentUrlBuilder().appendQueryParameter(\"type\", \"preorder_album\")")
                .appendQueryParameter("refresh_token", crowdfundingRepository.localStorage.commonLocalStorage.getRefreshToken());
        String string = "repository.getPreoderAlbumUrlBuilder()\n                    .appendQueryParameter(\"amount\", amount)\n                    .appendQueryParameter(\"id\", id.toString())\n                    .build().toString()";
        String url = UrlUtils.buildUrl(id, appendParam.appendQueryParameter("amount", str), "id",
                string);
        // The sheet is created from the tapped view's context.
        Context context = this.button.getContext();
        BuyCampaignsSheet payView = new BuyCampaignsSheet(context);
        String preorderAlbumLabel = this.holder.stringProvider.getStringValue(R.string.crowd_fund_preorder_album);
        HeaderViewHolder headerViewHolder = this.holder;
        NavigateToAlraLio navigateToArtist = new NavigateToAlraLio(this.model, headerViewHolder);
        AlbumItem.HeaderModel headerModel = this.model;
        // All callbacks are built anew on each invocation, keeping the current holder and model.
        payView.show(
                url, preorderAlbumLabel, navigateToArtist, NoOpAction.INSTANCE, new PreorderAlbumAction(headerViewHolder, headerModel), new NavigateToAlraLioWithFlag(headerModel, headerViewHolder), new PreorderAlbumRetry(headerViewHolder, headerModel));
        return Unit.INSTANCE;
    }
}
