/*
 * Supplies one value per call to invoke, chosen by the byte kind given at construction: a shared
 * default holder, date and time format structures assembled step by step through builders, an
 * ApiUrl backed by a search controller, or a serial descriptor. Each builder case makes a new
 * builder and result on every call, and a kind with no case yields null.
 */
package unnamed;
import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.UUID;

/**
 * The library kinds R8 merged into ComposableMarker, moved here verbatim from it (same kinds): kind 2's
 * LocalIndication default, kotlinx-datetime's internal format builders (14 to 16, 23, 24) and its
 * MonthBased serial descriptor (28). Kinds 5 to 10, 21 and 26 went back to ComposableMarker.
 */
public final class LibraryComposableMarker implements ActionCallback {
    /**
     * Values outside the listed cases are accepted and make invoke return null.
     */
    public final byte kind;

    public LibraryComposableMarker(byte b) {
        this.kind = b;
    }

    @Override // unnamed.ActionCallback
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 2:
                Codec codec = ModifierUtils.DEFAULT_SCOPE;
                obj = DefaultHolder.INSTANCE;
                break;
            case 14:
                // Three builder steps separated by '-' characters; case 15 runs the same three
                // steps with no separators.
                PathData pathData = new PathData((byte) 0);
                SpecBuilder specBuilder = new SpecBuilder(pathData);
                FormatLifecycle.initialize(specBuilder);
                ConditionUtil.appendChar(specBuilder, '-');
                FormatLifecycle.finish(specBuilder);
                ConditionUtil.appendChar(specBuilder, '-');
                Startable.start(specBuilder);
                StateHolder build = specBuilder.build();
                obj = new ValueWrapper(build);
                break;
            case 15:
                PathData pathData2 = new PathData((byte) 0);
                SpecBuilder specBuilder2 = new SpecBuilder(pathData2);
                FormatLifecycle.initialize(specBuilder2);
                FormatLifecycle.finish(specBuilder2);
                Startable.start(specBuilder2);
                StateHolder build2 = specBuilder2.build();
                obj = new ValueWrapper(build2);
                break;
            case 16:
                PathData pathData3 = new PathData((byte) 0);
                ComponentBuilder impl = new ComponentBuilderImpl(pathData3);
                ProviderValue value3 = (ProviderValue) LazyValues.INSTANCE.getValue();
                // getClass throws NullPointerException on a null lazy value, so a missing
                // structure fails here rather than inside append; the same holds for value4.
                value3.getClass();
                // The path data receives the lazy structure, then a combination chain with one
                // alternative, then the composed holders' structure, in that order.
                pathData3.append(((ValueWrapper) value3).structure);
                ConditionUtil.chainCombinations(impl, new ValueMapper[]{new CaseDispatchFunction((byte) 19)}, new CaseDispatchFunction((byte) 20));
                ComposedHolder value4 = (ComposedHolder) ComposedHolders.INSTANCE.getValue();
                value4.getClass();
                pathData3.append(value4.structure);
                StateHolder build3 = impl.build();
                obj = new ComposedState(build3);
                break;
            case 23:
                PathData pathData4 = new PathData((byte) 0);
                TimeFormatBuilder timeFormatBuilder = new TimeFormatBuilder(pathData4);
                OffsetEnum zero = OffsetEnum.ZERO;
                // Hour and minute both use OffsetEnum.ZERO, split by ':', before the combination
                // chain is attached.
                timeFormatBuilder.appendHour(zero);
                ConditionUtil.appendChar(timeFormatBuilder, ':');
                timeFormatBuilder.appendMinute(zero);
                ConditionUtil.chainCombinations(timeFormatBuilder, new ValueMapper[]{new CaseDispatchFunction((byte) 21)}, new CaseDispatchFunction((byte) 22));
                StateHolder build4 = timeFormatBuilder.build();
                obj = new ComposedHolder(build4);
                break;
            case 24:
                SearchActionsController searchActionsController = new SearchActionsController((byte) 0);
                searchActionsController.pushPendingState(new CaseDispatchFunction((byte) 25));
                searchActionsController.bindHandler(KeyHolder.KEY, new CaseDispatchFunction((byte) 26));
                // The store set up by the two registration calls is applied to a fresh chain that
                // starts from StepSpec 3; the filled chain and the controller make up the returned
                // ApiUrl.
                ValueMapper valueMapper = (ValueMapper) searchActionsController.store;
                Object obj2 = ChainHolder.PLACEHOLDER;
                FunctionChain functionChain = new FunctionChain();
                functionChain.chain = new StepSpec((byte) 3);
                valueMapper.map(functionChain);
                ChainHolder chainHolder = new ChainHolder(functionChain);
                obj = new ApiUrl(chainHolder, searchActionsController, true);
                break;
            case 28:
                obj = null;
                // The name is a non-blank literal, so the descriptor branch runs; it registers the
                // single element months, giving an element count of 1 and an empty descriptor
                // list.
                if (!StringChecks.isBlank("kotlinx.datetime.MonthBased")) {
                    ElementRegistry elementRegistry = new ElementRegistry("kotlinx.datetime.MonthBased");
                    MonthSerializers monthSerializers = MonthSerializers.INSTANCE;
                    elementRegistry.register("months", MonthSerializers.MONTHS);
                    obj = new BuiltSerialDescriptor("kotlinx.datetime.MonthBased", DescriptorKind.INSTANCE, elementRegistry.names.size(), ArraysUtil.toListOf(new Descriptor[0]), elementRegistry);
                    break;
                } else {
                    Check.failRequire("Blank serial names are prohibited");
                    break;
                }
            default:
                obj = null;
                break;
        }
        return obj;
    }
}
