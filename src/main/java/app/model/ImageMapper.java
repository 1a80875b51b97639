package app.model;

/**
 * Image DTO to model mapper, a Koin single held by ContentMapper.
 */
public final class ImageMapper {
    public final ImageModel map(app.feed3.Image image) {
        return new ImageModel(image.canManage, image.data, image.width, image.type, image.title, image.blockId, image.height);
    }
}
