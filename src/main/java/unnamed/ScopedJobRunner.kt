/*
 * Runs a suspend block as the scope's job after registering that job as the store's current holder
 * and awaiting the store's gate; afterwards it clears the holder only if unchanged, then completes
 * the gate.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

private suspend fun runScopedJob(
    scope: CoroutineScope,
    key: ScopeKey,
    holderStore: HolderStore,
    inner: suspend ScopeBlock.() -> Any?,
    scopeBlock: ScopeBlock,
): Any? {
    // The !! throws if the scope's context has no Job.
    val job = scope.coroutineContext[Job]!!
    val holder = ScopedJobHolder(key, job)

    holderStore.setHolder(holder)

    val gate = holderStore.gate
    gate.await()
    return try {
        inner(scopeBlock)
    } finally {
        // Clear only if we're still the current holder.
        while (true) {
            val current = holderStore.holderRef.get()
            if (current !== holder) break
            if (holderStore.holderRef.compareAndSet(holder, null)) break
        }

        gate.complete(null)
    }
}
