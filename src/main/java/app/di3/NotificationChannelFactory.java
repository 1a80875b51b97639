package app.di3;

import notification.ChannelNotifier;

/**
 * Builds the ChannelNotifier registered under "common_notifications". Both string arguments are
 * fixed, so every lookup shares one notifier.
 */
public final class NotificationChannelFactory extends fp.j_2 implements ep.p_2 {
    public static final NotificationChannelFactory INSTANCE = new NotificationChannelFactory();

    public NotificationChannelFactory() {
        super(2);
    }

    @Override
    public Object l(Object receiver, Object parameters) {
        z5.c0_2.f((ar.a_2) receiver, "$this$single");
        z5.c0_2.f((yq.a_2) parameters, "it");
        return new ChannelNotifier(bg.a_2.g((ar.a_2) receiver), "COMMON_CHANNEL", "SHOW4ME");
    }
}
