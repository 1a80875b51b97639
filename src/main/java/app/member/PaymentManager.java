/*
 * Holds payment-related state and services. It builds payment page URLs that carry the current
 * language, and creates the user and translation Retrofit APIs lazily on first use. It keeps
 * unread and pending counters in LiveData and runs a counters socket whose "new:message" events go
 * to CounterSocketListener. connectSocket opens that socket only when none is held.
 * disconnectSocket tears it down, resets both counters to 0 and sends a reset MessageResponse to
 * every registered handler.
 */
package app.member;

import android.net.Uri;

import api.response.ApiClient;
import api.response.MessageResponse;
import app.click.UriBuilderUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import app.remote.RequestRecorder;
import app.remote.UrlBuilder;
import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;
import com.torvevo.show4me.common.sdk.remote.RetrofitInitializer$initApi$gsonObject$1;
import retrofit2.Retrofit;
import sockets.Socket;
import sockets.SocketDisconnectTask;
import retrofit2.converter.gson.GsonConverterFactory;
import android.os.AsyncTask;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import state.ProfileState;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import com.google.gson.GsonBuilder;
import app.event.EventBus;
import app.storage3.CommonLocalStorage;
import io.socket.client.IO;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import java.net.URISyntaxException;

public final class PaymentManager implements PaymentEventListener {

	public final ApiClient mapper;
	/**
	 * Invoked each time a payment URL is built, so the lang parameter follows the language state
	 * at that moment.
	 */
	public final Function0<ProfileState> languageProvider;
	/**
	 * The factory runs on the first access to the Lazy value, not at construction.
	 */
	public final Lazy userApi;
	public final Lazy translationApi;
	/**
	 * Both counters start at 0 via setValue. androidx LiveData only allows setValue on the main
	 * thread, so this constructor must run there.
	 */
	public final MutableLiveData<Integer> unreadCount;
	public final MutableLiveData<Integer> pendingCount;
	/**
	 * Created once. The same instance is registered on connect and removed on disconnect, and
	 * removal depends on that identity.
	 */
	public final EventBus.EventListener socketListener;
	/**
	 * A plain ArrayList: it keeps duplicates, notifies handlers in the order they were added, and
	 * has no synchronization.
	 */
	public final List<PaymentEventListener.Handler> listeners;
	/**
	 * Null means no socket is held. connectSocket checks this before opening one, and
	 * disconnectSocket resets it.
	 */
	public Socket socket;

	public PaymentManager(ApiClient mapper, Function0<? extends ProfileState> languageProvider) {
		Intrinsics.checkNotNullParameter(mapper, "mapper");
		this.mapper = mapper;
		this.languageProvider = (Function0<ProfileState>) languageProvider;
		this.userApi = LazyKt.lazy(PaymentManager.UserApiFactory.INSTANCE);
		this.translationApi = LazyKt.lazy(PaymentManager.TranslationApiFactory.INSTANCE);
		MutableLiveData<Integer> unread = new MutableLiveData<>();
		Integer numOf = 0;
		unread.setValue(numOf);
		this.unreadCount = unread;
		MutableLiveData<Integer> pending = new MutableLiveData<>();
		pending.setValue(numOf);
		this.pendingCount = pending;
		this.socketListener = new CounterSocketListener(this);
		this.listeners = new ArrayList<>();
	}

	public final Uri.Builder getCommonPaymentUrlBuilder() {

		Uri.Builder builder = new Uri.Builder().scheme("https");
		UrlsHolder.Companion companion = UrlsHolder.companion;
		UrlsHolder.Companion companion1 = UrlsHolder.companion;
		Uri.Builder builder1 = builder.authority(UrlsHolder.CLEAN_PAYMENT_DOMAIN).appendQueryParameter("mobile", "1")
				.appendQueryParameter("env", "android").appendQueryParameter("lang", languageProvider.invoke().getTitle());
		Intrinsics.checkNotNullExpressionValue(builder1,
				"Builder()\n                    .scheme(\"https\")\n                    .authority(UrlsHolder.CLEAN_PAYMENT_DOMAIN)\n                    .appendQueryParameter(\"mobile\", \"1\")\n                    .appendQueryParameter(\"env\", \"android\")\n                    .appendQueryParameter(\"lang\", languageProvider().getCurrentAppLanguage())");
		return builder1;
	}

	/**
	 * Opens the counters socket of the signed-in user (my_id); its "new:message" events reach socketListener
	 * through the socket's bus. Does nothing while a socket is open.
	 */
	public final void connectSocket() {
		if (this.socket != null) {
			return;
		}
		CommonLocalStorage storage = (CommonLocalStorage) GlobalContext.get().getKoin().getRootScope()
				.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null);
		IO.Options options = new IO.Options();
		// A connection of its own, so disconnecting it leaves other sockets open.
		options.forceNew = true;
		io.socket.client.Socket client;
		try {
			// For user id 42 the URL is defaultSocketUrl followed by "/?my_id=42". A malformed URL
			// is rethrown unchecked as IllegalStateException.
			client = IO.socket(UrlsHolder.defaultSocketUrl + "/?my_id=" + storage.getUserId(), options);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		Socket bus = new Socket(client);
		// The listener is attached before connect(), so no event can arrive before it is in place.
		bus.setListener("new:message", this.socketListener);
		// Raw client events are re-emitted on the bus, which hands them to socketListener.
		client.on("new:message", args -> bus.emit("new:message", args));
		client.connect();
		this.socket = bus;
	}

