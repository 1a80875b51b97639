/*
 * One lifecycle Observer class serves the pledge details fragment in three roles, picked by kind
 * at construction. Kind 0 shows or hides the progress container from a Boolean, and kind 1 hands a
 * list to the fragment's PledgeDetailsAdapter. Any other value treats the emitted object as a
 * BririRexDetailsModel and wires the menu icon to a one-option choice dialog whose option
 * navigates to the concert screen with the model's concert id. The progress and model roles look
 * up views in the fragment's current view on every emission, so they need that view to exist.
 */
package app.bririrex.coroutines;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.navigation.NavController;

import androidx.lifecycle.Observer;

import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.concert.pledge.CfBririRexDetailsFragment;

import app.concert.pledges.PledgeDetailsAdapter;
import app.concert2.BririRexDetailsModel;
import app.crowdfunding2.DialogOptionClickListener;
import kotlin.jvm.functions.Function1;
import app.membership.BundleUtils;
import app.membership.ChoiceDialog;
import app.strings.StringProvider;
import app.ui2.ViewUtils;

import java.util.List;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

public final class PledgeDetailsCallback implements Observer {

    /**
     * Fixed for the life of the observer; every value other than 0 and 1 takes the model branch.
     */
    public final int kind;
    public final CfBririRexDetailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        View container = null;
        switch (kind) {
            case 0:
                CfBririRexDetailsFragment cfBririRexDetailsFragment1 =
                        fragment;
                Boolean isLoading = (Boolean) obj;
                Intrinsics.checkNotNullParameter(cfBririRexDetailsFragment1, "this$0");
                View view = cfBririRexDetailsFragment1.getView();
                if (view != null) {
                    container = view.findViewById(R.id.pledgeDetailsProgressContainer);
                }
                // If the fragment has no view, container stays null and this check throws
                // NullPointerException rather than skipping the update.
                Intrinsics.checkNotNullExpressionValue(container, "pledgeDetailsProgressContainer");
                // A null loading flag likewise throws here before setVisible runs.
                Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
                ViewUtils.setVisible(container, isLoading.booleanValue());
                return;
            case 1:
                CfBririRexDetailsFragment cfBririRexDetailsFragment =
                        fragment;
                List items = (List) obj;
                Intrinsics.checkNotNullParameter(cfBririRexDetailsFragment, "this$0");
                ((PledgeDetailsAdapter) cfBririRexDetailsFragment.adapter.getValue()).submitList(items);
                return;
            default:
                CfBririRexDetailsFragment fragment = this.fragment;
                BririRexDetailsModel model = (BririRexDetailsModel) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null model leaves any earlier click listener on the menu icon in place and
                // does nothing else.
                if (model != null) {
                    // The option text is kept so the dialog's selection can be matched by text
                    // rather than by index.
                    String goToCampaignOptionName =
                            fragment.getStringProvider().getStringValue(R.string.crowd_fund_go_to_campaign);
                    List<String> items2 = CollectionsKt.listOf(goToCampaignOptionName);
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    StringProvider stringProvider = fragment.getStringProvider();
                    ChoiceDialog choiceDialog =
                            new ChoiceDialog<>(requireContext, stringProvider,
                                    null, 4
                            );
                    choiceDialog.onItemSelected =
                            new Function1() {
                                @Override
                                public Object invoke(Object option) {

                                    String selected = (String) option;
                                    Intrinsics.checkNotNullParameter(selected, "it");
                                    // The dialog closes for any selection; only a match with the
                                    // campaign option leads to navigation.
                                    choiceDialog.dismiss();
                                    if (Intrinsics.areEqual(
                                            selected,
                                            goToCampaignOptionName
                                    )) {

                                        NavController findNavController =
                                                NavHostFragment.findNavController(fragment);

                                        // The bundle carries the model's concert id under
                                        // "concertId" for the concert destination.
                                        Bundle createBundle = BundleUtils.createBundle(
                                                "", "concertCaption", "", "accessCode",
                                                "", "concertCaption",
                                                "", "accessCode",
                                                "concertId", model.concertId, "concertCaption",
                                                ""
                                        );

                                        createBundle.putString(
                                                "accessCode", ""
                                        );

                                        findNavController.navigate(
                                                R.id.action_to_concertFragment,
                                                createBundle,
                                                null
                                        );
                                    }

                                    return Unit.INSTANCE;
                                }
                            };
                    // The menu icon is looked up in the current view; without a view the cast
                    // value is null and setting the listener throws NullPointerException. Each new
                    // model replaces the listener with one holding the dialog built for that
                    // model.
                    View view2 = fragment.getView();
                    ((AppCompatImageView) (view2 != null ? view2.findViewById(R.id.pledgeDetailsMenuIv) : null)).setOnClickListener(
                            new DialogOptionClickListener(
                                    choiceDialog, items2,
                                    1
                            )
                    );
                }
        }
    }

    public PledgeDetailsCallback(
            CfBririRexDetailsFragment cfBririRexDetailsFragment1,
            int i
    ) {
        this.kind = i;
        this.fragment = cfBririRexDetailsFragment1;
    }
}
