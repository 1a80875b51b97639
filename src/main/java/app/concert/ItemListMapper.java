/*
 * Maps a list of PledgerResponse by handing it to ViewExtensionsKt.mapNotNull with
 * ItemMapper.INSTANCE, which turns each entry's author into member info.
 */
package app.concert;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.ViewExtensionsKt;

import java.util.List;

public final class ItemListMapper extends Lambda<List<?>> implements Function1<List<? extends PledgerResponse>, List<?>> {
    public static final ItemListMapper INSTANCE = new ItemListMapper();

    public ItemListMapper() {
        super(1);
    }

    @Override
    public List<?> invoke(List<? extends PledgerResponse> it) {
        return ViewExtensionsKt.mapNotNull(it, ItemMapper.INSTANCE);
    }
}
