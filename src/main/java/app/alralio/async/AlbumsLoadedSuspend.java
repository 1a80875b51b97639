/*
 * Handles one loaded page of albums for the view model: it looks at no more than the first four
 * albums, picks a selected album id from them, and publishes mapped list items. create makes a
 * fresh instance for each call and stores the page in pagingList. invoke runs create and then
 * invokeSuspend, so invokeSuspend reads the page from that field rather than from its argument.
 * All results are written into the view model in a fixed order: selectedAlbumId, selectionState,
 * albumItems, and then an offer on albumsChannel.
 */
package app.alralio.async;

import app.feed3.Album;
import app.feed3.CursorPagingList;
import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torvevo.show4me.alralio.client.AlraLioViewModel$getAlraLioAlbums$2", f = "AlraLioViewModel.kt", l = {}, m = "invokeSuspend")
public final class AlbumsLoadedSuspend extends SuspendLambda implements Function2<CursorPagingList<? extends Album>, Continuation<? super Unit>, Object> {
    // Holds the CursorPagingList handed to create; it is typed Object and cast back in
    // invokeSuspend.
    public Object pagingList;
    public final AlraLioViewModel viewModel;

    public AlbumsLoadedSuspend(AlraLioViewModel alraLioViewModel, Continuation<? super AlbumsLoadedSuspend> continuation) {
        // Arity 2 matches Function2: the page plus the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = alraLioViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AlbumsLoadedSuspend albumsLoadedSuspend = new AlbumsLoadedSuspend(this.viewModel, (Continuation<? super AlbumsLoadedSuspend>) continuation);
        // Each invocation gets its own instance, so a page given to one call is never seen by
        // another.
        albumsLoadedSuspend.pagingList = obj;
        return (Continuation<Unit>) (Continuation) albumsLoadedSuspend;
    }

    @Override
    public final Object invoke(CursorPagingList<? extends Album> cursorPagingList, Continuation<? super Unit> continuation) {
        return ((AlbumsLoadedSuspend) (Continuation) create(cursorPagingList, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer valueOf;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; when called through invoke it is always
        // Unit.INSTANCE.
        ResultKt.throwOnFailure(obj);
        // For example, 10 albums give the first 4, and 2 albums give both. An empty list leaves
        // nothing to scan, so the selection ends up null.
        List<Album> take = CollectionsKt.take(((CursorPagingList) this.pagingList).list, 4);
        AlraLioViewModel alraLioViewModel = this.viewModel;
        Iterator<Album> it = take.iterator();
        // Selects the first album that is not ready, private or canceled.
        while (true) {
            if (!it.hasNext()) {
                valueOf = null;
                break;
            }
            Album next = it.next();
            boolean selectable;
            switch (next.status) {
                case READY:
                case PRIVATE:
                case CANCELED:
                    selectable = false;
                    break;
                default:
                    selectable = true;
                    break;
            }
            if (selectable) {
                valueOf = Integer.valueOf(next.id);
                break;
            }
        }
        // valueOf stays null when none of the four qualify; for example, statuses READY, PRIVATE,
        // CANCELED give null and selectionState false.
        alraLioViewModel.selectedAlbumId = valueOf;
        alraLioViewModel.selectionState.setValue(valueOf != null);
        // The mapped list is kept on the view model before it is offered, so later code can offer
        // the same list again without mapping it a second time.
        this.viewModel.albumItems = this.viewModel.alraLioListMapper.toAlbumItems(take);
        this.viewModel.albumsChannel.offer(this.viewModel.albumItems);
        return Unit.INSTANCE;
    }
}
