/*
 * Adds the app's generated binding mapper to the merged mapper that data binding uses.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zalmelio.fm.DataBinderMapperImpl());
    }
}
