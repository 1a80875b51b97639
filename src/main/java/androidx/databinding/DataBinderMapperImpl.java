package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: the data-binding compiler writes it for each app, joining the
 * app's own mapper (com.torvevo.show4me.DataBinderMapperImpl, which adds the library adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.torvevo.show4me.DataBinderMapperImpl());
    }
}
