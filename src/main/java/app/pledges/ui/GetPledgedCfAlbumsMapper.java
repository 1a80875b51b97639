/*
 * Turns one CursorPagingList of crowd-funding albums into at most four CfAlbumModel entries and
 * posts them to the view model's crowdFundingAlbums. The list arrives through create, which stores
 * it in albums before invokeSuspend reads it. Each album gets its cover image address or an empty
 * string, a percentage text from the profile mapper's formatPercentage, and funded and goal
 * amounts scaled by 100 and truncated to int.
 */
package app.pledges.ui;

import app.feed3.CrowdFundingAlbumItem;
import app.feed3.CursorPagingList;
import app.feed3.Image;
import app.model.CfAlbumModel;
import com.torvevo.show4me.profile.client.ProfileViewModel;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

@DebugMetadata(c = "com.torvevo.show4me.profile.client.ProfileViewModel$getUserPledgedCfAlbums$2", f = "ProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetPledgedCfAlbumsMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create from the lambda argument. invokeSuspend casts it to CursorPagingList, so a
    // value of any other type fails with ClassCastException.
    public Object albums;
    public final ProfileViewModel viewModel;

    public GetPledgedCfAlbumsMapper(ProfileViewModel profileViewModel, Continuation<? super GetPledgedCfAlbumsMapper> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public Object invoke(Object cursorPagingList, Object continuation) {
        return ((GetPledgedCfAlbumsMapper) (Continuation) create(cursorPagingList, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        GetPledgedCfAlbumsMapper getPledgedCfAlbumsMapper = new GetPledgedCfAlbumsMapper(viewModel, (Continuation) continuation);
        // Storing the argument here is how it reaches invokeSuspend, whose own parameter is only
        // the resume value.
        getPledgedCfAlbumsMapper.albums = obj;
        return (Continuation<Unit>) (Continuation) getPledgedCfAlbumsMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CursorPagingList cursorPagingList = (CursorPagingList) albums;
        ConcertItemMapper mapper = viewModel.getProfileMapper();
        // The concerts mapper passes the same 4 to CollectionsKt.take.
        Iterable iterable = CollectionsKt.take(cursorPagingList.list, 4);
        // take returns a List of at most four, so collectionSizeOrDefault yields that size and its
        // default of 10 is not used.
        ArrayList<CfAlbumModel> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CrowdFundingAlbumItem item : (Iterable<CrowdFundingAlbumItem>) iterable) {
            Image image = item.cover;
            String imageUrl;
            // a missing image or image url becomes an empty string
            if (image == null || (imageUrl = image.data) == null) {
                imageUrl = "";
            }
            String funding = mapper.formatPercentage(item.funded, item.fundingGoal);
            double percent = 100;
            // Multiplying by 100 and casting truncates toward zero, so a fractional funded of
            // 12.345 gives 1234.5 and is stored as 1234. The nulls, false and 524 are passed the
            // same for every entry.
            list.add(new CfAlbumModel(item.id, imageUrl, null, false, funding, (int) (item.funded * percent), (int) (item.fundingGoal * percent), item.title, item.alraLio.name, null, 524));
        }
        viewModel.getCrowdFundingAlbums().postValue(list);
        return Unit.INSTANCE;
    }
}
