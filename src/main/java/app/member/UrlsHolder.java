package app.member;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds service base URLs; only the built-in defaults (or the show4me.backend override, read once at class load) are ever stored, exposed as static
 * constants.
 */
public final class UrlsHolder {

	public static final String defaultBpeUrl;
	public static final String defaultLocaliseUrl;
	public static final String defaultMobileUrl;
	public static final String CLEAN_PAYMENT_DOMAIN;
	public static final String defaultSocketUrl;
	public static final String defaultSsoUrl;
	public static final Companion companion = new Companion(null);
	public final String bpeUrl;
	public final String localiseUrl;
	public final String mobileUrl;
	public final String paymentDomain;
	public final String socketUrl;
	public final String ssoUrl;

	static {
		// Mask 127 (binary 1111111) sets every bit, so each field takes its built-in default and
		// the static constants copy them.
		UrlsHolder urlsHolder = new UrlsHolder(null, null, null, null, null, null, null, 127);
		defaultLocaliseUrl = urlsHolder.localiseUrl;
		defaultSsoUrl = urlsHolder.ssoUrl;
		defaultBpeUrl = urlsHolder.bpeUrl;
		defaultSocketUrl = urlsHolder.socketUrl;
		defaultMobileUrl = urlsHolder.mobileUrl;
		CLEAN_PAYMENT_DOMAIN = urlsHolder.paymentDomain;
	}

	// Each mask bit picks the built-in default for its parameter; the passed values themselves are not stored.
	public UrlsHolder(String ssoUrl, String bpeUrl, String socketUrl, String mobileUrl, String extra, String paymentDomain,
					  String localiseUrl, int mask) {
		// A clear bit leaves that field null; mask 1 alone fills only ssoUrl and everything else
		// stays null.
		String ssoUrlDefault = (mask & 1) != 0 ? "https://sso.stage.example/rest-api" : null;
		String bpeUrlDefault = (mask & 2) != 0 ? "https://bpe.stage.example/rest-api" : null;
		String socketUrlDefault = (mask & 4) != 0 ? "https://stage.example:2087" : null;
		String mobileUrlDefault = (mask & 8) != 0 ? "https://m.stage.example" : null;
		String paymentDomainDefault = (mask & 32) != 0 ? "payment.stage.example" : null;
		String localiseUrlDefault = (mask & 64) != 0 ? "https://localise.stage.example/rest-api" : null;
		this.ssoUrl = backendOr(ssoUrlDefault);
		this.bpeUrl = backendOr(bpeUrlDefault);
		this.socketUrl = backendOr(socketUrlDefault);
		this.mobileUrl = backendOr(mobileUrlDefault);
		this.paymentDomain = backendOr(paymentDomainDefault);
		this.localiseUrl = backendOr(localiseUrlDefault);
	}

	// The Java system property show4me.backend (e.g. http://127.0.0.1:8089, the stand-in in stubs/server) takes the
	// place of each host; its path stays, a bare domain (payment) becomes the property's host:port. Unset, the URL stays.
	private static String backendOr(String url) {
		String backend = System.getProperty("show4me.backend");
		if (url == null || backend == null || backend.isEmpty()) return url;
		int scheme = url.indexOf("://");
		if (scheme < 0) return java.net.URI.create(backend).getAuthority();
		int path = url.indexOf('/', scheme + 3);
		return backend + (path < 0 ? "" : url.substring(path));
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
		}
	}
}
