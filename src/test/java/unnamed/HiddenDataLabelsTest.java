package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The planner's "data the user keeps from you" list names each kind of data by the first commit's
 * label table, which it reads by the kind's ordinal: each kind must get its own label.
 */
public class HiddenDataLabelsTest {

    @Test
    public void eachSharingKindGetsItsOwnLabel() {
        CategoryLabels labels = new CategoryLabels(16);
        assertEquals("their screen-time statistics", labels.invoke(SharingTool.SCREEN_TIME));
        assertEquals("their location (place_user_location can't be used)", labels.invoke(SharingTool.LOCATION));
        assertEquals("their saved plans (list_plans and read_plan can't be used)", labels.invoke(SharingTool.PLANS));
        assertEquals("their clipboard", labels.invoke(SharingTool.CLIPBOARD));
        assertEquals("voice dictation (don't suggest dictating)", labels.invoke(SharingTool.VOICE));
    }
}
