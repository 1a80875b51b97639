/*
 * A clickable text span for the first artist named in a concert header. It draws its text in
 * opaque black and, on tap, navigates through the owning HeaderViewHolder's NavController. When
 * the model has firstArtistId it opens the artist's home screen; otherwise it opens the
 * action_to_sybeVoFragment destination with the artist name as search text.
 */
package app.concert.pledges;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;

import app.concert2.ConcertDetailModel;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistLinkSpan extends ClickableSpan {
    public final ConcertDetailModel.HeaderModel item;
    public final HeaderViewHolder owner;

    public ArtistLinkSpan(ConcertDetailModel.HeaderModel item, HeaderViewHolder owner) {
        this.item = item;
        this.owner = owner;
    }

    @Override // android.text.style.ClickableSpan
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        // MEASURED_STATE_MASK is 0xFF000000, opaque black. Because super is not called,
        // ClickableSpan's default link color and underline are never applied.
        textPaint.setColor(ViewCompat.MEASURED_STATE_MASK);
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "textView");
        if (item.firstArtistId == null) {
            NavController navController = owner.navController;
            String str = item.firstArtistName;
            Bundle bundle = new Bundle();
            bundle.putString("searchText", str);
            navController.navigate(R.id.action_to_sybeVoFragment, bundle, null);
            return;
        }
        NavController navController2 = owner.navController;
        Intrinsics.checkNotNullParameter(navController2, "navController");
        // The unboxing here depends on the null check above, which sends an id-less header to the
        // name search instead.
        int artistId = item.firstArtistId;
        navController2.navigate(R.id.action_to_alraLioHomeFragment, AlraLioHomeFragment.Companion.newInstance(artistId, null, false), null);
    }
}
