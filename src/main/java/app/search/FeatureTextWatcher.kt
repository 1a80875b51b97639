/*
 * Sends editor text events to a list of feature watchers, records the latest text, and converts
 * between that text and a list of typed segments. On each edit, onTextChanged forwards the change
 * to the watchers and then stores the new text. afterTextChanged clears style and background
 * spans, lets every watcher update, and then lets every watcher repaint. splitFeatures merges the
 * (start, length) ranges from all watchers to cut the stored text into feature segments and plain
 * segments. applyFeatures works the other way: it registers stored segments with the first
 * matching watcher at their running offsets, then asks the watchers to apply spans.
 */
package app.search

import android.text.Editable
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.text.style.StyleSpan
import app.feed3.Author
import app.feed4.HashTag
import app.hashtag.HashtagMentionEditor
import app.model.ArtistType
import app.model.ClientType
import app.model.OwnerType
import app.model.TextDataModel
import app.model.TextItemModel
import app.model.TextItemType
import app.model.logDebug
import mention.MentionAutoComplete
import java.util.Stack

class FeatureTextWatcher : TextWatcher {
    /**
     * Set only in onTextChanged, so splitFeatures works on the text as of the last change and sees
     * an empty string before any change.
     */
    private var text: String = ""
    /**
     * Every callback reaches the watchers in list order.
     */
    val watchers: MutableList<FeatureWatcher> = mutableListOf()

    override fun afterTextChanged(s: Editable?) {
        s?.let { editable ->
            // Drop previously applied highlight spans before the watchers apply theirs again
            for (span in editable.getSpans(0, editable.length, Any::class.java)) {
                if (span is StyleSpan || span is BackgroundColorSpan) {
                    editable.removeSpan(span)
                }
            }
            // All watchers update their state in this first pass, so spans are only painted after
            // every watcher has seen the edit.
            watchers.forEach {
                it.afterTextChanged(editable)
            }
            watchers.forEach {
                it.applySpans(editable)
            }
        }

    }

