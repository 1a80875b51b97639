/*
 * Row delegate for PostContent.PostModel items. It inflates view_post_adapter, keeps its PostView,
 * and binds each post with the string provider, login check and menu action handler it was built
 * with. PostListAdapter uses it for every post view type. A full bind calls bindUpdate, and a diff
 * payload calls bind.
 */
package app.post.feed;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.ItemViewDelegate;
import app.interaction.PostMenuAction;
import app.model.PostContent;
import app.model.ViewExtensionsKt;
import app.strings.StringProvider;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.post.PostView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PostDelegate implements ItemViewDelegate {
    public final NavController navController;
    /**
     * Handed to each PostView once, when its holder is created, not on each bind.
     */
    public final Function0<LifecycleOwner> lifecycleOwnerProvider;
    /**
     * Takes a menu action, its post and a flag. It is passed unchanged to PostView.bind.
     */
    public final Function3<PostMenuAction, PostContent.PostModel, Boolean, Unit> postActionHandler;
    public final Function0<Boolean> isLoggedInProvider;
    public final StringProvider stringProvider;

    public PostDelegate(Function3<? super PostMenuAction, ? super PostContent.PostModel, ? super Boolean, Unit> postActionHandler, Function0<Boolean> isLoggedInProvider, NavController navController, StringProvider stringProvider, Function0<? extends LifecycleOwner> lifecycleOwnerProvider) {
        this.postActionHandler = (Function3<PostMenuAction, PostContent.PostModel, Boolean, Unit>) postActionHandler;
        this.isLoggedInProvider = isLoggedInProvider;
        this.navController = navController;
        this.stringProvider = stringProvider;
        this.lifecycleOwnerProvider = (Function0<LifecycleOwner>) lifecycleOwnerProvider;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, PostContent item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The holder must be a PostViewHolder and the item a PostModel, or the casts throw
        // ClassCastException. Unlike bindUpdate, this does not set the navigation controller tag.
        // It relies on the tag set by the full bind that always comes before a payload bind.
        PostViewHolder postViewHolder = (PostViewHolder) holder;
        PostContent.PostModel post = (PostContent.PostModel) item;
        PostView postView = postViewHolder.postView;
        postView.bind(post, PostDelegate.this.stringProvider, PostDelegate.this.isLoggedInProvider, PostDelegate.this.postActionHandler);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new PostViewHolder(parent);
    }

    /**
     * An inner class, so each holder can reach its delegate's lifecycle owner provider.
     */
    public final class PostViewHolder extends RecyclerView.ViewHolder {
        public final PostView postView;

        public PostViewHolder(ViewGroup viewGroup) {
            super(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.view_post_adapter, false));
            PostView postView = (PostView) this.itemView.findViewById(R.id.post_view);
            // Throws if the inflated layout has no post_view.
            Intrinsics.checkNotNullExpressionValue(postView, "itemView.post_view");
            this.postView = postView;
            // Set once per holder, so a recycled holder keeps it for every post it shows later.
            this.postView.setLifecycleOwnerProvider(PostDelegate.this.lifecycleOwnerProvider);
        }
    }

    @Override
    public void bindUpdate(RecyclerView.ViewHolder holder, PostContent item) {
        PostViewHolder postViewHolder = (PostViewHolder) holder;
        PostContent.PostModel post = (PostContent.PostModel) item;
        // The post view looks up its navigation controller through this tag
        postViewHolder.postView.setTag(R.id.nav_controller_view_tag, PostDelegate.this.navController);
        PostView postView = postViewHolder.postView;
        postView.bind(post, PostDelegate.this.stringProvider, PostDelegate.this.isLoggedInProvider, PostDelegate.this.postActionHandler);
    }
}
