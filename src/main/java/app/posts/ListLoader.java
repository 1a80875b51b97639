/*
 * Single-method contract for loading a list of items for a type string.
 */
package app.posts;

import java.util.List;

public interface ListLoader<T> {

    List<T> loadList(String type);

}
