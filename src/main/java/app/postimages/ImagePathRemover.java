/*
 * One-argument callback that removes one image path from the post being written. It builds a new
 * list from tagsInput without that path, sets it back on the LiveData, and removes every MediaItem
 * in attachedItems whose path matches, using ImageUrlMatcher.
 */
package app.postimages;

import androidx.lifecycle.MutableLiveData;

import com.torvevo.show4me.interaction.client.creation.CreationFragment;
import com.torvevo.show4me.interaction.client.creation.CreationPostViewModel;

import app.functions2.l_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

public final class ImagePathRemover extends Lambda<Unit> implements l_2<Object, Unit> {
    public final CreationFragment fragment;

    public ImagePathRemover(CreationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit d(Object obj) {
        String path = (String) obj;
        // A null path does nothing, and Unit is still returned.
        if (path != null) {
            CreationFragment creationFragment = this.fragment;
            CreationPostViewModel postViewModel = creationFragment.getPostViewModel();
            MutableLiveData mutableLiveData = postViewModel.tagsInput;
            Iterable iterable = (List) mutableLiveData.getValue();
            ArrayList list;
            // A null tagsInput value is written back as null rather than becoming an empty list.
            if (iterable == null) {
                list = null;
            } else {
                list = new ArrayList<>();
                for (Object item : iterable) {
                    // Every entry equal to the path is dropped, so duplicates are removed
                    // together.
                    if (!Intrinsics.areEqual((String) item, path)) {
                        list.add(item);
                    }
                }
            }
            // A new list is set instead of editing the old one, so observers receive a new value.
            mutableLiveData.setValue(list);
            CollectionsKt.removeAll(creationFragment.attachedItems, new ImageUrlMatcher(path));
        }
        return Unit.INSTANCE;
    }
}
