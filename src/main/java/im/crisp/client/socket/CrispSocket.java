/*
 * Keeps one shared Socket.IO connection to a chat relay and passes its events on to weakly held
 * listeners. Adding the first listener calls connect(), which loads the website settings once and
 * then opens the socket. On connect, a resume or init-session action is sent; the joined session
 * then stops the init timeout, starts a ping heartbeat and flushes the actions queued while
 * offline. Each incoming event is parsed into a typed event and routed by name in
 * dispatchSocketEvent; events that carry an error go to dispatchEvent instead. Removing the last
 * listener disconnects, and obtainInstance(true) retires the old instance and its timers before
 * building a new one.
 */
package im.crisp.client.socket;

import android.util.Log;

import im.crisp.client.Crisp;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.errors.ChatException;
import im.crisp.client.internal.errors.EmailFormatException;
import im.crisp.client.internal.socket.model.EventParser;
import im.crisp.client.internal.socket.model.SocketAction;
import im.crisp.client.internal.socket.model.SocketEvent;
import im.crisp.client.internal.socket.model.incoming.AcknowledgeReadEvent;
import im.crisp.client.internal.socket.model.incoming.AnimationListedEvent;
import im.crisp.client.internal.socket.model.incoming.ArticleSearchedEvent;
import im.crisp.client.internal.socket.model.incoming.ArticleSuggestedEvent;
import im.crisp.client.internal.socket.model.incoming.BucketUrlGeneratedEvent;
import im.crisp.client.internal.socket.model.incoming.ComposeReceivedEvent;
import im.crisp.client.internal.data.model.entity.Conversation;
import im.crisp.client.internal.network.events.inbound.MessageReceivedEvent;
import im.crisp.client.internal.network.events.inbound.MessageSentEvent;
import im.crisp.client.internal.network.events.inbound.MessageUpdate;
import im.crisp.client.internal.data.model.entity.Session;
import im.crisp.client.internal.socket.model.incoming.SessionCreatedEvent;
import im.crisp.client.internal.socket.model.incoming.SessionErrorEvent;
import im.crisp.client.internal.socket.model.incoming.StorageSyncEvent;
import im.crisp.client.internal.socket.model.incoming.UsersAvailableEvent;
import im.crisp.client.internal.socket.model.outgoing.InitSessionAction;
import im.crisp.client.internal.socket.model.outgoing.PingAction;
import im.crisp.client.internal.socket.model.outgoing.ResumeSessionAction;
import im.crisp.client.network.settings.SettingsLoader;
import im.crisp.client.playback.util.WeakListenerRef;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import org.json.JSONObject;

/**
 * Singleton wrapper around one Socket.IO client. It holds the listener list, the cached settings
 * and session, the two timers and the queue of actions that could not be sent yet.
 */
public final class CrispSocket {
    private static final String TAG = "CrispSocket";
    /**
     * The relay address can be overridden through a JVM system property; without that property the
     * built-in default is used.
     */
    private static final String RELAY_URL = System.getProperty("show4me.chat.relay", "https://client.relay.crisp.chat");
    private static final long CONNECT_TIMEOUT_MS = 10000;
    /**
     * Socket.IO waits 15 s before its first reconnection attempt, and its backoff between later
     * attempts is capped at 30 s.
     */
    private static final long RECONNECT_DELAY_MS = 15000;
    private static final long RECONNECT_MAX_DELAY_MS = 30000;
    /**
     * Window from connect() until session:joined arrives; if no session is joined in that window,
     * ChatInitTimeoutTask fires.
     */
    private static final long CHAT_INIT_TIMEOUT_MS = 15000;
    /**
     * 210000 ms is 3.5 minutes; it is used both as the delay before the first ping and as the
     * period between pings.
     */
    public static final int HEARTBEAT_INTERVAL_MS = 210000;
    public static final int IDLE_TIMEOUT_MS = 300000;

    /**
     * Callbacks for connection changes, parsed events and errors. Listeners are stored only
     * through weak references, so the caller must keep its own strong reference or the listener is
     * dropped.
     */
    public interface SocketListener {
        void onConnected();

        void onDisconnected();

        void onEvent(final SocketEvent event);

        void onError(final Throwable err);
    }

    /**
     * Replaced only through obtainInstance; isInstanceConnected reads it without creating one.
     */
    private static CrispSocket instance;

