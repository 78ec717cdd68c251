// Stand-in for the guess game module's option tile: one character the player can pick.
package com.stark.guesstv.lib.module.bean;

public class GuessOption {

    public String content;
    /** True while the tile sits in an answer slot. */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
