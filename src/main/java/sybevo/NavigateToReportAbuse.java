/*
 * Two-argument function object that opens the report-abuse dialog for a piece of content. The
 * generic entry point l unboxes its two arguments and calls invoke. invoke packs the content type
 * and id into a Bundle and navigates with the NavController of the held fragment.
 */
package sybevo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.ReportAbuseContentType;
import com.torvevo.show4me.discovery.client.search.all.SybeVoFragment;

import java.io.Serializable;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToReportAbuse extends Lambda
    implements ep.p_2
{
    public final SybeVoFragment fragment;

    public final void invoke(ReportAbuseContentType contentType, int contentId)
    {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        // The controller is looked up on every call; findNavController throws if the fragment is
        // not inside a navigation host at that moment.
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Bundle bundle = new Bundle();
        // The branch is chosen by the class, not by the value: Parcelable is preferred, then
        // Serializable, and any other type makes every call throw before it navigates. A Java enum
        // would take the Serializable branch.
        if(Parcelable.class.isAssignableFrom(ReportAbuseContentType.class))
            bundle.putParcelable("contentType", (Parcelable) (Object) contentType);
        else
        if(Serializable.class.isAssignableFrom(ReportAbuseContentType.class))
            bundle.putSerializable("contentType", contentType);
        else
            throw new UnsupportedOperationException(Intrinsics.stringPlus(ReportAbuseContentType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        // The id goes in as an int, and the null third argument to navigate means no NavOptions
        // are applied.
        bundle.putInt("contentId", contentId);
        navController.navigate(R.id.action_to_reportAbuseDialogFragment, bundle, null);
    }

    public NavigateToReportAbuse(SybeVoFragment sybeVoFragment)
    {
        // Arity 2 gives the Lambda base the number of arguments l takes.
        super(2);
        fragment = sybeVoFragment;
    }

    @Override
    public final Object l(Object contentType, Object contentId)
    {
        // The id arrives boxed, and casting to Number accepts any numeric box type. A null id or a
        // non-numeric value throws here, before any navigation happens.
        invoke((ReportAbuseContentType) contentType, ((Number) contentId).intValue());
        return Unit.INSTANCE;
    }
}
