/*
 * Sealed base permitting only DataResponse and ErrorResponse. It holds no state, and both
 * constructors have empty bodies.
 */
package app.feed3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract sealed class Response<T> permits DataResponse, ErrorResponse {
    public Response(DefaultConstructorMarker marker) {
    }

    public Response() {
    }
}
