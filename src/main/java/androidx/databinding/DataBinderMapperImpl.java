package androidx.databinding;

/**
 * DataBindingUtil creates this class by name. It merges the app's mapper with the mappers the app
 * mapper lists as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenleto.app.DataBinderMapperImpl());
  }
}
