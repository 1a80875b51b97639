/*
 * Packs many unrelated click actions into one View.OnClickListener. Each constructor takes a typed
 * pair, stores it as two Objects and sets kind to a value unique to that overload, from 0 to 13.
 * onClick switches on kind and casts first and second back to the same types, so each pair reaches
 * the branch built for it. Kinds 8 to 13 hand the pair and the clicked view to static methods in
 * the im.crisp.client packages. Kinds 0 to 7 are app actions: opening profile or artist pages,
 * passing on an abuse reason, logging out from the profile menu and submitting a new email.
 */
package app.ui.click2;

import report.abuse.ui.AbuseReasonAdapter;
import reportui.AbuseReasonItem;
import about.AboutContentBuilder;
import app.artist.list.ArtistListAdapter;
import follow.ArtistFollowModel;
import follow.FollowModel;
import follow.FollowNavigator;
import app.pledges.ui.LogoutCoroutine;
import app.model.AlraLioClientData;
import app.model.ClientType;
import androidx.navigation.Navigation;
import app.notification.NotificationEvent;
import app.notification.NotificationUserModel;
import app.profile.settings.ChangeEmailCoroutine;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.profile.client.ProfileViewModel;
import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment;
import com.torvevo.show4me.profile.client.general.follow.FollowView;
import com.torvevo.show4me.profile.client.menu.ProfileMenuFragment;
import com.torvevo.show4me.profile.client.pro.ProfileProHomeFragment;
import com.torvevo.show4me.profile.client.settings.ProfileChangeEmailViewModel;
import com.torvevo.show4me.profile.client.settings.change.ProfileChangeEmailFragment;

import im.crisp.client.b.b.o.e_2;
import im.crisp.client.b.e.a.e.i_2;

import java.util.Objects;

public final class MultiClickListener implements View.OnClickListener {
    // selects which of the bound click actions runs
    public final int kind;
    /**
     * Cast back in onClick to the type its constructor took; the kind set with it keeps each cast
     * matched.
     */
    public final Object  first;
    public final Object  second;

    @Override public final void onClick(View view) {
        switch (kind) {
            // Kinds 8 to 13 only forward first, second and the clicked view; this class adds no
            // logic of its own to them.
            case 8: {
                im.crisp.client.b.e.a.c.a_2.b((im.crisp.client.b.b.a_2.b_2)first, (Activity)second, view);
                return;
            }
            case 9: {
                im.crisp.client.b.e.a.d.b_2.a((im.crisp.client.b.e.a.d.b_2)first, (im.crisp.client.b.d.c.d.c_2.a_2)second, view);
                return;
            }
            case 10: {
                im.crisp.client.b.e.a.e.e_2.d((e_2)first, (Context)second, view);
                return;
            }
            case 11: {
                i_2.c((im.crisp.client.b.b.b_2)first, (im.crisp.client.b.b.f_2)second, view);
                return;
            }
            case 12: {
                im.crisp.client.b.e.b.a_2.b((im.crisp.client.b.b.a_2.b_2)first, (Context)second, view);
                return;
            }
            // Reached only by kind 13, since every other kind the constructors set has its own
            // case.
            default: {
                im.crisp.client.b.e.b.i.d_2.b((im.crisp.client.b.e.b.i.d_2)first, (String)second, view);
                return;
            }
            case 7: {
                AbuseReasonAdapter.AbuseReasonViewHolder holder = (AbuseReasonAdapter.AbuseReasonViewHolder)first;
                AbuseReasonItem reason = (AbuseReasonItem)second;
                // The holder's callback receives the chosen reason; this listener does nothing
                // else.
                holder.onItemClickAction.invoke(reason);
                return;
            }
            case 0: {
                NotificationsAdapter.StartFollowViewHolder holder = (NotificationsAdapter.StartFollowViewHolder)first;
                NotificationEvent item = (NotificationEvent)second;
                FollowNavigator navigator = (FollowNavigator)holder.viewModel.getValue();
                // The event is cast to StartFollow, so this kind must only be built with
                // start-follow events; any other subtype throws ClassCastException.
                NotificationUserModel user = ((NotificationEvent.StartFollow)item).user;
                navigator.openUserProfile(user.userId, user.userType, false);
                return;
            }
            case 1: {
                ArtistListAdapter.ArtistViewHolder holder = (ArtistListAdapter.ArtistViewHolder)first;
                ArtistFollowModel artist = (ArtistFollowModel)second;
                // Opens the artist page for the artist's id through the holder's navigator, with
                // the remaining options left to the $default helper.
                FollowNavigator.openAlraLio$default(holder.artistNavigator, artist.id, false, 2);
                return;
            }
            // A null userType throws before any navigation. The current user opens their own
            // details with no arguments. Otherwise FAN opens the details screen for id, PRO opens
            // the pro home for id, and any other type does nothing.
            case 2: {
                FollowView followView = (FollowView)first;
                FollowModel data = (FollowModel)second;
                // The controller is resolved from the view hierarchy, so followView must be
                // attached under a navigation host.
                NavController controller = Navigation.findNavController(followView);
                int id = data.id;
                ClientType type = data.userType;
                boolean isCurrentUser = data.isCurrentUser;
                if (type == null) {
                    throw new IllegalStateException("User type is null. Cannot open user profile");
                }
                if (isCurrentUser) {
                    controller.navigate(R.id.action_to_profileDetailsFragment, null, null);
                } else {
                    switch (type) {
                        case FAN:
                            controller.navigate(R.id.action_to_profileDetailsFragment,
                                    ProfileDetailsFragment.Companion.buildArguments(1, id, null), null);
                            break;
                        case PRO:
                            controller.navigate(R.id.action_to_proHomeFragment,
                                    ProfileProHomeFragment.Companion.newInstance(id, null), null);
                            break;
                        default:
                            break;
                    }
                }
                return;
            }
            case 3: {
                FollowView followView = (FollowView)first;
                ArtistFollowModel data = (ArtistFollowModel)second;
                NavController controller = Navigation.findNavController(followView);
                int id = data.id;
                // Artist follows always open the artist home for the id, whatever the user type.
                controller.navigate(R.id.action_to_alraLioHomeFragment,
                        AlraLioHomeFragment.Companion.newInstance(id, null, false), null);
                return;
            }
            case 4: {
                BottomSheetDialog dialog = (BottomSheetDialog)first;
                ProfileMenuFragment fragment = (ProfileMenuFragment)second;
                // The dialog closes first, whichever button was clicked; the id switch below then
                // picks the action, and other ids do nothing more.
                dialog.dismiss();
                switch (view.getId()) {
                    case R.id.dialog_logout_btn: {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            if (supportFragmentManager != null) {
                                // The back stack is popped before logout is launched, but only
                                // when the fragment still has an activity.
                                supportFragmentManager.popBackStack();
                            }
                        }
                        ProfileViewModel model = fragment.getViewModel();
                        // Throws NullPointerException if the fragment has no view model, before
                        // anything is launched.
                        Objects.requireNonNull(model);
                        // Logout runs as a coroutine on the model's dispatcher, built with a null
                        // continuation in the same way as the change-email coroutine.
                        model.launchInScope(model.getDispatcher(), new LogoutCoroutine(model, null));
                        break;
                    }
                    case R.id.dialog_logout_cancel_btn:
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
                return;
            }
            case 5: {
                AboutContentBuilder builder = (AboutContentBuilder)first;
                AlraLioClientData alraLioData = (AlraLioClientData)second;
                // Opens the page for the client's id through the builder's navigator.
                FollowNavigator.openAlraLio$default(builder.navigator, alraLioData.id, false, 2);
                return;
            }
            case 6: {
                ProfileChangeEmailFragment fragment = (ProfileChangeEmailFragment)first;
                AppCompatEditText emailInput = (AppCompatEditText)second;
                ProfileChangeEmailViewModel model = fragment.getViewModel();
                // String.valueOf turns a null Editable into the text "null", so the coroutine
                // always receives a non-null string.
                String email = String.valueOf(emailInput.getText());
                Objects.requireNonNull(model);
                // The entered text becomes the new email; ChangeEmailCoroutine reads the current
                // one from the model.
                model.launchInScope(model.getDispatcher(), new ChangeEmailCoroutine(model, email, null));
                return;
            }
        }
    }

