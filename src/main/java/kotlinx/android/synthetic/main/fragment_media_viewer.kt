// What the Kotlin Android Extensions plugin writes for fragment_media_viewer.xml (no such plugin runs here): the
// layout's views that the code names, as properties of the Fragment showing it.
package kotlinx.android.synthetic.main.fragment_media_viewer

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.views.ImageTextView

val Fragment.image_viewer_container: ConstraintLayout get() = requireView().findViewById(R.id.image_viewer_container)
val Fragment.viewer_action_repost_count: ImageTextView get() = requireView().findViewById(R.id.viewer_action_repost_count)
val Fragment.viewer_image_count: AppCompatTextView get() = requireView().findViewById(R.id.viewer_image_count)
