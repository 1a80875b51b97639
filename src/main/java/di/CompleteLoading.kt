package di

import kotlinx.coroutines.CompletableDeferred

// Completes a deferred with Result.success(value), a boxed kotlin.Result that Java cannot build itself.
fun <T> completeWithSuccess(deferred: CompletableDeferred<Result<T>>, value: T) = deferred.complete(Result.success(value))
