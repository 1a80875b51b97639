/*
 * Filters messages, passing everything except the "search field is required" text.
 */
package sybevo;

import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel;

import app.feed3.Message2;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsNotSearchFieldError extends Lambda implements Function1 {
    public final SybeVoViewModel model;

    public IsNotSearchFieldError(SybeVoViewModel sybeVoViewModel) {
        super(1);
        this.model = sybeVoViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Message2 message2 = (Message2) obj;
        // A null Message2 gives a null text, which is unequal to the literal and so passes the
        // filter.
        String str2 = message2 == null ? null : message2.message;
        // The provider is only null-checked here, since the comparison below uses a fixed literal.
        Objects.requireNonNull(this.model.stringProvider);
        // Exact, case-sensitive match: "the search field is required." differs and would pass
        // through.
        return Boolean.valueOf(!Intrinsics.areEqual(str2, "The search field is required."));
    }
}