	/**
	 * When no socket is held, only the counter reset and the handler notification run.
	 */
	public final void disconnectSocket() {

		Intrinsics.checkNotNullParameter("socketDisconnect", "message");
		Socket socket = this.socket;
		if (socket != null) {
			// The disconnect runs on AsyncTask's background executor, so the calling thread does
			// not block on network teardown.
			AsyncTask.execute(new SocketDisconnectTask(socket));
		}

		// The same socket object, used here through its EventBus type to detach the counters
		// listener.
		EventBus eventBus = this.socket;
		if (eventBus != null) {
			eventBus.removeListener("new:message", this.socketListener);
		}
		// Cleared so that the next connectSocket call opens a fresh socket.
		this.socket = null;
		MutableLiveData<Integer> unread = this.unreadCount;
		Integer numOf = 0;
		// postValue is used here, unlike setValue in the constructor, so disconnect may be called
		// from any thread.
		unread.postValue(numOf);
		this.pendingCount.postValue(numOf);
		// A single response built from fixed values, an empty list and 0 is sent to every handler.
		MessageResponse messageResponse = new MessageResponse(4, null, null, 1, null, null, null, null, EmptyList.INSTANCE, numOf,
				null);
		// Iterates the live list. A handler that adds or removes listeners inside handle makes the
		// ArrayList iterator throw ConcurrentModificationException.
		Iterator<PaymentEventListener.Handler> iterator = this.listeners.iterator();
		while (iterator.hasNext()) {
			iterator.next().handle(messageResponse);
		}
	}

	/**
	 * Lazy initializer for translationApi. It uses the base client, so there are no auth
	 * interceptors, and resolves against defaultLocaliseUrl with "/", "v1", "/" appended.
	 */
	public static final class TranslationApiFactory extends Lambda implements Function0 {
		public static final TranslationApiFactory INSTANCE = new TranslationApiFactory();

		public TranslationApiFactory() {
			super(0);
		}

		@Override
		public Object invoke() {

			OkHttpClient.Builder builder = NetworkModule.INSTANCE.createBaseClientBuilder();
			OkHttpClient client = new OkHttpClient(builder);
			UrlsHolder.Companion companion = UrlsHolder.companion;
			UrlsHolder.Companion companion1 = UrlsHolder.companion;
			String baseUrl = UrlsHolder.defaultLocaliseUrl;

			GsonBuilder gsonBuilder = new GsonBuilder();

			RetrofitInitializer$initApi$gsonObject$1 gsonObject = new RetrofitInitializer$initApi$gsonObject$1();
			gsonBuilder.registerTypeAdapterFactory(gsonObject);

			// Null fields are written as JSON null instead of being left out of request bodies.
			gsonBuilder.serializeNulls();
			Gson gson = gsonBuilder.create();

			Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

			GsonConverterFactory gsonConverter = GsonConverterFactory.create(gson);
			Object api = UrlBuilder.appendPath(RequestRecorder.recordRequest(retrofitBuilder.converterFactories(), gsonConverter, retrofitBuilder, client, baseUrl), '/', "v1", '/', retrofitBuilder).create(TranslationApi.class);
			Intrinsics.checkNotNullExpressionValue(api,
					"Builder()\n                .addConverterFactory(GsonConverterFactory.create(gsonObject))\n                .client(client)\n                .baseUrl(\"$baseUrl/$versionApi/\")\n                .build()\n                .create(T::\n                class.java)");
			return (TranslationApi) api;
		}
	}

	/**
	 * Lazy initializer for userApi. It is built like the translation API, but against
	 * defaultSsoUrl and with the UserApi interface, and also has no auth interceptors.
	 */
	public static final class UserApiFactory extends Lambda implements Function0 {
		public static final UserApiFactory INSTANCE = new UserApiFactory();

		public UserApiFactory() {
			super(0);
		}

		@Override
		public Object invoke() {
			OkHttpClient.Builder builder = NetworkModule.INSTANCE.createBaseClientBuilder();
			OkHttpClient client = new OkHttpClient(builder);
			UrlsHolder.Companion companion = UrlsHolder.companion;
			UrlsHolder.Companion companion1 = UrlsHolder.companion;
			String baseUrl = UrlsHolder.defaultSsoUrl;

			GsonBuilder gsonBuilder = new GsonBuilder();

			RetrofitInitializer$initApi$gsonObject$1 gsonObject = new RetrofitInitializer$initApi$gsonObject$1();
			gsonBuilder.registerTypeAdapterFactory(gsonObject);

			gsonBuilder.serializeNulls();
			Gson gson = gsonBuilder.create();

			Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

			GsonConverterFactory gsonConverter = GsonConverterFactory.create(gson);
			Object api = UrlBuilder.appendPath(RequestRecorder.recordRequest(retrofitBuilder.converterFactories(), gsonConverter, retrofitBuilder, client, baseUrl), '/', "v1", '/', retrofitBuilder).create(UserApi.class);
			Intrinsics.checkNotNullExpressionValue(api,
					"Builder()\n                .addConverterFactory(GsonConverterFactory.create(gsonObject))\n                .client(client)\n                .baseUrl(\"$baseUrl/$versionApi/\")\n                .build()\n                .create(T::\n                class.java)");
			return (UserApi) api;
		}
	}

	@Override
	public void removeListener(PaymentEventListener.Handler listener) {
		Intrinsics.checkNotNullParameter(listener, "listener");
		this.listeners.remove(listener);
	}

	@Override
	public void addListener(PaymentEventListener.Handler listener) {
		this.listeners.add(listener);
	}

	/**
	 * Delegates to UriBuilderUtils.appendParam with this manager and the pair type=membership, on
	 * top of the common payment URL.
	 */
	public final Uri.Builder buildMembershipUrl() {
		return UriBuilderUtils.appendParam(this, "type", "membership",
				"getCommonPaymentUrlBuilder().appendQueryParameter(\"type\", \"membership\")");
	}

}
