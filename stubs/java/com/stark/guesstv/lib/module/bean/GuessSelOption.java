// Stand-in for the guess game module's answer slot: the expected character and the tile put in it.
package com.stark.guesstv.lib.module.bean;

public class GuessSelOption {

    /** The tile placed in this slot, or null while the slot is empty. */
    public GuessOption option;
    /** The character of the answer at this slot's position. */
    public String rightContent;

    public boolean hasFilled() {
        return option != null;
    }

    public boolean isFillRight() {
        return hasFilled() && option.content != null && option.content.equals(rightContent);
    }
}
