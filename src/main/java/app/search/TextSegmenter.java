/*
 * Turns text into typed TextItemModel segments. splitText walks the text with the platform web-URL
 * pattern and emits plain-text and link segments, each link followed by a one-space text segment.
 * resolveSegment instead builds one segment for a given range, taking its type from the first
 * watcher that recorded that exact range and filling hashtag or mention details from the first
 * watcher of the matching kind. Both methods are static and keep no state.
 */
package app.search;

import app.feed3.Author;
import app.feed4.HashTag;
import app.hashtag.HashtagMentionEditor;
import kotlin.jvm.internal.Intrinsics;
import mention.MentionAutoComplete;
import app.model.ArtistType;
import app.model.ClientType;
import app.model.OwnerType;
import app.model.TextDataModel;
import app.model.TextItemModel;
import app.model.TextItemType;
import app.model.ViewExtensionsKt;

import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import kotlin.text.StringsKt;

import kotlin.Pair;

/**
 * Splits text into typed segments (plain text, links, hashtags and mentions).
 */

public final class TextSegmenter {

    /**
     * Builds the segment for the range [start, end). The style comes from the first watcher whose
     * features contain the range; hashtags and mentions are filled from that watcher's feature data
     * when it is available.
     */
    public static final TextItemModel resolveSegment(
            String text,
            int start,
            int end,
            List<? extends FeatureWatcher> features) {
        // Ranges are matched exactly: the watcher must hold the pair (start, end) itself, so an
        // overlapping or nested range leaves the segment as TEXT.
        TextItemType style = TextItemType.TEXT;
        for (FeatureWatcher feature : features) {
            if (feature.getFeatures().contains(new Pair<>(start, end))) {
                style = feature.getStyle();
                break;
            }
        }

        switch (style) {
            case TEXT: {
                TextDataModel data = new TextDataModel(text, null, null, null, null, null, null, 126);
                return new TextItemModel(style, data);
            }
            case HASHTAG: {
                ArrayList list = new ArrayList();
                // Hashtag data comes from the first HashtagMentionEditor in the list, which need
                // not be the watcher whose range matched.
                for (Object obj : features) {
                    if (obj instanceof HashtagMentionEditor) {
                        list.add(obj);
                    }
                }

                if (!list.isEmpty()) {
                    HashtagMentionEditor hashtagMentionEditor = (HashtagMentionEditor) list.get(0);
                    HashTag hashTag = (HashTag) hashtagMentionEditor.getFeatureData(new Pair<>(start, end));
                    // When that editor has no data for the range, the segment falls back to the
                    // raw text but keeps the HASHTAG type.
                    if (hashTag != null) {
                        // The text is rebuilt from the editor's hashTagChar plus the stored name,
                        // so it may differ from the characters in the range.
                        String tag = String.valueOf(((HashtagMentionEditor) list.get(0)).hashTagChar) + hashTag.name;
                        TextDataModel data = new TextDataModel(tag, null, null, null, null, null, null, 126);
                        return new TextItemModel(style, data);
                    }
                }

                TextDataModel data = new TextDataModel(text, null, null, null, null, null, null, 126);
                return new TextItemModel(style, data);
            }
            case MENTION: {
                ArrayList list = new ArrayList();
                for (Object obj : features) {
                    if (obj instanceof MentionAutoComplete) {
                        list.add(obj);
                    }
                }

                // As with hashtags, only the first MentionAutoComplete is consulted, and a missing
                // author leaves the raw text under the MENTION type.
                if (!list.isEmpty()) {
                    MentionAutoComplete mentionAutoComplete = (MentionAutoComplete) list.get(0);
                    Author author = (Author) mentionAutoComplete.getFeatureData(new Pair<>(start, end));
                    if (author != null) {
                        Integer ownerType = author.type.getType();
                        Integer ownerId = author.id;
                        String username = author.caption;
                        OwnerType authorType = author.type;
                        // userType is filled only for USER authors with a client type, and
                        // artistTypeValue only for ARTIST_CLUB authors with an org type; every
                        // other owner type leaves both null.
                        Integer userType = null;
                        switch (authorType) {
                            case ARTIST_CLUB:
                                break;
                            case USER:
                                ClientType clientType = author.userType;
                                if (clientType != null) {
                                    userType = clientType.getType();
                                    break;
                                }
                                break;
                        }
                        Integer artistTypeValue = null;
                        switch (author.type) {
                            case ARTIST_CLUB:
                                ArtistType artistType = author.orgType;
                                if (artistType != null) {
                                    artistTypeValue = artistType.getType();
                                    break;
                                }
                                break;
                            case USER:
                                break;
                        }
                        // The segment keeps the raw range text, while the author's id, caption and
                        // type codes travel in the data fields.
                        TextDataModel data = new TextDataModel(text, ownerType,
                                ownerId, username, userType, artistTypeValue, null, 64);
                        return new TextItemModel(style, data);
                    }
                }

                TextDataModel data = new TextDataModel(text, null, null, null, null, null, null, 126);
                return new TextItemModel(style, data);
            }
            // Any other watcher style gets a plain data model with the raw text under that style.
            default:
                TextDataModel data = new TextDataModel(text, null, null, null, null, null, null, 126);
                return new TextItemModel(style, data);
        }
    }

