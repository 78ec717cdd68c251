/*
 * Labels each tab set up by a TabLayoutMediator with the string at the same index in the titles
 * array.
 */
package flc.ast.adapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final String[] titles;

    public TabTitleConfigurator(String[] titles) {
        this.titles = titles;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // A position past the end of the array throws ArrayIndexOutOfBoundsException.
        tab.setText(this.titles[position]);
    }
}
