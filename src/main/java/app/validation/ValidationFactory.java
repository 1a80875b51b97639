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

    /** Title and body of a new post: true when either holds non-blank text. */
    public static final Function<Pair<String, String>, Boolean> TEXT_VALIDATION = input ->
            (input.first != null && !input.first.trim().isEmpty()) || (input.second != null && !input.second.trim().isEmpty());

    /** Attached media and the link flag (enabledFlag): true when either is present. */
    public static final Function<Pair<Boolean, Boolean>, Boolean> ATTACHMENT_VALIDATION = input ->
            Boolean.TRUE.equals(input.first) || Boolean.TRUE.equals(input.second);

    /** Text half and attachment half of a new post: it can be sent when either has content. */
    public static final Function<Pair<Boolean, Boolean>, Boolean> POST_VALIDATION = input ->
            Boolean.TRUE.equals(input.first) || Boolean.TRUE.equals(input.second);

    private ValidationFactory() {
    }
}
