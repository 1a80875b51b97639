/*
 * Maps a numeric post status code to an AlbumStatus; codes it does not recognise become CANCELED.
 */
package api.response;

import app.feed3.AlbumStatus;

public final class PostStatusMapper {

    public final AlbumStatus toPostStatus(Integer statusCode) {
        // A null code and any code outside 1 to 5, such as 0 or 6, both map to CANCELED.
        if (statusCode == null) {
            return AlbumStatus.CANCELED;
        }
        switch (statusCode) {
            case 1:
                return AlbumStatus.DRAFT;
            case 2:
                return AlbumStatus.READY;
            case 3:
                return AlbumStatus.NEW;
            case 4:
                return AlbumStatus.PUBLIC;
            case 5:
                return AlbumStatus.PRIVATE;
            default:
                return AlbumStatus.CANCELED;
        }
    }
}
