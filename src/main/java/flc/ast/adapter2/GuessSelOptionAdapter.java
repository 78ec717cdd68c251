/*
 * Holds the answer slots of a guessing round, reports whether each slot has an option picked, and
 * joins the picked texts into one string.
 */
package flc.ast.adapter2;

import com.stark.guesstv.lib.module.bean.GuessSelOption;

import provider.AdapterItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class GuessSelOptionAdapter extends StkProviderMultiAdapter<GuessSelOption> {

    public int answerState;

    public GuessSelOptionAdapter() {
        super(1);
        addItemProvider(new AdapterItemProvider(this, 2));
    }

    /**
     * Skips null slots and returns false at the first slot that has no option, so an empty list
     * gives true.
     */
    public final boolean isAllFilled() {
        for (GuessSelOption item : getData()) {
            if (item == null) {
                continue;
            }
            if (item.option == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Joins option contents in list order, so "a" and "b" give "ab"; every non-null slot needs an
     * option first, which isAllFilled checks.
     */
    public final String getSelectOptionStr() {
        StringBuilder answer = new StringBuilder();
        for (GuessSelOption item : getData()) {
            if (item == null) {
                continue;
            }
            answer.append(item.option.content);
        }
        return answer.toString();
    }

}
