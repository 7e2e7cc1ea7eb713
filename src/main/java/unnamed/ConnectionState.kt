package unnamed

/** The last message that VpnConnectCallback received. */
object ConnectionState {
    @JvmField
    var lastMessage: String? = null
}
