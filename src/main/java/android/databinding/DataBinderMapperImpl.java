package android.databinding;

/** The merged mapper that DataBindingUtil instantiates: both modules' mappers, loaded by name when first asked. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.solnevik.health"); // a feature package: the mapper loads <package>.DataBinderMapperImpl
        addMapper("com.selmerix.core");
    }
}
