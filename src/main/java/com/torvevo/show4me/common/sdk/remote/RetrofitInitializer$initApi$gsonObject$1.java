/*
 * Gson factory that, for every type, wraps the adapter Gson would otherwise use in a reader that
 * consumes one value and returns null when conversion throws.
 */
package com.torvevo.show4me.common.sdk.remote;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class RetrofitInitializer$initApi$gsonObject$1 implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return (TypeAdapter<T>) new RetrofitInitializer$initApi$gsonObject$1$createCustomTypeAdapter$1((TypeAdapter) gson.getDelegateAdapter(this, type));
    }
}
