// Stand-in for the mapper of the androidx data-binding "baseAdapters" library module. That module
// has no layouts, so it maps nothing: every lookup returns null or 0.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/**
 * BR id 0 gives null here; the library's mapper returns "_all" for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
