// What the Kotlin Android Extensions plugin writes for fragment_video_viever.xml (no such plugin runs here): the
// layout's views that the code names, as properties of the Fragment showing it.
package kotlinx.android.synthetic.main.fragment_video_viever

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.PlayerView
import com.torvevo.show4me.R

val Fragment.closeBtn: AppCompatImageView get() = requireView().findViewById(R.id.closeBtn)
val Fragment.internetErrorTv: AppCompatTextView get() = requireView().findViewById(R.id.internetErrorTv)
val Fragment.post_action_bar_divider: View get() = requireView().findViewById(R.id.post_action_bar_divider)
val Fragment.toggleFullScreenModeIv: AppCompatImageView get() = requireView().findViewById(R.id.toggleFullScreenModeIv)
val Fragment.toggleVolumeMuteModeIv: AppCompatImageView get() = requireView().findViewById(R.id.toggleVolumeMuteModeIv)
val Fragment.video_player_view: PlayerView get() = requireView().findViewById(R.id.video_player_view)
