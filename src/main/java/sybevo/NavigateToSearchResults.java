/*
 * One-argument function object that opens the search-results screen for a chosen result type. d
 * reads the current query from the fragment's SearchView and puts it in a Bundle together with the
 * type. It then navigates along the search-to-results action and returns Unit to satisfy the
 * Object-returning entry point.
 */
package sybevo;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.discovery.client.search.all.SybeVoFragment;
import com.torvevo.show4me.discovery.sdk.ResultType;

import java.io.Serializable;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToSearchResults extends Lambda
    implements ep.l_2
{
    public final SybeVoFragment fragment;

    @Override
    public final Object d(Object obj)
    {
        ResultType resultType = (ResultType) obj;
        Intrinsics.checkNotNullParameter(resultType, "resultType");
        View rootView = fragment.getView();
        // The text is read from the live view at call time, so the results screen receives
        // whatever is in the search box when the type is picked. The fragment must have a view
        // containing searchView, or getQuery is called on null.
        String searchText = ((SearchView) (rootView == null ? null : rootView.findViewById(R.id.searchView))).getQuery().toString();
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        Intrinsics.checkNotNullParameter(resultType, "resultType");
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        Intrinsics.checkNotNullParameter(resultType, "resultType");
        NavController navController = NavHostFragment.findNavController(fragment);
        Bundle bundle = new Bundle();
        bundle.putString("searchText", searchText);
        // The storage method is chosen from ResultType's class: Parcelable first, then
        // Serializable; any other type makes every call throw before navigating.
        if(Parcelable.class.isAssignableFrom(ResultType.class))
            bundle.putParcelable("resultType", (Parcelable) (Object) resultType);
        else
        if(Serializable.class.isAssignableFrom(ResultType.class))
            bundle.putSerializable("resultType", resultType);
        else
            throw new UnsupportedOperationException(Intrinsics.stringPlus(ResultType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        // A null NavOptions keeps the default navigation behaviour.
        navController.navigate(R.id.action_sybeVoFragment_to_sybeVoResultsFragment, bundle, null);
        return Unit.INSTANCE;
    }

    public NavigateToSearchResults(SybeVoFragment sybeVoFragment)
    {
        // Arity 1 matches the single argument that d accepts.
        super(1);
        fragment = sybeVoFragment;
    }
}
