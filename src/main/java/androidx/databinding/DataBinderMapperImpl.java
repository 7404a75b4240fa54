/*
 * The merged mapper that the data-binding runtime loads by this name: it starts from the app's
 * mapper, and MergedDataBinderMapper adds the mappers that one names in collectDependencies.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new kr.pelnolia.moneypig.DataBinderMapperImpl());
  }
}
