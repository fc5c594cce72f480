/*
 * Callbacks fired when the first or the second selected index changes.
 */
package unnamed;

public interface IndexSelectionListener {
        void onFirstIndexChanged(int index);

        void onSecondIndexChanged(int index);
    }
