/*
 * Adapter for home-page movie entries with extra data; its rows come from one AdapterItemProvider,
 * which is given this adapter and the value 4.
 */
package flc.ast.adapter2;

import provider.AdapterItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class HomeAdapter2 extends StkProviderMultiAdapter<StkResBeanExtraData<StkResMovieExtra>> {

    public static final int viewType = 0;

    public HomeAdapter2() {
        addItemProvider(new AdapterItemProvider(this, 4));
    }
}
