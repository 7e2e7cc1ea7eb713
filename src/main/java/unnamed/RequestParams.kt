package unnamed

/** The JSON object body of the VPN list requests: named values, sent as Gson writes a map. */
class RequestParams : HashMap<String, Any?>()
