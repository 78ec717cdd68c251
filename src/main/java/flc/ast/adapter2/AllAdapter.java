/*
 * List adapter for movie entries with extra data; its rows come from one TypedItemProvider, built
 * with the value 2, registered in the constructor.
 */
package flc.ast.adapter2;

import provider.TypedItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class AllAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<StkResMovieExtra>> {

    public AllAdapter() {
        addItemProvider(new TypedItemProvider(2));
    }
}
