/*
 * Renders one content card. DispatchNodeContent first packs a three-bit change slot for each of
 * its 35 parameters into four ints (dirty, dirty1, dirty2, dirty3). It then either skips the whole
 * group, or fills in defaulted parameters and picks the renderer by the content's runtime class.
 * Each branch opens a replace group with its own key and calls one display function with only the
 * arguments it reads. That function gets a changed mask made by shifting the matching slots into
 * its own positions, and then the group is closed. On the way out it stores a NodeContentRestart
 * holding the arguments, so the card can recompose on its own.
 */
package unnamed;
import kotlinx.coroutines.JobSupport;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlinx.coroutines.Job;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Binder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.inputmethod.ExtractedText;

import com.sepamo.app.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The content card display that ComposeUiUtils held (moved here from it, so the screens that show cards build without the
 * rest of ComposeUiUtils): one card of any kind, by its type, with the handlers that type reads.
 */
public final class ContentCardDispatch {
    /**
     * Only static members; never instantiated.
     */
    private ContentCardDispatch() {
    }

    /**
     * Renders a ContentBase by its concrete type and forwards only the handlers that type reads.
     * The three changed ints and two defaults ints together encode 35 parameters.
     */
    public static final void DispatchNodeContent(ContentBase content, Context context, ValueMapper flashcardHandler, NodeAction nodeAction, Integer taskNumber,
            Action taskActionStart, Action taskActionMiddle, Action taskActionEnd, Action onContentAction, ValueMapper taskChangeHandler,
            Function2 checklistItemHandler, Action checklistAction, ValueMapper checklistChangeHandler, ValueMapper taskListHandler1,
            ValueMapper taskListHandler2, ValueMapper taskListHandler3, ValueMapper taskListHandler4, ValueMapper taskListHandler5,
            ValueMapper taskListHandler6, ValueMapper taskListHandler7, Action taskListAction, Function2 taskListItemHandler,
            ValueMapper noteHandler, Holder spotHolder, ValueMapper logHandler, String highlightText, Action sessionAction1,
            Action sessionAction2, Action sessionAction3, ValueMapper sessionHandler, String requestText, Function2 requestHandler,
            boolean websiteExpanded, Action itemAction, boolean compact, Composer composer, int changed, int changed1, int changed2,
            int defaults, int defaults1) {
        // These seven getClass calls throw NullPointerException on a null argument before the
        // composer is touched, so these seven parameters must be non-null. The rest may be null.
        content.getClass();
        context.getClass();
        flashcardHandler.getClass();
        taskActionStart.getClass();
        taskActionMiddle.getClass();
        taskActionEnd.getClass();
        onContentAction.getClass();
        // Every path through the body reaches the matching endRestartGroup at the end, and each
        // startReplaceGroup below is closed by end(false) before it; adding an early return would
        // break that pairing.
        composer.startRestartGroup(421708970);
        // Each parameter owns a three-bit slot: content's is bits 1–3, and each later one sits
        // three bits higher, ten slots to an int. Inside a slot, 2 means unchanged, 4 changed and
        // 6 (0b11) is the pattern a defaulted parameter is forced to. A nonzero value the caller
        // already put in a slot is kept and not compared again.
        int dirty;
        // Bit 3, the top bit of content's slot, selects changedInstance (identity) over changed().
        // The calls below pass that same bit as the 8 in 8 | dirty & 0xe.
        if ((changed & 6) == 0) {
            // Worked example: changed = 0 runs changed(content) and gives dirty 2 or 4; changed =
            // 4 skips the comparison and keeps 4; changed = 8 leaves the slot empty but switches
            // to the identity check.
            dirty = (((changed & 8) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // context, the handlers and the actions are compared with changedInstance. content,
            // taskNumber, spotHolder and the two strings may go through changed(), and
            // websiteExpanded and compact through changedBoolean.
            dirty |= composer.changedInstance(context) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(flashcardHandler) ? 256 : 128;
        }
        // k1024 to k268435456 hold the unchanged value of slots 3 to 9. Further down they are
        // reused for the slots at the same bit positions in dirty2 and dirty3.
        int k1024 = 1024;
        if ((changed & 0xc00) == 0) {
            // nodeAction is compared by ordinal, with -1 standing for null.
            dirty |= composer.changedInt(nodeAction == null ? -1 : nodeAction.ordinal()) ? 2048 : 1024;
        }
        int k8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(taskNumber) ? 16384 : 8192;
        }
        int k65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(taskActionStart) ? 131072 : 65536;
        }
        int k524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(taskActionMiddle) ? 1048576 : 524288;
        }
        int k4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(taskActionEnd) ? 8388608 : 4194304;
        }
        int k33554432 = 33554432;
        if ((changed & 0x6000000) == 0) {
            // onContentAction's slot, bits 25–27 of dirty, is the one most branches forward. It is
            // shifted right by 21 or 18 to land in the callee's slot 1 or 2.
            dirty |= composer.changedInstance(onContentAction) ? 67108864 : 33554432;
        }
        // Bit i of defaults marks parameter i (content is 0) as not supplied, for i from 9 to 30.
        // Bit j of defaults1 does the same for parameter 31 + j. A defaulted slot is forced to its
        // 0b11 pattern (here 0x30000000), so its low bit always reads as unchanged.
        int taskChangeDefault = defaults & 0x200;
        int k268435456 = 268435456;
        if (taskChangeDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(taskChangeHandler) ? 536870912 : 268435456;
        }
        // dirty1 starts from zero, not from a caller int. So the ten slots of parameters 10–19
        // (checklistItemHandler through taskListHandler7) are always either forced by a default
        // bit or compared here. changed1 feeds parameters 20–29 and changed2 feeds parameters
        // 30–34.
        int checklistItemDefault;
        int dirty1a;
        if ((checklistItemDefault = defaults & 0x400) != 0) {
            // dirty1's first slot is bits 1–3, so 6, 4 and 2 here are the same forced, changed and
            // unchanged patterns that appear at higher shifts as 0x30000000, 536870912 and
            // 268435456.
            dirty1a = 6;
        } else if (composer.changedInstance(checklistItemHandler)) {
            dirty1a = 4;
        } else {
            dirty1a = 2;
        }
        int checklistActionDefault = defaults & 0x800;
        int dirty1b;
        if (checklistActionDefault != 0) {
            dirty1b = dirty1a | 0x30;
        } else {
            dirty1b = dirty1a | (composer.changedInstance(checklistAction) ? 32 : 16);
        }
        int checklistChangeDefault = defaults & 0x1000;
        int dirty1c;
        if (checklistChangeDefault != 0) {
            dirty1c = dirty1b | 0x180;
        } else {
            dirty1c = dirty1b | (composer.changedInstance(checklistChangeHandler) ? 256 : 128);
        }
        int taskListHandler1Default = defaults & 0x2000;
        int dirty1d;
        if (taskListHandler1Default != 0) {
            dirty1d = dirty1c | 0xc00;
        } else {
            dirty1d = dirty1c | (composer.changedInstance(taskListHandler1) ? 2048 : 1024);
        }
        int taskListHandler2Default = defaults & 0x4000;
        int dirty1e;
        if (taskListHandler2Default != 0) {
            dirty1e = dirty1d | 0x6000;
        } else {
            dirty1e = dirty1d | (composer.changedInstance(taskListHandler2) ? 16384 : 8192);
        }
        int taskListHandler3Default = defaults & 0x8000;
        int dirty1f;
        if (taskListHandler3Default != 0) {
            dirty1f = dirty1e | 0x30000;
        } else {
            dirty1f = dirty1e | (composer.changedInstance(taskListHandler3) ? 131072 : 65536);
        }
        int taskListHandler4Default = defaults & 0x10000;
        int dirty1g;
        if (taskListHandler4Default != 0) {
            dirty1g = dirty1f | 0x180000;
        } else {
            dirty1g = dirty1f | (composer.changedInstance(taskListHandler4) ? 1048576 : 524288);
        }
        int taskListHandler5Default = defaults & 0x20000;
        int dirty1h;
        if (taskListHandler5Default != 0) {
            dirty1h = dirty1g | 0xc00000;
        } else {
            dirty1h = dirty1g | (composer.changedInstance(taskListHandler5) ? 8388608 : 4194304);
        }
        int taskListHandler6Default = defaults & 0x40000;
        int dirty1i;
        if (taskListHandler6Default != 0) {
            dirty1i = dirty1h | 0x6000000;
        } else {
            dirty1i = dirty1h | (composer.changedInstance(taskListHandler6) ? 67108864 : 33554432);
        }
        int taskListHandler7Default = defaults & 0x80000;
        int dirty1;
        if (taskListHandler7Default != 0) {
            dirty1 = dirty1i | 0x30000000;
        } else {
            dirty1 = dirty1i | (composer.changedInstance(taskListHandler7) ? 536870912 : 268435456);
        }
        int taskListActionDefault = defaults & 0x100000;
        int dirty2a;
        if (taskListActionDefault != 0) {
            // dirty2 and dirty3 start from changed1 and changed2, so a caller's slot is kept
            // unless the parameter is defaulted. In that case the forced pattern is ORed over the
            // slot, and the parameter is never compared.
            dirty2a = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty2a = changed1 | (composer.changedInstance(taskListAction) ? 4 : 2);
        } else {
            dirty2a = changed1;
        }
        int taskListItemDefault = defaults & 0x200000;
        if (taskListItemDefault != 0) {
            dirty2a |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty2a |= composer.changedInstance(taskListItemHandler) ? 32 : 16;
        }
        int noteHandlerDefault = defaults & 0x400000;
        int dirty2;
        if (noteHandlerDefault != 0) {
            dirty2 = dirty2a | 0x180;
        } else {
            dirty2 = (changed1 & 0x180) == 0 ? dirty2a | (composer.changedInstance(noteHandler) ? 256 : 128) : dirty2a;
        }
        int spotHolderDefault = defaults & 0x800000;
        if (spotHolderDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            // spotHolder's slot is bits 10–12 of dirty2. Its top bit, 0x1000, chooses the identity
            // check, just as bit 3 does for content.
            dirty2 |= ((changed1 & 0x1000) == 0 ? composer.changed(spotHolder) : composer.changedInstance(spotHolder)) ? 2048 : 1024;
        }
        int logHandlerDefault = defaults & 0x1000000;
        if (logHandlerDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(logHandler) ? 16384 : 8192;
        }
        int highlightTextDefault = defaults & 0x2000000;
        if (highlightTextDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty2 |= composer.changed(highlightText) ? 131072 : k65536;
        }
        int sessionAction1Default = defaults & 0x4000000;
        if (sessionAction1Default != 0) {
            dirty2 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty2 |= composer.changedInstance(sessionAction1) ? 1048576 : k524288;
        }
        int sessionAction2Default = defaults & 0x8000000;
        if (sessionAction2Default != 0) {
            dirty2 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty2 |= composer.changedInstance(sessionAction2) ? 8388608 : k4194304;
        }
        int sessionAction3Default = defaults & 0x10000000;
        if (sessionAction3Default != 0) {
            dirty2 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty2 |= composer.changedInstance(sessionAction3) ? 67108864 : k33554432;
        }
        int sessionHandlerDefault = defaults & 0x20000000;
        if (sessionHandlerDefault != 0) {
            dirty2 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty2 |= composer.changedInstance(sessionHandler) ? 536870912 : k268435456;
        }
        int requestTextDefault = defaults & 0x40000000;
        int dirty3a;
        if (requestTextDefault != 0) {
            dirty3a = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty3a = changed2 | (composer.changed(requestText) ? 4 : 2);
        } else {
            dirty3a = changed2;
        }
        int requestHandlerDefault = defaults1 & 1;
        if (requestHandlerDefault != 0) {
            dirty3a |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty3a |= composer.changedInstance(requestHandler) ? 32 : 16;
        }
        int websiteExpandedDefault = defaults1 & 2;
        if (websiteExpandedDefault != 0) {
            dirty3a |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty3a |= composer.changedBoolean(websiteExpanded) ? 256 : 128;
        }
        int itemActionDefault = defaults1 & 4;
        if (itemActionDefault != 0) {
            dirty3a |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty3a |= composer.changedInstance(itemAction) ? 2048 : k1024;
        }
        int compactDefault = defaults1 & 8;
        int dirty3;
        if (compactDefault != 0) {
            dirty3 = dirty3a | 0x6000;
        } else {
            // compact is the last of the 35 slots, bits 13–15 of dirty3. No slot above bit 15 of
            // dirty3 is read anywhere below.
            dirty3 = (changed2 & 0x6000) == 0 ? dirty3a | (composer.changedBoolean(compact) ? 16384 : k8192) : dirty3a;
        }
        String requestTextValue;
        ValueMapper noteHandlerValue;
        Action checklistActionValue;
        ValueMapper taskListHandler6Value;
        ValueMapper taskListHandler7Value;
        Action itemActionValue;
        Action sessionAction2Value;
        Action sessionAction3Value;
        ValueMapper sessionHandlerValue;
        ValueMapper taskListHandler1Value;
        ValueMapper taskListHandler2Value;
        ValueMapper logHandlerValue;
        Action sessionAction1Value;
        Holder spotHolderValue;
        Action taskListActionValue;
        Function2 taskListItemValue;
        ValueMapper taskListHandler3Value;
        ValueMapper taskListHandler4Value;
        ValueMapper taskChangeValue;
        Function2 requestHandlerValue;
        String highlightTextValue;
        ValueMapper taskListHandler5Value;
        ValueMapper checklistChangeValue;
        Function2 checklistItemValue;
        // 306783378 is 0x12492492: bits 1, 4, …, 28, the low bit of each of the ten slots, with
        // bit 0 clear. Masking with 0x12492493 also keeps bit 0. shouldExecute's second argument
        // is false only when bit 0 is clear and every slot of parameters 0–34 has its low bit set.
        // 9362 (0x2492) checks the five slots held in dirty3.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378
                || (dirty3 & 0x2493) != 9362)) {
            // Defaulted handlers for parameters 9, 13, 14 and 21 become remembered objects instead
            // of null. The other defaults become null, and websiteExpanded and compact become
            // false.
            Object empty = ComposerEmpty.EMPTY;
            // A DefaultHandler is built only while the remembered slot still holds EMPTY. After
            // that the same object is read back, so a defaulted handler keeps its identity across
            // recompositions.
            if (taskChangeDefault != 0) {
                Object handler = composer.rememberedValue();
                if (handler == empty) {
                    handler = new DefaultHandler((byte) 18);
                    composer.updateRememberedValue(handler);
                }
                taskChangeValue = (ValueMapper) handler;
            } else {
                taskChangeValue = taskChangeHandler;
            }
            if (checklistItemDefault != 0) {
                // Defaulted parameters other than the four remembered handlers become plain null,
                // and the renderers below receive that null.
                checklistItemValue = null;
            } else {
                checklistItemValue = checklistItemHandler;
            }
            if (checklistActionDefault != 0) {
                checklistActionValue = null;
            } else {
                checklistActionValue = checklistAction;
            }
            if (checklistChangeDefault != 0) {
                checklistChangeValue = null;
            } else {
                checklistChangeValue = checklistChangeHandler;
            }
            if (taskListHandler1Default != 0) {
                Object handler = composer.rememberedValue();
                if (handler == empty) {
                    handler = new DefaultHandler((byte) 19);
                    composer.updateRememberedValue(handler);
                }
                taskListHandler1Value = (ValueMapper) handler;
            } else {
                taskListHandler1Value = taskListHandler1;
            }
            if (taskListHandler2Default != 0) {
                Object handler = composer.rememberedValue();
                if (handler == empty) {
                    handler = new DefaultHandler((byte) 20);
                    composer.updateRememberedValue(handler);
                }
                taskListHandler2Value = (ValueMapper) handler;
            } else {
                taskListHandler2Value = taskListHandler2;
            }
            if (taskListHandler3Default != 0) {
                taskListHandler3Value = null;
            } else {
                taskListHandler3Value = taskListHandler3;
            }
            if (taskListHandler4Default != 0) {
                taskListHandler4Value = null;
            } else {
                taskListHandler4Value = taskListHandler4;
            }
            if (taskListHandler5Default != 0) {
                taskListHandler5Value = null;
            } else {
                taskListHandler5Value = taskListHandler5;
            }
            if (taskListHandler6Default != 0) {
                taskListHandler6Value = null;
            } else {
                taskListHandler6Value = taskListHandler6;
            }
            if (taskListHandler7Default != 0) {
                taskListHandler7Value = null;
            } else {
                taskListHandler7Value = taskListHandler7;
            }
            if (taskListActionDefault != 0) {
                taskListActionValue = null;
            } else {
                taskListActionValue = taskListAction;
            }
            if (taskListItemDefault != 0) {
                Object handler = composer.rememberedValue();
                if (handler == empty) {
                    // The default for taskListItemHandler is a NoOpFunction of kind 17, because
                    // this parameter is a Function2 rather than a ValueMapper.
                    handler = new NoOpFunction((byte) 17);
                    composer.updateRememberedValue(handler);
                }
                taskListItemValue = (Function2) handler;
            } else {
                taskListItemValue = taskListItemHandler;
            }
            if (noteHandlerDefault != 0) {
                noteHandlerValue = null;
            } else {
                noteHandlerValue = noteHandler;
            }
            if (spotHolderDefault != 0) {
                spotHolderValue = null;
            } else {
                spotHolderValue = spotHolder;
            }
            if (logHandlerDefault != 0) {
                logHandlerValue = null;
            } else {
                logHandlerValue = logHandler;
            }
            if (highlightTextDefault != 0) {
                highlightTextValue = null;
            } else {
                highlightTextValue = highlightText;
            }
            if (sessionAction1Default != 0) {
                sessionAction1Value = null;
            } else {
                sessionAction1Value = sessionAction1;
            }
            if (sessionAction2Default != 0) {
                sessionAction2Value = null;
            } else {
                sessionAction2Value = sessionAction2;
            }
            if (sessionAction3Default != 0) {
                sessionAction3Value = null;
            } else {
                sessionAction3Value = sessionAction3;
            }
            if (sessionHandlerDefault != 0) {
                sessionHandlerValue = null;
            } else {
                sessionHandlerValue = sessionHandler;
            }
            if (requestTextDefault != 0) {
                requestTextValue = null;
            } else {
                requestTextValue = requestText;
            }
            if (requestHandlerDefault != 0) {
                requestHandlerValue = null;
            } else {
                requestHandlerValue = requestHandler;
            }
            if (websiteExpandedDefault != 0) {
                // The parameter itself is overwritten, so the restart record built at the end also
                // receives false. defaults1 still carries the bit, so the default is applied again
                // on restart.
                websiteExpanded = false;
            }
            if (itemActionDefault != 0) {
                itemActionValue = null;
            } else {
                itemActionValue = itemAction;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            // Branches are tested in this order, and a content whose class matches several goes to
            // the first. Each branch has its own group key, so when a card's type changes between
            // passes its slots are replaced rather than reused.
            if (content instanceof AppReference) {
                composer.startReplaceGroup(1535530594);
                String packageName = ((AppReference) content).appId;
                // The handler captures context, content and onContentAction, so it is rebuilt when
                // any of them differs. That happens when content's slot reads 4, when bit 3 asks
                // for an identity check that fails, or when onContentAction's slot (bits 25–27)
                // equals 67108864, which is 4 shifted left by 24. | does not short-circuit, so
                // changedInstance(context) runs on every pass.
                boolean handlerChanged = composer.changedInstance(context) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(content))
                        | (dirty & 0xe000000) == 67108864;
                Object handler = composer.rememberedValue();
                // The handler is reused while nothing it captures has changed. Example: with
                // content's slot at 2, bit 3 clear and onContentAction's slot at 33554432, only a
                // new context object or an empty slot builds a new handler.
                if (handlerChanged || handler == empty) {
                    handler = new OpenContentHandler(context, content, onContentAction, (byte) 0);
                    composer.updateRememberedValue(handler);
                }
                ContentCardDisplays.appContent(packageName, (Action) handler, null, null, composer, 0, 12);
                composer.end(false);
            } else if (content instanceof WebsiteLink) {
                composer.startReplaceGroup(1535539028);
                WebsiteLink link = (WebsiteLink) content;
                boolean contextChanged = composer.changedInstance(context);
                // Every renderer receives content's slot in its own slot 0 with bit 3 set. By the
                // scheme described at the top, bit 3 asks the callee to compare the card by
                // identity.
                int contentBits = dirty & 0xe;
                // The test is the same as in the app branch with the operands in a different
                // order, and the handler kind is 1. Because | does not short-circuit,
                // changedInstance(context) again runs on every pass.
                boolean handlerChanged = (dirty & 0xe000000) == 67108864 | (contextChanged | (contentBits == 4 || (dirty & 8) != 0 && composer.changedInstance(content)));
                Object handler = composer.rememberedValue();
                if (handlerChanged || handler == empty) {
                    handler = new OpenContentHandler(context, content, onContentAction, (byte) 1);
                    composer.updateRememberedValue(handler);
                }
                ComposeHelpers.renderAvatarItem(link, (Action) handler, null, null, composer, 8 | contentBits, 12);
                composer.end(false);
            } else if (content instanceof WidgetState) {
                composer.startReplaceGroup(1535544125);
                // Widget, text, image, countdown and markdown content forward only content's slot,
                // because their renderers get no handlers from this method.
                ContentCardDisplays.widgetContent((WidgetState) content, composer, 8 | dirty & 0xe);
                composer.end(false);
            } else if (content instanceof TextContent) {
                composer.startReplaceGroup(1535545467);
                ContentCardDisplays.noteContent((TextContent) content, null, composer, 8 | dirty & 0xe);
                composer.end(false);
            } else if (content instanceof TaskContent) {
                composer.startReplaceGroup(1535547000);
                TaskContent task = (TaskContent) content;
                // Each argument's slot is moved to its position in the callee. nodeAction,
                // taskNumber and the three actions sit in slots 3–7 here and in slots 1–5 of
                // taskContent, hence dirty >> 6. taskChangeValue moves from slot 9 to slot 6
                // through dirty >> 9 & 0x380000.
                int shifted = dirty >> 6;
                // Example: nodeAction reported as changed is 2048 in dirty, and after >> 6 it
                // becomes 32, the changed value of the callee's slot 1.
                ComposeHelpers.renderStatusRow(task, nodeAction, taskNumber, taskActionStart, taskActionMiddle, taskActionEnd, taskChangeValue, null, composer,
                        shifted & 0x380 | (8 | dirty & 0xe | shifted & 0x70) | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000
                        | dirty >> 9 & 0x380000);
                composer.end(false);
            } else if (content instanceof ChecklistContent) {
                composer.startReplaceGroup(1535556489);
                ChecklistContent checklist = (ChecklistContent) content;
                // dirty1 << 3 moves checklistItem (bits 1–3) and checklistAction (bits 4–6) up
                // into the callee's slots 1 and 2, and dirty1 << 6 moves checklistChange into slot
                // 4. dirty3 << 6 moves itemAction and compact into slots 5 and 6. Example: compact
                // changed is 16384 in dirty3, which becomes 0x100000 in slot 6.
                int shifted = dirty1 << 3;
                int shifted2 = dirty3 << 6;
                ConditionUtil.checklistContent(checklist, checklistItemValue, checklistActionValue, null, checklistChangeValue, itemActionValue, compact, composer,
                        shifted2 & 0x380000 | (8 | dirty & 0xe | shifted & 0x70 | shifted & 0x380 | dirty1 << 6 & 0xe000 | shifted2 & 0x70000));
                composer.end(false);
            } else if (content instanceof TaskListContent) {
                composer.startReplaceGroup(1535564749);
                TaskListContent taskList = (TaskListContent) content;
                // The callee takes more than ten parameters, so its mask spans two ints. dirty1 >>
                // 6 puts taskListHandler1–7 into slots 1–7, and dirty2 << 24 puts taskListAction
                // into slot 8. The second int starts again at bit 1 with taskListItem,
                // highlightText, itemAction and compact. Example: taskListHandler7 changed,
                // 0x20000000 in dirty1, becomes 0x800000 after >> 6, the changed value of slot 7.
                int shifted = dirty1 >> 6;
                int shifted2 = dirty3 >> 3;
                ContentCardDisplays.taskListContent(taskList, taskListHandler1Value, taskListHandler2Value, taskListHandler3Value, taskListHandler4Value,
                        taskListHandler5Value, taskListHandler6Value, taskListHandler7Value, taskListActionValue, null, taskListItemValue, highlightTextValue,
                        itemActionValue, compact, composer,
                        shifted & 0x1c00000 | (shifted & 0x380 | (8 | dirty & 0xe | shifted & 0x70) | shifted & 0x1c00 | shifted & 0xe000
                        | shifted & 0x70000 | shifted & 0x380000) | dirty2 << 24 & 0xe000000,
                        shifted2 & 0x1c00 | (dirty2 >> 3 & 0xe | dirty2 >> 12 & 0x70 | shifted2 & 0x380));
                composer.end(false);
            } else if (content instanceof NoteItem) {
                composer.startReplaceGroup(1535580496);
                // noteHandler's slot, bits 7–9 of dirty2, moves down by 3 into the callee's slot
                // 1.
                ContentCardDisplays.noteContent((NoteItem) content, noteHandlerValue, null, composer, 8 | dirty & 0xe | dirty2 >> 3 & 0x70);
                composer.end(false);
            } else if (content instanceof ImageContent) {
                composer.startReplaceGroup(1535582460);
                MathUtilUi.ImageCard((ImageContent) content, null, (UiComposer) composer, 8 | dirty & 0xe);
                composer.end(false);
            } else if (content instanceof Log) {
                composer.startReplaceGroup(1535583784);
                // logHandler (bits 13–15 of dirty2) moves by 9 into slot 1, and highlightText
                // (bits 16–18) moves by 6 into slot 3. Slot 2 stays empty for the null argument.
                ContentCardDisplays.logContent((Log) content, logHandlerValue, null, highlightTextValue, composer, 8 | dirty & 0xe | dirty2 >> 9 & 0x70 | dirty2 >> 6 & 0x1c00);
                composer.end(false);
            } else if (content instanceof SessionContent) {
                composer.startReplaceGroup(1535586666);
                SessionContent session = (SessionContent) content;
                // After >> 15 the three session actions, bits 19–27 of dirty2, land in slots 1–3.
                // sessionHandler is shifted by 12 from bits 28–30 into slot 5, past slot 4, which
                // belongs to the null argument.
                int shifted = dirty2 >> 15;
                SessionTimer.SessionTimerContent(session, sessionAction1Value, sessionAction2Value, sessionAction3Value, null, sessionHandlerValue, composer,
                        shifted & 0x380 | (8 | dirty & 0xe | shifted & 0x70) | shifted & 0x1c00 | dirty2 >> 12 & 0x70000);
                composer.end(false);
            } else if (content instanceof AddContentRequest) {
                composer.startReplaceGroup(1535591404);
                AddContentRequest request = (AddContentRequest) content;
                // requestText and requestHandler sit in dirty3's slots 0 and 1, so << 3 moves them
                // to the callee's slots 1 and 2.
                int shifted = dirty3 << 3;
                ReminderFieldKt.AddForm(request, requestTextValue, requestHandlerValue, null, composer, shifted & 0x380 | (8 | dirty & 0xe | shifted & 0x70));
                composer.end(false);
            } else if (content instanceof NavigationTimeContent) {
                composer.startReplaceGroup(1535594676);
                // dirty >> 21 & 0x70 turns onContentAction's slot (bits 25–27) into the callee's
                // slot 1. Example: 67108864 becomes 32.
                TravelUi.travelContent((NavigationTimeContent) content, onContentAction, composer, 8 | dirty & 0xe | dirty >> 21 & 0x70);
                composer.end(false);
            } else if (content instanceof ResultState) {
                composer.startReplaceGroup(1535596977);
                // A new ActionCallback wraps onContentAction on every pass, and a null
                // onContentAction stays null. ResultState.STABILITY takes the place of the 8 the
                // other branches add.
                WeatherForecastUi.renderOnlineWeather((ResultState) content, onContentAction == null ? null : (ActionCallback) onContentAction::invoke, composer, ResultState.STABILITY | dirty & 0xe | dirty >> 21 & 0x70);
                composer.end(false);
            } else if (content instanceof WebsitePreviewContent) {
                composer.startReplaceGroup(1535599352);
                // websiteExpanded's slot is bits 7–9 of dirty3, the same place as the callee's
                // slot 2, so it is passed on unshifted.
                AppUiHelpers.onlinePreview((WebsitePreviewContent) content, onContentAction, websiteExpanded, (UiComposer) composer, dirty3 & 0x380 | (8 | dirty & 0xe | dirty >> 21 & 0x70));
                composer.end(false);
            } else if (content instanceof KeyReference) {
                composer.startReplaceGroup(1535603499);
                // flashcardHandler is parameter 2 here and is passed as the callee's third
                // argument, so its slot (dirty & 0x380) needs no shift.
                FlashcardUi.flashcardContent((KeyReference) content, null, flashcardHandler, 0, false, null, null, null, null, 0, false, composer, 8 | dirty & 0xe | dirty & 0x380, 0,
                        2042);
                composer.end(false);
            } else if (content instanceof AgentResultContent) {
                composer.startReplaceGroup(1535605525);
                AlertUiSupport.webAnswerContent((AgentResultContent) content, onContentAction, composer, 8 | dirty & 0xe | dirty >> 21 & 0x70, 0);
                composer.end(false);
            } else if (content instanceof AgenticContent) {
                composer.startReplaceGroup(1535607729);
                // dirty >> 18 & 0x380 puts onContentAction into the callee's slot 2, after the
                // null in slot 1. Example: 67108864 becomes 256.
                WebUi.agenticContent((AgenticContent) content, null, onContentAction, composer, 8 | dirty & 0xe | dirty >> 18 & 0x380);
                composer.end(false);
            } else if (content instanceof ContactEventContent) {
                composer.startReplaceGroup(1535609974);
                ColorUtils.contactEventContent((ContactEventContent) content, null, onContentAction, composer, 8 | dirty & 0xe | dirty >> 18 & 0x380);
                composer.end(false);
            } else if (content instanceof ShowCalendarContent) {
                composer.startReplaceGroup(1535612370);
                CalendarUi.calendarContent((ShowCalendarContent) content, onContentAction, composer, 8 | dirty & 0xe | dirty >> 21 & 0x70);
                composer.end(false);
            } else if (content instanceof ContactContent) {
                composer.startReplaceGroup(1535614490);
                // context keeps slot 1 (dirty & 0x70), and onContentAction moves by 18 into slot
                // 2.
                ComposeLayout.mapContent((ContactContent) content, context, onContentAction, composer, 8 | dirty & 0xe | dirty & 0x70 | dirty >> 18 & 0x380);
                composer.end(false);
            } else if (content instanceof SunTimesContent) {
                composer.startReplaceGroup(1535616872);
                StringResources.sunTimesContent((SunTimesContent) content, context, composer, 8 | dirty & 0xe | dirty & 0x70);
                composer.end(false);
            } else if (content instanceof CountdownContent) {
                composer.startReplaceGroup(1535618720);
                CallHomeIconSource.durationContent((CountdownContent) content, null, composer, 8 | dirty & 0xe);
                composer.end(false);
            } else if (content instanceof Snapshot) {
                composer.startReplaceGroup(1535620364);
                // spotHolder moves from bits 10–12 of dirty2 into slot 1, and onContentAction
                // moves by 15 into slot 3, after the null in slot 2.
                SpotUiKt.savedSpotContent((Snapshot) content, spotHolderValue, null, onContentAction, composer, 8 | dirty & 0xe | dirty2 >> 6 & 0x70 | dirty >> 15 & 0x1c00);
                composer.end(false);
            } else if (content instanceof NowPlayingContent) {
                composer.startReplaceGroup(1535623389);
                ComposeHelpers2.mediaContent((NowPlayingContent) content, context, onContentAction, composer, dirty >> 18 & 0x380 | (8 | dirty & 0xe | dirty & 0x70));
                composer.end(false);
            } else if (content instanceof UsageDashboardContent) {
                composer.startReplaceGroup(1535626072);
                FrameSender.usageDashboard((UsageDashboardContent) content, onContentAction, composer, dirty >> 21 & 0x70 | (8 | dirty & 0xe));
                composer.end(false);
            } else if (content instanceof ModeContent) {
                composer.startReplaceGroup(1535628279);
                RuleHelpers.treeContent((ModeContent) content, context, onContentAction, composer, dirty >> 18 & 0x380 | (8 | dirty & 0xe | dirty & 0x70));
                composer.end(false);
            } else {
                // Any content that matches no branch above and is not a MarkdownDocument throws
                // through unexpectedBranch.
                if (!(content instanceof MarkdownDocument)) {
                    throw ComposeErrors.unexpectedBranch(1535532545, composer, false);
                }
                composer.startReplaceGroup(1535630658);
                MarkdownPdfKt.markdownContent((MarkdownDocument) content, composer, 8 | dirty & 0xe);
                composer.end(false);
            }
        } else {
            // When skipped, the restart record gets the arguments as passed, not their defaults.
            // The defaults ints go with it, so the defaults are applied again on restart.
            composer.skipToGroupEnd();
            // No remembered value is read or written on this path, so a DefaultHandler is neither
            // built nor looked up.
            taskChangeValue = taskChangeHandler;
            checklistItemValue = checklistItemHandler;
            checklistActionValue = checklistAction;
            checklistChangeValue = checklistChangeHandler;
            taskListHandler1Value = taskListHandler1;
            taskListHandler2Value = taskListHandler2;
            taskListHandler3Value = taskListHandler3;
            taskListHandler4Value = taskListHandler4;
            taskListHandler5Value = taskListHandler5;
            taskListHandler6Value = taskListHandler6;
            taskListHandler7Value = taskListHandler7;
            taskListActionValue = taskListAction;
            taskListItemValue = taskListItemHandler;
            noteHandlerValue = noteHandler;
            spotHolderValue = spotHolder;
            logHandlerValue = logHandler;
            highlightTextValue = highlightText;
            sessionAction1Value = sessionAction1;
            sessionAction2Value = sessionAction2;
            sessionAction3Value = sessionAction3;
            sessionHandlerValue = sessionHandler;
            requestTextValue = requestText;
            requestHandlerValue = requestHandler;
            itemActionValue = itemAction;
        }
        // record is null when the composer has no scope to update, and then no restart is stored.
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            // The restart gets the caller's changed and defaults ints, not the computed dirty
            // ints, so on restart every comparison and every default is worked out again.
            record.updateScope = new NodeContentRestart(content, context, flashcardHandler, nodeAction, taskNumber, taskActionStart, taskActionMiddle,
                    taskActionEnd, onContentAction, taskChangeValue, checklistItemValue, checklistActionValue, checklistChangeValue, taskListHandler1Value,
                    taskListHandler2Value, taskListHandler3Value, taskListHandler4Value, taskListHandler5Value, taskListHandler6Value, taskListHandler7Value,
                    taskListActionValue, taskListItemValue, noteHandlerValue, spotHolderValue, logHandlerValue, highlightTextValue, sessionAction1Value,
                    sessionAction2Value, sessionAction3Value, sessionHandlerValue, requestTextValue, requestHandlerValue, websiteExpanded, itemActionValue,
                    compact, changed, changed1, changed2, defaults, defaults1);
        }
    }
}
