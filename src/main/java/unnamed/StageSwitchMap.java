package unnamed;

/** Session.advance's switch over Stage: BUILD is branch 1 (start building the picks); every other stage is 0. */
public final class StageSwitchMap {
    public static final int[] $SwitchMap$unnamed$Stage = new int[Stage.values().length];

    static {
        $SwitchMap$unnamed$Stage[Stage.BUILD.ordinal()] = 1;
    }

    private StageSwitchMap() {
    }
}
