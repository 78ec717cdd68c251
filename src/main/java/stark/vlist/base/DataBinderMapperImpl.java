// Data-binding mapper of the video list's base module (as the generator writes it). The module has
// no layouts, so it maps nothing: every lookup returns null or 0.
package stark.vlist.base;

import androidx.databinding.DataBinderMapper;

/**
 * Declares no methods of its own, so it adds no layout mappings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
