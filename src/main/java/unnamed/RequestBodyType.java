package unnamed;

/** The body type whose value's length FunctionSwitch kind 24 returns. */
public final class RequestBodyType {
    public String value;
}
