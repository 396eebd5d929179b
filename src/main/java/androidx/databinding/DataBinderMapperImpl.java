package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: DataBindingUtil looks this class up and
 * finds each module's mapper through it (and the mappers those depend on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The merged mapper asks these in the order added until one knows the layout. Each module's
     * layouts resolve only if its mapper is listed here.
     */
    DataBinderMapperImpl() {
        addMapper(new com.seltarel.coreui.DataBinderMapperImpl());
        addMapper(new com.seltarel.main.DataBinderMapperImpl());
        addMapper(new com.seltarel.statistical.DataBinderMapperImpl());
        addMapper(new com.seltarel.appwidget.DataBinderMapperImpl());
        addMapper(new com.seltarel.noise.DataBinderMapperImpl());
        addMapper(new com.seltarel.quota.DataBinderMapperImpl());
        addMapper(new com.seltarel.mine.DataBinderMapperImpl());
    }
}
