/*
 * Holds a spacer row whose height is set once to 12dp when the holder is created. Binding only
 * checks the model type: a full bind throws for anything other than a space model, and a payload
 * bind ignores it.
 */
package app.album.holder

import android.view.View
import android.view.ViewGroup
import app.model.dpToPx
import com.torvevo.show4me.R
import playlist.ContentModel

class SpaceViewHolder(view: View) : AlbumAdapter.AlbumItemHolder(view) {
    private val spaceView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<View>(R.id.spaceView) }

    init {
        val params = spaceView.layoutParams as ViewGroup.LayoutParams

        // The dp value is converted to pixels for this device.
        params.height = itemView.context.dpToPx(12f)

        spaceView.layoutParams = params
    }

    override fun bind(model: ContentModel) {
        if (model is ContentModel.SpaceModel) {
            //nothing to do
        } else {
            throw IllegalArgumentException("Wrong item type for SpaceViewHolder. Expected AlbumContainer.Space, but was ${(model.javaClass)}")
        }
    }

    override fun bindPayload(model: ContentModel) {
        if (model is ContentModel.SpaceModel) {
            //nothing to do
        }
    }
}
