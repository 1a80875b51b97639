/*
 * Converts one text block of a response into the app's TextItem. CommentRemoteMapper.mapThread
 * uses it for both the body and the title lists of a thread. A missing text type becomes 0, and a
 * missing data object leaves every TextData field null, so a non-null input always produces an
 * item.
 */
package comment;

import app.content.model.TextDataItemResponse;
import app.content.model.TextDataResponse;
import app.feed3.TextData;
import app.feed3.TextItem;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extending the Kotlin function type lets instances be passed directly to
 * ViewExtensionsKt.mapNotNull.
 */
public final class CommentEntityConverter extends Lambda<TextItem> implements Function1<TextDataResponse, TextItem> {

    public final CommentRemoteMapper mapper;

    public CommentEntityConverter(CommentRemoteMapper mapper) {
        super(1);
        this.mapper = mapper;
    }

    @Override
    public TextItem invoke(TextDataResponse it) {
        int textType;
        String text;
        Integer sourceType;
        Integer sourceId;
        String sourceAlias;
        Integer userTypeId;
        Integer orgTypeId;
        String link;
        // A null block throws here instead of becoming an empty item.
        Intrinsics.checkNotNullParameter(it, "it");
        Integer textType2 = it.getTextType();
        if (textType2 == null) {
            textType = 0;
        } else {
            textType = textType2.intValue();
        }
        TextDataItemResponse data = it.getData();
        CommentRemoteMapper commentRemoteMapper = mapper;
        Objects.requireNonNull(commentRemoteMapper);
        // Each field is read separately from the same data object, which may be null. For example,
        // data == null gives TextData with all seven fields null, while the type is still taken
        // from textType.
        if (data == null) {
            text = null;
        } else {
            text = data.getText();
        }
        if (data == null) {
            sourceType = null;
        } else {
            sourceType = data.getSourceType();
        }
        if (data == null) {
            sourceId = null;
        } else {
            sourceId = data.getSourceId();
        }
        if (data == null) {
            sourceAlias = null;
        } else {
            sourceAlias = data.getSourceAlias();
        }
        if (data == null) {
            userTypeId = null;
        } else {
            userTypeId = data.getUserTypeId();
        }
        if (data == null) {
            orgTypeId = null;
        } else {
            orgTypeId = data.getOrgTypeId();
        }
        if (data == null) {
            link = null;
        } else {
            link = data.getLink();
        }
        TextData textData = new TextData(text, sourceType, sourceId, sourceAlias, userTypeId, orgTypeId, link);
        return new TextItem(textType, textData);
    }
}
