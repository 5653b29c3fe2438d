package app.certs

import java.security.cert.X509Certificate

import okhttp3.internal.connection.f_2

fun f_2.getPeerCertificates(): List<X509Certificate> {
    // Throws if d is null, or if any peer certificate is not X.509.
    return this.d!!.peerCertificates().map { it as X509Certificate }
}
