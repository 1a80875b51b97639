/*
 * Drives the main screen's navigation. onCreate wires the bottom bar to one nav graph per tab and
 * follows whichever NavController is current. handleIntent turns an incoming intent into a
 * destination, a deep-link route, an email confirmation request or campaign tracking. Two pieces
 * of state are shared: navController, which swapNavController replaces and every navigation reads,
 * and pendingNavigation, which selectTabAndNavigate sets when the target tab is not selected and
 * swapNavController runs once the next controller arrives. onCreate must run before handleIntent,
 * which reads bottomNavigation and mainViewModel; a navigation made with no controller is silently
 * dropped.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.callbacks.IntentCallback;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.launchers.CoroutineBuilders;
import app.links.IntentHandler;
import app.model.UtmCampaignParametersModel;
import app.model.ViewExtensionsKt;
import kotlinx.coroutines.CoroutineScope;
import app.text.NumberParser;
import kotlin.text.StringsKt;
import app.ui.util.DeepLinkHandler;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvevo.show4me.R;
import com.torvevo.show4me.auth.client.reset.NewPasswordActivity;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.main.client.MainViewModel;

import java.util.List;

import androidx.navigation.NavOptions;

public final class MainNavigator {
    
    /**
     * Main-dispatcher scope in which PendingNavigation launches its navigation job, so deferred
     * navigation runs on the main thread after the swap returns.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(CoroutineBuilders.newJob(null, 1)));
    
    public NavController navController;
    public FragmentManager fragmentManager;
    public androidx.viewbinding.ViewBinding contentBinding;
    public androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public MainViewModel mainViewModel;
    public BottomNavigationView bottomNavigation;

    /**
     * Holds at most one deferred navigation; set by selectTabAndNavigate and run then cleared by
     * swapNavController.
     */
    public Function0<Unit> pendingNavigation;
    
    /**
     * Graph ids in bottom-tab order, handed unchanged to the bottom-navigation setup.
     */
    public final List<Integer> tabGraphIds = CollectionsKt.listOf(new Integer[]{
        R.navigation.interaction_graph,
        R.navigation.library_graph,
        R.navigation.discovery_graph,
        R.navigation.notification_graph,
        R.navigation.profile_graph
    });

    /**
     * Kept attached to the current controller only; swapNavController removes it from the old one
     * before adding it to the new one.
     */
    public final NavController.OnDestinationChangedListener destinationListener = new NavDestinationListener(this);
    /**
     * Registered with the fragment manager once in onCreate and also handed to the setup; its
     * callback starts as a no-op.
     */
    public final BackStackListener fragmentManagerCallback = new BackStackListener();

    /**
     * Generation number of the tab fragments, 1 by default, saved under "fragment_generation" and
     * passed to the setup so a restore rebuilds matching fragments.
     */
    public int navigationState = 1;

    /**
     * Forwards every back-stack change to the current callback, so registration happens once while
     * the behaviour can be swapped by assigning callback.
     */
    public static final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
        public Function0<Unit> callback = DoNothingAction.INSTANCE;

        @Override
        public void onBackStackChanged() {
            callback.invoke();
        }


        /**
         * Shared no-op default that returns Unit, so onBackStackChanged never needs a null check.
         */
        public static final class DoNothingAction extends Lambda implements Function0 {
            public static final DoNothingAction INSTANCE = new DoNothingAction();

            public DoNothingAction() {
                super(0);
            }


            @Override
            public Object invoke() {
                return Unit.INSTANCE;
            }
        }
    }

    public Function1<? super NavController, Unit> onNavControllerChanged;
    public Function1<? super PlayerVisibility, Unit> onPlayerVisibilityChanged;
    
    /**
     * Keeps the activity's parts, builds the tab navigation and starts following its current
     * controller. A restored activity rebuilds the same generation of tab fragments it saved.
     */
    public final void onCreate(androidx.lifecycle.LifecycleOwner lifecycleOwner, MainViewModel mainViewModel, BottomNavigationView bottomNavigation, FragmentManager supportFragmentManager, Function1 navFragmentTypeCallback, Function1 navControllerListener, Bundle savedInstanceState) {
        this.lifecycleOwner = lifecycleOwner;
        this.mainViewModel = mainViewModel;
        this.bottomNavigation = bottomNavigation;
        this.fragmentManager = supportFragmentManager;
        this.onPlayerVisibilityChanged = navFragmentTypeCallback;
        this.onNavControllerChanged = navControllerListener;
        if (savedInstanceState != null) {
            // A bundle without the key keeps the current value.
            navigationState = savedInstanceState.getInt("fragment_generation", navigationState);
        }
        supportFragmentManager.addOnBackStackChangedListener(fragmentManagerCallback);
        // The last-but-one flag tells the setup whether this is a restore rather than a first
        // start.
        androidx.lifecycle.LiveData<NavController> controllers = BottomNavigationSetup.setupBottomNavigation(bottomNavigation, tabGraphIds, supportFragmentManager, mainViewModel, R.id.navHostFragment, navigationState, savedInstanceState != null, fragmentManagerCallback);
        androidx.lifecycle.Observer<NavController> controllerObserver = controller -> swapNavController(controller, navControllerListener);
        // The first tab's controller is taken at once, so the first intent can navigate in onStart.
        NavController first = controllers.getValue();
        if (first != null) {
            controllerObserver.onChanged(first);
        }
        // Observing a LiveData delivers its latest value again when the owner starts, so the first
        // controller may be swapped in twice; swapNavController copes by removing the listener
        // before adding it.
        controllers.observe(lifecycleOwner, controllerObserver);
    }

    /**
     * Moves the destination listener to the tab's new controller, tells the callback, and runs a
     * deferred navigation once; it is cleared only after it returns, so if it throws it stays queued.
     */
    public final void swapNavController(NavController controller, Function1 navControllerListener) {
        if (navController != null) {
            navController.removeOnDestinationChangedListener(destinationListener);
        }
        navController = controller;
        // The callback sees the new controller before the destination listener is re-attached.
        navControllerListener.invoke(controller);
        attachDestinationListener();
        Function0<Unit> pending = pendingNavigation;
        if (pending != null) {
            // The pending action only launches a coroutine, so the real navigation runs afterwards
            // on the new controller.
            pending.invoke();
            pendingNavigation = null;
        }
    }

    public final void attachDestinationListener() {
        NavController navController = this.navController;
        if (navController != null) {
            navController.addOnDestinationChangedListener(destinationListener);
        }
    }
    
    /**
     * Picks one navigation by checking, in order: a password-reset link, the logged-out state,
     * explicit screen extras, push types, then a generic deep link. After that it handles the
     * email-confirmation and change-email tokens and the utm parameters on their own, so one
     * intent can both navigate and start a request.
     */
    public final void handleIntent(Intent intent) {
        boolean shouldHandle;
        
        ViewExtensionsKt.logCrashlyticsError("splash_to_login", "MainActivity. checkIntentForNavigation");
        
        Uri data_1 = intent.getData();
        String path_1 = data_1 != null ? data_1.getPath() : null;
        
        // A reset link opens NewPasswordActivity with a copy of the intent, keeping its data and
        // extras, and is taken even when logged out.
        if (path_1 != null && StringsKt.contains(path_1, "/accounts/reset-password/confirm", false)) {
            Context context = bottomNavigation.getContext();
            context.startActivity(new Intent(intent).setClass(bottomNavigation.getContext(), NewPasswordActivity.class));
        } else if (!mainViewModel.repository.isLoggedIn()) {
            NavController navController = this.navController;
            NavDestination destination;
            Integer valueOf = (navController != null && (destination = navController.getCurrentDestination()) != null) ? destination.getId() : null;
            // Goes to splash only if the screen shown is not already splash, including when there
            // is no controller or destination yet.
            if (valueOf == null || valueOf.intValue() != R.id.splashFragment) {
                navigateToDestination(R.id.splashFragment, null);
            }
        } else if (intent.getBooleanExtra("show_login_screen", false)) {
            navigateToDestination(R.id.loginFragment, null);
        } else if (intent.getBooleanExtra("show_main_screen", false)) {
            // The main screen means the interaction tab, unless the model reports unavailable, in
            // which case the discovery tab is used.
            if (!mainViewModel.isUnavailable()) {
                selectTabAndNavigate(R.id.interaction_graph, R.id.interactionFragment, false);
            } else {
                selectTabAndNavigate(R.id.discovery_graph, R.id.discoverFragment, false);
            }
        } else if (intent.getBooleanExtra("show_notifications_screen", false)) {
            // force is true, so a notifications screen already on top is navigated to again and
            // replaced.
            selectTabAndNavigate(R.id.notification_graph, R.id.notificationsContainerFragment, true);
        } else {
            // Pushes of types 1-4 carry an "inform_type" that picks the target screen
            Bundle extras = intent.getExtras();
            String typeString = extras != null ? extras.getString("type") : null;
            Integer type = typeString != null ? NumberParser.toIntOrNull(typeString) : null;
            boolean opensNotifications = false;
            if (type != null && (type == 1 || type == 2 || type == 3 || type == 4)) {
                Bundle extras_1 = intent.getExtras();
                String informTypeString = extras_1 != null ? extras_1.getString("inform_type") : null;
                Integer informType = informTypeString != null ? NumberParser.toIntOrNull(informTypeString) : null;
                // For example, type "2" with inform_type "4" opens notifications, while
                // inform_type "1" falls through to the inbox check below; a non-numeric string
                // parses to null and matches nothing.
                opensNotifications = informType != null && (informType == 4 || informType == 2);
            }
            
            if (opensNotifications) {
                selectTabAndNavigate(R.id.notification_graph, R.id.notificationsContainerFragment, true);
            } else if (intent.getBooleanExtra("show_inbox_screen", false)) {
                selectTabAndNavigate(R.id.profile_graph, R.id.inboxFragment, true);
            } else {
                Bundle extras_2 = intent.getExtras();
                String typeString_2 = extras_2 != null ? extras_2.getString("type") : null;
                Integer type_2 = typeString_2 != null ? NumberParser.toIntOrNull(typeString_2) : null;
                boolean opensInbox = false;
                if (type_2 != null && (type_2 == 1 || type_2 == 2 || type_2 == 3 || type_2 == 4)) {
                    Bundle extras_3 = intent.getExtras();
                    String informTypeString_2 = extras_3 != null ? extras_3.getString("inform_type") : null;
                    Integer informType_2 = informTypeString_2 != null ? NumberParser.toIntOrNull(informTypeString_2) : null;
                    opensInbox = informType_2 != null && informType_2 == 1;
                }
                
                if (opensInbox) {
                    selectTabAndNavigate(R.id.profile_graph, R.id.inboxFragment, true);
                } else {
                    NavController navController = this.navController;
                    NavDestination destination;
                    Integer valueOf = (navController != null && (destination = navController.getCurrentDestination()) != null) ? destination.getId() : null;
                    // Leaving splash first means the deep link is routed from the interaction
                    // screen rather than on top of the splash.
                    if (valueOf != null && valueOf.intValue() == R.id.splashFragment) {
                        navigateToDestination(R.id.interactionFragment, null);
                    }
                    
                    // For example, a link whose path is "/artist/5" with query "tab=x" gives
                    // "/artist/5?tab=x".
                    String linkPath = buildDeepLinkPath(intent.getData());
                    
                    NavController navController_2 = this.navController;
                    if (navController_2 != null && linkPath != null) {
                        DeepLinkHandler.INSTANCE.routePath(navController_2, linkPath);
                    }
                }
            }
        }
        
        Uri data_2 = intent.getData();
        if (data_2 != null) {
            String path_2 = data_2.getPath();
            if (path_2 != null && StringsKt.contains(path_2, "/register/confirm", false)) {
                Uri data_3 = intent.getData();
                String token = data_3 != null ? data_3.getQueryParameter("token") : null;
                
                if (token != null) {
                    // The token is confirmed through the view model's request runner using its
                    // loading state, and both result callbacks do nothing.
                    mainViewModel.performComplexRequest(null, mainViewModel.loading, new ConfirmEmailAction(mainViewModel, token, null), (d, c) -> kotlin.Unit.INSTANCE, (d, c) -> kotlin.Unit.INSTANCE);
                }
            }
        }
        
        Uri data_4 = intent.getData();
        if (data_4 != null) {
            String path_4 = data_4.getPath();
            if (path_4 != null && StringsKt.contains(path_4, "/change-email", false)) {
                Uri data_4_1 = intent.getData();
                String token_2 = data_4_1 != null ? data_4_1.getQueryParameter("token") : null;
                
                if (token_2 != null) {
                    // Same flow as the confirmation above, but for a change-email link, and it can
                    // run in addition to it.
                    mainViewModel.performComplexRequest(null, mainViewModel.loading, new ConfirmNewEmailAction(mainViewModel, token_2, null), (d, c) -> kotlin.Unit.INSTANCE, (d, c) -> kotlin.Unit.INSTANCE);
                }
            }
        }
        
        Uri data_5 = intent.getData();
        String utmSource = data_5 != null ? data_5.getQueryParameter("utm_source") : null;
        Uri data_6 = intent.getData();
        String utmMedium = data_6 != null ? data_6.getQueryParameter("utm_medium") : null;
        Uri data_7 = intent.getData();
        String utmCampaign = data_7 != null ? data_7.getQueryParameter("utm_campaign") : null;
        Uri data_8 = intent.getData();
        String utmTerm = data_8 != null ? data_8.getQueryParameter("utm_term") : null;
        Uri data_9 = intent.getData();
        String utmContent = data_9 != null ? data_9.getQueryParameter("utm_content") : null;
        
        // True when at least one of the five utm_ query parameters is present; an intent without
        // data gives all nulls and so false.
        shouldHandle = !(utmSource == null && utmMedium == null && utmCampaign == null && utmTerm == null && utmContent == null);
        
        if (shouldHandle) {
            mainViewModel.setUtmCampaignParameters(new UtmCampaignParametersModel(utmSource, utmMedium, utmCampaign, utmTerm, utmContent));
        }
        if (!shouldHandle) {
            // Without campaign parameters the intent is passed to the dynamic link handler
            IntentHandler.getInstance().resolve(intent).addOnSuccessListener(new IntentCallback(this));
        }
    }
    
    /**
     * Skips navigation when already at the destination unless force is TRUE; a null force counts
     * as false. The options pop up to and including an earlier copy of the destination, so the new
     * entry replaces it instead of stacking a second one.
     */
    public final void navigateToDestination(final int destinationId, final Boolean force) {
        NavController navController = this.navController;
        NavDestination destination;
        Integer valueOf = (navController != null && (destination = navController.getCurrentDestination()) != null) ? destination.getId() : null;

        if (valueOf == null || valueOf.intValue() != destinationId || Intrinsics.areEqual(force, Boolean.TRUE)) {
            // Records which destination is being opened before navigating.
            ViewExtensionsKt.logCrashlyticsError("splash_to_login", "MainActivity. navigateToDestination = " + destinationId + " (splash = 2131363562; login = 2131362984; interaction = 2131362910; notifications = 2131363120; inbox = 2131362886)");
            NavOptions navOptions = new NavOptions.Builder().setLaunchSingleTop(false).setPopUpTo(destinationId, true).build();

            NavController navController_2 = this.navController;
            if (navController_2 != null) navController_2.navigate(destinationId, null, navOptions);
        }
    }

    /**
     * Returns null when the uri or its path is null. Otherwise it returns the path, with the raw
     * query appended after '?' when present: path "/a" with query "b=1" gives "/a?b=1", and with
     * no query just "/a".
     */
    public final String buildDeepLinkPath(Uri uri) {
        String path = uri == null ? null : uri.getPath();
        return path != null ? (uri.getQuery() == null ? uri.getPath() : uri.getPath() + '?' + uri.getQuery()) : null;
    }

    public final void selectTabAndNavigate(final int graphId, final int destinationId, final boolean force) {
        BottomNavigationView navigationView = bottomNavigation;
        // If the tab is already selected, navigation happens now; otherwise it waits for the next
        // controller so it does not land in the old tab's graph.
        if (navigationView.getSelectedItemId() == graphId) {
            navigateToDestination(destinationId, force);
        } else {
            // Set before the selection changes so it is in place even if the new controller
            // arrives during setSelectedItemId; a second call before the swap overwrites it, so
            // only the last target runs.
            pendingNavigation = new PendingNavigation(this, destinationId, force);

            bottomNavigation.setSelectedItemId(graphId);
        }
    }


    /**
     * Carries a deferred target. Invoking it launches GraphNavigationJob in the navigator's scope
     * instead of navigating directly.
     */
    static final class PendingNavigation extends Lambda implements Function0 {
        final MainNavigator mc;
        final int destinationId;
        final boolean force;

        PendingNavigation(MainNavigator mc, int destinationId, boolean force) {
            super(0);
            this.mc = mc;
            this.destinationId = destinationId;
            this.force = force;
        }

        @Override
        public Unit invoke() {
            CoroutineScope scope = mc.scope;
            CoroutineBuilders.launch(scope, null, null, new GraphNavigationJob(mc, destinationId, force), 3, null);
            return Unit.INSTANCE;
        }
    }

    /**
     * Type of value taken by the stored player-visibility callback.
     */
    public enum PlayerVisibility {
        HIDE_PLAYER,
        HIDE_ALL,
        SHOW_ALL
    }
}
