/*
 * Reacts to each change of the entered access code on the stream-access dialog. It gets the
 * dialog's view model and pushes false into its isLoading flow. When the text is exactly four
 * characters long, it also emits a check-started event. It then hands performComplexRequest three
 * coroutine lambdas: CheckAccessLoader, which makes the request, a lambda that takes a Unit value,
 * and a lambda that takes ErrorData.
 */
package app.concert.online;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.AccessToOnlineStreamDialogFragment;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.AccessToOnlineStreamViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.Objects;

public final class AccessCodeSubmitHandler extends Lambda implements Function1 {
    public final AccessToOnlineStreamDialogFragment fragment;

    public AccessCodeSubmitHandler(AccessToOnlineStreamDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        String code = (String) value;
        Intrinsics.checkNotNullParameter(code, "it");
        AccessToOnlineStreamDialogFragment fragment = this.fragment;
        int companion = AccessToOnlineStreamDialogFragment.companion;
        AccessToOnlineStreamViewModel vm = fragment.getViewModel();
        Objects.requireNonNull(vm);
        Intrinsics.checkNotNullParameter(code, "code");
        vm.isLoading.tryEmit(Boolean.FALSE);
        // The access check starts only once four characters are entered.
        if (code.length() == 4) {
            vm.checkStarted.tryEmit(Unit.INSTANCE);
            vm.performComplexRequest(null, null, new CheckAccessLoader(vm, code, null), new CheckAccessRefresher(vm, null), new CheckAccessResultHandler(vm, null));
        }
        return Unit.INSTANCE;
    }
}
