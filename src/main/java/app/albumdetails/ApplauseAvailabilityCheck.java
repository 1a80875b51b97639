/*
 * Supplies the applause button's availability check for one header holder, returning the inverse
 * of the view model's isSaved() flag.
 */
package app.albumdetails;

import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplauseAvailabilityCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public final HeaderViewHolder holder;

    public ApplauseAvailabilityCheck(HeaderViewHolder headerViewHolder) {
        super(0);
        this.holder = headerViewHolder;
    }

    @Override
    public Boolean invoke() {
        CfAlbumDetailsViewModel loginAction = this.holder.viewModel;
        boolean isLoggedIn = !loginAction.isSaved();
        // Applause is not available while logged out.
        if (!isLoggedIn) {
            // Reached only when isSaved() is true, so the repository cache is cleared just before
            // false is returned.
            loginAction.repository.clearCache();
        }
        return Boolean.valueOf(isLoggedIn);
    }
}
