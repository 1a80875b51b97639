/*
 * Converts a file-upload response into an Avatar wrapped in a ParcelableHolder. Every missing
 * piece is replaced with a default instead of failing. Null parts of the response data become 0
 * for dimensions and empty strings for text fields.
 */
package profile.remote;

import app.alralio.ParcelableHolder;
import app.model.Dimensions;
import app.profile.model2.AvatarModel;
import app.profile.model2.FileUploaderResponse;
import app.profile3.Avatar;
import api.response.DimensionsResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileUploadMapper extends Lambda implements ep.l_2 {
    public final ProfileApiClient apiClient;

    public FileUploadMapper(ProfileApiClient profileApiClient) {
        super(1);
        this.apiClient = profileApiClient;
    }

    @Override
    public Object d(Object o) {
        FileUploaderResponse response = (FileUploaderResponse) o;
        Intrinsics.checkNotNullParameter(response, "it");
        AvatarModel avatarModel = response.getData();
        DimensionsResponse widthSource = null;
        DimensionsResponse heightSource;
        // When the data model is null, both dimension sources stay null and each side then falls
        // back to 0.
        if (avatarModel == null) {
            heightSource = null;
        } else {
            heightSource = avatarModel.getDimensions();
        }
        int fallback = 0;
        int height = heightSource == null ? 0 : heightSource.getHeight();
        if (avatarModel != null) {
            widthSource = avatarModel.getDimensions();
        }
        int width = widthSource != null ? widthSource.getWidth() : fallback;
        // Height is passed first and width second. A 300-high, 200-wide upload gives
        // Dimensions(300, 200). With no data it is Dimensions(0, 0).
        Dimensions dimensions = new Dimensions(height, width);
        String dirname;
        // This and the following string fields fall back to an empty string when either the model
        // or that field is null. A response with no data yields an Avatar whose five strings are
        // all empty.
        if (avatarModel == null || (dirname = avatarModel.getDirname()) == null) {
            dirname = "";
        }
        String extension;
        if (avatarModel == null || (extension = avatarModel.getExtension()) == null) {
            extension = "";
        }
        String filename;
        if (avatarModel == null || (filename = avatarModel.getFilename()) == null) {
            filename = "";
        }
        String link;
        if (avatarModel == null || (link = avatarModel.getLink()) == null) {
            link = "";
        }
        String type;
        if (avatarModel == null || (type = avatarModel.getType()) == null) {
            type = "";
        }

        return new ParcelableHolder(new Avatar(dimensions, dirname, extension, filename, link, type));
    }
}
