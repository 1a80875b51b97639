/*
 * Gson calls create for every type it needs. Only the exact configured class gets the wrapping
 * adapter; every other type, including subclasses, gets null, so Gson moves on to the next
 * factory. Writing turns the value into a tree through the delegate, lets encodeExtras edit that
 * tree in place, then streams the tree out. Reading parses the whole JSON into a tree, builds the
 * object through the delegate, then passes both the tree and the object to decodeExtras.
 */
package im.crisp.client.serialization;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Wraps the default adapter of the model class so that subclasses can
 * adjust the JSON tree after encoding and after decoding.
 */
@SuppressWarnings({"unused"})
public abstract class HookTypeAdapterFactory<C> implements TypeAdapterFactory {
  private final Class<C> modelClass;

  public HookTypeAdapterFactory(Class<C> modelClass) {
    this.modelClass = modelClass;
  }

  private TypeAdapter<C> createAdapter(Gson gson, TypeToken<C> type)
  {
    // getDelegateAdapter skips this factory and returns the next adapter Gson would choose. Asking
    // gson.getAdapter for the same type here would return this wrapper again and recurse.
    final TypeAdapter<C> delegate = gson.getDelegateAdapter(this, type);
    final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);

    return new TypeAdapter<C>() {
      @Override
      public void write(JsonWriter out, C value) throws IOException
      {
        JsonElement tree = delegate.toJsonTree(value);
        // Subclasses must mutate the tree they are given. Rebinding the parameter inside
        // encodeExtras has no effect on what gets written.
        encodeExtras(value, tree);
        elementAdapter.write(out, tree);
      }

      @Override
      @SuppressWarnings("unchecked")
      public C read(JsonReader in) throws IOException
      {
        JsonElement tree = elementAdapter.read(in);
        C result = delegate.fromJsonTree(tree);
        // decodeExtras runs after the object is built, so it can only patch fields of result. A
        // JSON null input can give a null result, and implementations have to tolerate that.
        decodeExtras(tree, result);
        return result;
      }
    };
  }

  public abstract void encodeExtras(C value, JsonElement tree);

  public abstract void decodeExtras(JsonElement tree, C result);

  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
  {
    return type.getRawType() == modelClass
            ? (TypeAdapter<T>) createAdapter(gson, (TypeToken<C>) type)
            : null;
  }
}
