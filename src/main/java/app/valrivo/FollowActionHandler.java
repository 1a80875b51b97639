/*
 * A four-argument callback for the follow buttons in the fans list. The first argument is the fan
 * id passed to followFan, the second and third must be non-null strings, and the fourth chooses
 * between following and unfollowing through the parent view model.
 */
package app.valrivo;

import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import com.torvevo.show4me.alralio.client.home.AlraLioFansFragment;
import follow.FollowAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowActionHandler extends Lambda implements Function4 {
    public final AlraLioFansFragment fragment;

    public FollowActionHandler(AlraLioFansFragment fm) {
        super(4);
        this.fragment = fm;
    }

    @Override
    public Object invoke(Object alraLioId, Object name1, Object name2, Object action) {
        // The id may arrive as any boxed Number and is narrowed with intValue, so a Long larger
        // than an int is truncated.
        int artistId = ((Number) alraLioId).intValue();
        String albumTitle = (String) name1;
        String mediaUrl = (String) name2;
        FollowAction followAction = (FollowAction) action;
        Intrinsics.checkNotNullParameter(albumTitle, "$noName_1");
        Intrinsics.checkNotNullParameter(mediaUrl, "$noName_2");
        Intrinsics.checkNotNullParameter(followAction, "action");
        // Any FollowAction other than follow or unfollow makes no call, and the callback still
        // returns Unit.
        switch (followAction) {
            case ACTION_FOLLOW: {
                AlraLioFansFragment fm = this.fragment;
                int i = AlraLioFansFragment.Companion;
                // Both branches go through the parent view model, not the fragment's own.
                AlraLioViewModel model = fm.getParentViewModel();
                model.followFan(artistId, true);
                break;
            }
            case ACTION_UNFOLLOW: {
                AlraLioFansFragment fm = this.fragment;
                int i = AlraLioFansFragment.Companion;
                AlraLioViewModel model = fm.getParentViewModel();
                model.followFan(artistId, false);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
