// Stand-in for the guess game module's option maker: answer characters mixed with decoys, and empty answer slots.
package com.stark.guesstv.lib.module;

import com.stark.guesstv.lib.module.bean.GuessSelOption;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class GtOptionGenerator {

    private static final Random RANDOM = new Random();

    /**
     * Exactly {@code count} single characters in random order: every character of the answer
     * (repeats kept), filled up with characters of the other levels' names of the same type.
     * Returns null when the answer is longer than {@code count}.
     */
    public static List<String> generateOptions(GuessType type, TvActorBean bean, int count) {
        List<String> answer = chars(bean.name);
        if (answer.size() > count) {
            return null;
        }
        List<TvActorBean> levels = type == GuessType.TV ? GtDataProvider.getTvData() : GtDataProvider.getActorData();
        Set<String> pool = new LinkedHashSet<>();
        for (TvActorBean level : levels) {
            if (!level.equals(bean)) {
                pool.addAll(chars(level.name));
            }
        }
        pool.removeAll(answer);
        List<String> decoys = new ArrayList<>(pool);
        // With no other characters at all the answer's own characters serve as decoys.
        if (decoys.isEmpty()) {
            decoys.addAll(answer);
        }
        Collections.shuffle(decoys, RANDOM);

        List<String> options = new ArrayList<>(answer);
        // Each decoy is used once before any repeats, which happen only when the pool is small.
        for (int i = 0; options.size() < count; i++) {
            options.add(decoys.get(i % decoys.size()));
        }
        Collections.shuffle(options, RANDOM);
        return options;
    }

    /** One empty slot per character of the answer. */
    public static List<GuessSelOption> generateEmptySelOptions(TvActorBean bean) {
        List<GuessSelOption> slots = new ArrayList<>();
        for (String c : chars(bean.name)) {
            GuessSelOption slot = new GuessSelOption();
            slot.rightContent = c;
            slots.add(slot);
        }
        return slots;
    }

    private static List<String> chars(String text) {
        List<String> list = new ArrayList<>();
        if (text != null) {
            text.codePoints().forEach(cp -> list.add(new String(Character.toChars(cp))));
        }
        return list;
    }
}
