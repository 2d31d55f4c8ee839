/*
 * Emits one fixed piece of content for the branch picked by kind: a call to gt4.b with a string, a
 * call to t22.a with an icon and label, UiControlsKt.uiDragHandle, or zg.n with an
 * ActionButtonContent value. Every branch has the same shape. It casts obj to mq1 and obj2 to
 * Integer, then passes composer.R the low bit of changed and whether its two low bits differ from
 * 2. It then either emits its content or calls composer.U(). Labels come from q14.G with an
 * R.string id and the composer. Some branches also read a color or style through composer.j.
 */
package unnamed;

import com.sepamo.app.R;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Kind picks one fixed piece of content. Each kind from 0 to 28 but 18 (the privacy policy's back
 * icon, PolicyContent kind 0 now) has its own branch, and any other value, 18 and negatives
 * included, falls to the default, which shows R.string.login_email.
 */
public final class StringResourceContent implements qp1 {
    /**
     * Fixed at construction, so every invoke on one instance takes the same branch.
     */
    public final byte kind;

    public StringResourceContent(byte kind) {
        this.kind = kind;
    }

    /**
     * Every branch needs obj to be an mq1 and obj2 an Integer, or the casts throw. A null obj2
     * throws NullPointerException on intValue. Each branch returns Unit.INSTANCE, whether it emits
     * content or calls U(), so the result says nothing about which path ran.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        // Read on every call, but only cases 20 and 21 compare it, against the value that
        // composer.O() returns.
        Object empty = Composer.Companion.getEmpty();
        Object unit = Unit.INSTANCE;
        // Base modifier handed to yd4.n in cases 8, 14 and 15 and to ne5.F in case 9. All other
        // branches pass null in that position.
        nx2 modifier = nx2.a;
        // Always false, so the second argument each branch gives R reduces to (changed & 3) != 2.
        boolean unchanged = false;
        switch (kind) {
            case 0: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                // Worked values: for changed = 6, 6 & 3 is 2, so R gets 0 and false. For changed =
                // 5 it gets 1 and true, and for changed = 0 it gets 0 and true. When R returns
                // false, the branch calls composer.U() and emits nothing.
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    // Icon calls that pass an explicit tint end in 4, as in cases 0, 1, 10 and 16.
                    // Cases 11, 13 and 24 pass 0L for the tint and end in 12 instead.
                    t22.a(yh.C(), q14.G(R.string.action_back, composer), null, ((jf0) composer.j(lf0.a)).s, composer, 0, 4);
                } else composer.U();
                return unit;
            }
            case 1: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    // Same close label as cases 16 and 24. This one passes the .s color read
                    // through composer.j(lf0.a) as the tint.
                    t22.a(zg.s(), q14.G(R.string.action_close, composer), null, ((jf0) composer.j(lf0.a)).s, composer, 0, 4);
                } else composer.U();
                return unit;
            }
            case 2: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    // The drag handle call gets only the composer and 0, with no label, color or
                    // modifier.
                    UiControlsKt.uiDragHandle(composer, 0);
                } else composer.U();
                return unit;
            }
            case 3: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    // Text calls that pass the .g style from composer.j(b15.a) end in 131070; this
                    // applies here and in cases 5 and 25. Text calls that pass null for the style
                    // end in 262142.
                    gt4.b(q14.G(R.string.feedback_sent_title, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((z05) composer.j(b15.a)).g, composer, 0, 0, 131070);
                } else composer.U();
                return unit;
            }
            case 4: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    String text = q14.G(R.string.feedback_sent_body, composer);
                    au4 style = ((z05) composer.j(b15.a)).k;
                    // Passes both the .k style and the .s color, and ends in 131066 rather than
                    // the 131070 of the style-only calls.
                    gt4.b(text, null, ((jf0) composer.j(lf0.a)).s, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                } else composer.U();
                return unit;
            }
            case 5: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    // Same layout as case 3; only the string id differs.
                    gt4.b(q14.G(R.string.feedback_title, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((z05) composer.j(b15.a)).g, composer, 0, 0, 131070);
                } else composer.U();
                return unit;
            }
            case 6: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    // Neither style nor color is given, so those positions hold null and 0L.
                    gt4.b(q14.G(R.string.feedback_message_label, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else composer.U();
                return unit;
            }
            case 7: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    // Same shape as case 6, with R.string.feedback_email_label.
                    gt4.b(q14.G(R.string.feedback_email_label, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else composer.U();
                return unit;
            }
            case 8: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    // zg.s() supplies the icon for cases 1, 8, 10, 11, 14, 16 and 24 alike; only
                    // the label, tint and size differ between them.
                    e32 icon = zg.s();
                    String text = q14.G(R.string.action_clear, composer);
                    long tint = ((jf0) composer.j(lf0.a)).s;
                    // With yd4.n(modifier, 18.0f) in the third slot, the call passes 384 and ends
                    // in 0. The icon calls without a modifier end in 4 or 12.
                    t22.a(icon, text, yd4.n(modifier, 18.0f), tint, composer, 384, 0);
                } else composer.U();
                return unit;
            }
            case 9: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    String text = q14.G(R.string.deck_howto, composer);
                    au4 style = ((z05) composer.j(b15.a)).k;
                    long color = ((jf0) composer.j(lf0.a)).s;
                    // The only text call with a modifier, here ne5.F(modifier, 14.0f, 12.0f). It
                    // also passes 48 where the other text calls pass 0, and it ends in 131064.
                    gt4.b(text, ne5.F(modifier, 14.0f, 12.0f), color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                } else composer.U();
                return unit;
            }
            case 10: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    // Same call as case 1, apart from the R.string.action_remove label.
                    t22.a(zg.s(), q14.G(R.string.action_remove, composer), null, ((jf0) composer.j(lf0.a)).s, composer, 0, 4);
                } else composer.U();
                return unit;
            }
            case 11: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    // Reuses the zg.s() icon with the R.string.tick_remove_tier label and no tint.
                    t22.a(zg.s(), q14.G(R.string.tick_remove_tier, composer), null, 0L, composer, 0, 12);
                } else composer.U();
                return unit;
            }
            case 12: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    // Text with no style or color. Cases 6, 7, 17, 19, 22, 23, 26, 27, 28 and the
                    // default have the same shape.
                    gt4.b(q14.G(R.string.history_title, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else composer.U();
                return unit;
            }
            case 13: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    // Same icon and label as case 0, but passes 0L where case 0 passes the .s
                    // color.
                    t22.a(yh.C(), q14.G(R.string.action_back, composer), null, 0L, composer, 0, 12);
                } else composer.U();
                return unit;
            }
            case 14: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    e32 icon = zg.s();
                    String text = q14.G(R.string.action_dismiss, composer);
                    long tint = ((jf0) composer.j(lf0.a)).s;
                    // Like case 8 but labelled R.string.action_dismiss; both are sized with 18.0f.
                    t22.a(icon, text, yd4.n(modifier, 18.0f), tint, composer, 384, 0);
                } else composer.U();
                return unit;
            }
            case 15: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    // The only branch that takes its icon from jt1.G(), and the only one sized
                    // with 20.0f instead of 18.0f.
                    e32 micIcon = jt1.G();
                    String text = q14.G(R.string.search_cd_voice_input, composer);
                    long tint = ((jf0) composer.j(lf0.a)).s;
                    t22.a(micIcon, text, yd4.n(modifier, 20.0f), tint, composer, 384, 0);
                } else composer.U();
                return unit;
            }
            case 16: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    // The tint is the constant df0.c rather than a value read through composer.j.
                    // This call also passes 3072 where the other icon calls without a modifier
                    // pass 0.
                    t22.a(zg.s(), q14.G(R.string.action_close, composer), null, df0.c, composer, 3072, 4);
                } else composer.U();
                return unit;
            }
            case 17: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    gt4.b(q14.G(R.string.language_title, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else composer.U();
                return unit;
            }
            case 19: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    gt4.b(q14.G(R.string.adopt_local_title, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else composer.U();
                return unit;
            }
            case 20: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    // The ClickCallback is built only when O() returns the Composer.Empty marker. Any other
                    // value is passed on as it is, so it must already be an ap1.
                    Object remembered = composer.O();
                    if (remembered == empty) {
                        // The new ClickCallback is handed to j0 and kept in remembered. A later
                        // call that gets this object back from O() skips construction.
                        ClickCallback callback = new ClickCallback((byte) 26);
                        composer.j0(callback);
                        remembered = callback;
                    }
                    // Passes the callback with ActionButtonContent.turnSyncOn. Case 21 passes
                    // keepSyncOff here, with 805306368 in place of 805306374.
                    zg.n((ap1) remembered, null, false, null, null, null, null, ActionButtonContent.turnSyncOn, composer, 805306374, 510);
                } else composer.U();
                return unit;
            }
            case 21: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    // Held in a local so the function reference built below is bound to this
                    // instance.
                    SyncManager syncManager = SyncManager.INSTANCE;
                    // The function reference to dismissSyncOffNotice is built only when O()
                    // returns the Composer.Empty marker. The value is then cast through BoundFunctionReference to ap1, so
                    // whatever O() returns must be both.
                    Object remembered = composer.O();
                    if (remembered == empty) {
                        // Refers to dismissSyncOffNotice on SyncManager with the JVM descriptor
                        // ()V, which means it takes no arguments and returns nothing.
                        ActionLambda functionReference = new ActionLambda(0, syncManager, SyncManager.class, "dismissSyncOffNotice", "dismissSyncOffNotice()V", 0, (byte) 7);
                        composer.j0(functionReference);
                        // remembered now holds the reference just built, so the two casts below
                        // apply to it as well as to a value that O() returns.
                        remembered = functionReference;
                    }
                    zg.n((ap1) (kotlin.reflect.KFunction) remembered, null, false, null, null, null, null, ActionButtonContent.keepSyncOff, composer, 805306368, 510);
                } else composer.U();
                return unit;
            }
            case 22: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    // The sync-off title here and its body in case 23 use the plain text shape
                    // with no style.
                    gt4.b(q14.G(R.string.sync_off_title, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else composer.U();
                return unit;
            }
            case 23: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    gt4.b(q14.G(R.string.sync_off_body, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else composer.U();
                return unit;
            }
            case 24: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    // Same close icon and label as cases 1 and 16, with 0L where those pass a
                    // tint.
                    t22.a(zg.s(), q14.G(R.string.action_close, composer), null, 0L, composer, 0, 12);
                } else composer.U();
                return unit;
            }
            case 25: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    // Uses the .g style, like cases 3 and 5.
                    gt4.b(q14.G(R.string.location_search_title, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((z05) composer.j(b15.a)).g, composer, 0, 0, 131070);
                } else composer.U();
                return unit;
            }
            case 26: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    gt4.b(q14.G(R.string.location_search_placeholder, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else composer.U();
                return unit;
            }
            case 27: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    // Used for kind 27 only; the default branch below shows R.string.login_email
                    // instead.
                    gt4.b(q14.G(R.string.login_email_invalid, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else composer.U();
                return unit;
            }
            case 28: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    gt4.b(q14.G(R.string.signup_consent_title, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else composer.U();
                return unit;
            }
            default: {
                mq1 composer = (mq1) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    gt4.b(q14.G(R.string.login_email, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else composer.U();
                return unit;
            }
        }
    }
}
