package unnamed;

import java.util.ArrayList;

/** A dismiss policy made of several options, any of which dismisses; AnyOfDismiss is its other name. a is options. */
public abstract class FallbackDismiss extends DismissPolicy {
    public final ArrayList options;
    public final ArrayList a;

    FallbackDismiss(java.util.List options) {
        this.options = options instanceof ArrayList ? (ArrayList) options : new ArrayList(options);
        this.a = this.options;
    }
}
