/*
 * Bundles many small closures into one ValueMapper: the kind byte picks a branch in map, and the
 * two stored values are that branch's captured inputs, cast to whatever types the branch needs.
 * Most branches return an edited copy of a Plan or Line, with lines matched by id and spans
 * matched by id(), and leave the input's lists untouched. Some branches act by side effect
 * instead: updating an entry through PlanRepository and then refreshing a DialogViewModel, making
 * optional JSON schema properties nullable, or forwarding a value to a sink, mapper or callback.
 * Case 0 builds a kind-9 instance of this class, so those two branches work as a pair.
 */
package unnamed;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutInput;
import kotlin.jvm.internal.Ref;
import kotlin.Pair;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class ActionLambda2 implements ValueMapper {
    /**
     * Chooses the map branch; a kind with no branch throws IllegalStateException, and a wrong type
     * in first or second fails with ClassCastException.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Case 0 uses this form to build its kind-9 mapper, passing the style name as first and the
     * new node as second.
     */
    public ActionLambda2(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    // The leading argument is not stored.
    public ActionLambda2(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj2;
        this.second = obj3;
    }

    @Override // unnamed.ValueMapper
    public final Object map(Object obj) {
        // Only case 4 uses i, as the running index of its line search.
        int i = 0;
        switch (this.kind) {
            case 0:
                DialogViewModel dialogViewModel = (DialogViewModel) this.first;
                UiStateLoading uiStateLoading = (UiStateLoading) this.second;
                StyleNode styleNode = (StyleNode) obj;
                Plan plan = uiStateLoading.plan;
                Line line = uiStateLoading.line;
                String styleName = uiStateLoading.style.name();
                // The style's name is read here so that the kind-9 mapper later swaps the style of
                // that name in the stored line for styleNode.
                PlanRepository.INSTANCE.updateEntry(plan, line, new ActionLambda2(styleName, styleNode, (byte) 9));
                // refreshPlan runs only after updateEntry has returned.
                dialogViewModel.refreshPlan();
                return Unit.INSTANCE;
            case 1:
                DialogViewModel dialogViewModel2 = (DialogViewModel) this.first;
                UiStateEmpty uiStateEmpty = (UiStateEmpty) this.second;
                Span span = (Span) obj;
                Plan plan2 = uiStateEmpty.plan;
                Line line2 = uiStateEmpty.line;
                PlanRepository.INSTANCE.updateEntry(plan2, line2, new SegmentMapper(span, (byte) 2));
                dialogViewModel2.refreshPlan();
                return Unit.INSTANCE;
            case 2:
                String str = (String) this.first;
                SpanTransform spanTransform = (SpanTransform) this.second;
                Plan plan3 = (Plan) obj;
                Iterable iterable = plan3.steps;
                // The result list is built fresh, so the plan's own steps list is never changed.
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
                for (Line line3 : (Iterable<Line>) iterable) {
                    List list = line3.spans;
                    // only lines that contain the span are rebuilt
                    containsSpan:
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        // Looks for any span whose id equals str; if none matches, the break skips
                        // the rebuild and the line is added unchanged.
                        do {
                            if (!it.hasNext()) {
                                break containsSpan;
                            }
                        } while (!Intrinsics.areEqual(((Span) it.next()).id(), str));
                        Iterable iterable2 = line3.spans;
                        ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(iterable2, 10));
                        for (Span span2 : (Iterable<Span>) iterable2) {
                            if (Intrinsics.areEqual(span2.id(), str)) {
                                // Every span with a matching id is updated, not only the first,
                                // and span order is kept.
                                span2 = MutableStateFlowFactory.updateSpan(span2, new MapperLambda(spanTransform, (byte) 17));
                            }
                            arrayList2.add(span2);
                        }
                        // The copy$default mask 7 (binary 0111) keeps the first three fields and
                        // replaces only the fourth, the span list.
                        line3 = Line.copy$default(line3, null, null, null, arrayList2, 7);
                    }
                    arrayList.add(line3);
                }
                // Mask 27 (binary 11011) replaces only the third argument, the new steps list, and
                // keeps the other fields and the long.
                return Plan.copy$default(plan3, null, null, arrayList, 0L, 27);
            case 3:
                Line line4 = (Line) this.first;
                ExpressionRewriter expressionRewriter = (ExpressionRewriter) this.second;
                Plan plan4 = (Plan) obj;
                Iterable iterable3 = plan4.steps;
                ArrayList arrayList3 = new ArrayList(CollectionUtils2.sizeOrDefault(iterable3, 10));
                for (Object obj2 : iterable3) {
                    // Lines are matched by id, so every step with that id is rewritten, including
                    // a step that is a different object from line4.
                    if (Intrinsics.areEqual(((Line) obj2).id, line4.id)) {
                        obj2 = (Line) expressionRewriter.rewrite((Line) obj2);
                    }
                    arrayList3.add(obj2);
                }
                return Plan.copy$default(plan4, null, null, arrayList3, 0L, 27);
            case 4:
                Line line5 = (Line) this.first;
                String str2 = (String) this.second;
                Plan plan5 = (Plan) obj;
                List list2 = plan5.steps;
                Iterator it2 = list2.iterator();
                // Linear search for the first step whose id equals line5's id; i ends as that
                // index, or -1 when no step matches.
                while (true) {
                    if (!it2.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((Line) it2.next()).id, line5.id)) {
                        break;
                    }
                    i++;
                }
                // When no step matches, the plan is returned as it was. With steps [A, B, C] and
                // line5 matching B (i = 1), the copy goes in at index 2, giving [A, B, copy, C].
                if (i >= 0) {
                    // The copy is made from line5 itself, not from the stored step; mask 13
                    // (binary 1101) replaces only the second field, with str2.
                    Line line6 = Line.copy$default(MathUtil.copyLine(line5), null, str2, null, null, 13);
                    // A copy of the list is needed because the insert would otherwise change the
                    // plan's own steps list.
                    ArrayList arrayList4 = new ArrayList(list2);
                    arrayList4.add(i + 1, line6);
                    plan5 = Plan.copy$default(plan5, null, null, arrayList4, 0L, 27);
                }
                return plan5;
            case 6:
                Iterable iterable5 = (List) this.first;
                Span span3 = (Span) this.second;
                Line line8 = (Line) obj;
                Iterable iterable6 = line8.spans;
                ArrayList arrayList6 = new ArrayList(CollectionUtils2.sizeOrDefault(iterable6, 10));
                // Each span with span3's id is replaced by span3; the other spans keep their
                // place.
                for (Object obj4 : iterable6) {
                    if (Intrinsics.areEqual(((Span) obj4).id(), span3.id())) {
                        obj4 = span3;
                    }
                    arrayList6.add(obj4);
                }
                StyleNode styleNode2 = line8.styles;
                // Merges the given styles in list order: a node whose name is missing from the
                // tree, or any node when there is no tree yet, goes through appendStyle, and a
                // node whose name is present goes through replaceByName.
                Iterator it3 = iterable5.iterator();
                while (it3.hasNext()) {
                    StyleNode styleNode3 = (StyleNode) it3.next();
                    if (styleNode2 == null) {
                        styleNode2 = StateFlowFactory.appendStyle(styleNode2, styleNode3);
                    } else {
                        String strC2 = styleNode3.name();
                        StyleNode styleNode4 = styleNode2.find(strC2);
                        if (styleNode4 == null) {
                            styleNode2 = StateFlowFactory.appendStyle(styleNode2, styleNode3);
                        } else {
                            styleNode2 = styleNode2.replaceByName(styleNode3.name(), new StyleNodeLambda(styleNode3, (byte) 0));
                        }
                    }
                }
                // Mask 3 (binary 0011) replaces the styles and the span list together.
                return Line.copy$default(line8, null, null, styleNode2, arrayList6, 3);
            case 7:
                Line line9 = (Line) this.first;
                ValueMapper valueMapper2 = (ValueMapper) this.second;
                Plan plan7 = (Plan) obj;
                Iterable iterable7 = plan7.steps;
                ArrayList arrayList7 = new ArrayList(CollectionUtils2.sizeOrDefault(iterable7, 10));
                for (Object obj5 : iterable7) {
                    if (Intrinsics.areEqual(((Line) obj5).id, line9.id)) {
                        obj5 = (Line) valueMapper2.map((Line) obj5);
                    }
                    arrayList7.add(obj5);
                }
                return Plan.copy$default(plan7, null, null, arrayList7, 0L, 27);
            case 8:
                Ref.ObjectRef ref = (Ref.ObjectRef) this.first;
                String str4 = (String) this.second;
                ContentBase contentBase = (ContentBase) obj;
                // Returns every content unchanged; its only effect is to record in ref a task list
                // holding an item with id str4, so a later match overwrites an earlier one.
                if (contentBase instanceof TaskListContent) {
                    List list3 = ((TaskListContent) contentBase).items;
                    // An empty item list is skipped without a search.
                    if (list3 == null || !list3.isEmpty()) {
                        Iterator it4 = list3.iterator();
                        do {
                            if (!it4.hasNext()) {
                                return contentBase;
                            }
                        } while (!((TaskItem) it4.next()).id.equals(str4));
                        ref.element = contentBase;
                    }
                }
                return contentBase;
            case 9:
                String str5 = (String) this.first;
                StyleNode styleNode5 = (StyleNode) this.second;
                Line line10 = (Line) obj;
                StyleNode styles2 = line10.styles;
                StyleNode replaced = null;
                // A line with no styles keeps null; mask 11 (binary 1011) replaces only the styles
                // field.
                if (styles2 != null) {
                    replaced = styles2.replaceByName(str5, new StyleNodeLambda(styleNode5, (byte) 1));
                }
                return Line.copy$default(line10, null, null, replaced, null, 11);
            case 10:
                JsonObject jsonObject = (JsonObject) this.first;
                Set set = (Set) this.second;
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                // Every property schema first goes through strictObjectSchema; names found in set
                // skip the nullable wrapping and are written as they are.
                for (Map.Entry entry : (Set<Map.Entry>) (Set) jsonObject.entrySet()) {
                    String str6 = (String) entry.getKey();
                    JsonObject jsonObjectMapValue = PlanJsonSchemas.strictObjectSchema(JsonElements.asJsonObject((JsonElement) entry.getValue()));
                    // optional properties become oneOf [schema, {"type": "null"}] unless they already accept null
                    nullable:
                    if (!set.contains(str6)) {
                        // Wrapping is skipped when oneOf already has an option whose "type" is the
                        // string "null".
                        Object j = jsonObjectMapValue.get("oneOf");
                        JsonArray oneOf = j instanceof JsonArray ? (JsonArray) j : null;
                        wrap:
                        if (oneOf != null) {
                            List options = oneOf;
                            if (!options.isEmpty()) {
                                Iterator it5 = options.iterator();
                                JsonPrimitive type;
                                do {
                                    if (!it5.hasNext()) {
                                        break wrap;
                                    }
                                    JsonElement option = (JsonElement) it5.next();
                                    JsonObject optionObject = option instanceof JsonObject ? (JsonObject) option : null;
                                    JsonElement typeElement = optionObject != null ? (JsonElement) optionObject.get("type") : null;
                                    type = typeElement instanceof JsonPrimitive ? (JsonPrimitive) typeElement : null;
                                } while (!Intrinsics.areEqual(type != null && !(type instanceof JsonNull) ? type.getContent() : null, "null"));
                                break nullable;
                            }
                        }
                        // The description moves from the inner schema to the wrapper. For example,
                        // {"type":"string","description":"d"} becomes
                        // {"description":"d","oneOf":[{"type":"string"},{"type":"null"}]}.
                        Object j2 = jsonObjectMapValue.get("description");
                        JsonPrimitive jsonPrimitiveH = j2 instanceof JsonPrimitive ? (JsonPrimitive) j2 : null;
                        String strA = (jsonPrimitiveH == null || (jsonPrimitiveH instanceof JsonNull)) ? null : jsonPrimitiveH.getContent();
                        if (strA != null) {
                            LinkedHashMap linkedHashMap = new LinkedHashMap();
                            for (Map.Entry entry2 : (Set<Map.Entry>) (Set) jsonObjectMapValue.entrySet()) {
                                if (!Intrinsics.areEqual((String) entry2.getKey(), "description")) {
                                    linkedHashMap.put(entry2.getKey(), entry2.getValue());
                                }
                            }
                            jsonObjectMapValue = new JsonObject(linkedHashMap);
                        }
                        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                        if (strA != null) {
                            JsonMaps.putString(strA, linkedHashMap2, "description");
                        }
                        ArrayList arrayList8 = new ArrayList();
                        arrayList8.add(jsonObjectMapValue);
                        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                        JsonMaps.putString("null", linkedHashMap3, "type");
                        arrayList8.add(new JsonObject(linkedHashMap3));
                        linkedHashMap2.put("oneOf", new JsonArray(arrayList8));
                        jsonObjectMapValue = new JsonObject(linkedHashMap2);
                    }
                    // The property is written under its original name, with the value first and
                    // the key second.
                    jsonObjectBuilder.put(jsonObjectMapValue, str6);
                }
                return Unit.INSTANCE;
            case 13:
                ValueSink valueSink = (ValueSink) this.first;
                ValueObserver valueObserver = (ValueObserver) this.second;
                // The sink always gets the value first; the observer gets it afterwards, and only
                // when one is set.
                valueSink.accept(obj);
                if (valueObserver != null) {
                    valueObserver.onValue(obj);
                }
                return Unit.INSTANCE;
            case 17:
                Long l = (Long) this.first;
                ValueMapper valueMapper3 = (ValueMapper) this.second;
                // A null Long skips the mapper, and the mapper's result is discarded.
                if (l != null) {
                    valueMapper3.map(l);
                }
                return Unit.INSTANCE;
            case 20:
                TwoArgCallback twoArgCallback = (TwoArgCallback) this.first;
                TaskItem taskItem = (TaskItem) this.second;
                Boolean bool = (Boolean) obj;
                // Passes on only the item's id and the Boolean it receives; the result is always
                // Unit.
                twoArgCallback.invoke(taskItem.id, bool);
                return Unit.INSTANCE;
            default:
                // Kinds 11, 12, 14-16, 18, 19, 21-28 and the dial are in ComposeInternalsMapper (library internals).
                throw new IllegalStateException("no such kind: " + this.kind);
        }
    }
}
