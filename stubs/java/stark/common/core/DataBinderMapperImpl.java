// Stand-in for the data-binding mapper of the stark framework's "core" module. The parts of that
// module this app uses have no layouts, so it maps nothing: every lookup returns null or 0.
package stark.common.core;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
