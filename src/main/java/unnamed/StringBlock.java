package unnamed;

import kotlin.Unit;

/** Fills a JSON array from a name. Kind 21: a reference to the named definition, or null. */
public final class StringBlock implements BuilderAction {
    private final String name;
    private final byte kind;

    public StringBlock(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        JsonArrayBuilder array = (JsonArrayBuilder) builder;
        array.add(PlanJsonSchemas.refSchema(name));
        JsonObjectBuilder nullType = new JsonObjectBuilder();
        JsonFields.putString(nullType, "type", "null");
        array.add(nullType.build());
        return Unit.INSTANCE;
    }
}
