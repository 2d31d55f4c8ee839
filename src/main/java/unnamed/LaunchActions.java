package unnamed;

import kotlin.Unit;

/** Kind 3: the image card's pick button (ContentCardSections variant 9) opens the picker its launcher holds (ResultContracts kind 3: images). */
public final class LaunchActions implements Fn0 {
    public final ResultLauncher launcher;
    public final byte kind;

    public LaunchActions(ResultLauncher launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launch(null);
        return Unit.INSTANCE;
    }
}
