package com.torvevo.show4me.common.sdk.remote;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Wraps the adapter Gson would otherwise choose, so a failed read gives null instead of aborting
 * the whole parse. Writing is unchanged.
 */
public final class RetrofitInitializer$initApi$gsonObject$1$createCustomTypeAdapter$1 extends TypeAdapter<Object> {
    public final TypeAdapter<Object> $delegate;

    public RetrofitInitializer$initApi$gsonObject$1$createCustomTypeAdapter$1(TypeAdapter<Object> $delegate) {
        super();
        this.$delegate = $delegate;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        this.$delegate.write(out, value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // Consume exactly one value first, so a failing delegate cannot disturb the stream
        JsonElement tree = new JsonParser().parse(in);
        try {
            // Any Exception is caught, not only syntax errors. Because every type is wrapped, a
            // failure is contained at the innermost value.
            return this.$delegate.fromJsonTree(tree);
        } catch (Exception e) {
            // The value is already consumed; treat a value that fails to parse as null
            return null;
        }
    }
}
