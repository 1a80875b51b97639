/*
 * Adds @-mention suggestions to an EditText on top of AbstractFeatureWatcher, supplying the
 * trigger character, the span applier, the popup and the MENTION style through overrides.
 * showItems wraps a list of authors in one of two adapters, chosen by enabled. A choice made
 * through the enabled adapter's callback or the popup's own item click listener ends in selectItem
 * with the same lazily built popup. Author names are formatted by AuthorMapper.formatAuthorName
 * both in featureText and in the hand-bound rows.
 */
package mention;

import app.model.AuthorMapper;
import app.model.TextItemType;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.common.client.views.UserImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Arrays;
import java.util.List;

import app.feed3.Author;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.search.AbstractFeatureWatcher;

import app.strings.StringProvider;

import app.mention.MentionAdapter;

import features.FeatureProvider;

import app.list.ItemBinder;

import text.spans.SpanApplier;

import text.highlight.HashtagHighlighter;

import suggestions.PopupWindow;

public final class MentionAutoComplete extends AbstractFeatureWatcher {
    public final EditText editText3;
    public final AuthorMapper authorMapper;
    public final StringProvider stringProvider;
    /**
     * Not final, and getTriggerChar reads it on each call, so assigning another char changes the
     * trigger from then on.
     */
    public char mentionChar;
    public final SpanApplier suggestionFilter;
    public final Lazy popupLazy;

    public MentionAutoComplete(EditText editText, AuthorMapper authorMapper, StringProvider stringProvider) {
        super(editText);
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(authorMapper, "authorMapper");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.editText3 = editText;
        this.authorMapper = authorMapper;
        this.stringProvider = stringProvider;
        this.mentionChar = '@';
        Context context = editText.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "editText.context");
        this.suggestionFilter = new HashtagHighlighter(context, 3);
        // The popup is created on the first getPopup call, not here, so constructing the watcher
        // builds no popup. The default Kotlin lazy is synchronized, so the popup is created once.
        this.popupLazy = LazyKt.lazy(new MentionPopupInitializer());
    }

    public final class MentionPopupInitializer extends Lambda implements Function0 {
        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            // inputHelper comes from the base class. The popup uses the EditText's context and
            // gets MentionSelectHandler, so a row click selects that item.
            final PopupWindow popup = MentionAutoComplete.this.inputHelper.create(MentionAutoComplete.this.editText3.getContext());
            popup.setOnItemClickListener(new MentionSelectHandler(MentionAutoComplete.this, popup));
            return popup;
        }
        MentionPopupInitializer() {
            super(0);
        }
    }

    public final class SuggestionClickHandler extends Lambda implements Function1 {
        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object obj) {
            Author it = (Author) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            // Goes through getPopup, so it uses the same lazy popup instance as
            // MentionSelectHandler.
            MentionAutoComplete.this.selectItem(MentionAutoComplete.this.getPopup(), it);
            return Unit.INSTANCE;
        }
        SuggestionClickHandler() {
            super(1);
        }
    }

    @Override
    public String featureText(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return this.authorMapper.formatAuthorName((Author) data);
    }

    @Override
    public void showItems(List items) {
        FeatureProvider<Author> adapter;
        // The enabled path uses the suggestions MentionAdapter with its own click callback.
        // Otherwise the app.mention MentionAdapter binds each row by hand in the ItemBinder below.
        if (this.enabled) {
            StringProvider stringProvider = this.stringProvider;
            AuthorMapper authorMapper = this.authorMapper;
            SuggestionClickHandler suggestionClickHandler = new SuggestionClickHandler();
            adapter = new suggestions.MentionAdapter(stringProvider, items, authorMapper, suggestionClickHandler);
        } else {
            Context context = this.editText3.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "editText.context");
            adapter = new MentionAdapter(context, items, new ItemBinder() {
                @Override
                public void bind(Object item, View view) {
                    Author author = (Author) item;
                    Intrinsics.checkNotNullParameter(author, "item");
                    ((UserImageView) view.findViewById(im.crisp.client.R.id.image)).setImageAndSize(author.avatar, MentionAutoComplete.this.authorMapper.formatAuthorName(author), UserImageView.ImageSize.L48);
                    ((AppCompatTextView) view.findViewById(com.torvevo.show4me.R.id.userNameTv)).setText(MentionAutoComplete.this.authorMapper.formatAuthorName(author));
                    TextView userTypeView = (AppCompatTextView) view.findViewById(com.torvevo.show4me.R.id.userTypeTv);
                    // The type line fills mention_user_type with two values in order: the mapper's
                    // type label, then the author's caption.
                    String text = String.format(MentionAutoComplete.this.stringProvider.getStringValue(com.torvevo.show4me.R.string.mention_user_type), Arrays.copyOf(new Object[]{MentionAutoComplete.this.authorMapper.getTypeLabel(author), author.caption}, 2));
                    Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(this, *args)");
                    userTypeView.setText(text);
                }
            }, 0, 8);
        }
        // featureProvider is set before the popup gets the adapter, so both always refer to the
        // same list.
        this.featureProvider = adapter;
        // On this path this may be the first getPopup call, so the first showItems creates the
        // popup if nothing did before.
        getPopup().setAdapter(adapter);
    }

    @Override
    public void onFeatureEdited(String text, Pair featureData, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(Intrinsics.stringPlus(" REMOVING MENTION ", featureData), "message");
        // Any edit reported inside a mention hands that mention's pair to removeFeature, whatever
        // start, before and count are.
        removeFeature(featureData);
    }

    @Override
    public TextItemType getStyle() {
        return TextItemType.MENTION;
    }

    @Override // app.search.AbstractFeatureWatcher
    public boolean isTriggerEnabled() {
        // Follows enabled, which the screen sets once it wires the input.
        return this.enabled;
    }

    @Override // app.search.AbstractFeatureWatcher
    public SpanApplier getSpanApplier() {
        // Returns the HashtagHighlighter built in the constructor, the same instance on every
        // call.
        return this.suggestionFilter;
    }

    @Override // app.search.AbstractFeatureWatcher
    public PopupWindow getPopup() {
        return (PopupWindow) this.popupLazy.getValue();
    }

    @Override // app.search.AbstractFeatureWatcher
    public char getTriggerChar() {
        return this.mentionChar;
    }
}