    public MultiClickListener(AbuseReasonAdapter.AbuseReasonViewHolder first, AbuseReasonItem second) {
        kind = 7;
        this.first = first;
        this.second = second;
    }
    public MultiClickListener(BottomSheetDialog first, ProfileMenuFragment second) {
        kind = 4;
        this.first = first;
        this.second = second;
    }
    public MultiClickListener(FollowView first, ArtistFollowModel second) {
        kind = 3;
        this.first = first;
        this.second = second;
    }

    public MultiClickListener(FollowView first, FollowModel second) {
        kind = 2;
        this.first = first;
        this.second = second;
    }

    public MultiClickListener(ProfileChangeEmailFragment first, AppCompatEditText second) {
        kind = 6;
        this.first = first;
        this.second = second;
    }
    /**
     * This overload and the Context one share the first type; an Activity argument picks this one
     * and kind 8, and any other Context picks kind 12.
     */
    public MultiClickListener(im.crisp.client.b.b.a_2.b_2 first, Activity second) {
        kind = 8;
        this.first = first;
        this.second = second;
    }
    public MultiClickListener(im.crisp.client.b.b.a_2.b_2 first, Context second) {
        kind = 12;
        this.first = first;
        this.second = second;
    }
    public MultiClickListener(im.crisp.client.b.b.b_2 first, im.crisp.client.b.b.f_2 second) {
        kind = 11;
        this.first = first;
        this.second = second;
    }

    public MultiClickListener(e_2 first, Context second) {
        kind = 10;
        this.first = first;
        this.second = second;
    }
    public MultiClickListener(im.crisp.client.b.e.a.d.b_2 first, im.crisp.client.b.d.c.d.c_2.a_2 second) {
        kind = 9;
        this.first = first;
        this.second = second;
    }

    /**
     * The only constructor that leads to the default branch.
     */
    public MultiClickListener(im.crisp.client.b.e.b.i.d_2 first, String second) {
        kind = 13;
        this.first = first;
        this.second = second;
    }

    public MultiClickListener(AboutContentBuilder first, AlraLioClientData second) {
        kind = 5;
        this.first = first;
        this.second = second;
    }
    /**
     * Kind 0 expects a StartFollow event, because onClick casts the event to that subtype.
     */
    public MultiClickListener(NotificationsAdapter.StartFollowViewHolder first, NotificationEvent second) {
        kind = 0;
        this.first = first;
        this.second = second;
    }
    public MultiClickListener(ArtistListAdapter.ArtistViewHolder first, ArtistFollowModel second) {
        kind = 1;
        this.first = first;
        this.second = second;
    }
}
