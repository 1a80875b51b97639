/*
 * Shows notifications in a RecyclerView inside a SpringView refresh container, backed by a
 * Koin-provided NotificationsListViewModel. onViewCreated wires three NotificationObserver
 * instances to the error, list and loading LiveData, sets the adapter, and shows a skeleton
 * placeholder until the first list arrives. It also hooks pull-to-refresh to
 * ClearNotificationsAction. A scroll listener keeps atTop in step with the first visible row,
 * which the observers and back handling use to return to the top. The view model gets an
 * only-important flag from the fragment arguments.
 */
package app.notifications;

import app.model.ViewExtensionsKt;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click2.NotificationsAdapter;
import app.strings.StringProvider;
import app.ui.BaseFragment2;
import app.ui.util.RecyclerViewUtils;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.SkeletonScreen;
import com.torvevo.show4me.R;
import com.torvevo.show4me.notification.client.list.NotificationsListViewModel;
import com.liaoinstan.springview.widget.SpringView;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

public final class NotificationsFragment extends BaseFragment2 {

    /**
     * Built in the constructor and added to the RecyclerView in onViewCreated. It updates atTop
     * and the back-enabled state on every scroll.
     */
    public final RecyclerView.OnScrollListener scrollListener;
    /**
     * True only while the first visible position is 0. It starts true, so the first list update
     * scrolls to the top.
     */
    public boolean atTop;
    public final Lazy adapter$delegate;

    @Override
    public void onBackRequested() {
        scrollToTop();
    }

    public final NotificationsAdapter getAdapter() {
        Lazy delegate = this.adapter$delegate;
        return (NotificationsAdapter) delegate.getValue();
    }

    public final NotificationsListViewModel getViewModel() {
        Lazy delegate = this.viewModel$delegate;
        return (NotificationsListViewModel) delegate.getValue();
    }

    /**
     * Non-null from onViewCreated until the first list update hides the skeleton and clears this
     * field.
     */
    public SkeletonScreen skeletonScreen;

    public final Lazy viewModel$delegate;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The observers are bound to the view lifecycle owner, so they are removed when the view
        // is destroyed and added again on the next onViewCreated.
        this.getViewModel().errorMessage.observe(this.getViewLifecycleOwner(), new NotificationObserver(this, 0));
        this.getViewModel().getNotificationsLiveData().observe(this.getViewLifecycleOwner(), new NotificationObserver(this, 1));
        this.getViewModel().getLoadingLiveData().observe(this.getViewLifecycleOwner(), new NotificationObserver(this, 2));

        View emptyRoot = getView();
        ((AppCompatTextView) (emptyRoot == null ? null : emptyRoot.findViewById(R.id.emptyTextTv))).setText(this.getSettings().getStringValue(R.string.notifications_empty_text));

        View listRoot = getView();
        RecyclerView recyclerView = (RecyclerView) (listRoot == null ? null : listRoot.findViewById(R.id.notificationsRv));

        recyclerView.setAdapter(this.getAdapter());

        recyclerView.addOnScrollListener(scrollListener);

        // Shows 40 placeholder rows from skeleton_notification over the recycler view until the
        // list observer hides them.
        RecyclerViewSkeletonScreen.Builder builder = new RecyclerViewSkeletonScreen.Builder(recyclerView);
        builder.adapter(this.getAdapter());
        builder.load(R.layout.skeleton_notification);
        builder.color(R.color.skeleton_shimmer_color);
        builder.angle(0);
        builder.count(40);
        this.skeletonScreen = builder.show();

        View headerRoot = getView();
        View headerContainer = headerRoot == null ? null : headerRoot.findViewById(R.id.notificationsSwipeContainer);
        ViewExtensionsKt.setupSpringHeader((SpringView) headerContainer);
        View refreshRoot = getView();
        View refreshContainer = refreshRoot == null ? null : refreshRoot.findViewById(R.id.notificationsSwipeContainer);
        ViewExtensionsKt.setRefreshListener((SpringView) refreshContainer, (Function0) (new ClearNotificationsAction(this)));
    }


    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public NotificationsFragment() {
        super(R.layout.fragment_notifications_list);

        final class ArgumentsProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Object[] params = new Object[1];

                Bundle arguments = NotificationsFragment.this.getArguments();

                // A missing arguments bundle yields false, and a bundle without the key also
                // yields false through getBoolean's default.
                params[0] = arguments != null ? arguments.getBoolean("arg_only_important") : Boolean.FALSE;

                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(params);
            }

            ArgumentsProvider() {
                super(0);
            }
        }

        ArgumentsProvider argumentsProvider = new ArgumentsProvider();

        // Koin builds the view model on the first getViewModel call, with the arguments provider
        // supplying the only-important flag.
        this.viewModel$delegate = LazyKt.lazy((Function0)
                (new NotificationsViewModelFactory(this, null, argumentsProvider)));

        final class AdapterProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {

                NavController navigator = NavHostFragment.findNavController(NotificationsFragment.this);

                Intrinsics.checkExpressionValueIsNotNull(navigator, "NavHostFragment.findNavController(this)");

                StringProvider settings = NotificationsFragment.this.getSettings();

                // The adapter gets RefreshNotificationsAction, which loads from the current cursor
                // when one is set, along with the nav controller and the string settings.
                RefreshNotificationsAction action = new RefreshNotificationsAction(NotificationsFragment.this);

                return new NotificationsAdapter(action, navigator, settings);
            }

            AdapterProvider() {
                super(0);
            }
        }

        // NONE mode skips locking, so the adapter must only be touched from one thread. The first
        // access also needs the fragment to sit inside a nav host.
        this.adapter$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AdapterProvider());

        this.atTop = true;
        this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                LinearLayoutManager manager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;

                Integer position = manager != null ? manager.findFirstVisibleItemPosition() : null;

                // A layout manager that is not a LinearLayoutManager leaves position null, so
                // atTop becomes false. For example, a first visible item of 3 gives false and 0
                // gives true.
                atTop = position != null && position == 0;

                RecyclerViewUtils utils = RecyclerViewUtils.INSTANCE;

                // setBackEnabled receives the inverse of RecyclerViewUtils.isAtTop, which is a
                // separate check from the atTop field above.
                setBackEnabled(!RecyclerViewUtils.isAtTop(recyclerView));
            }
        };
    }

    /**
     * Looks up the recycler view on each call and smooth-scrolls to position 0, so it must only
     * run while the fragment's view exists.
     */
    public final void scrollToTop() {
        View root = this.getView();
        ((RecyclerView) (root == null ? null : root.findViewById(R.id.notificationsRv))).smoothScrollToPosition(0);
    }
}
