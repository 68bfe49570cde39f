package androidx.databinding;

/**
 * Entry point DataBindingUtil creates: it merges the app's mappers and the mappers they depend on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welletra.cedarvibe.DataBinderMapperImpl());
    addMapper(new com.welletra.formbuilder.DataBinderMapperImpl());
  }
}