    public static final List<TextItemModel> splitText(String text) {
        List<TextItemModel> textItemModelList = new ArrayList<>();
        try {
            // Each pass consumes either one match or, once no match remains, the whole rest of the
            // text, so position only grows and the loop ends when it reaches the length. Empty
            // text yields an empty list.
            Matcher matcher = Patterns.WEB_URL.matcher(text);
            int position = 0;
            while (position != text.length()) {
                if (matcher.find()) {
                    // A link runs from the start of the pattern's first group to the end of the
                    // whole match, and the next find resumes after that match.
                    int start = matcher.start(1);
                    int end = matcher.end();
                    String foundUrl = text.substring(start, end);
                    Intrinsics.checkNotNullExpressionValue(foundUrl, "(this as java.lang.Strin…ing(startIndex, endIndex)");

                    if (!StringsKt.startsWith(foundUrl, "http://", false) &&
                            !StringsKt.startsWith(foundUrl, "https://", false)) {
                        foundUrl = Intrinsics.stringPlus("http://", foundUrl);
                    }

                    // For example, when the first link's group starts at index 4, text[0, 4)
                    // becomes a TEXT segment before the link; a link at the current position gets
                    // no preceding segment.
                    if (start == position) {
                        // The trimmed URL fills both the shown text and the link field.
                        TextItemModel item = new TextItemModel(TextItemType.LINK, new TextDataModel(
                                kotlin.text.StringsKt.trim(foundUrl).toString(), null, null, null, null, null,
                                kotlin.text.StringsKt.trim(foundUrl).toString(), 62));
                        textItemModelList.add(item);
                        // A one-space TEXT segment always follows a link, even when the link ends
                        // the text.
                        TextItemModel spaceItem = new TextItemModel(TextItemType.TEXT, new TextDataModel(
                                " ", null, null, null, null, null, null, 126));
                        textItemModelList.add(spaceItem);
                    } else {
                        String textBeforeLink = text.substring(position, start);
                        Intrinsics.checkNotNullExpressionValue(textBeforeLink, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                        TextItemType textItemType = TextItemType.TEXT;
                        TextItemModel textItem = new TextItemModel(textItemType, new TextDataModel(
                                textBeforeLink, null, null, null, null, null, null, 126));
                        textItemModelList.add(textItem);

                        TextItemModel linkItem = new TextItemModel(TextItemType.LINK, new TextDataModel(
                                kotlin.text.StringsKt.trim(foundUrl).toString(), null, null, null, null, null,
                                kotlin.text.StringsKt.trim(foundUrl).toString(), 62));
                        textItemModelList.add(linkItem);
                        TextItemModel spaceItem = new TextItemModel(textItemType, new TextDataModel(
                                " ", null, null, null, null, null, null, 126));
                        textItemModelList.add(spaceItem);
                    }

                    position = end;
                } else {
                    // The rest after the last link, or the whole text when nothing matched,
                    // becomes one TEXT segment.
                    String textAfterLinks = text.substring(position, text.length());
                    Intrinsics.checkNotNullExpressionValue(textAfterLinks, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                    TextItemModel item = new TextItemModel(TextItemType.TEXT, new TextDataModel(
                            textAfterLinks, null, null, null, null, null, null, 126));
                    textItemModelList.add(item);
                    position = text.length();
                }
            }
        } catch (Exception e) {
            // Any exception is logged, and the segments built so far are returned rather than the
            // exception being thrown.
            ViewExtensionsKt.logWarningWithThrowable("FeatureExtractor.processText()", "", e);
        }
        return textItemModelList;
    }
}
