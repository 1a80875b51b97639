/*
 * Robolectric tests of two LiveData variants under an owner that is already RESUMED, so each
 * observer is active as soon as it is added. The first test shows SingleEventLiveData delivering
 * each value once to every observer present at that time. In that test, an observer added later
 * misses the earlier value but gets the next one. The second test shows SingleObserverLiveData
 * delivering a value only once in total, even with two observers.
 */
package app.livedata;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The one-shot events (error messages, navigation) that the view models post. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SingleEventLiveDataTest {

    /**
     * The registry is moved straight to RESUMED, so observe() starts delivery with no lifecycle
     * driver.
     */
    private static LifecycleOwner resumedOwner() {
        return new LifecycleOwner() {
            private final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
    }

    @Test
    public void eachValueReachesEachObserverOnceAndNotLateObservers() {
        LifecycleOwner owner = resumedOwner();
        SingleEventLiveData<String> events = new SingleEventLiveData<>();
        List<String> first = new ArrayList<>(), second = new ArrayList<>(), late = new ArrayList<>();
        events.observe(owner, first::add);
        events.observe(owner, second::add);
        events.setValue("error");
        // Plain LiveData would replay the current value to late when it starts observing; the
        // empty list asserted below shows this class does not.
        events.observe(owner, late::add);
        assertEquals(Arrays.asList("error"), first);
        assertEquals(Arrays.asList("error"), second);
        assertEquals(Arrays.asList(), late);

        events.setValue("next");
        assertEquals(Arrays.asList("error", "next"), first);
        assertEquals(Arrays.asList("next"), late);
    }

    @Test
    public void singleObserverLiveDataGivesEachValueToOneObserverOnly() {
        LifecycleOwner owner = resumedOwner();
        SingleObserverLiveData<String> events = new SingleObserverLiveData<>();
        List<String> seen = new ArrayList<>();
        events.observe(owner, seen::add);
        // Both observers add to one list, so a single entry proves the value was delivered only
        // once.
        events.observe(owner, seen::add);
        events.setValue("logout");
        assertEquals(Arrays.asList("logout"), seen);
    }
}
