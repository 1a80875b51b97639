/*
 * Converts one wire TextItem into a TextItemModel, for the text and title segments in
 * CommentListMapper.mapCommentCounts. The type code is compared with the TEXT, HASHTAG, LINK and
 * MENTION ids in that order, and a null or unmatched code falls back to TEXT. Source type, id,
 * alias and user type id are copied across, a null text becomes "", and the view model gets null
 * for the remaining two data fields, so orgTypeId and linkUrl from the wire are not kept.
 */
package app.comment;

import app.feed3.TextData;
import app.feed3.TextItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.TextDataModel;
import app.model.TextItemModel;
import app.model.TextItemType;

import java.util.Objects;

public final class TextSegmentMapper extends Lambda implements Function1 {
    public final CommentListMapper mapper;

    public TextSegmentMapper(CommentListMapper commentListMapper) {
        super(1);
        this.mapper = commentListMapper;
    }

    @Override // app.functions2.Function1
    public Object invoke(Object obj) {
        TextItem textItem = (TextItem)obj;
        TextItemType textType;
        Intrinsics.checkNotNullParameter(textItem, "it");
        Objects.requireNonNull(this.mapper);
        int textTypeId = TextItemType.TEXT.getType();
        Integer itemType = textItem.textType;
        // For example, a code equal to LINK's id fails the TEXT and HASHTAG tests and becomes
        // LINK, while a code matching none of the four ids becomes TEXT.
        if (itemType != null && itemType.intValue() == textTypeId) {
            textType = TextItemType.TEXT;
        } else {
            int hashtagTypeId = TextItemType.HASHTAG.getType();
            Integer hashtagCandidate = textItem.textType;
            if (hashtagCandidate != null && hashtagCandidate.intValue() == hashtagTypeId) {
                textType = TextItemType.HASHTAG;
            } else {
                int linkTypeId = TextItemType.LINK.getType();
                Integer linkCandidate = textItem.textType;
                if (linkCandidate != null && linkCandidate.intValue() == linkTypeId) {
                    textType = TextItemType.LINK;
                } else {
                    int mentionTypeId = TextItemType.MENTION.getType();
                    Integer mentionCandidate = textItem.textType;
                    if (mentionCandidate != null && mentionCandidate.intValue() == mentionTypeId) {
                        textType = TextItemType.MENTION;
                    } else {
                        textType = TextItemType.TEXT;
                    }
                }
            }
        }
        Objects.requireNonNull(this.mapper);
        TextData textData = textItem.data;

        String text = textData.text;
        // An empty string stands in for missing text, so later code never sees a null text.
        if (text == null) {
            text = "";
        }
        Integer sourceType = textData.sourceType;
        Integer sourceId = textData.sourceId;
        String sourceAlias = textData.sourceAlias;
        Integer userTypeId = textData.userTypeId;

        TextDataModel textDataModel =
                new TextDataModel(text, sourceType, sourceId, sourceAlias, userTypeId, null, null, 96);
        return new TextItemModel(textType, textDataModel);
    }
}
