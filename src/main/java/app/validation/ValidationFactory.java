package app.validation;

import android.util.Pair;

import androidx.arch.core.util.Function;

import java.util.List;

/** Combiners of the post-creation inputs for LiveDataCombiner.combineLatest. */
public final class ValidationFactory {
    /** Picked images and video path: true when at least one image or a video is attached. */
    public static final Function<Pair<List<String>, String>, Boolean> TAG_VALIDATION = input -> {
        List<String> images = input.first;
        String video = input.second;
        return (images != null && !images.isEmpty()) || (video != null && !video.isEmpty());
    };

    private ValidationFactory() {
    }
}
