package unnamed;

import java.util.Locale;
import java.util.Map;

/**
 * Kind 29: a re-planned condition tree keeps the old tree's state: a gate matched to an old gate
 * takes its id and tick time, references to renamed gates follow the new ids, and an image node
 * without an image takes the image of the old node of the same name.
 */
public final class NodeRemapper implements ValueMapper {
    private final Map gates;
    private final Map images;
    private final Map ids;
    private final byte kind;

    public NodeRemapper(Map gates, Map images, Map ids, byte kind) {
        this.gates = gates;
        this.images = images;
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public Object map(Object node) {
        if (node instanceof WrapperNode) {
            WrapperNode gate = (WrapperNode) node;
            WrapperNode old = (WrapperNode) gates.get(gate.id);
            return old == null ? gate : WrapperNode.copy(gate, old.id, null, null, old.satisfiedAtMillis, 6);
        }
        if (node instanceof GateStateData) {
            GateStateData ref = (GateStateData) node;
            Object gateId = ids.get(ref.gateId);
            return gateId == null ? ref : new GateStateData(ref.id, (String) gateId, ref.test);
        }
        if (node instanceof ImageNode && ((ImageNode) node).image == null) {
            ImageNode old = (ImageNode) images.get(StringChecks.trim(((ImageNode) node).name).toString().toLowerCase(Locale.ROOT));
            return old != null ? old : node;
        }
        return node;
    }
}
