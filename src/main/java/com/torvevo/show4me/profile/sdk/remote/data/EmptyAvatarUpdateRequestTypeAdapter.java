/*
 * Gson serializer for avatar update requests with three outcomes. A null request becomes JSON
 * null. A request whose dimensions report a height of 0 becomes an empty object. Any other request
 * is written under fixed keys, with its dimensions serialized through the context. If that last
 * case has no context, a RuntimeException is thrown.
 */
package com.torvevo.show4me.profile.sdk.remote.data;


import com.google.gson.Gson;

import api.response.DimensionsResponse;
import app.alralio.AvatarUpdateRequest;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Objects;

public final class EmptyAvatarUpdateRequestTypeAdapter implements JsonSerializer {

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // Any other object type passed in fails here with a ClassCastException.
        AvatarUpdateRequest it = (AvatarUpdateRequest) src;
        JsonElement jsonElement;
        JsonObject object;
        if (it == null) jsonElement = JsonNull.INSTANCE;
        // Dimensions with a zero value are sent as an empty object
        else if (it.getDimensions() != null && it.getDimensions().getHeight() == 0) jsonElement = new JsonObject();
        else if (context != null) {
            // Only the height is checked, so a zero width with a nonzero height still takes this
            // full path.
            object = new JsonObject();
            DimensionsResponse dimensions = (it.getDimensions());
            // Serializes the dimensions with the context's own Gson instance; missing dimensions
            // are still written, as an explicit "dimensions": null.
            jsonElement = context.serialize(dimensions, DimensionsResponse.class);

            // Makes sure add() receives a JsonNull rather than a Java null.
            if (jsonElement == null) jsonElement = JsonNull.INSTANCE;

            object.add("dimensions", jsonElement);
            // A null string from any getter is stored as JsonNull under its key.
            object.addProperty("dirname", it.getDirname());
            object.addProperty("extension", it.getExtension());
            object.addProperty("filename", it.getFilename());
            object.addProperty("link", it.getLink());
            object.addProperty("type", it.getType());
            jsonElement = object;

        } else throw new RuntimeException("Failed to serialize AvatarUpdateRequest");
        return jsonElement;
    }
}
