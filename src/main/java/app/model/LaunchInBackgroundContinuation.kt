package app.model

import androidx.lifecycle.viewModelScope
import com.torvevo.show4me.common.client.BaseViewModel
import kotlinx.coroutines.CoroutineScope

// Runs the block with the model's viewModelScope as its receiver.
internal suspend fun launchInBackgroundContinuation(
    block: suspend CoroutineScope.() -> Unit,
    model: BaseViewModel
) = block(model.viewModelScope)
