package app.ext

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import app.config.o0_2

// Always suspends first, then resumes the caller with the exception from a dispatched task.
suspend fun suspendAndThrow(exception: Exception): Nothing {
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        o0_2.b.dispatch(continuation.context, Runnable {
            // intercepted() resumes through the continuation's own dispatcher, not on the thread
            // running this task.
            continuation.intercepted().resumeWithException(exception)
        })
        // Returning the marker makes the caller suspend every time, even though the exception is
        // already known.
        COROUTINE_SUSPENDED
    }
}
