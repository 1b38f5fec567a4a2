package android.databinding;

/** The merged mapper that DataBindingUtil instantiates: both modules' mappers, loaded when first asked (addMapper appends ".DataBinderMapperImpl" to the package). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.solnevik.health");
        addMapper("com.selmerix.core");
    }
}
