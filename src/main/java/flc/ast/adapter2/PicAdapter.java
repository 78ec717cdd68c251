/*
 * Lists plain resource entries, with rows from one TypedItemProvider built with the value 3.
 */
package flc.ast.adapter2;

import provider.TypedItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class PicAdapter extends StkProviderMultiAdapter<StkResBean> {

    public PicAdapter() {
        addItemProvider(new TypedItemProvider(3));
    }
}
