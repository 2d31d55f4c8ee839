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

/**
 * One mapper whose behaviour is picked by kind; first and second hold the captured values and each
 * case casts them to its own types. Cases returning Unit.INSTANCE act only by side effect, the
 * others return a new value.
 */
public final class ActionLambda2 implements ValueMapper {
    public final byte kind;
    public final Object first;
    public final Object second;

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
        // Only case 4 changes i, so case 28 can still rely on it being 0 when its second loop
        // starts.
        int i = 0;
        switch (this.kind) {
            case 0:
                DialogViewModel dialogViewModel = (DialogViewModel) this.first;
                UiStateLoading uiStateLoading = (UiStateLoading) this.second;
                StyleNode styleNode = (StyleNode) obj;
                Plan plan = uiStateLoading.plan;
                Line line = uiStateLoading.line;
                // The style name is read from the loading state before the update, so the kind 9
                // mapper replaces the node still stored under that name.
                String styleName = uiStateLoading.style.name();
                PlanRepository.INSTANCE.updateEntry(plan, line, new ActionLambda2(styleName, styleNode, (byte) 9));
                // Refresh only after the repository update, or the dialog would read the old plan.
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
                // Every line is copied into a new list. A line with no span whose id equals str is
                // added as the same instance.
                Iterable iterable = plan3.steps;
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
                for (Line line3 : (Iterable<Line>) iterable) {
                    List list = line3.spans;
                    // only lines that contain the span are rebuilt
                    containsSpan:
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        // Search for a matching span. If none is found the labelled break skips
                        // the rebuild and the line is kept as is.
                        do {
                            if (!it.hasNext()) {
                                break containsSpan;
                            }
                        } while (!Intrinsics.areEqual(((Span) it.next()).id(), str));
                        Iterable iterable2 = line3.spans;
                        ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(iterable2, 10));
                        // Every span with the id is updated, not only the first one.
                        for (Span span2 : (Iterable<Span>) iterable2) {
                            if (Intrinsics.areEqual(span2.id(), str)) {
                                span2 = MutableStateFlowFactory.updateSpan(span2, new MapperLambda(spanTransform, (byte) 17));
                            }
                            arrayList2.add(span2);
                        }
                        // Only the spans change; the other fields keep the line's own values.
                        line3 = Line.copy$default(line3, null, null, null, arrayList2, 7);
                    }
                    arrayList.add(line3);
                }
                // Only the steps change. A new Plan is returned even when no line matched.
                return Plan.copy$default(plan3, null, null, arrayList, 0L, 27);
            case 3:
                Line line4 = (Line) this.first;
                ExpressionRewriter expressionRewriter = (ExpressionRewriter) this.second;
                Plan plan4 = (Plan) obj;
                Iterable iterable3 = plan4.steps;
                ArrayList arrayList3 = new ArrayList(CollectionUtils2.sizeOrDefault(iterable3, 10));
                // Steps are matched by id, not identity, so a stale copy of the line still finds
                // its step. Every step sharing the id is rewritten.
                for (Object obj2 : iterable3) {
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
                // Finds the index of the first step with the line's id, or -1.
                Iterator it2 = list2.iterator();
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
                // With no match the plan is returned unchanged, as the same instance.
                if (i >= 0) {
                    // The inserted step is a copy of the captured line, not of the step in the
                    // plan, with its second field set to str2. A match at index 2 of 5 steps puts
                    // the copy at index 3 and leaves 6 steps.
                    Line line6 = Line.copy$default(MathUtil.copyLine(line5), null, str2, null, null, 13);
                    // The plan's list is copied so the original plan is not modified.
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
                // Spans with span3's id are replaced by span3. If none match, span3 is not added.
                for (Object obj4 : iterable6) {
                    if (Intrinsics.areEqual(((Span) obj4).id(), span3.id())) {
                        obj4 = span3;
                    }
                    arrayList6.add(obj4);
                }
                StyleNode styleNode2 = line8.styles;
                // Each node is merged by name. It is appended when there are no styles yet or no
                // node with that name, and otherwise replaces the existing node. A later list
                // entry with the same name therefore wins over an earlier one.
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
                // Both the styles and the spans are replaced; the other fields stay.
                return Line.copy$default(line8, null, null, styleNode2, arrayList6, 3);
            case 7:
                Line line9 = (Line) this.first;
                ValueMapper valueMapper2 = (ValueMapper) this.second;
                Plan plan7 = (Plan) obj;
                Iterable iterable7 = plan7.steps;
                ArrayList arrayList7 = new ArrayList(CollectionUtils2.sizeOrDefault(iterable7, 10));
                for (Object obj5 : iterable7) {
                    // Same id match as case 3, but the captured mapper builds the replacement.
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
                // The content is always returned unchanged. The only effect is storing into ref a
                // task list that holds an item with id str4.
                if (contentBase instanceof TaskListContent) {
                    List list3 = ((TaskListContent) contentBase).items;
                    if (list3 == null || !list3.isEmpty()) {
                        Iterator it4 = list3.iterator();
                        do {
                            if (!it4.hasNext()) {
                                return contentBase;
                            }
                        } while (!((TaskItem) it4.next()).id.equals(str4));
                        // Each match overwrites ref.element, so the last matching content passed
                        // in is the one kept.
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
                // A line without styles keeps null styles; only the node named str5 is replaced.
                if (styles2 != null) {
                    replaced = styles2.replaceByName(str5, new StyleNodeLambda(styleNode5, (byte) 1));
                }
                return Line.copy$default(line10, null, null, replaced, null, 11);
            case 10:
                JsonObject jsonObject = (JsonObject) this.first;
                Set set = (Set) this.second;
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                // Each property schema is normalized before it is put, whether or not it is
                // wrapped.
                for (Map.Entry entry : (Set<Map.Entry>) jsonObject.entrySet()) {
                    String str6 = (String) entry.getKey();
                    JsonObject jsonObjectMapValue = PlanJsonSchemas.strictObjectSchema(JsonElements.asJsonObject((JsonElement) entry.getValue()));
                    // optional properties become oneOf [schema, {"type": "null"}] unless they already accept null
                    nullable:
                    if (!set.contains(str6)) {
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
                        // The description is moved from the inner schema to the wrapper so it
                        // appears once, at the top. {"type":"string","description":"d"} becomes
                        // {"description":"d","oneOf":[{"type":"string"},{"type":"null"}]}.
                        Object j2 = jsonObjectMapValue.get("description");
                        JsonPrimitive jsonPrimitiveH = j2 instanceof JsonPrimitive ? (JsonPrimitive) j2 : null;
                        // A JSON null description is treated as absent.
                        String strA = (jsonPrimitiveH == null || (jsonPrimitiveH instanceof JsonNull)) ? null : jsonPrimitiveH.getContent();
                        if (strA != null) {
                            LinkedHashMap linkedHashMap = new LinkedHashMap();
                            for (Map.Entry entry2 : (Set<Map.Entry>) jsonObjectMapValue.entrySet()) {
                                if (!Intrinsics.areEqual((String) entry2.getKey(), "description")) {
                                    linkedHashMap.put(entry2.getKey(), entry2.getValue());
                                }
                            }
                            jsonObjectMapValue = new JsonObject(linkedHashMap);
                        }
                        // A LinkedHashMap keeps description ahead of oneOf in the output.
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
                    // The builder takes the value first and the property name second.
                    jsonObjectBuilder.put(jsonObjectMapValue, str6);
                }
                return Unit.INSTANCE;
            case 11:
                SearchActionsController searchActionsController = (SearchActionsController) this.first;
                TouchEventSource touchEventSource = (TouchEventSource) this.second;
                MotionEvent motionEvent = (MotionEvent) obj;
                // Action 0 is MotionEvent.ACTION_DOWN. Only the handler's answer to the down event
                // sets the dispatch mode for the gesture; later events are handled and their
                // result is ignored.
                if (motionEvent.getActionMasked() == 0) {
                    DispatchMode dispatchMode = ((Boolean) ((MotionHandler) touchEventSource.getHandler()).handle(motionEvent)).booleanValue() ? DispatchMode.Dispatching : DispatchMode.NotDispatching;
                    searchActionsController.state = dispatchMode;
                } else {
                    ((MotionHandler) touchEventSource.getHandler()).handle(motionEvent);
                }
                return Unit.INSTANCE;
            case 12:
                ObservableValue observableValue = (ObservableValue) this.first;
                ObservableValue observableValue2 = (ObservableValue) this.second;
                DrawUtils drawUtils = (DrawUtils) obj;
                // A 2dp stroke is centred on the radius, so half the stroke is subtracted to keep
                // its outer edge inside the icon. A 24dp icon at density 1 gives radius 11px, and
                // the stroke covers 10 to 12px.
                float fZ = drawUtils.toPx(2.0f);
                float f = 2;
                DrawUtils.drawCircle(drawUtils, ((ColorValues) observableValue.getValue()).value, drawUtils.toPx((AlertUiSupport.iconSizeDp / f)) - (fZ / f), 0L, 0.0f, new StrokeStyle(fZ, 0.0f, 0, 0, 30), 0, 108);
                // The filled inner circle is drawn only for a size above zero, and is inset by the
                // same half stroke.
                if (DpValue.compare(((DpValue) observableValue2.getValue()).value, 0.0f) > 0) {
                    DrawUtils.drawCircle(drawUtils, ((ColorValues) observableValue.getValue()).value, drawUtils.toPx(((DpValue) observableValue2.getValue()).value) - (fZ / f), 0L, 0.0f, FillStyle.INSTANCE, 0, 108);
                }
                return Unit.INSTANCE;
            case 13:
                ValueSink valueSink = (ValueSink) this.first;
                ValueObserver valueObserver = (ValueObserver) this.second;
                valueSink.accept(obj);
                // The observer is optional; the sink always receives the value first.
                if (valueObserver != null) {
                    valueObserver.onValue(obj);
                }
                return Unit.INSTANCE;
            case 14:
                ShutdownTracker shutdownTracker = (ShutdownTracker) this.first;
                Throwable th = (Throwable) this.second;
                Throwable th2 = (Throwable) obj;
                // The close cause and the ShutDown state are set under one lock so readers never
                // see one without the other.
                synchronized (shutdownTracker.lock) {
                    // The stored cause is the captured throwable. The incoming one is only added
                    // as suppressed, is skipped when it is a CancellationException, and is dropped
                    // when there is no captured cause.
                    if (th != null) {
                        if (th2 != null) {
                            if (th2 instanceof CancellationException) {
                                th2 = null;
                            }
                            if (th2 != null) {
                                StateFlowFactory.addSuppressed(th, th2);
                            }
                        }
                    } else {
                        th = null;
                    }
                    shutdownTracker.closeCause = th;
                    MutableState mutableState = shutdownTracker.stateFlow;
                    LifecycleState lifecycleState = LifecycleState.ShutDown;
                    mutableState.update(null, lifecycleState);
                }
                return Unit.INSTANCE;
            case 15:
                LazyDelegate2 lazyDelegate2 = (LazyDelegate2) this.first;
                IntrinsicSizeMeasurer intrinsicSizeMeasurer = (IntrinsicSizeMeasurer) this.second;
                IntrinsicSizeMeasurer intrinsicSizeMeasurer2 = (IntrinsicSizeMeasurer) obj;
                MeasurerPair measurerPair = new MeasurerPair(intrinsicSizeMeasurer, intrinsicSizeMeasurer2);
                lazyDelegate2.delegate.setValue(measurerPair);
                return Unit.INSTANCE;
            case 16:
                StateSnapshot stateSnapshot = (StateSnapshot) this.first;
                ScrollController scrollController = (ScrollController) this.second;
                DragEvent dragEvent = (DragEvent) obj;
                // A reversed drag flips the sign of the delta before it is dispatched.
                float f2 = dragEvent.reversed ? -1.0f : 1.0f;
                long j = dragEvent.delta;
                stateSnapshot.dispatch(PackedFloats.times(f2, scrollController.orientation == ScrollAxis.Horizontal ? PackedFloats.copy$default(j, 0.0f, 1) : PackedFloats.copy$default(j, 0.0f, 2)), 1);
                return Unit.INSTANCE;
            case 17:
                Long l = (Long) this.first;
                ValueMapper valueMapper3 = (ValueMapper) this.second;
                // A null value means the mapper is not called.
                if (l != null) {
                    valueMapper3.map(l);
                }
                return Unit.INSTANCE;
            case 18:
                PlaceableItem placeableItem = (PlaceableItem) this.first;
                LayerHolder layerHolder = (LayerHolder) this.second;
                PlacementHelper.placeWithLayer$default((PlacementHelper) obj, placeableItem, 0, 0, layerHolder.layerBlock, 4);
                return Unit.INSTANCE;
            case 19:
                BillingUiState billingUiState = (BillingUiState) this.first;
                MutableState2 mutableState2 = (MutableState2) this.second;
                String str7 = (String) obj;
                // The text is stored before the shared billing state is checked.
                mutableState2.setValue(str7);
                // The shared state is rewritten only while an action is pending or processing.
                // Each attempt copies the latest value, so fields kept by the copy reflect any
                // concurrent writer.
                if (billingUiState.pendingAction != null || billingUiState.processing) {
                    MutableState mutableState3 = BillingManager.state;
                    Object value;
                    // retry until the copy is stored without a concurrent change
                    while (!mutableState3.compareAndSet(value = mutableState3.getValue(),
                            BillingUiState.copy$default((BillingUiState) value, false, null, false, false, null, null, false, false, false, null,
                            false, 16383))) {
                    }
                }
                return Unit.INSTANCE;
            case 20:
                TwoArgCallback twoArgCallback = (TwoArgCallback) this.first;
                TaskItem taskItem = (TaskItem) this.second;
                Boolean bool = (Boolean) obj;
                twoArgCallback.invoke(taskItem.id, bool);
                return Unit.INSTANCE;
            case 21:
                ObservableValue observableValue3 = (ObservableValue) this.first;
                MutableState2 mutableState22 = (MutableState2) this.second;
                ImageSize imageSize = (ImageSize) obj;
                // ImageSize packs the width as float bits in the high 32 bits and the height in
                // the low 32. A 100 by 50 size at scale 2 becomes 200 by 100.
                float fFloatValue = ((Number) observableValue3.getValue()).floatValue();
                float scaledWidth = Float.intBitsToFloat((int) (imageSize.packed >> 32)) * fFloatValue;
                float scaledHeight = Float.intBitsToFloat((int) (imageSize.packed & 4294967295L)) * fFloatValue;
                // The state is written only when the width or height actually changes.
                if (Float.intBitsToFloat((int) (((ImageSize) mutableState22.getValue()).packed >> 32)) != scaledWidth
                        || Float.intBitsToFloat((int) (((ImageSize) mutableState22.getValue()).packed & 4294967295L)) != scaledHeight) {
                    // The mask stops the sign extension of a negative height bit pattern from
                    // overwriting the width bits.
                    long jS = (long) Float.floatToRawIntBits(scaledWidth) << 32 | Float.floatToRawIntBits(scaledHeight) & 4294967295L;
                    mutableState22.setValue(new ImageSize(jS));
                }
                return Unit.INSTANCE;
            case 22:
                ShapeProvider shapeProvider = (ShapeProvider) this.first;
                IdentityHolder identityHolder = (IdentityHolder) this.second;
                DrawCacheScope drawCacheScope = (DrawCacheScope) obj;
                // The outline is built from the current size and layout direction and handed to
                // the kind 23 step, which draws it.
                return drawCacheScope.onDrawWithContent(new ContentDrawLambda(new ActionLambda2(shapeProvider.createOutline(drawCacheScope.params.getSize(), drawCacheScope.params.getLayoutDirection(), drawCacheScope), identityHolder, (byte) 23), (byte) 15));
            case 23:
                PlanUiHelpers planUiHelpers = (PlanUiHelpers) this.first;
                IdentityHolder identityHolder2 = (IdentityHolder) this.second;
                DrawUtils drawUtils2 = (DrawUtils) obj;
                // The colour is read at draw time from the holder, not captured when the outline
                // was made.
                PlannerUtils.drawOutline(drawUtils2, planUiHelpers, ((ColorValues) identityHolder2.owner.get()).value);
                return Unit.INSTANCE;
            case 24:
                MutableState2 mutableState23 = (MutableState2) this.first;
                TextAlignSpec textAlignSpec = (TextAlignSpec) this.second;
                return new LayoutLambda(mutableState23, textAlignSpec, (byte) 11);
            case 25:
                Action action = (Action) this.first;
                Action action2 = (Action) this.second;
                CloseableScope closeableScope = (CloseableScope) obj;
                action.invoke();
                // The action always runs first. The scope closes when there is no condition or
                // when the condition returns true.
                if (action2 == null ? true : ((Boolean) action2.invoke()).booleanValue()) {
                    closeableScope.close();
                }
                return Unit.INSTANCE;
            case 26:
                AnnotatedString.Range range = (AnnotatedString.Range) this.first;
                ClockSource clockSource = ((ClockHolder) this.second).clock;
                IntegrityScope integrityScope = (IntegrityScope) obj;
                // Style layers merge in order. The first layer is always used when present, and
                // flag bits 1, 2 and 4 gate the second, third and fourth. With flags 5 the second
                // and fourth layers are included and the third is not.
                ValueSource3 valueSource3 = (ValueSource3) range.source;
                QuadKey quadKey = valueSource3.getFirstValue();
                SpanStyle firstStyle = quadKey != null ? quadKey.first : null;
                SpanStyle secondStyle;
                QuadKey quadKey2;
                if ((clockSource.getFlags() & 1) != 0 && (quadKey2 = valueSource3.getFirstValue()) != null) {
                    secondStyle = quadKey2.second;
                } else {
                    secondStyle = null;
                }
                if (firstStyle != null) {
                    secondStyle = firstStyle.merge(secondStyle);
                }
                SpanStyle thirdStyle;
                QuadKey quadKey3;
                if ((clockSource.getFlags() & 2) != 0 && (quadKey3 = valueSource3.getFirstValue()) != null) {
                    thirdStyle = quadKey3.third;
                } else {
                    thirdStyle = null;
                }
                if (secondStyle != null) {
                    thirdStyle = secondStyle.merge(thirdStyle);
                }
                SpanStyle fourthStyle = null;
                if ((clockSource.getFlags() & 4) != 0) {
                    QuadKey quadKey4 = valueSource3.getFirstValue();
                    if (quadKey4 != null) {
                        fourthStyle = quadKey4.fourth;
                    }
                }
                Object objC = thirdStyle != null ? thirdStyle.merge(fourthStyle) : fourthStyle;
                Holder holder = new Holder();
                // The registration result is kept in handle.
                integrityScope.handle = integrityScope.registry.register(new CallbackLambda(holder, range, objC, (byte) 10));
                return Unit.INSTANCE;
            case 27:
                SelectionDelegate selectionDelegate = (SelectionDelegate) this.first;
                AnnotatedString.Range range3 = (AnnotatedString.Range) this.second;
                Marker marker = (Marker) obj;
                AnnotatedText annotatedText = selectionDelegate.text;
                StateHolder stateHolder = selectionDelegate.layoutState;
                androidx.compose.ui.text.TextLayoutResult layoutResult = (androidx.compose.ui.text.TextLayoutResult) stateHolder.getValue();
                AnnotatedText currentText;
                TextLayoutInput layoutInput;
                if (layoutResult != null && (layoutInput = layoutResult.input) != null) {
                    currentText = layoutInput.text;
                } else {
                    currentText = null;
                }
                PathShape pathShape = null;
                // A path is built only when the current layout was made for the delegate's own
                // text; a stale layout leaves the marker untouched.
                if (Intrinsics.areEqual(annotatedText, currentText)) {
                    androidx.compose.ui.text.TextLayoutResult layoutResult2 = (androidx.compose.ui.text.TextLayoutResult) stateHolder.getValue();
                    if (layoutResult2 != null) {
                        MultiLine multiLine = layoutResult2.multiLine;
                        AnnotatedString.Range selected = SelectionDelegate.rangeFor(range3, layoutResult2);
                        if (selected != null) {
                            int end = selected.end;
                            int start = selected.start;
                            pathShape = layoutResult2.getPath(start, end);
                            BoxRect startBox = layoutResult2.boundingBoxAt(start);
                            // end is exclusive, so the last selected character is at end - 1.
                            int lastIndex = end - 1;
                            BoxRect endBox = layoutResult2.boundingBoxAt(lastIndex);
                            // A selection on one line starts at the leftmost of its two end boxes.
                            // A selection across lines starts at 0, because the path spans whole
                            // line widths.
                            float left = multiLine.lineForOffset(start) == multiLine.lineForOffset(lastIndex) ? Math.min(endBox.left, startBox.left) : 0.0f;
                            float top = startBox.top;
                            // shift the path by the negated start offset
                            pathShape.translate(((long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 4294967295L) ^ 0x8000000080000000L);
                        }
                    }
                }
                PathHolder pathHolder = pathShape != null ? new PathHolder(pathShape) : null;
                // The marker is updated and shown only when a path exists; it is never hidden
                // here.
                if (pathHolder != null) {
                    marker.setPath(pathHolder);
                    marker.setVisible(true);
                }
                return Unit.INSTANCE;
            case 28:
                List list4 = (List) this.first;
                List list5 = (List) this.second;
                PlacementHelper placementHelper = (PlacementHelper) obj;
                // Offsets in the first list are fixed. Those in the second are computed at
                // placement time, and a null action places at offset 0.
                if (list4 != null) {
                    int size = list4.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Pair pair = (Pair) list4.get(i2);
                        PlacementHelper.place(placementHelper, (PlaceableItem) pair.getFirst(), ((PackedOffset) pair.getSecond()).packed);
                    }
                }
                if (list5 != null) {
                    int size2 = list5.size();
                    while (i < size2) {
                        Pair pair2 = (Pair) list5.get(i);
                        PlaceableItem placeableItem2 = (PlaceableItem) pair2.getFirst();
                        Action action3 = (Action) pair2.getSecond();
                        PlacementHelper.place(placementHelper, placeableItem2, action3 != null ? ((PackedOffset) action3.invoke()).packed : 0L);
                        i++;
                    }
                }
                return Unit.INSTANCE;
            default:
                DialState dialState = (DialState) this.first;
                ColorScheme2 colorScheme2 = (ColorScheme2) this.second;
                DialDrawScope drawScope = (DialDrawScope) obj;
                // The dial size is unpacked as width in the high 32 bits and height in the low 32,
                // converted to px and repacked as the point the circles centre on.
                float fZ2 = drawScope.toPx(Float.intBitsToFloat((int) (SizeUtils.sizeOf(dialState) >> 32)));
                float fZ3 = drawScope.toPx(Float.intBitsToFloat((int) (SizeUtils.sizeOf(dialState) & 4294967295L)));
                long jS2 = (long) Float.floatToRawIntBits(fZ2) << 32 | Float.floatToRawIntBits(fZ3) & 4294967295L;
                float fZ4 = drawScope.toPx(DialDefaults.dialSize) / 2.0f;
                float f3 = dialState.radiusScale();
                DrawContext drawContext = DrawContext.of(drawScope);
                // The radius is half the dial size times the ratio of the scaled radius factor to
                // the scaled reference radius.
                float fS = fZ4 * drawContext.scale(f3) / drawContext.scale(DialDefaults.referenceRadius);
                long j4 = colorScheme2.onPrimary;
                DrawUtils.drawCircle(drawScope, ColorValues.BASE, fS, jS2, 0.0f, null, 0, 56);
                // The circles and the hand drawn after this point go into the layer started here.
                drawScope.startLayer();
                DrawUtils.drawCircle(drawScope, j4, fS, jS2, 0.0f, null, 11, 56);
                float fZ5 = drawScope.toPx(DialDefaults.handWidth);
                // The angle is in radians, as Math.cos expects. With radius 100px and angle 0 the
                // hand ends 100px to the right of the circle centre.
                float handX = fS * (float) Math.cos(((Number) dialState.angle.current()).floatValue());
                float handY = (float) Math.sin(((Number) dialState.angle.current()).floatValue()) * fS;
                // The offset is packed as x high and y low before it is added to the centre.
                long handEnd = PackedFloats.plus(jS2, Float.floatToRawIntBits(handY) & 4294967295L | (long) Float.floatToRawIntBits(handX) << 32);
                DrawUtils.drawLine(drawScope, j4, SizeMath.center(drawContext.getSize()), handEnd, fZ5, 0, 240);
                DrawUtils.drawCircle(drawScope, j4, drawScope.toPx(DialDefaults.centerDotSize) / 2.0f, SizeMath.center(drawContext.getSize()), 0.0f, null, 0, 120);
                DrawUtils.drawCircle(drawScope, colorScheme2.tertiary, fS, jS2, 0.0f, null, 4, 56);
                return Unit.INSTANCE;
        }
    }
}
