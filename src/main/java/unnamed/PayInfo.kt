package unnamed

/** The payment page of the last epay order, opened by the web view's JS bridge (toPay). */
object PayInfo {
    var payId: String = ""
}
