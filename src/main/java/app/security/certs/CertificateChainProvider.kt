/*
 * Supplies holder's certificate chain as a list of X.509 certificates, throwing if no chain is
 * set.
 */
package app.security.certs

import java.security.cert.X509Certificate

internal class CertificateChainProvider(
    val holder: SessionHolder,
) : () -> List<X509Certificate> {
    override fun invoke(): List<X509Certificate> {
        val chain = holder.certificateChain!!
        return chain.certificates().map { it as X509Certificate }
    }
}
