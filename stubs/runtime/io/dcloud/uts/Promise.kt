// Stand-in for the host runtime's promises (io.dcloud.uts): callbacks run on the main looper; await and
// wrapUTSPromise use Kotlin coroutines.
package io.dcloud.uts

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine

open class UTSPromise<T>(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var value: Any? = null
    private val waiting = ArrayList<() -> Unit>()

    init {
        try { executor({ settle(1, it) }, { settle(2, it) }) } catch (e: Throwable) { settle(2, e) }
    }

    private fun settle(to: Int, v: Any?) {
        if (state != 0) return
        if (v is UTSPromise<*> && to == 1) { v.then({ settle(1, it) }, { settle(2, it) }); return }
        state = to; value = v
        waiting.forEach { setTimeout(it, 0) }
        waiting.clear()
    }

    private fun whenSettled(action: () -> Unit) { if (state == 0) waiting.add(action) else setTimeout(action, 0) }

    @Suppress("UNCHECKED_CAST")
    fun <R> then(onFulfilled: ((T) -> R)?, onRejected: ((Any?) -> R)? = null): UTSPromise<R> = UTSPromise { resolve, reject ->
        whenSettled {
            try {
                when {
                    state == 1 && onFulfilled != null -> resolve(onFulfilled(value as T))
                    state == 2 && onRejected != null -> resolve(onRejected(value))
                    state == 1 -> resolve(value as R)
                    else -> reject(value)
                }
            } catch (e: Throwable) { reject(e) }
        }
    }
    fun then(onFulfilled: (T) -> Unit): UTSPromise<Unit> = then<Unit>(onFulfilled, null)
    fun <R> catch(onRejected: (Any?) -> R): UTSPromise<Any?> = then<Any?>({ it }, onRejected)
    fun finally(action: () -> Unit): UTSPromise<T> = UTSPromise { resolve, reject ->
        whenSettled { action(); @Suppress("UNCHECKED_CAST") if (state == 1) resolve(value as T) else reject(value) }
    }

    companion object {
        fun <T> resolve(value: T): UTSPromise<T> = UTSPromise { resolve, _ -> resolve(value) }
        fun <T> reject(reason: Any?): UTSPromise<T> = UTSPromise { _, reject -> reject(reason) }
        fun resolve(): UTSPromise<Unit> = resolve(Unit)
        fun <T> all(promises: List<UTSPromise<T>>): UTSPromise<UTSArray<T>> = UTSPromise { resolve, reject ->
            val out = arrayOfNulls<Any?>(promises.size)
            var left = promises.size
            if (left == 0) resolve(UTSArray())
            promises.forEachIndexed { i, p ->
                p.then({ v -> out[i] = v; if (--left == 0) @Suppress("UNCHECKED_CAST") resolve(UTSArray(out.toList() as List<T>)) }, { reject(it) })
            }
        }
    }
}

/** Waits for the promise inside a coroutine; a rejection is thrown. */
suspend fun <T> await(promise: UTSPromise<T>): T = suspendCoroutine { cont ->
    promise.then({ cont.resume(it) }, { cont.resumeWithException(it as? Throwable ?: UTSError(it.toString())) })
}

@JvmName("awaitPromise")
suspend fun <T> UTSPromise<T>.await(): T = await(this)

/** Runs a suspending block as a promise. */
fun <T> wrapUTSPromise(block: suspend () -> T): UTSPromise<T> = UTSPromise { resolve, reject ->
    block.startCoroutine(Continuation(EmptyCoroutineContext) { result -> result.fold(resolve, reject) })
}
