package netmodule

import java.net.ProxySelector

/** Module of the shared HTTP client; the client goes through the system's proxy settings. */
class NetworkModule {
    companion object {
        @JvmField
        val proxySelector: ProxySelector = ProxySelector.getDefault()
    }
}
