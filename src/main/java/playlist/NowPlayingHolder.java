/*
 * Row holder for InfoItem entries: bind and update both put the item's info text into the
 * playerInfoTv view and throw IllegalArgumentException for any other item type. The view lookup is
 * deferred to the first setText and cached in infoTv$delegate.
 */
package playlist;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;

public final class NowPlayingHolder extends PlaylistAdapter.ItemHolder {

        /**
         * NONE mode skips locking; InfoTvInit runs once, on the first getValue, and its result is
         * reused for this holder's lifetime.
         */
        public final kotlin.Lazy infoTv$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new InfoTvInit());

        @Override
        public void bind(PlaylistItem item) {
            if (item instanceof PlaylistItem.InfoItem) getInfoTv().setText(((PlaylistItem.InfoItem) item).info);
            else throw new IllegalArgumentException("PlaylistAdapter. Wrong item type for NowPlayingHolder. Expected PlayerModel.InfoModel, but was " + item.getClass());
        }

        @Override
        public void update(PlaylistItem item) {
            // Same as bind, so a payload update fully refreshes the text.
            if (item instanceof PlaylistItem.InfoItem) getInfoTv().setText(((PlaylistItem.InfoItem) item).info);
            else throw new IllegalArgumentException("PlaylistAdapter. Wrong item type for update NowPlayingHolder. Expected PlayerModel.InfoModel, but was " + item.getClass());
        }

        private final AppCompatTextView getInfoTv() {
            return (AppCompatTextView)infoTv$delegate.getValue();
        }

        public NowPlayingHolder(View itemView) {
            super(itemView);
        }

        private final class InfoTvInit extends Lambda implements ep.a_2 {

            public InfoTvInit() {
                super(0);
            }

            @Override
            public final Object f() {
                return (AppCompatTextView) NowPlayingHolder.this.itemView.findViewById(com.torvevo.show4me.R.id.playerInfoTv);
            }
        }
}
