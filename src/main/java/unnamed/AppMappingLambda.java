package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * MappingLambda's app kinds that nothing builds, moved here verbatim (out of the build): 0 reads an IndexMapper, 4 and 5
 * are the ContentNegotiation json install of MistralChatClient and OcrSession (ConfigBuilder, ConfigApplier; their Kotlin
 * source holds the same lambda inline), 15 collects IdNode ids, 16 reads a step's value, 17 drops a ChildMarker from a
 * ListNode's children. IndexMapper, IdNode, ListNode, ChildMarker, Line.value and OcrSession.queue as a JsonFormat are in
 * no file.
 */
final class AppMappingLambda {
    public final Object map(Object obj) {
        int i = 0;
        Object receiver = this.target;
        switch (kind) {
            case 0:
                // obj must be an Integer.
                return ((IndexMapper) receiver).valueAt((Integer) obj);
            case 4:
                MistralChatClient mistralChatClient = (MistralChatClient) receiver;
                ConfigBuilder clientConfig = (ConfigBuilder) obj;
                clientConfig.getClass();
                ConfigApplier.apply(clientConfig, mistralChatClient.json);
                return UnitValue.INSTANCE;
            case 5:
                OcrSession ocrSession = (OcrSession) receiver;
                ConfigBuilder ocrConfig = (ConfigBuilder) obj;
                ocrConfig.getClass();
                ConfigApplier.apply(ocrConfig, (JsonFormat) ocrSession.queue);
                return UnitValue.INSTANCE;
            case 15:
                LinkedHashSet ids = (LinkedHashSet) receiver;
                ContentBase node = (ContentBase) obj;
                node.getClass();
                // Collects the ids of IdNode nodes; every node is returned unchanged.
                if (node instanceof IdNode) {
                    ids.add(((IdNode) node).id);
                }
                return node;
            case 16:
                // The index must be within steps, or the list lookup throws.
                return ((Line) ((Plan) receiver).steps.get(((Integer) obj).intValue())).value;
            case 17:
                ChildMarker childMarker = (ChildMarker) receiver;
                ContentBase listCandidate = (ContentBase) obj;
                listCandidate.getClass();
                if (listCandidate instanceof ListNode) {
                    ListNode listNode = (ListNode) listCandidate;
                    childMarker.getClass();
                    List children = listNode.children;
                    // Only the first occurrence is dropped, and a list without the marker is
                    // returned as is; for example, children [a, b, a] with marker a become [b, a].
                    int indexOf = children.indexOf(childMarker);
                    if (indexOf >= 0) {
                        ArrayList remaining = new ArrayList();
                        Iterator it = children.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextIndex = i + 1;
                            if (i < 0) {
                                GeofenceTransitions.checkIndex();
                                throw null;
                            }
                            ContentBase child = (ContentBase) next;
                            if (i != indexOf) {
                                remaining.add(next);
                            }
                            i = nextIndex;
                        }
                        listCandidate = ListNode.withChildren(listNode, remaining);
                    }
                }
                return listCandidate;
        }
    }
}
