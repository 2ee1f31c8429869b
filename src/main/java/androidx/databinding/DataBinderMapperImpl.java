package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by name. It merges the app module's
 * mapper, and through its collectDependencies the library mappers, into one lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brinedor.batteryanimation.DataBinderMapperImpl());
  }
}