    /**
     * Cleared references are removed by pruneListeners before each notification. The duplicate
     * check in addListener and the removal in removeListener depend on how WeakListenerRef
     * compares its entries.
     */
    private final ArrayList<WeakListenerRef<SocketListener>> listeners = new ArrayList<>();

    private final Socket socket;

    /**
     * Settings loaded once per instance; null means connect() must load them before opening the
     * socket. The value is replayed to each newly added listener.
     */
    private Conversation chatConfig;
    /**
     * Last session accepted by CrispClient.updateSession. It is replayed to new listeners and
     * cleared on disconnect and on invalid_session.
     */
    private Session currentSession;
    /**
     * Id given through setSessionId; it is sent with InitSessionAction whenever no saved session
     * exists.
     */
    private String sessionId;

    /**
     * A non-null task means initialization is still in progress. handleError relies on this to
     * decide whether to wrap an error in a retryable ChatException.
     */
    private TimerTask initTimeoutTask;
    private final Timer initTimer = new Timer();
    private TimerTask heartbeatTask;
    /**
     * Each Timer owns a background thread. Both timers are cancelled only when obtainInstance
     * retires this instance.
     */
    private final Timer heartbeatTimer = new Timer();
    /**
     * Set when obtainInstance retires this instance, so late callbacks and timer tasks stop
     * calling connect() or scheduling heartbeats. It is volatile because those callbacks run on
     * other threads.
     */
    private volatile boolean released;

    /**
     * Actions issued while the socket is offline. Access is guarded by locking the list itself,
     * and the queue is emptied in order once a session is joined.
     */
    private ArrayList<SocketAction> pendingActions = new ArrayList<>();

    /**
     * One-shot task scheduled by startInitTimeout. It runs on initTimer's thread after
     * CHAT_INIT_TIMEOUT_MS unless cancelInitTimeout removes it first.
     */
    public class ChatInitTimeoutTask extends TimerTask {
        private final CrispSocket crispSocket;

        public ChatInitTimeoutTask(final CrispSocket crispSocket) {
            super();
            this.crispSocket = crispSocket;
        }

        @Override
        public void run() {
            Log.i(TAG, "Chat initialization timeout has been exceeded.");

            // disconnect() clears initTimeoutTask, so the handleError call below takes its else
            // branch and hands this ChatException to listeners unchanged.
            crispSocket.disconnect();

            // the error carries a retry callback that connects again
            crispSocket.handleError(new ChatException(() -> crispSocket.connect()));
        }
    }

    /**
     * May throw URISyntaxException when the relay URL cannot be parsed; obtainInstance catches it.
     * The socket is only configured here and does not connect until connect() calls
     * socket.connect().
     */
    private CrispSocket() throws URISyntaxException {
        initialize();

        final IO.Options options = new IO.Options();

        options.timeout = CONNECT_TIMEOUT_MS;

        options.reconnectionDelayMax = RECONNECT_MAX_DELAY_MS;
        options.reconnectionDelay = RECONNECT_DELAY_MS;

        // Only the websocket transport is allowed, so the client never falls back to HTTP
        // long-polling.
        options.transports = new String[]{"websocket"};

        // The Socket.IO path is built from the website id, which gives each website its own
        // endpoint on the same relay host.
        options.path = "/" + Crisp.getWebsiteId();

        socket = IO.socket(RELAY_URL, options);

        registerEventHandlers();
    }

    /**
     * Builds an OkHttp client whose only connection spec starts from MODERN_TLS, is limited to the
     * TLS version set here, and has every cipher suite enabled.
     */
    private OkHttpClient createHttpClient() {
        ConnectionSpec defaultSpec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_0).allEnabledCipherSuites().build();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectionSpecs(Collections.singletonList(defaultSpec));

