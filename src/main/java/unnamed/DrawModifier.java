package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

/** ui's DrawModifierNode as the files implement it: dispatch gets the real scope under the files' DrawScope name. */
public interface DrawModifier extends DrawModifierNode {
    void dispatch(DrawScope scope);

    @Override
    default void draw(ContentDrawScope scope) {
        dispatch(new UiDrawScope(scope));
    }
}
