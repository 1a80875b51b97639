/*
 * Reloads follow lists whenever the repository reports a user update. Each non-null emission whose
 * first component is not -2 triggers a reload when viewModel.userId is set. The reload runs on the
 * main dispatcher and covers only the followers, following and followed-artists lists that already
 * hold entries.
 */
package app.follow

import com.torvevo.show4me.common.sdk.UserData
import com.torvevo.show4me.profile.client.general.follow.FollowViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

class FollowProfileUpdates(private val viewModel: FollowViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.observeUser().collect {
            val (status) = it ?: return@collect
            if (status != -2) {
                viewModel.userId?.let {userId ->
                    withContext(Dispatchers.Main) {
                        // Empty lists are skipped, so a list that was never loaded stays unloaded.
                        if (viewModel.followers.isNotEmpty()) viewModel.loadFollowers(userId)
                        if (viewModel.following.isNotEmpty()) viewModel.loadFollowing(userId)
                        if (viewModel.followingArtists.isNotEmpty()) viewModel.loadFollowingArtists(userId)
                    }
                }
            }
        }
    }
}
