/*
 * Keeps the splash title and message switchers in step with a paged RecyclerView. When scrolling
 * stops, it reads the first visible position. If that page differs from the last one shown, it
 * sets both texts from the resource ids at that index.
 */
package app.splash;

import android.view.View;
import android.widget.TextSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.auth.client.splash.SplashFragment;

import java.util.List;


/** Switches the splash title and message texts to the page the list settled on. */
public final class SplashTitleScrollListener extends RecyclerView.OnScrollListener {
   /**
    * titles and messages are read at the same index, so entry i of each belongs to page i.
    */
   public final List<Integer> titles;
   public final SplashFragment fragment;
   public final List<Integer> messages;
   /**
    * Starts at 0, so stopping on the first page before leaving it changes nothing.
    */
   public int currentPosition;

   public SplashTitleScrollListener(List<Integer> titles, SplashFragment fragment, List<Integer> messages) {
      this.titles = titles;
      this.fragment = fragment;
      this.messages = messages;
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      // 0: the list is idle
      if (newState == 0) {
         RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
         if (layoutManager instanceof LinearLayoutManager) {
            int position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            // findFirstVisibleItemPosition gives -1 when nothing is shown, and the lower bound
            // rejects that; moving from page 0 to page 2 passes and sets titles.get(2) and
            // messages.get(2).
            if (position != this.currentPosition && position >= 0 && position <= this.titles.size()) {
               View view = this.fragment.getView();
               TextSwitcher titleSwitcher = (TextSwitcher) (view == null ? null
                     : view.findViewById(R.id.splashTitleSwitcher));
               SplashFragment baseFragment = this.fragment;
               titleSwitcher.setText(baseFragment.getResourceProvider().getStringValue(this.titles.get(position).intValue()));
               View messageView = this.fragment.getView();
               ((TextSwitcher) (messageView != null ? messageView.findViewById(R.id.splashMessageSwitcher) : null))
                     .setText(this.fragment.getResourceProvider().getStringValue(this.messages.get(position).intValue()));
               // Recording the page stops a later idle state on the same page from setting the
               // same texts again.
               this.currentPosition = position;
            }
         }
      }
   }
}
