package unnamed

/** Load state shared by the web view, its error client and its JS bridge (-1 = loaded, -2 = error). */
class ErrorState {
    var code: Int = 0
}
