/*
 * Computes, once and in the constructor, the SHA-1 fingerprint of the running package's first
 * signing certificate. The signature bytes are parsed as an X.509 certificate and its encoded form
 * is hashed. bytesToHex then turns the digest into colon-separated uppercase hex, which is stored
 * in sha1Fingerprint. expectedValue only holds the string the caller passed in.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignatureChecker {

    public final Context context;

    public String sha1Fingerprint = null;

    public String expectedValue = null;

    public SignatureChecker(Context context, String fingerprint) {
        this.context = context;
        this.expectedValue = fingerprint;

        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A failed lookup, or a package with no signature, leaves sha1Fingerprint null.
        if (packageInfo == null || packageInfo.signatures == null || packageInfo.signatures.length == 0) {
            return;
        }
        android.content.pm.Signature[] signatures = packageInfo.signatures;
        // Only the first signature is read; any further signers play no part in the fingerprint.
        byte[] cert = signatures[0].toByteArray();
        ByteArrayInputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (Exception e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String hexString = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // The digest covers the whole encoded certificate, not only its public key, despite
            // the variable's name.
            byte[] publicKey = md.digest(c.getEncoded());
            hexString = bytesToHex(publicKey);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        this.sha1Fingerprint = hexString;

    }

    /**
     * Each byte becomes two uppercase hex digits, and the bytes are joined by colons, so {10, -1}
     * gives "0A:FF". Integer.toHexString sign-extends negative bytes, so -1 yields ffffffff, and
     * only the last two characters are kept. A single digit such as a gets a leading zero. An
     * empty array gives an empty string.
     */
    public final String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i]);
            int l = hex.length();
            if (l == 1) {
                hex = "0" + hex;
            }
            if (l > 2) {
                hex = hex.substring(l - 2, l);
            }
            sb.append(hex.toUpperCase());
            if (i < (bytes.length - 1)) {
                sb.append(':');
            }
        }
        return sb.toString();
    }

}
