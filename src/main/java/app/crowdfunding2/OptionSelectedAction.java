/*
 * Handles a choice made in the pledge screen's option dialog. It closes the dialog, then matches
 * the chosen string against the two option labels it was built with. On a match it navigates from
 * the fragment to either the campaign's album details screen or the album-for-sale screen, passing
 * the album id in a Bundle. A choice that matches neither label only closes the dialog.
 */
package app.crowdfunding2;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.album.pledge.CfAlvaVikDetailsFragment;

import app.concert2.AlvaVikDetailsModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.membership.ChoiceDialog;
import androidx.navigation.fragment.NavHostFragment;

public final class OptionSelectedAction extends Lambda implements Function1 {
  
  public final ChoiceDialog<String> dialog;
  
  /**
   * Labels are compared by value with the chosen item, so they must be the same strings that were
   * placed in the dialog's option list.
   */
  public final String strGoToCampaign;
  public final CfAlvaVikDetailsFragment fragment;
  public final AlvaVikDetailsModel pledgeDetails;
  public final String strGoToAlbum;
  
  public OptionSelectedAction(ChoiceDialog<String> dialog, String strGoToCampaign, CfAlvaVikDetailsFragment fragment, AlvaVikDetailsModel pledgeDetails, String strGoToAlbum) {
    // Arity 1, so the lambda receives the selected item.
    super(1);
    this.dialog = dialog;
    this.strGoToCampaign = strGoToCampaign;
    this.fragment = fragment;
    this.pledgeDetails = pledgeDetails;
    this.strGoToAlbum = strGoToAlbum;
  }
  
  @Override
  public Object invoke(Object p1) {
    
    // React to the item click here
    String it = (String) p1;
    // Throws if the dialog passes a null selection.
    Intrinsics.checkNotNullParameter(it, "it");
    // Dismissed before matching, so the dialog closes whatever was chosen.
    dialog.dismiss();
    // The campaign label is checked first, so if both labels had the same text the campaign route
    // would always win.
    if (Intrinsics.areEqual(it, strGoToCampaign)) {
      NavController defaultArg = NavHostFragment.findNavController(fragment);
      // The campaign route uses the pledge's own albumId, while the album route below uses
      // albumForSaleId.
      int albumId = pledgeDetails.albumId;
      String albumCaption2 =  "";
      Bundle temp_bundle = new Bundle();
      temp_bundle.putInt("albumId", albumId);
      temp_bundle.putString("albumCaption", albumCaption2);
      defaultArg.navigate(R.id.action_to_welvaVoAlbumDetailsFragment, temp_bundle, null);
    } else if (Intrinsics.areEqual(it, strGoToAlbum)) {
      
      Integer albumForSaleId = pledgeDetails.albumForSaleId;
      // With no album for sale, picking this option does nothing beyond closing the dialog.
      if (albumForSaleId != null) {
        int it_ = albumForSaleId;
        CfAlvaVikDetailsFragment fragment = this.fragment;
        NavController defaultArg = NavHostFragment.findNavController(fragment);
        Bundle temp_bundle = new Bundle();
        temp_bundle.putInt("albumId", it_);
        temp_bundle.putString("albumCaption", "");
        defaultArg.navigate(R.id.action_to_albumFragment, temp_bundle, null);
      }
      
    }
    // Unit is the lambda's value in every case.
    return Unit.INSTANCE;
  }
  
}
