package androidx.databinding;

/**
 * The app's mapper chain, as the Data Binding Library generates it: the app's mapper and those it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prisanex.five.DataBinderMapperImpl());
  }
}
