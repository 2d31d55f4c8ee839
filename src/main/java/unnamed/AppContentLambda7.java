package unnamed;
import kotlin.jvm.functions.Function2;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import com.example.plando.application.PlandoApplication;

import java.util.List;

/**
 * ContentLambda7's kind 8, moved here verbatim with the constructor only it uses (out of the build): the restart
 * block of ItemViews.itemRow, whose ItemState and ItemCallbacks no file holds (its ItemStyle is R8's narrowed name
 * for Kotlin's EmptyList, as in ComposeLambda4).
 */
public final class AppContentLambda7 {
    public ContentLambda7(ItemState itemState, int intArg, ItemStyle itemStyle, List list, ItemCallbacks itemCallbacks, int flags) {
        this.kind = 8;
        this.first = itemState;
        this.intArg = intArg;
        this.second = itemStyle;
        this.third = list;
        this.fourth = itemCallbacks;
    }

    public final Object invoke(Object obj, Object obj2) {
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        int i = this.intArg;
        Object obj3 = this.first;
        Object obj4 = this.second;
        Object obj5 = this.third;
        Object obj6 = this.fourth;
        switch (b) {
            case 8: {
                ItemState itemState = (ItemState) obj3;
                ItemStyle itemStyle = (ItemStyle) obj4;
                List list = (List) obj5;
                ItemCallbacks itemCallbacks = (ItemCallbacks) obj6;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // The mask is a fixed interleaveBits(1); intArg is passed separately as an
                // argument to itemRow.
                int interleaveBits = Composer.updateChangedFlags(1);
                ItemViews.itemRow(itemState, this.intArg, itemStyle, list, itemCallbacks, composer, interleaveBits);
                return UnitValue.INSTANCE;
            }
        }
    }
}
