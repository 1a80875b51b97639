/*
 * A clickable text span that underlines its text and, on a tap, does not open anything directly:
 * it hands an OpenLinkAction to the fragment's jobRunner. When the job runs, the action looks up
 * the fragment's NavController and calls DeepLinkHandler.openLink with the caption, the stream URL
 * and true. The fragment, caption and URL are fixed when the span is built and are copied into
 * each action, so a tap always uses those values.
 */
package app.concert.online;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;
import app.ui.util.DeepLinkHandler;

import com.torvevo.show4me.crowdfunding.client.concert.details.online.AccessToOnlineStreamDialogFragment;

public final class AccessLinkSpan extends ClickableSpan {
    public final String $concertCaption;
    public final String $streamUrl;
    public final AccessToOnlineStreamDialogFragment this$0;

    /**
     * The second argument is the caption and the third is the stream URL. Swapping them would swap
     * their positions in the openLink call.
     */
    public AccessLinkSpan(AccessToOnlineStreamDialogFragment accessToOnlineStreamDialogFragment, String str, String str2) {
        super();
        this.this$0 = accessToOnlineStreamDialogFragment;
        this.$concertCaption = str;
        this.$streamUrl = str2;
    }

    @Override
    public void onClick(View textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        final AccessToOnlineStreamDialogFragment accessToOnlineStreamDialogFragment = this.this$0;
        final String str = this.$concertCaption;
        final String str2 = this.$streamUrl;
        // Because opening is wrapped and passed to runJob, whether and when the link opens depends
        // on jobRunner, not on the click itself.
        accessToOnlineStreamDialogFragment.jobRunner.runJob(new OpenLinkAction(accessToOnlineStreamDialogFragment, str, str2));
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        // The base ClickableSpan.updateDrawState is not called, so the paint keeps its current
        // colour and only the underline is added.
        textPaint.setUnderlineText(true);
    }

    // Opens the link through the deep link handler once the click is handled.
    public static final class OpenLinkAction extends Lambda implements Function0 {
        public final AccessToOnlineStreamDialogFragment fragment;
        public final String concertCaption;
        public final String streamUrl;

        public OpenLinkAction(AccessToOnlineStreamDialogFragment fragment, String concertCaption, String streamUrl) {
            super(0);
            this.fragment = fragment;
            this.concertCaption = concertCaption;
            this.streamUrl = streamUrl;
        }

        @Override
        public Object invoke() {
            // The NavController is looked up only when the action runs, not when the span is
            // built.
            NavController findNavController = NavHostFragment.findNavController(fragment);
            DeepLinkHandler.INSTANCE.openLink(findNavController, concertCaption, streamUrl, true);
            // Function0 must return a value, so Unit stands in for no result.
            return Unit.INSTANCE;
        }
    }
}
