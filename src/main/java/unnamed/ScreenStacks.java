package unnamed;

import java.util.List;

/** Back-stack steps on MainContent's screen stack. */
public abstract class ScreenStacks {
    public static final void push(List stack, Screen screen) {
        stack.add(screen);
    }
}
