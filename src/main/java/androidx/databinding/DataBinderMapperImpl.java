package androidx.databinding;

/**
 * Looked up by DataBindingUtil when it is first loaded. It registers the app's mapper, which
 * in turn brings in the mappers of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.hm.fcapp.DataBinderMapperImpl());
  }
}
