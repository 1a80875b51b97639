/*
 * A zero-argument Kotlin function that opens the cfBririRexDetails destination for the header's
 * concert, passing concertId as an int argument through NavigationHelper. It returns Unit so it
 * fits any Function0 slot.
 */
package app.concert4;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;

import app.valrivo.NavigationHelper;
import app.concert2.ConcertItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenPledgeDetails extends Lambda implements Function0 {
    public final ConcertHeaderViewHolder header;
    public final ConcertItem.HeaderModel concert;

    public OpenPledgeDetails(ConcertHeaderViewHolder concertHeaderViewHolder, ConcertItem.HeaderModel headerModel) {
        super(0);
        this.header = concertHeaderViewHolder;
        this.concert = headerModel;
    }

    @Override
    public Object invoke() {
        NavController navController = header.navController;
        NavigationHelper.navigateWithIntArg("concertId", concert.concertId, navController, R.id.action_to_cfBririRexDetailsFragment, null);
        return Unit.INSTANCE;
    }
}
