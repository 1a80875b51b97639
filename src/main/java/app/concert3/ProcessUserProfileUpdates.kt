/*
 * Watches stored user data and reloads the shown concert whenever a usable profile arrives. invoke
 * collects observeUserData with a UserProfileCollector, so it suspends for as long as that flow
 * keeps emitting.
 */
package app.concert3

import com.torvevo.show4me.common.sdk.UserData
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProcessUserProfileUpdates (private val viewModel: ConcertViewModel){
    suspend operator fun invoke() =
        viewModel.repository.localStorage.commonLocalStorage.observeUserData().collect(
            UserProfileCollector(viewModel)
        )

    class UserProfileCollector (private val viewModel: ConcertViewModel) : FlowCollector<UserData?> {
        override suspend fun emit(value: UserData?) {
            // Null values and values whose id is -2 are ignored, so no reload happens for them.
            if (value != null && !(value.id == -2)) {
                // reload the shown concert for the updated profile
                viewModel.details?.let { details ->
                    viewModel.applyResult {
                        viewModel.repository.getConcert(details.id)
                    }
                }
            }
        }
    }
}
