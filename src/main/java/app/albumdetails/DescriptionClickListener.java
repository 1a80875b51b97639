/*
 * Handles taps in the album description section, acting on the link given at construction. Type 0
 * hands the link to DeepLinkHandler with the holder's navigation controller. Any other type opens
 * the web view fragment with the link and the description string as its title.
 */
package app.albumdetails;

import android.view.View;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.webview.WebViewFragment;

import app.ui.util.DeepLinkHandler;

public final class DescriptionClickListener implements View.OnClickListener {

	// 0 opens the video link, any other value opens the read-more link
	public final int type;
	public final DescriptionViewHolder owner;
	public final String link;

	/**
	 * The holder supplies navigation, the view model and strings at click time, not when the
	 * listener is built.
	 */
	public DescriptionClickListener(DescriptionViewHolder descriptionViewHolder, String str, int i) {
		super();
		this.type = i;
		this.owner = descriptionViewHolder;
		this.link = str;
	}

	@Override
	public final void onClick(View view) {
		switch (this.type) {
			case 0: {
				String link = this.link;
				DescriptionViewHolder holder = this.owner;
				DeepLinkHandler deepLinkHandler = DeepLinkHandler.INSTANCE;
				NavController navController = holder.navController;
				DeepLinkHandler.INSTANCE.openLink(navController, link, "", false);
				return;
			}
			default: {
				DescriptionViewHolder holder = this.owner;
				String link2 = this.link;
				// The read-more page is gated: a signed-out user (isSaved) gets no navigation.
				if (holder.viewModel.isSaved()) {
					return;
				}
				holder.navController.navigate(R.id.fragmentWebView, WebViewFragment.factory.createArguments(link2, holder.resources.getStringValue(R.string.description), true), null);
				return;
			}
		}
	}

}
