package com.torvevo.show4me.profile.sdk.remote.data;

import jsontree.JsonTreeWriter;

import com.google.gson.Gson;
import com.google.gson.internal.bind.TreeTypeAdapter;

import api.response.DimensionsResponse;
import app.alralio.AvatarUpdateRequest;

import json.JsonElement;
import json.JsonNull;
import json.JsonObject;
import json.JsonSerializationContext;
import json.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Gson serializer for AvatarUpdateRequest. It writes dimensions through the context's Gson and the
 * other fields as plain members. A null context throws a RuntimeException.
 */
public final class EmptyAvatarUpdateRequestTypeAdapter implements JsonSerializer {

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        AvatarUpdateRequest it = (AvatarUpdateRequest) src;
        JsonElement jsonElement;
        JsonObject object;
        // Checks run in order: a null request gives JSON null, and a height of 0 gives {}. Only
        // height is checked, so width and every other field are dropped in that case.
        if (it == null) jsonElement = JsonNull.INSTANCE;
        // Dimensions with a zero value are sent as an empty object
        else if (it.getDimensions() != null && it.getDimensions().getHeight() != null && it.getDimensions().getHeight() == 0) jsonElement = new JsonObject();
        else if (context != null) {
            object = new JsonObject();
            DimensionsResponse dimensions = (it.getDimensions());
            // Serializes the dimensions with the context's own Gson instance
            Gson gson = ((TreeTypeAdapter.GsonContextImpl) context).this$0.gson;
            // Throws NullPointerException if the context carries no Gson.
            Objects.requireNonNull(gson);
            // Missing dimensions are still written, as an explicit "dimensions": null.
            if (dimensions == null) {
                jsonElement = JsonNull.INSTANCE;
            } else {
                Class<DimensionsResponse> type = DimensionsResponse.class;
                JsonTreeWriter treeWriter = new JsonTreeWriter();
                // Writes into a tree writer so the result is a JsonElement that can be nested, not
                // a string.
                gson.toJson(dimensions, type, treeWriter);
                jsonElement = treeWriter.get();
            }

            // Guards against an empty tree, so the dimensions key always gets a value.
            if (jsonElement == null) jsonElement = JsonNull.INSTANCE;

            // Members keep insertion order: dimensions, dirname, extension, filename, link, type.
            object.members.put("dimensions", jsonElement);
            jsonElement = object.createJsonElement(it.getDirname());
            object.members.put("dirname", jsonElement);
            jsonElement = object.createJsonElement(it.getExtension());
            object.members.put("extension", jsonElement);
            jsonElement = object.createJsonElement(it.getFilename());
            object.members.put("filename", jsonElement);
            jsonElement = object.createJsonElement(it.getLink());
            object.members.put("link", jsonElement);
            jsonElement = object.createJsonElement(it.getType());
            object.members.put("type", jsonElement);
            jsonElement = object;

        } else throw new RuntimeException("Failed to serialize AvatarUpdateRequest");
        return jsonElement;
    }
}
