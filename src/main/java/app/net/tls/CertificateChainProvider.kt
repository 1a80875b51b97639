package app.net.tls

import java.security.cert.Certificate
import java.security.cert.X509Certificate

internal class CertificateChainProvider(
    private val owner: TrustContext,
    private val certificates: List<Certificate>,
    private val hostname: String
) : () -> List<X509Certificate> {
    /**
     * Every certificate must be an X509Certificate; any other type makes the cast throw
     * ClassCastException.
     */
    override fun invoke(): List<X509Certificate> {
        val certificateCleaner = this.owner.certificateCleaner
        // Falls back to the raw chain when there is no cleaner or it returns null.
        return (certificateCleaner?.clean(this.certificates, this.hostname) ?: this.certificates).map { it as X509Certificate }
    }
}
