/*
 * Shared click listeners, one per kind from 0 to 5, each created once in the static block. Kinds 0
 * to 4 do nothing beyond reading a static field or nothing at all. Kind 5 (keyboardListener), or
 * any other value given to the public constructor, passes the clicked view to
 * im.crisp.client.b.e.b.a_2.q.
 */
package app.click;

import android.view.View;

import com.torvevo.show4me.alralio.client.premium.cancel.ACCancelPremiumFragment;
import com.torvevo.show4me.inbox.client.search.InboxUserSearchFragment;

import app.album.holder.AlbumHeaderViewHolder;
import app.album.holder.TrackViewHolder;

public final class ViewClickListener implements View.OnClickListener {
  public static final ViewClickListener searchListener;
  public static final ViewClickListener backListener;
  public static final ViewClickListener noOpListener;
  public static final ViewClickListener termsListener;
  public static final ViewClickListener infoListener;
  public static final ViewClickListener keyboardListener;
  /**
   * Fixed for each instance and chooses the onClick branch. For example, termsListener has kind 3
   * and so reads AlbumHeaderViewHolder's field.
   */
  public final int kind;

  public ViewClickListener(int kind) {
    this.kind = kind;
  }

  @Override
  public final void onClick(View view) {
    // Cases 0, 2, 3 and 4 only read a static field of the referenced class; the value is unused.
    switch (kind) {
      case 0: {
        int trigger = ACCancelPremiumFragment.initTrigger;
        break;
      }
      case 1:
        break;
      case 2: {
        int trigger = InboxUserSearchFragment.initTrigger;
        break;
      }
      case 3: {
        int trigger = AlbumHeaderViewHolder.initTrigger;
        break;
      }
      case 4: {
        int trigger = TrackViewHolder.initTrigger;
        break;
      }
      default:
        // This is the only branch that uses the clicked view.
        im.crisp.client.b.e.b.a_2.q(view);
        break;
    }
  }

  static {
    // These kind numbers must match the onClick switch: back 0, noOp 1, search 2, terms 3, info 4,
    // keyboard 5.
    backListener = new ViewClickListener(0);
    noOpListener = new ViewClickListener(1);
    searchListener = new ViewClickListener(2);
    termsListener = new ViewClickListener(3);
    infoListener = new ViewClickListener(4);
    keyboardListener = new ViewClickListener(5);
  }
}
