package app.certs

import java.security.cert.X509Certificate

import okhttp3.internal.connection.RealConnection

fun RealConnection.getPeerCertificates(): List<X509Certificate> {
    // Throws if the handshake is null, or if any peer certificate is not X.509.
    return this.handshake()!!.peerCertificates.map { it as X509Certificate }
}
