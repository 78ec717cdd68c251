package listener;

/**
 * Called when the player asks for the next level from the pass dialog.
 */
public interface PassLevelListener {
    /**
     * Takes no level number; the implementer decides which level comes next.
     */
    void nextLevel();
}
