package android.databinding;

/** The merged mapper that DataBindingUtil instantiates: both modules' mappers, loaded by package name (the base adds ".DataBinderMapperImpl") when first asked. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.solnevik.health");
        addMapper("com.selmerix.core");
    }
}
