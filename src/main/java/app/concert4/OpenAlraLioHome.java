package app.concert4;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;

import app.concert2.ConcertItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the artist club home for the concert's club. Without an alraLioId, nothing happens.
 */
public final class OpenAlraLioHome extends Lambda implements Function0 {
    public final ConcertItem.HeaderModel concert;
    public final ConcertHeaderViewHolder header;

    public OpenAlraLioHome(ConcertItem.HeaderModel headerModel, ConcertHeaderViewHolder concertHeaderViewHolder) {
        super(0);
        this.concert = headerModel;
        this.header = concertHeaderViewHolder;
    }

    @Override
    public Object invoke() {
        Integer num = concert.alraLioId;
        if (num != null) {
            int intValue = num.intValue();
            NavController navController = header.navController;
            // This differs from OpenAlraLioHomeWithFlag only in passing false as the third
            // newInstance argument.
            navController.navigate(R.id.action_to_alraLioHomeFragment,
                    AlraLioHomeFragment.Companion.newInstance(intValue, null, false), null);
        }
        return Unit.INSTANCE;
    }
}
