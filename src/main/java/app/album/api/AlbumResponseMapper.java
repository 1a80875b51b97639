/*
 * Converts a possibly null AlbumResponse into an AlbumListItem. Each nested value is read behind a
 * null check, so missing data at any level gives a default instead of throwing.
 */
package app.album.api;

import app.feed3.AlbumListItem;

public final class AlbumResponseMapper {
    // Missing values fall back to 0, empty strings and a cost of -1.
    public final AlbumListItem toDomain(AlbumResponse data) {
        Integer kycStatusId = null;
        // A null data yields an item with id 0, empty image, title, caption and artist, cost -1.0,
        // zero tracks, an alraLio id of 0 and a false flag.
        Integer albumId = data == null ? null : data.getId();
        int intValue = albumId == null ? 0 : albumId.intValue();
        CoverResponse cover = data == null ? null : data.getCover();
        ImageResponse image = cover == null ? null : cover.getImage();
        String str2 = "";
        // The image string comes from cover.image.data; a null at any of those three levels gives
        // an empty string.
        String data3 = image == null ? str2 : image.getData();
        String str3 = data3 == null ? str2 : data3;
        String title = data == null ? null : data.getTitle();
        String str4 = title == null ? str2 : title;
        String caption = data == null ? null : data.getCaption();
        String str5 = caption == null ? str2 : caption;
        Double cost = data == null ? null : data.getCost();
        double doubleValue = cost == null ? -1.0 : cost.doubleValue();
        Integer tracksCountValue = data == null ? null : data.getTracksCount();
        int tracksCount = tracksCountValue == null ? 0 : tracksCountValue.intValue();
        AlraLioResponse alraLio = data == null ? null : data.getAlraLio();
        Integer alraLioId = alraLio == null ? null : alraLio.getId();
        int id = alraLioId == null ? 0 : alraLioId.intValue();
        AlraLioResponse valriVo = data == null ? null : data.getAlraLio();
        String artistName = valriVo == null ? null : valriVo.getArtist();
        String artist = artistName == null ? str2 : artistName;
        if (data != null) {
            AlraLioResponse alraLio3 = data.getAlraLio();
            if (alraLio3 != null) {
                kycStatusId = alraLio3.getKycStatusId();
            }
        }
        // The last argument is true only when kycStatusId equals 3. A missing alraLio or status
        // becomes 0, and so false.
        return new AlbumListItem(intValue, str3, str4, str5, doubleValue, tracksCount, id, artist, (kycStatusId == null ? 0 : kycStatusId.intValue()) == 3);
    }
}
