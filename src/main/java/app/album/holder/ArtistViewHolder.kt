/*
 * Binds one artist row of the album list: the artist name, a type label, a 40-size avatar and a
 * click callback that receives the artist id. Verified artists get an approval drawable above the
 * type label and its original top margin, while other artists get no drawable and a 6dp margin.
 * The title text is set once at construction.
 */
package app.album.holder

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.strings.StringProvider
import app.model.dpToPx
import app.ui2.setDrawable
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.views.UserImageView
import playlist.ContentModel

class ArtistViewHolder(
    view: View,
    stringProvider: StringProvider,
    @JvmField val onItemClick: (Int) -> Unit
) :
    AlbumAdapter.AlbumItemHolder(view) {
    private val nameView by lazy(LazyThreadSafetyMode.NONE) { view.findViewById<AppCompatTextView>(R.id.nameTv) }
    private val typeView by lazy(LazyThreadSafetyMode.NONE) { view.findViewById<AppCompatTextView>(R.id.typeTv) }
    private val avatarView by lazy(LazyThreadSafetyMode.NONE) { view.findViewById<UserImageView>(R.id.avatarView) }
    private val artistContainer by lazy(LazyThreadSafetyMode.NONE) { view.findViewById<View>(R.id.artistContainer) }
    /**
     * Read at construction, which forces the typeView lookup before any bind changes its margin,
     * so verified rows can restore the layout's original value after the holder was recycled from
     * an unverified row.
     */
    private val defaultTypeTopMargin = (typeView.layoutParams as ViewGroup.MarginLayoutParams).topMargin

    override fun bind(model: ContentModel) {
        if (model is ContentModel.ArtistModel) {
            bindArtist(model)
        } else {
            // Full binds reject any other model type, while bindPayload below ignores it.
            throw IllegalArgumentException("Wrong item type for ArtistsViewHolder. Expected AlbumContainer.ArtistModel, but was ${(model.javaClass)}")
        }
    }

    override fun bindPayload(model: ContentModel) {
        if (model is ContentModel.ArtistModel) {
            bindArtist(model)
        }
    }

    private fun bindArtist(artist: ContentModel.ArtistModel) {
        nameView.text = artist.artist
        if (artist.isVerified) {
            val params = typeView.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = defaultTypeTopMargin
            // Assigning the params back makes the view apply the changed margin.
            typeView.layoutParams = params
            typeView.setDrawable(top = R.drawable.ic_approved_24)
        }else{
            val params = typeView.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = itemView.context.dpToPx(6f)
            typeView.layoutParams = params
            typeView.setDrawable(top = null)
        }
        typeView.text = artist.type
        avatarView.setImageAndSize(
            artist.avatar,
            artist.artist,
            UserImageView.ImageSize.M40
        )
        // The listener is replaced on every bind so it captures the current artist's id.
        artistContainer.setOnClickListener { onItemClick(artist.artistId) }
    }

    init {
        with(view){
            findViewById<AppCompatTextView>(R.id.title).setText(stringProvider.getStringValue(R.string.artist))
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
