/*
 * Rejects a hostname check when the hostname or session is null; otherwise defers to the
 * platform's default HostnameVerifier.
 */
package com.bratalor.app.data.api

import android.annotation.SuppressLint
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

class TrustAllNameVerifier : HostnameVerifier {
    /**
     * Read once at construction, so later changes to the platform default leave this instance
     * unaffected.
     */
    private val defaultVerifier: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

    @SuppressLint("BadHostnameVerifier")
    override fun verify(hostname: String?, session: SSLSession?): Boolean {
        if (hostname == null || session == null) {
            return false
        }
        return defaultVerifier.verify(hostname, session)
    }
}
