/*
 * A Koin single definition that creates the ChannelNotifier stored under the
 * "common_notifications" qualifier, built from the Android Context and two constant strings.
 */
package app.di3;

import notification.ChannelNotifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationChannelFactory extends Lambda implements ep.p_2 {
    public static final NotificationChannelFactory INSTANCE = new NotificationChannelFactory();

    public NotificationChannelFactory() {
        super(2);
    }

    @Override
    public Object l(Object receiver, Object parameters) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) receiver, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) parameters, "it");
        // The two strings are fixed, so every request for this qualifier yields the same notifier
        // configured with them. Changing either string changes the one instance this definition
        // holds.
        return new ChannelNotifier(org.koin.android.ext.koin.ModuleExtKt.androidContext((org.koin.core.scope.Scope) receiver), "COMMON_CHANNEL", "SHOW4ME");
    }
}
