/*
 * One Observer class serves three LiveData streams of the pledge details fragment, chosen by kind.
 * Kind 0 toggles the loading overlay, 1 hands a list to the adapter, and any other value turns
 * pledge details into the menu. For details, it builds the option labels, a ChoiceDialog whose
 * selection goes to OptionSelectedAction, and a click listener on the menu icon that shows the
 * dialog with those options. Each new details value replaces the dialog and the listener.
 */
package app.crowdfunding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.album.pledge.CfAlvaVikDetailsFragment;

import java.util.ArrayList;
import java.util.List;

import app.alvavik.PledgeDetailsAdapter;
import app.concert2.AlvaVikDetailsModel;
import androidx.lifecycle.Observer;
import app.membership.ChoiceDialog;
import app.ui2.ViewUtils;

public final class PledgeDetailsObserver implements Observer {
  
  /**
   * Must match the stream this observer is attached to, since onChanged casts its value according
   * to kind.
   */
  public final int kind;
  
  public final CfAlvaVikDetailsFragment fragment;
  
  public PledgeDetailsObserver(CfAlvaVikDetailsFragment fragment, int kind) {
    super();
    this.kind = kind;
    this.fragment = fragment;
  }
  
  @Override
  public final void onChanged(Object it) {
    switch (kind) {
      case 0: {
        // Show or hide the loading overlay
        Boolean isLoading = (Boolean) it;
        View root = fragment.getView();
        // Without a view, a null container is passed on to setVisible.
        View progressContainer = root != null ? root.findViewById(R.id.pledgeDetailsProgressContainer) : null;
        ViewUtils.setVisible(progressContainer, isLoading);
        return;
      }
      case 1: {
        List list = (List) it;
        ((PledgeDetailsAdapter) fragment.adapterDelegate.getValue()).submitList(list);
        return;
      }
      default: {
        // Build the menu options and hook the dialog up to the menu icon
        AlvaVikDetailsModel pledgeDetails = (AlvaVikDetailsModel) it;
        CfAlvaVikDetailsFragment fragment = this.fragment;
        // A null details value leaves the menu icon's previous listener in place.
        if (pledgeDetails != null) {
          
          List<String> options = new ArrayList<>();
          
          String strGoToAlbum = fragment
              .getStringProvider()
              .getStringValue(R.string.crowd_fund_album_go_to_album);
          String strGoToCampaign = fragment
              .getStringProvider()
              .getStringValue(R.string.crowd_fund_go_to_campaign);
          
          // Options are ordered: go-to-album comes first and only when the album is for sale, then
          // go-to-campaign always. With albumForSaleId null the dialog shows a single option.
          if (pledgeDetails.albumForSaleId != null) {
            options.add(strGoToAlbum);
          }
          
          options.add(strGoToCampaign);
          
          ChoiceDialog<String> dialog = new ChoiceDialog<>(fragment.requireContext(), fragment.getStringProvider(), null, 4);
          
          // The same label strings are passed in so the handler can tell which option was picked
          // by comparing text.
          dialog.onItemSelected =
              new OptionSelectedAction(dialog, strGoToCampaign, fragment, pledgeDetails, strGoToAlbum);
          
          View root = fragment.getView();
          ((AppCompatImageView) (root != null ? root.findViewById(R.id.pledgeDetailsMenuIv) : null)).setOnClickListener(
              (View.OnClickListener) new DialogOptionClickListener(dialog, options, 0)
          );
          
        }
        return;
      }
    }
  }
  
}
