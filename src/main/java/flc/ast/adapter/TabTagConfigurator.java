/*
 * Labels each tab set up by a TabLayoutMediator with the name of the tag at the same position.
 */
package flc.ast.adapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import stark.common.bean.StkTagResBean;

public final class TabTagConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final List<StkTagResBean> tags;

    public TabTagConfigurator(List<StkTagResBean> list) {
        this.tags = list;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The list needs an entry for every tab position, or get throws.
        tab.setText(this.tags.get(position).getName());
    }
}
