package c1

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay

internal class CoroutineLiveData<T>(context: CoroutineContext, timeoutInMs: Long, block: suspend LiveDataScope<T>.() -> Unit) : LiveData<T>() {
    private var blockRunner: BlockRunner<T>? = BlockRunner(
        liveData = this,
        block = block,
        timeoutInMs = timeoutInMs,
        scope = CoroutineScope(Dispatchers.Main.immediate + context + SupervisorJob(context[Job])),
        onDone = {
            blockRunner = null
        }
    )

    internal suspend fun clearSource() = Unit
    override fun onActive() {
        super.onActive()
        blockRunner?.maybeRun()
    }

    override fun onInactive() {
        super.onInactive()
        blockRunner?.cancel()
    }
}

// Work launched when the block runner starts: runs the block in a live data scope, then reports completion
private suspend fun <T> CoroutineScope.runBlock(runner: BlockRunner<T>) {
    val liveDataScope = LiveDataScopeImpl(runner.liveData, this.coroutineContext)
    runner.block(liveDataScope)
    // Not reached if the block throws or is cancelled.
    runner.onDone()
}

// Work launched when the block runner is cancelled: stops the block if no observer came back within the timeout
private suspend fun <T> BlockRunner<T>.cancelAfterTimeout() {
    delay(timeoutInMs)
    // An observer that came back during the wait keeps the block running.
    if (!liveData.hasActiveObservers()) {
        runningJob?.cancel()
        runningJob = null
    }
}
