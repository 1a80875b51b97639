/*
 * Converts one ArtistResponse into an AlraLio, copying the id and org type id unchanged,
 * defaulting the artist name and pulling image data out of the nested avatar.
 */
package app.concert;

import app.crowdfunding.AlraLio;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import api.response.ImageDataResponse;

/** Maps an artist response to an artist club; a missing artist name becomes an empty string. */
public final class ArtistItemMapper extends Lambda<AlraLio> implements Function1<ArtistResponse, AlraLio> {
    /**
     * One shared instance serves every call because the mapper keeps no state.
     */
    public static final ArtistItemMapper INSTANCE = new ArtistItemMapper();

    public ArtistItemMapper() {
        super(1);
    }

    @Override
    public final AlraLio invoke(ArtistResponse it) {
        Integer id = it.getId();
        String artist = it.getArtist();
        String str = null;
        String valueOf = String.valueOf(artist != null ? artist : "");
        AvatarResponse avatar = it.getAvatar();
        // Image data stays null if either the avatar or its image is absent.
        if (avatar != null) {
            ImageDataResponse image = avatar.getImage();
            if (image != null) {
                str = image.getData();
            }
        }
        return new AlraLio(id, valueOf, str, it.getOrgTypeId());
    }
}
