package app.feed3;

import fp.f_2;

public abstract class Response<T> {
    /**
     * The f_2 argument is ignored; DataResponse passes null here.
     */
    public Response(f_2 marker) {
    }

    public Response() {
    }
}
