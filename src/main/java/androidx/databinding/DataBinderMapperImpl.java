package androidx.databinding;

/**
 * The app's merged mapper, as the data-binding generator writes it: the app module's mapper plus,
 * through its dependencies, those of the modules it uses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        // Only the app module's mapper is added here; its collectDependencies brings in the other
        // modules' mappers.
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
