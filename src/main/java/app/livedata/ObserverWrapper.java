/*
 * One observer class serves four behaviours, chosen by the constructor and stored in kind, with
 * owner and delegate holding the two objects each behaviour needs. Kinds 0 and 1 gate delivery for
 * SingleEventLiveData and SingleObserverLiveData. Kind 2 copies values that pass a predicate into
 * a MediatorLiveData, and kind 3 rebinds a MainNavigator to each NavController that arrives.
 */
package app.livedata;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.main.MainNavigator;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer {
    /**
     * Only the constructors set this field. onChanged depends on it to know the real types behind
     * owner and delegate before casting them.
     */
    public final int kind;
    public final Object owner;
    public final Object delegate;

    public ObserverWrapper(SingleEventLiveData liveData, Observer observer) {
        this.kind = 0;
        this.owner = liveData;
        this.delegate = observer;
    }

    public ObserverWrapper(SingleObserverLiveData liveData, Observer observer) {
        this.kind = 1;
        this.owner = liveData;
        this.delegate = observer;
    }

    public ObserverWrapper(Function1 function1, MediatorLiveData mediatorLiveData) {
        this.kind = 2;
        this.owner = function1;
        this.delegate = mediatorLiveData;
    }

    public ObserverWrapper(MainNavigator mainNavigator, Function1 function1) {
        this.kind = 3;
        this.owner = mainNavigator;
        this.delegate = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                SingleEventLiveData eventLiveData = (SingleEventLiveData) this.owner;
                Observer observer = (Observer) this.delegate;
                Intrinsics.checkNotNullParameter(eventLiveData, "this$0");
                Intrinsics.checkNotNullParameter(observer, "$observer");
                // The observer's flag is keyed by its hashCode. Only a true flag, cleared
                // atomically, lets this value through once, and pending then marks the value as
                // consumed.
                AtomicBoolean bool = (AtomicBoolean) eventLiveData.observerStates.get(Integer.valueOf(observer.hashCode()));
                if (bool != null && bool.compareAndSet(true, false)) {
                    observer.onChanged(obj);
                    eventLiveData.pending = true;
                    return;
                }
                return;
            case 1:
                SingleObserverLiveData singleLiveData = (SingleObserverLiveData) this.owner;
                Observer observer2 = (Observer) this.delegate;
                int version = SingleObserverLiveData.INITIAL_VERSION;
                Intrinsics.checkNotNullParameter(singleLiveData, "this$0");
                Intrinsics.checkNotNullParameter(observer2, "$observer");
                // There is one flag for the whole LiveData, so after a setValue only the first
                // wrapper to see it true delivers the value.
                if (singleLiveData.dirty.compareAndSet(true, false)) {
                    observer2.onChanged(obj);
                    return;
                }
                return;
            case 2:
                Function1 predicate = (Function1) this.owner;
                MediatorLiveData result = (MediatorLiveData) this.delegate;
                Intrinsics.checkNotNullParameter(predicate, "$predicate");
                Intrinsics.checkNotNullParameter(result, "$result");
                // Values that fail the predicate are dropped and result keeps its previous value.
                // For example, with predicate x > 0, emissions 3, -1, 4 set result to 3 and then
                // 4.
                if (((Boolean) predicate.invoke(obj)).booleanValue()) {
                    result.setValue(obj);
                    return;
                }
                return;
            default:
                MainNavigator navigator = (MainNavigator) this.owner;
                Function1 navControllerListener = (Function1) this.delegate;
                NavController navController = (NavController) obj;
                Intrinsics.checkNotNullParameter(navigator, "this$0");
                Intrinsics.checkNotNullParameter(navControllerListener, "$navControllerListener");
                NavController navController2 = navigator.navController;
                // Detaching from the previous controller first keeps the old destinationListener
                // from firing for a controller that is no longer used.
                if (navController2 != null) {
                    navController2.removeOnDestinationChangedListener(navigator.destinationListener);
                }
                navigator.navController = navController;
                // The listener sees the new controller before the destination listener is attached
                // and before any pending navigation runs.
                navControllerListener.invoke(navController);
                navigator.attachDestinationListener();
                Function0<Unit> pending = navigator.pendingNavigation;
                // A stored pendingNavigation runs once against the new controller and is then
                // cleared, so a later controller does not repeat it.
                if (pending != null) {
                    pending.invoke();
                    navigator.pendingNavigation = null;
                    return;
                }
                return;
        }
    }
}
