/*
 * Suspends the caller until the Firebase instance-ID task finishes, then returns its token, or
 * null when the task is canceled or fails. Three listeners share one continuation: the completion
 * listener saves the token in the holder before resuming, and the cancel and failure listeners
 * resume with null.
 */
package app.firebase

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class FetchTokenRoutine(
    private val savedStorage: FirebaseTokenHolder
) {
    suspend operator fun invoke(): String? = suspendCancellableCoroutine { continuation ->

        FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).instanceId
            .addOnCompleteListener(TokenResultListener(savedStorage, continuation))
            .addOnCanceledListener(TaskCanceledListener(continuation))
            .addOnFailureListener(TaskFailureListener(continuation))
    }

    internal class TokenResultListener(
        private val storage: FirebaseTokenHolder,
        private val continuation: CancellableContinuation<String?>
    ) : OnCompleteListener<InstanceIdResult> {
        override fun onComplete(token: Task<InstanceIdResult>) {
            // onComplete also runs for failed and canceled tasks, so this check keeps it from
            // resuming a continuation that the other listeners already resume with null.
            if (token.isSuccessful) {
                token.result?.let {
                    // The token is written before resume, so code running after the call can read
                    // it from the holder.
                    storage.token = it.token
                    continuation.resume(it.token)
                }
            }
        }
    }

    class TaskCanceledListener(
        private val continuation: CancellableContinuation<String?>
    ) : OnCanceledListener {
        override fun onCanceled() {
            continuation.resume(null)
        }
    }

    class TaskFailureListener(
        private val continuation: CancellableContinuation<String?>
    ) : OnFailureListener {
        override fun onFailure(exception: Exception) {
            continuation.resume(null)
        }
    }
}
