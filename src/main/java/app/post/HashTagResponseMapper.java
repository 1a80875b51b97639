/*
 * Stateless single-argument function, shared through INSTANCE, that turns a HashTagResponse into a
 * HashTag.
 */
package app.post;

import kotlin.jvm.internal.Lambda;

import app.functions2.UnaryFunction;

import app.feed4.HashTag;

import app.kotlin.internal.Checks;

public final class HashTagResponseMapper extends Lambda implements UnaryFunction {
    public static final HashTagResponseMapper INSTANCE = new HashTagResponseMapper();

    public HashTagResponseMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        HashTagResponse hashTagResponse = (HashTagResponse) obj;
        Checks.checkParameterNotNull(hashTagResponse, "hashTagResponse");
        String name = hashTagResponse.getName();
        // An entry without a name yields null instead of a HashTag.
        if (name == null) {
            return null;
        }
        Integer count = hashTagResponse.getCount();
        // A missing count becomes 0, so a name with no count maps to a tag whose count is 0.
        return new HashTag(name, count == null ? 0 : count.intValue());
    }
}