    /**
     * Splits the current text into plain text and feature segments, using the
     * (start, length) ranges reported by the watchers.
     */
    fun splitFeatures(): List<TextItemModel> {
        val text = this.text
        val watchers = this.watchers
        // Ranges from all watchers go into one pool, and each pair is (start, length) in the
        // stored text.
        val features = mutableListOf<Pair<Int, Int>>()
        watchers.forEach {
            features.addAll(it.getFeatures())
        }
        val featuresStack: Stack<Pair<Int, Int>> = Stack()
        // Sorted by start (first), then reversed, so pop returns the pair with the smallest
        // start first.
        featuresStack.addAll(features.sortedBy { it.first }.reversed())
        val segments = mutableListOf<TextItemModel>()
        if (featuresStack.isNotEmpty()) {
            var prevEnd = 0
            var feature = featuresStack.pop()
            // Example: for "hi @bob and #x" with ranges (3,4) and (12,2), this gives TEXT "hi ",
            // then "@bob", then splitText(" and "), then "#x", then an empty tail that the final
            // filter drops.
            while (prevEnd != text.length) {
                // The feature starts exactly where the last segment ended, so it is emitted and
                // the cursor moves past it.
                if (prevEnd == feature.first) {
                    "MENTION : ".logDebug("next feature: $prevEnd ${feature.second}")
                    val s = text.substring(prevEnd, prevEnd + feature.second)
                    segments.add(TextSegmenter.resolveSegment(s, prevEnd, feature.second,watchers))
                    prevEnd += feature.second
                    if (featuresStack.isNotEmpty()) {
                        feature = featuresStack.pop()
                    }else{
                        val s = text.substring(prevEnd, text.length)
                        segments.addAll(TextSegmenter.splitText(s))
                        break
                    }
                } else if (featuresStack.isNotEmpty()) {
                    "MENTIONS: ".logDebug(" IS TEXT ${feature.first} $prevEnd $text")
                    val s = text.substring(prevEnd, feature.first)
                    segments.add(TextItemModel(TextItemType.TEXT, TextDataModel(s, null, null, null, null, null, null, 126)))
                    prevEnd = feature.first
                } else {
                    val s = text.substring(prevEnd, feature.first)
                    segments.addAll(TextSegmenter.splitText(s))
                    val s1 = text.substring(feature.first, feature.first + feature.second)
                    segments.add(
                        TextSegmenter.resolveSegment(
                            s1,
                            feature.first,
                            feature.second,
                            watchers
                        )
                    )
                    val s2 =
                        text.substring(feature.first + feature.second, text.length)
                    segments.add(TextItemModel(TextItemType.TEXT, TextDataModel(s2, null, null, null, null, null, null, 126)))
                    break
                }
            }
            // Drops empty segments, such as the tail left when the last feature ends the text.
            return segments.filter { it.data.text.isNotEmpty() }
        } else {
            // With no feature ranges, the whole text is split by TextSegmenter.
            return TextSegmenter.splitText(text)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        watchers.forEach {
            it.beforeTextChanged(s, start, count, after)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        watchers.forEach {
            it.onTextChanged(s, start, before, count)
        }
        // Stored only after the watchers have seen the change.
        this.text = s.toString()
    }

    fun applyFeatures(text: CharSequence?, features: List<TextItemModel>) {
        val watchers = this.watchers
        // Running offset: the sum of the lengths of all earlier segments, so each range starts
        // where its segment sits in the joined text. For example, segments "hi " and "@bob" give
        // the mention range (3,4).
        var length = 0
        features.forEach { feature->
            when(feature.textType){
                TextItemType.TEXT -> {
                }
                TextItemType.MENTION -> {
                    // Only the first MentionAutoComplete watcher receives the mention. Without
                    // one, the segment is skipped, but its length still counts toward the offset.
                    val mentionsEditor = watchers.filterIsInstance<MentionAutoComplete>()
                    if(mentionsEditor.isNotEmpty()){
                        val mentionEditor = mentionsEditor[0]
                        // The owner is USER if userTypeId is set, otherwise ARTIST_CLUB if
                        // orgTypeId is set, otherwise UNDEFINED. A missing sourceId becomes -1,
                        // and an unmatched client type falls back to FAN.
                        mentionEditor.addFeature(
                            Pair(
                                length,
                                feature.data.text.length
                            ), Author(
                                feature.data.sourceId?:-1,
                                feature.data.userTypeId?.let { OwnerType.USER }?:
                                feature.data.orgTypeId?.let { OwnerType.ARTIST_CLUB }?:OwnerType.UNDEFINED,
                                "",
                                feature.data.userTypeId?.let { id -> ClientType.values().firstOrNull { it.type == id } ?: ClientType.FAN },
                                null, null, null,
                                // The alias is kept as the caption, where the text segmenter reads it back.
                                feature.data.sourceAlias,
                                feature.data.orgTypeId?.let { id -> ArtistType.values().first { it.type == id } },
                                null, false, false
                            )
                        )
                    }

                }
                TextItemType.HASHTAG -> {
                    val mentionsEditor = watchers.filterIsInstance<HashtagMentionEditor>()
                    if(mentionsEditor.isNotEmpty()){
                        val hashtagEditor = mentionsEditor[0]
                        // The hashtag name is the segment text without its first character.
                        hashtagEditor.addFeature(
                            Pair(
                                length,
                                feature.data.text.length
                            ), HashTag(feature.data.text.substring(1), 0)
                        )
                    }

                }
                // Links carry no feature to restore.
                else -> {
                }
            }
            length +=feature.data.text.length
        }
        watchers.forEach {
            // Each watcher paints its own new Editable built from text, not the text argument
            // itself.
            val editable = Editable.Factory.getInstance().newEditable(text)
            it.applySpans(editable)
        }
    }
}
