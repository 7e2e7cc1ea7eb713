/*
 * A ValueFlow whose collect wraps the given collector in a MapCollector.
 */
package com.bratalor.app.ui.page.home

import unnamed.Resumable
import unnamed.ValueCollector
import unnamed.ValueFlow

class MapFlow:ValueFlow {

    override fun collect(collector: ValueCollector, continuation: Resumable): Any? {
        MapCollector<Any?>(collector)
        throw NullPointerException()
    }
}
