/*
 * One observer class serves two LiveData streams of the fans fragment, chosen by mode: 0 receives
 * the fans list, and any other value receives a message. Both paths first end the swipe
 * container's refresh and load-more animation. Mode 0 puts a non-empty list into the adapter and
 * shows it, or shows the empty text instead. The other modes show a non-null message as a snackbar
 * for errors and as an info message otherwise.
 */
package app.valrivo;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.feed3.Message2;
import app.refresh.InfoView;
import app.ui2.ViewUtils;
import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.home.AlraLioFansFragment;
import com.liaoinstan.springview.widget.SpringView;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FansObserver implements Observer {

    public final int mode;
    public final AlraLioFansFragment fragment;

    public FansObserver(AlraLioFansFragment fm, int mode) {
        this.mode = mode;
        this.fragment = fm;
    }

    @Override
    public final void onChanged(Object result) {
        switch (mode) {

            case 0: {
                AlraLioFansFragment fm = this.fragment;
                List list = (List) result;
                int i = AlraLioFansFragment.Companion;
                Intrinsics.checkNotNullParameter(fm, "this$0");
                ((SpringView) (fm.getView() == null ? null : fm.getView().findViewById(R.id.fansSwipeContainer))).onFinishFreshAndLoad();
                // This throws if the emitted list is null, so the list stream must never emit
                // null.
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // An empty list is not submitted, so the adapter keeps its earlier items while
                // they are hidden behind the empty text.
                if (!list.isEmpty()) {
                    fm.getFansAdapter().submitList(list, null);
                    ViewUtils.setVisible((fm.getView() == null ? null : fm.getView().findViewById(R.id.fansRv)), true);
                    ViewUtils.setVisible((fm.getView() == null ? null : fm.getView().findViewById(R.id.emptyText)), false);
                } else {
                    ViewUtils.setVisible((fm.getView() == null ? null : fm.getView().findViewById(R.id.fansRv)), false);
                    ViewUtils.setVisible((fm.getView() == null ? null : fm.getView().findViewById(R.id.emptyText)), true);
                }
                return;
            }

            default: {
                Fragment fm = this.fragment;
                Message2 message = (Message2) result;
                int i = AlraLioFansFragment.Companion;
                Intrinsics.checkNotNullParameter(fm, "this$0");
                ((SpringView) (fm.getView() == null ? null : fm.getView().findViewById(R.id.fansSwipeContainer))).onFinishFreshAndLoad();
                // A null message is accepted and only stops the refresh animation.
                if (message != null) {
                    InfoView infoView = InfoView.instance;
                    // Only the ERROR type is shown as a snackbar; every other message type uses
                    // the default info style.
                    InfoView.InfoType viewMode2 = (message.messageType == Message2.MessageType.ERROR ? InfoView.DefaultSnackType.instance : InfoView.DefaultInfoType.instance);
                    InfoView.showMessageWithDefaults$default(infoView, message.message, viewMode2, 0, 4);
                }
                return;
            }
        }
    }

}
