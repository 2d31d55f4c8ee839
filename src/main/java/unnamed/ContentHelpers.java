package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** The content picker's now playing and saved spot icons; the statuses a card's tick rules may react to; a task's rules by status. */
public final class ContentHelpers {
    private ContentHelpers() {
    }

    public static IconResource nowPlayingIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.MusicNoteKt.getMusicNote(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static IconResource savedSpotIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.PlaceKt.getPlace(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The statuses a tick rule of this card may react to (ContentGates.allowedStatuses). */
    public static Set fieldStatusesFor(ContentBase card) {
        return new java.util.LinkedHashSet(ContentGates.allowedStatuses(card));
    }

    /** The gate ids that the task's tick rules reacting to status tick off (ActionTask kind 9 saves the removed ones as one rule). */
    public static List itemsWithStatus(TaskContent task, TaskStatus status) {
        ArrayList items = new ArrayList();
        for (Object rule : task.ticks) {
            if (((TaskResult) rule).status == status) {
                items.addAll(((TaskResult) rule).gateIds);
            }
        }
        return items;
    }
}
