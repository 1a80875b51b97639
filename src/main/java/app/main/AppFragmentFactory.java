/*
 * Supplies the five main tab fragments to a fragment manager. Each is created on its first request
 * and cached in its field, so later instantiate calls with the same class name return that very
 * instance. Any other class name falls through to the default FragmentFactory path, which builds a
 * new fragment each time. The cache lives as long as this factory object, so every fragment
 * manager using it gets the same tab fragments back.
 */
package app.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import kotlin.jvm.internal.Intrinsics;

import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularFragment;
import com.torvevo.show4me.interaction.client.InteractionFragment;
import com.torvevo.show4me.library.client.LibraryFragment;
import com.torvevo.show4me.notification.client.container.NotificationsContainerFragment;
import com.torvevo.show4me.profile.client.menu.ProfileMenuFragment;

public final class AppFragmentFactory extends FragmentFactory {
    
    /**
     * Null until InteractionFragment is first requested. The other four fields follow the same
     * rule for their own classes, and nothing here resets them.
     */
    public InteractionFragment interactionFragment;
    public DiscoveryPopularFragment discoverFragment;
    public LibraryFragment libraryFragment;
    public NotificationsContainerFragment notificationsFragment;
    public ProfileMenuFragment profileFragment;
    
    @Override
    public Fragment instantiate(ClassLoader classLoader, String className) {
        Fragment result;
        
        // Names are compared exactly, so a subclass or any other name skips all five branches and
        // reaches the default path.
        if (Intrinsics.areEqual(className, InteractionFragment.class.getName())) {
            InteractionFragment value = interactionFragment;
            if (value == null) {
                value = new InteractionFragment();
                interactionFragment = value;
            }
            result = value;
        } else if (Intrinsics.areEqual(className, DiscoveryPopularFragment.class.getName())) {
            DiscoveryPopularFragment value = discoverFragment;
            if (value == null) {
                value = new DiscoveryPopularFragment();
                discoverFragment = value;
            }
            result = value;
        } else if (Intrinsics.areEqual(className, LibraryFragment.class.getName())) {
            LibraryFragment value = libraryFragment;
            if (value == null) {
                value = new LibraryFragment();
                libraryFragment = value;
            }
            result = value;
        } else if (Intrinsics.areEqual(className, NotificationsContainerFragment.class.getName())) {
            NotificationsContainerFragment value = notificationsFragment;
            if (value == null) {
                value = new NotificationsContainerFragment();
                notificationsFragment = value;
            }
            result = value;
        } else if (Intrinsics.areEqual(className, ProfileMenuFragment.class.getName())) {
            ProfileMenuFragment value = profileFragment;
            if (value == null) {
                value = new ProfileMenuFragment();
                profileFragment = value;
            }
            result = value;
        } else {
            // Uncached classes are loaded through the given class loader by the base factory.
            result = super.instantiate(classLoader, className);
        }
        
        return result;
    }
}
