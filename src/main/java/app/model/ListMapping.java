package app.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Maps each element of a list in order; a null list maps to an empty one. */
public final class ListMapping {
    private ListMapping() {
    }

    public static <T, R> List<R> mapList(List<? extends T> list, Function1<? super T, ? extends R> mapper) {
        List<R> result = new ArrayList<>(list == null ? 0 : list.size());
        if (list != null) {
            for (T item : list) {
                result.add(mapper.invoke(item));
            }
        }
        return result;
    }
}
