package unnamed;

import com.sepamo.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

/**
 * The privacy policy screen's lambdas: kind 0 its back button's icon (moved out of
 * StringResourceContent, kind 18 there), kind 1 the "Open on the web" button's text (moved out of
 * LambdaDispatcher2, kind 15 there), kind 2 the screen's restart block.
 */
public final class PolicyContent implements Function2, Function3, FunctionBase {
    public static final ComposableHost BACK = new ComposableHost(-1390413213, false, new PolicyContent((byte) 0));
    public static final ComposableHost OPEN_ON_WEB = new ComposableHost(-1390413212, false, new PolicyContent((byte) 1));

    public final byte kind;
    public final ap1 onBack;
    public final int changed;

    public PolicyContent(byte kind) {
        this.kind = kind;
        this.onBack = null;
        this.changed = 0;
    }

    public PolicyContent(ap1 onBack, int changed) {
        this.kind = 2;
        this.onBack = onBack;
        this.changed = changed;
    }

    /** Kind 1 is a button's content (row scope, composer, changed); the others take the composer and changed. */
    @Override
    public final int getArity() {
        return this.kind == 1 ? 3 : 2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = Unit.INSTANCE;
        boolean unchanged = false;
        switch (this.kind) {
            case 0: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    // Tinted with field o of the jf0 (the title's colour), not s as StringResourceContent's kind 0.
                    IconComposables.icon(yh.C(), q14.G(R.string.action_back, composer), null, ((jf0) composer.j(lf0.a)).o, composer, 0, 4);
                } else composer.U();
                return unit;
            }
            default:
                PrivacyPolicy.privacyPolicyScreen(onBack, (mq1) obj, Composer.updateChangedFlags(changed | 1));
                return unit;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope springSpecProvider16 = (androidx.compose.foundation.layout.RowScope) obj;
        ComposerScope composer16 = (ComposerScope) obj2;
        int changed16 = ((Integer) obj3).intValue();
        springSpecProvider16.getClass();
        if (composer16.shouldCompose(1 & changed16, (changed16 & 0x11) != 16)) {
            Texts.text(StringResources.getString(R.string.terms_open_web, composer16), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
        } else {
            composer16.skipGroup();
        }
        return UnitResult.INSTANCE;
    }
}
