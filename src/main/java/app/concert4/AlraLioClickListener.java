/*
 * Navigates through the holder's NavController to the AlraLio home destination when the view is
 * clicked. The arguments come from AlraLioHomeFragment.Companion.newInstance, built from the
 * stored id, null and false.
 */
package app.concert4;

import android.view.View;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;

public final class AlraLioClickListener implements View.OnClickListener {
    public final TicketsViewHolder holder;
    public final int alraLioId;

    public AlraLioClickListener(TicketsViewHolder holder, int n) {
        this.holder = holder;
        this.alraLioId = n;
    }

    @Override
    public final void onClick(View view) {
        TicketsViewHolder holder = this.holder;
        int alraLioId = this.alraLioId;

        NavController navController = holder.navController;
        // Passing null NavOptions leaves the action's own options in effect.
        navController.navigate(R.id.action_to_alraLioHomeFragment, AlraLioHomeFragment.Companion.newInstance(alraLioId, null, false), null);
    }
}
