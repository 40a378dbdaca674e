/*
 * Converts positions in the keyboard's recycler view into positions relative to the keyboard's own
 * items by subtracting an offset read from the ChatKeyboardView, and uses the PositionProvider
 * defaults for enabling and position resolution.
 */
package unnamed;

import cn.ralsavik.keyboard.ChatKeyboardView;

/**
 * The position provider for a keyboard.
 */
public final class ChatKeyboardPositionProvider implements PositionProvider {
    public ChatKeyboardPositionProvider(ChatKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public int getRecyclerViewId() {
        return RecyclerViewIds.recycler_view;
    }

    @Override
    public int toRelativePosition(int position) {
        // Example: with an offset of 3, position 5 becomes 2, and positions below the offset come
        // out negative.
        return position - ChatKeyboardView.getKeyboardOffset(this.keyboardView);
    }

    @Override
    public boolean isEnabled() {
        return PositionProvider.DefaultImpls.isEnabled(this);
    }

    @Override
    public int resolvePosition(boolean adjust, int position) {
        return PositionProvider.DefaultImpls.resolvePosition(this, adjust, position);
    }

    private final ChatKeyboardView keyboardView;
}