        return builder.build();
    }

    /**
     * Lifecycle names map either to onSocketConnected/onSocketDisconnected or to dispatchEvent.
     * All other names are parsed into typed events and go through dispatchSocketEvent.
     */
    private void registerEventHandlers() {
        socket.on("connect", this::onConnect);
        socket.on("connect_error", this::onConnectError);
        socket.on("connect_timeout", this::onConnectTimeout);
        socket.on("disconnect", this::onDisconnect);
        // reconnect runs the same handler as connect, so after every automatic reconnection the
        // session is resumed or initialised again.
        socket.on("reconnect", this::onReconnect);
        socket.on("reconnect_error", this::onReconnectError);
        socket.on("reconnect_failed", this::onReconnectFailed);
        socket.on("error", this::onError);

        socket.on("session:created", this::onSessionCreated);
        socket.on("session:joined", this::onSessionJoined);
        socket.on("session:error", this::onSessionError);

        socket.on("website:users:available", this::onUsersAvailable);
        socket.on("storage:sync:update", this::onStorageSync);

        socket.on("message:compose:received", this::onComposeReceived);
        socket.on("message:sent", this::onMessageSent);
        socket.on("message:updated", this::onMessageUpdated);
        socket.on("message:acknowledge:read:send", this::onAcknowledgeRead);
        socket.on("message:received", this::onMessageReceived);

        socket.on("bucket:url:upload:generated", this::onBucketUrlGenerated);

        socket.on("media:animation:listed", this::onAnimationListed);

        socket.on("helpdesk:article:searched", this::onArticleSearched);
        socket.on("helpdesk:article:suggested", this::onArticleSuggested);
    }

    private void onConnect(final Object[] data) {
        onSocketConnected();
    }

    /**
     * These lifecycle errors only log their arguments, unless the first argument is one of the two
     * strings dispatchEvent acts on.
     */
    private void onConnectError(final Object[] data) {
        dispatchEvent("connect_error", data);
    }

    private void onConnectTimeout(final Object[] data) {
        dispatchEvent("connect_timeout", data);
    }

    private void onDisconnect(final Object[] data) {
        onSocketDisconnected();
    }

    private void onReconnect(final Object[] data) {
        onSocketConnected();
    }

    private void onReconnectError(final Object[] data) {
        dispatchEvent("reconnect_error", data);
    }

    private void onReconnectFailed(final Object[] data) {
        dispatchEvent("reconnect_failed", data);
    }

    private void onError(final Object[] data) {
        dispatchEvent("error", data);
    }

    /**
     * Each parsed handler reads the first payload argument as a JSONObject. An empty payload or a
     * null parse result is dropped without notifying anyone.
     */
    private void onSessionCreated(final Object[] data) {
        if (data.length > 0) {
            final SessionCreatedEvent sessionCreatedEvent = EventParser.parse((JSONObject) data[0], SessionCreatedEvent.class);

            if (sessionCreatedEvent != null) {
                dispatchSocketEvent(sessionCreatedEvent);
            }
        }
    }

    /**
     * session:joined is parsed straight into the Session entity, which itself serves as the
     * SocketEvent passed on.
     */
    private void onSessionJoined(final Object[] data) {
        if (data.length > 0) {
            final Session session = EventParser.parse((JSONObject) data[0], Session.class);

            if (session != null) {
                dispatchSocketEvent(session);
            }
        }
    }

    private void onSessionError(final Object[] data) {
        if (data.length > 0) {
            final SessionErrorEvent sessionErrorEvent = EventParser.parse((JSONObject) data[0], SessionErrorEvent.class);

            if (sessionErrorEvent != null) {
                dispatchSocketEvent(sessionErrorEvent);
            }
        }
    }

    /**
     * This payload is a bare Boolean rather than JSON; any other type is ignored.
     */
    private void onUsersAvailable(final Object[] data) {
        if (data.length > 0 && data[0] instanceof Boolean) {
            dispatchSocketEvent(new UsersAvailableEvent((Boolean) data[0]));
        }
    }

    private void onStorageSync(final Object[] data) {
        if (data.length > 0) {
            final StorageSyncEvent storageSyncEvent = EventParser.parse((JSONObject) data[0], StorageSyncEvent.class);

            if (storageSyncEvent != null) {
                dispatchSocketEvent(storageSyncEvent);
            }
        }
    }

    private void onBucketUrlGenerated(final Object[] data) {
        if (data.length > 0) {
            final BucketUrlGeneratedEvent bucketUrlGeneratedEvent = EventParser.parse((JSONObject) data[0], BucketUrlGeneratedEvent.class);

            if (bucketUrlGeneratedEvent != null) {
                dispatchSocketEvent(bucketUrlGeneratedEvent);
            }
        }
    }

    private void onComposeReceived(final Object[] data) {
        if (data.length > 0) {
            final ComposeReceivedEvent composeReceivedEvent = EventParser.parse((JSONObject) data[0], ComposeReceivedEvent.class);

            if (composeReceivedEvent != null) {
                dispatchSocketEvent(composeReceivedEvent);
            }
        }
    }

    private void onMessageSent(final Object[] data) {
        if (data.length > 0) {
            final MessageSentEvent messageSentEvent = EventParser.parse((JSONObject) data[0], MessageSentEvent.class);

            if (messageSentEvent != null) {
                dispatchSocketEvent(messageSentEvent);
            }
        }
    }

    private void onMessageUpdated(final Object[] data) {
        if (data.length > 0) {
            final MessageUpdate messageUpdate = EventParser.parse((JSONObject) data[0], MessageUpdate.class);

            if (messageUpdate != null) {
                dispatchSocketEvent(messageUpdate);
            }
        }
    }

    private void onAcknowledgeRead(final Object[] data) {
        if (data.length > 0) {
            final AcknowledgeReadEvent acknowledgeReadEvent = EventParser.parse((JSONObject) data[0], AcknowledgeReadEvent.class);

            if (acknowledgeReadEvent != null) {
                dispatchSocketEvent(acknowledgeReadEvent);
            }
        }
    }

    private void onMessageReceived(final Object[] data) {
        if (data.length > 0) {
            final MessageReceivedEvent messageReceivedEvent = EventParser.parse((JSONObject) data[0], MessageReceivedEvent.class);

            if (messageReceivedEvent != null) {
                dispatchSocketEvent(messageReceivedEvent);
            }
        }
    }

    private void onAnimationListed(final Object[] data) {
        if (data.length > 0) {
            final AnimationListedEvent animationListedEvent = EventParser.parse((JSONObject) data[0], AnimationListedEvent.class);

            if (animationListedEvent != null) {
                dispatchSocketEvent(animationListedEvent);
            }
        }
    }

    private void onArticleSearched(final Object[] data) {
        if (data.length > 0) {
            final ArticleSearchedEvent articleSearchedEvent = EventParser.parse((JSONObject) data[0], ArticleSearchedEvent.class);

            if (articleSearchedEvent != null) {
                dispatchSocketEvent(articleSearchedEvent);
            }
        }
    }

    private void onArticleSuggested(final Object[] data) {
        if (data.length > 0) {
            final ArticleSuggestedEvent articleSuggestedEvent = EventParser.parse((JSONObject) data[0], ArticleSuggestedEvent.class);

            if (articleSuggestedEvent != null) {
                dispatchSocketEvent(articleSuggestedEvent);
            }
        }
    }

    /**
     * The timeout starts before the settings load, so the load counts toward the 15 s window. When
     * the load succeeds, the recursive connect() below calls startInitTimeout again, which does
     * nothing while the first task is still pending.
     */
    private void connect() {
        if (released) {
            return;
        }
        startInitTimeout();

        if (chatConfig == null) {
            SettingsLoader.loadPreludeForWebsite(
                    new SettingsLoader.SettingsCallback() {
                        @Override
                        public void onLoaded(final Conversation conversation) {
                            // chatConfig is set, and listeners are told, only if CrispClient
                            // accepts the conversation. If it does not, chatConfig stays null and
                            // the next connect() loads the settings again.
                            if (CrispClient.getInstance().updateConversation(conversation)) {
                                chatConfig = conversation;

                                notifyListeners(conversation);
                            }

                            connect();
                        }

                        @Override
                        public void onError(final Throwable error) {
                            // initTimeoutTask is still set at this point, so handleError
                            // disconnects and reports a ChatException whose callback retries
                            // connect().
                            handleError(error);
                        }
                    }
            );
        } else {
            Log.d(TAG, "Connecting…");

            socket.connect();
        }
    }

    /**
     * Cancels only the init timeout; the heartbeat is stopped later, in onSocketDisconnected, when
     * the socket reports the disconnect.
     */
    private void disconnect() {
        Log.d(TAG, "Disconnecting…");

        cancelInitTimeout();

        socket.disconnect();
    }

    private void initialize() {

    }

    /**
     * Each notify method prunes first, so cleared references are dropped before get() is called on
     * the remaining entries.
     */
    private void notifyListenersConnected() {
        pruneListeners();

        for (final WeakReference<SocketListener> listener : listeners) {
            listener.get().onConnected();
        }
    }

    private void notifyListenersDisconnected() {
        pruneListeners();

        for (final WeakReference<SocketListener> listener : listeners) {
            listener.get().onDisconnected();
        }
    }

    private void notifyListeners(final SocketEvent evt) {
        pruneListeners();

        for (final WeakReference<SocketListener> listener : listeners) {
            listener.get().onEvent(evt);
        }
    }

    private void notifyListenersError(final Throwable error) {
        pruneListeners();

        for (final WeakReference<SocketListener> listener : listeners) {
            listener.get().onError(error);
        }
    }

    public final boolean isConnected() {
        return socket != null && socket.connected();
    }

    public static boolean isInstanceConnected() {
        final CrispSocket instance = CrispSocket.instance;

        return instance != null && instance.isConnected();
    }

    public static CrispSocket getInstance() {
        return obtainInstance(false);
    }

    /**
     * The old instance is marked released before its timers are cancelled, so a callback already
     * running finds the flag and stops. If construction throws, instance has already been set to
     * null, and null is returned.
     */
    public static CrispSocket obtainInstance(boolean recreate) {
        if (instance == null || recreate) {
            try {
                if (instance != null) {
                    instance.released = true;
                    instance.disconnect();

                    instance.initTimer.cancel();
                    instance.heartbeatTimer.cancel();

                    instance = null;
                }

                instance = new CrispSocket();
            } catch (URISyntaxException ignored) {
                ignored.printStackTrace();
            }
        }

        return instance;
    }

    /**
     * Runs on both connect and reconnect; the socket is connected here, so sendAction emits right
     * away instead of queueing.
     */
    private void onSocketConnected() {
        Log.d(TAG, "Connected to WebSocket.");

        notifyListenersConnected();

        Log.d(TAG, "SESSION CACHE - WEBSOCKET CONNECT");

        SocketAction action;

        // get last saved session

        final Session savedSession = CrispClient.getInstance().getSavedSession();

        // The local sessionId shadows the field. A saved session is resumed by its own id;
        // otherwise InitSessionAction gets the field set through setSessionId, which may still be
        // null.
        final String sessionId = savedSession != null ? savedSession.getSessionId() : null;

        if (sessionId != null) {
            Log.d(TAG, "Found saved session.");

            action = new ResumeSessionAction(sessionId);
        } else {
            action = new InitSessionAction(this.sessionId);
        }

        sendAction(action);
    }

    /**
     * Clearing currentSession stops new listeners from being replayed a stale session. The
     * heartbeat is started again by the next handleSession.
     */
    private void onSocketDisconnected() {
        Log.i(TAG, "Disconnected from WebSocket.");

        currentSession = null;

        cancelHeartbeat();

        notifyListenersDisconnected();
    }

    private void pruneListeners() {
        final Iterator<WeakListenerRef<SocketListener>> iterator = listeners.iterator();

        while (iterator.hasNext()) {
            final WeakListenerRef<SocketListener> listener = iterator.next();

            if (listener.get() == null) {
                iterator.remove();
            }
        }
    }

    /**
     * A new listener first receives the cached settings and session. The listener that makes the
     * count 1 triggers connect(); with one listener already registered, the count becomes 2 and
     * the new listener gets onConnected at once instead of waiting for a socket event.
     */
    public final void addListener(final SocketListener listener) {
        final WeakListenerRef<SocketListener> weakListener = new WeakListenerRef<>(listener);

        if (!listeners.contains(weakListener)) {
            listeners.add(weakListener);

            final int listenersCount = listeners.size();

            Log.d(TAG, "Adding listener. Number of listeners is " + listenersCount + ".");

            if (chatConfig != null) {
                listener.onEvent(chatConfig);
            }
            if (currentSession != null) {
                listener.onEvent(currentSession);
            }

            if (listenersCount == 1) {
                connect();
            } else {
                listener.onConnected();
            }
        }
    }

    /**
     * When the list becomes empty, the socket is disconnected; the next addListener then counts 1
     * and connects again.
     */
    public final void removeListener(final SocketListener listener) {
        final WeakListenerRef<SocketListener> weakListener = new WeakListenerRef<>(listener);

        listeners.remove(weakListener);

        Log.d(TAG, "Removing listener. Number of listeners is " + listeners.size() + ".");

        if (listeners.isEmpty()) {
            disconnect();
        }
    }

    /**
     * Offline actions are not dropped: they wait in pendingActions until flushPendingActions runs
     * after session:joined, then go out in the order they were added.
     */
    public final void sendAction(final SocketAction action) {
        if (isConnected()) {
            final String name = action.getName();
            final JSONObject data = action.getData();

            logSentAction(action);

            socket.emit(name, data);
        } else {
            synchronized (pendingActions) {
                pendingActions.add(action);
            }
        }
    }

    public final void setSessionId(final String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * For args ("a", "b") the dump reads "Args: [\n\ta,\n\tb\n]"; the comma is added only when
     * another argument follows.
     */
    private void logSocketError(final String name, final Object... args) {
        final StringBuilder argsDumping = new StringBuilder("Args: [\n");
        final int dataLength = args.length;

        int i = 0;

        for (final Object o : args) {
            argsDumping.append('\t').append(o);

            if (++i < dataLength) {
                argsDumping.append(",\n");
            }
        }

        argsDumping.append("\n]");

        Log.e(TAG, "A websocket error occured.\nName: " + name + "\n" + argsDumping.toString());
    }

    private void logReceivedAction(final SocketEvent event) {
        Log.d(TAG, "Received action " + event.getName() + "");
    }

    private void logSentAction(final SocketAction action) {
        Log.d(TAG, "Sending action " + action.getName() + "");
    }

    private void logError(final Throwable error) {
        Log.e(TAG, error.getLocalizedMessage());
    }

    /**
     * An event with an error is routed to dispatchEvent with the error string as its only
     * argument, so an "invalid_session" error re-initialises the session. Names without a case are
     * ignored.
     */
    private void dispatchSocketEvent(final SocketEvent event) {
        final String error = event.getError();

        if (error != null) {
            dispatchEvent(event.getName(), error);
        } else {
            final String name = event.getName();

            switch (name) {
                case "session:created" -> handleSessionCreated((SessionCreatedEvent) event);
                case "session:joined" -> handleSession((Session) event);
                case "website:users:available" -> handleUsersAvailable((UsersAvailableEvent) event);
                case "storage:sync:update" -> handleStorageSync((StorageSyncEvent) event);
                case "bucket:url:upload:generated" ->
                        handleBucketUrlGenerated((BucketUrlGeneratedEvent) event);
                case "message:compose:received" ->
                        handleComposeReceived((ComposeReceivedEvent) event);
                case "message:sent" -> handleMessageSent((MessageSentEvent) event);
                case "message:updated" -> handleMessageUpdate((MessageUpdate) event);
                case "message:acknowledge:read:send" ->
                        handleAcknowledgeRead((AcknowledgeReadEvent) event);
                case "message:received" -> handleMessageReceived((MessageReceivedEvent) event);
                case "media:animation:listed" ->
                        handleAnimationListed((AnimationListedEvent) event);
                case "helpdesk:article:searched" ->
                        handleArticleSearched((ArticleSearchedEvent) event);
                case "helpdesk:article:suggested" ->
                        handleArticleSuggested((ArticleSuggestedEvent) event);
                default -> {
                }
            }
        }
    }

    /**
     * Only the first argument is inspected. For "invalid_session", the session is re-initialised
     * if CrispClient allows it, and the action is queued if the socket is offline. For
     * "email:invalid_format", listeners receive an EmailFormatException. Any other value is only
     * logged.
     */
    private void dispatchEvent(final String eventName, final Object... data) {
        logSocketError(eventName, data);

        if (data.length > 0) {
            if ("invalid_session".equals(data[0])) {
                final CrispClient crispClient = CrispClient.getInstance();

                if (crispClient.shouldCreateSession()) {
                    currentSession = null;

                    sendAction(new InitSessionAction(sessionId));
                }
            } else if ("email:invalid_format".equals(data[0])) {
                notifyListenersError(new EmailFormatException("email:invalid_format"));
            }
        }
    }

    /**
     * The timeout is cancelled first so ChatInitTimeoutTask cannot fire after a successful join.
     * Listeners are notified even if updateSession rejects the session, and the queue is flushed
     * last so queued actions go out after the join.
     */
    private void handleSession(final Session session) {
        cancelInitTimeout();

        session.setActive(false);

        if (CrispClient.getInstance().updateSession(session)) {
            currentSession = session;
        }

        startHeartbeat();

        logReceivedAction(session);

        notifyListeners(session);

        flushPendingActions();
    }

    /**
     * A newly created session is joined by resuming it by id; the server's answer then arrives as
     * session:joined and reaches handleSession.
     */
    private void handleSessionCreated(final SessionCreatedEvent event) {
        logReceivedAction(event);

        final String sessionId = event.getSessionId();

        sendAction(new ResumeSessionAction(sessionId));
    }

    private void handleUsersAvailable(final UsersAvailableEvent event) {
        logReceivedAction(event);

        notifyListeners(event);
    }

    /**
     * Storage sync updates are only logged and never forwarded to listeners.
     */
    private void handleStorageSync(final StorageSyncEvent event) {
        logReceivedAction(event);
    }

    private void handleBucketUrlGenerated(final BucketUrlGeneratedEvent event) {
        logReceivedAction(event);

        notifyListeners(event);
    }

    private void handleComposeReceived(final ComposeReceivedEvent event) {
        logReceivedAction(event);

        notifyListeners(event);
    }

    private void handleMessageSent(final MessageSentEvent event) {
        logReceivedAction(event);

        notifyListeners(event);
    }

    private void handleMessageUpdate(final MessageUpdate event) {
        logReceivedAction(event);

        notifyListeners(event);
    }

    private void handleAcknowledgeRead(final AcknowledgeReadEvent event) {
        logReceivedAction(event);

        notifyListeners(event);
    }

    private void handleMessageReceived(final MessageReceivedEvent event) {
        logReceivedAction(event);

        notifyListeners(event);
    }

    private void handleAnimationListed(final AnimationListedEvent event) {
        logReceivedAction(event);

        notifyListeners(event);
    }

    private void handleArticleSearched(final ArticleSearchedEvent event) {
        logReceivedAction(event);

        notifyListeners(event);
    }

    private void handleArticleSuggested(final ArticleSuggestedEvent event) {
        logReceivedAction(event);

        notifyListeners(event);
    }

    /**
     * While an init timeout is pending, the failure counts as a failed initialization: the socket
     * is disconnected and listeners get a ChatException that retries connect(). Otherwise the
     * original error is passed on as it is.
     */
    private void handleError(final Throwable error) {
        logError(error);

        if (initTimeoutTask != null) {
            disconnect();

            // the error carries a retry callback that connects again
            notifyListenersError(new ChatException(() -> connect()));
        } else {
            notifyListenersError(error);
        }
    }

    /**
     * The null check keeps reconnects and repeated joins from scheduling a second ping task. The
     * first ping goes out 210 s after the join and then every 210 s; a ping issued while offline
     * is queued like any other action.
     */
    private void startHeartbeat() {
        if (heartbeatTask == null && !released) {
            Log.d(TAG, "Scheduling heartbeat timer…");

            heartbeatTask = new TimerTask() {
                @Override
                public void run() {
                    sendAction(new PingAction());
                }
            };

            heartbeatTimer.schedule(heartbeatTask, HEARTBEAT_INTERVAL_MS, HEARTBEAT_INTERVAL_MS);
        }
    }

    /**
     * Clearing the field lets startHeartbeat schedule a fresh task later; the Timer itself stays
     * usable.
     */
    private void cancelHeartbeat() {
        if (heartbeatTask != null) {
            Log.d(TAG, "Invalidating heartbeat timer…");

            heartbeatTask.cancel();
            heartbeatTask = null;
        }
    }

    /**
     * At most one timeout is pending at a time; the log prints 15000 / 1000 = 15 seconds.
     */
    private void startInitTimeout() {
        if (initTimeoutTask == null) {
            Log.d(TAG, "Starting chat initialization timeout of " + (CHAT_INIT_TIMEOUT_MS / 1000) + " seconds.");

            initTimeoutTask = new ChatInitTimeoutTask(this);

            initTimer.schedule(initTimeoutTask, CHAT_INIT_TIMEOUT_MS);
        }
    }

    private void cancelInitTimeout() {
        if (initTimeoutTask != null) {
            Log.d(TAG, "Clearing chat initialization timeout.");

            initTimeoutTask.cancel();
            initTimeoutTask = null;
        }
    }

    /**
     * The queue is copied and cleared under the lock and then sent outside it. An action that
     * sendAction queues again because the socket dropped is added to the emptied list rather than
     * to the copy being iterated.
     */
    private void flushPendingActions() {
        final ArrayList<SocketAction> flushPendingActions;

        synchronized (pendingActions) {
            flushPendingActions = new ArrayList<>(this.pendingActions);

            this.pendingActions.clear();
        }

        for (final SocketAction action : flushPendingActions) {
            sendAction(action);
        }
    }
}
