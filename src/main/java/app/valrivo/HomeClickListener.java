/*
 * Routes clicks on the artist club home screen to one of several behaviours, chosen by an integer
 * mode fixed at construction and all acting on the same home fragment. The behaviours cover going
 * back, an options menu for copying the link or reporting, opening the profile pager, messaging
 * the club, play or pause, and showing or dismissing the membership dialogs. Several branches
 * check through the fragment's view model whether the user is a guest, and request login instead
 * of acting. Follow-up choices go to small callback objects, such as HomeCopyOrReportHandler and
 * the join dialog actions, which receive the fragment.
 */
package app.valrivo;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.band.AlraLio;
import app.feed3.AlbumOrigin;
import app.feed3.FeedSource;
import app.feed3.PlayList;
import app.dialog.ChoiceDialog;
import app.membership.MembershipDialogs;
import app.model.ImageDataModel;
import app.model.OwnerType;
import app.ui2.MenuItemModel;
import app.ui2.SimpleMenuItemModel;
import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.common.client.InboxChatUserInfoModel;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public final class HomeClickListener implements View.OnClickListener {

    /**
     * Selects the behaviour in onClick. Values 0 to 8 each have their own case. Any other value
     * falls to the default case, which dismisses the join dialog just as mode 5 does.
     */
    public final int mode;
    public final AlraLioHomeFragment fragment;

    /**
     * Every case stores the same fragment, so the mode only matters later in onClick, and no value
     * is rejected here.
     */
    public HomeClickListener(AlraLioHomeFragment fm, int mode) {
        this.mode = mode;
        switch (mode) {
            default: {
                this.fragment = fm;
                break;
            }
            case 1: {
                this.fragment = fm;
                break;
            }
            case 2: {
                this.fragment = fm;
                break;
            }
            case 3: {
                this.fragment = fm;
                break;
            }
            case 4: {
                this.fragment = fm;
                break;
            }
            case 5: {
                this.fragment = fm;
                break;
            }
            case 6: {
                this.fragment = fm;
                break;
            }
            case 7: {
                this.fragment = fm;
                break;
            }
            case 8: {
                this.fragment = fm;
                break;
            }
            case 9: {
                this.fragment = fm;
                break;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        AlraLioViewModel model;
        AlraLio a;
        String v;
        String v2;
        ChoiceDialog e;
        AlbumOrigin albumOrigin;
        switch (mode) {
            case 0: {
                AlraLioHomeFragment fm = this.fragment;
                AlraLioHomeFragment.Companion companion = AlraLioHomeFragment.Companion;
                Intrinsics.checkNotNullParameter(fm, "this$0");
                // Mode 0 leaves the screen by popping the navigation back stack.
                NavHostFragment.findNavController(fm).popBackStack();
                break;
            }
            case 1: {
                AlraLioHomeFragment fm = this.fragment;
                AlraLioHomeFragment.Companion companion = AlraLioHomeFragment.Companion;
                Intrinsics.checkNotNullParameter(fm, "this$0");
                v = fm.getSettings().getStringValue(R.string.profile_copy_link);
                v2 = fm.getSettings().getStringValue(R.string.profile_report_abuse);
                // The copy item is always offered, while the report item is added only for
                // signed-in users, so a guest sees a one-item menu.
                ArrayList list = new ArrayList<MenuItemModel>();
                list.add(new SimpleMenuItemModel(Integer.valueOf(R.drawable.ic_copy_24), null, v, 2));
                if (!fm.getAlraLioViewModel().isGuest()) {
                    list.add(new SimpleMenuItemModel(Integer.valueOf(R.drawable.ic_report_24), null, v2, 2));
                }
                Context ctx = fm.requireContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
                e = new ChoiceDialog<MenuItemModel>(ctx);
                // The handler tells the choices apart by comparing the selected title with these
                // two strings. The menu items must therefore carry exactly these texts.
                e.onItemSelected = new HomeCopyOrReportHandler(e, v, fm, v2);
                e.showOptions(list);
                break;
            }
            case 2: {
                AlraLioHomeFragment fm = this.fragment;
                AlraLioHomeFragment.Companion companion = AlraLioHomeFragment.Companion;
                Intrinsics.checkNotNullParameter(fm, "this$0");
                fm.navigateToProfilePager(4);
                break;
            }
            case 3: {
                AlraLioHomeFragment fm = this.fragment;
                AlraLioHomeFragment.Companion companion = AlraLioHomeFragment.Companion;
                Intrinsics.checkNotNullParameter(fm, "this$0");

                // Mode 3 does nothing until the club info has loaded. A guest gets a login
                // request, and a club whose isPremiumMember is exactly FALSE gets the premium
                // prompt. A value of null or TRUE opens the chat; for example, null passes a3 =
                // false.
                a = fm.alraLioInfo;
                if (a != null) {
                    if (fm.getAlraLioViewModel().isGuest()) {
                        fm.getAlraLioViewModel().requestLogin();
                    } else if (Intrinsics.areEqual(a.isPremiumMember, Boolean.FALSE)) {
                        // With no join dialog available, a non-premium click does nothing.
                        MembershipDialogs e2 = fm.getJoinDialog();
                        if (e2 != null) {
                            e2.showJoinPremiumDialog(new ExpandHomeAction(fm),
                                    new NoOpActionThree(fm), MembershipDialogs.PremiumPromptType.MESSAGE);
                        }
                    } else {
                        // A missing artist name or missing avatar data becomes an empty string, so
                        // the chat model never receives null for them.
                        int intValue = fm.alraLioId;
                        String artistName = a.artist;
                        if (artistName == null) {
                            artistName = "";
                        }
                        String avatarData;
                        ImageDataModel imageDataModel = a.avatar;
                        if (imageDataModel == null || (avatarData = imageDataModel.data) == null) {
                            avatarData = "";
                        }
                        OwnerType ownerType = OwnerType.ARTIST_CLUB;
                        Boolean a3 = Intrinsics.areEqual(a.isPremiumMember, Boolean.TRUE);
                        boolean isDeleted = a.isDeleted;
                        InboxChatUserInfoModel modelm = new InboxChatUserInfoModel(intValue, artistName, avatarData, ownerType, null, a3, isDeleted);
                        NavController navController = NavHostFragment.findNavController(fm);
                        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                        Bundle bundle = new Bundle();
                        // The model class is tested by reflection, and Parcelable is preferred
                        // over Serializable. A class that implements neither throws
                        // UnsupportedOperationException before any navigation happens.
                        if (Parcelable.class.isAssignableFrom(InboxChatUserInfoModel.class)) {
                            bundle.putParcelable("chatUserInfo", modelm);
                        } else if (Serializable.class.isAssignableFrom(InboxChatUserInfoModel.class)) {
                            bundle.putSerializable("chatUserInfo", (Serializable) (Object) modelm);
                        } else {
                            throw new UnsupportedOperationException(Intrinsics.stringPlus(InboxChatUserInfoModel.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                        }
                        navController.navigate(R.id.action_to_inboxChatFragment, bundle, null);
                    }
                }
                break;
            }
            case 4: {
                AlraLioHomeFragment fm = this.fragment;
                AlraLioHomeFragment.Companion companion = AlraLioHomeFragment.Companion;
                Intrinsics.checkNotNullParameter(fm, "this$0");
                model = fm.getAlraLioViewModel();
                PlayList p = model.currentPlayList;
                FeedSource feedSource = p == null ? null : p.origin;
                // true when the current playlist already comes from this artist club
                boolean playing;
                // An AlbumRef origin matches when its club id equals the model's. An AlbumList
                // matches when any album in it has that id. A null model id or any other origin
                // never matches. For example, a model id of 5 and an AlbumList of clubs 3 and 5
                // give playing = true.
                if (feedSource instanceof FeedSource.AlbumRef) {
                    int alraLioId = ((FeedSource.AlbumRef) feedSource).alraLioId;
                    Integer n = model.alraLioId;
                    playing = n != null && alraLioId == n.intValue();
                } else if (feedSource instanceof FeedSource.AlbumList) {
                    albumOrigin = null;
                    Iterator<AlbumOrigin> iterator = ((FeedSource.AlbumList) feedSource).albums.iterator();
                    while (iterator.hasNext()) {
                        AlbumOrigin it = iterator.next();
                        int alraLioId = it.alraLioId;
                        Integer n = model.alraLioId;
                        if (n != null && alraLioId == n.intValue()) {
                            albumOrigin = it;
                            break;
                        }
                    }
                    playing = albumOrigin != null;
                } else {
                    playing = false;
                }
                // A matching playlist is toggled between play and pause. Otherwise the selected
                // album starts, and if no album is selected the click does nothing.
                if (playing) {
                    model.togglePlay();
                } else {
                    Number albumId = model.selectedAlbumId;
                    if (albumId != null) {
                        int intValue2 = albumId.intValue();
                        model.playAlbum(intValue2);
                    }
                }
                break;
            }
            case 5: {
                AlraLioHomeFragment fm = this.fragment;
                AlraLioHomeFragment.Companion companion = AlraLioHomeFragment.Companion;
                Intrinsics.checkNotNullParameter(fm, "this$0");
                // Mode 5 only dismisses the join dialog when the fragment has one.
                MembershipDialogs joinDialog = fm.getJoinDialog();
                if (joinDialog != null) {
                    joinDialog.dismiss();
                }
                break;
            }
            case 6: {
                AlraLioHomeFragment fm = this.fragment;
                AlraLioHomeFragment.Companion companion = AlraLioHomeFragment.Companion;
                Intrinsics.checkNotNullParameter(fm, "this$0");
                MembershipDialogs joinDialog = fm.getJoinDialog();
                if (joinDialog != null) {
                    // Mode 6 shows the COMMON kind of premium prompt, whereas mode 3 uses the
                    // MESSAGE kind. Without a join dialog the click is a no-op.
                    joinDialog.showJoinPremiumDialog(new CollapseHomeAltAction(fm),
                            new NoOpActionFour(fm), MembershipDialogs.PremiumPromptType.COMMON);
                }
                break;
            }
            case 7: {
                AlraLioHomeFragment fm = this.fragment;
                AlraLioHomeFragment.Companion companion = AlraLioHomeFragment.Companion;
                Intrinsics.checkNotNullParameter(fm, "this$0");
                MembershipDialogs joinDialog = fm.getJoinDialog();
                if (joinDialog != null) {
                    // Mode 7 shows the dialog for leaving the club, with LoadAlraLioAction and
                    // NoOpActionFive as its two callbacks.
                    joinDialog.showUnjoinArtistDialog(new LoadAlraLioAction(fm), new NoOpActionFive(fm));
                }
                break;
            }
            case 8: {
                AlraLioHomeFragment fm = this.fragment;
                AlraLioHomeFragment.Companion companion = AlraLioHomeFragment.Companion;
                Intrinsics.checkNotNullParameter(fm, "this$0");
                // Mode 8 sends guests to login first, so only signed-in users see the join dialog.
                if (fm.getAlraLioViewModel().isGuest()) {
                    fm.getAlraLioViewModel().requestLogin();
                } else {
                    MembershipDialogs joinDialog = fm.getJoinDialog();
                    if (joinDialog != null) {
                        // Three callbacks are passed: join free, go premium and cancel.
                        joinDialog.showJoinArtistDialog(new JoinAlraLioAction(fm),
                                new CollapseHomeAction(fm), new NoOpActionSix(fm));
                    }
                }
                break;
            }
            default: {
                AlraLioHomeFragment fm = this.fragment;
                Intrinsics.checkNotNullParameter(fm, "this$0");
                AlraLioHomeFragment.Companion companion = AlraLioHomeFragment.Companion;
                MembershipDialogs joinDialog = fm.getJoinDialog();
                if (joinDialog != null) {
                    joinDialog.dismiss();
                }
                break;
            }
        }
    }
}
