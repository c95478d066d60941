package app.ext

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

// Always suspends first, then resumes the caller with the exception from a dispatched task.
suspend fun suspendAndThrow(exception: Exception): Nothing {
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            // intercepted() resumes through the continuation's own dispatcher, not on the thread
            // running this task.
            continuation.intercepted().resumeWithException(exception)
        })
        // Returning the marker makes the caller suspend every time, even though the exception is
        // already known.
        COROUTINE_SUSPENDED
    }
}
