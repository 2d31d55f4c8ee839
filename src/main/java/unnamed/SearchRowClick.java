/*
 * Runs the action behind a tapped search row: the opcode chosen at construction decides what the
 * stored first object is, the Context held in second starts an activity for it, and the Action in
 * third runs afterwards. Cases 21, 22 and 23 swallow any failure to start an activity, so the
 * follow-up action still runs; unknown opcodes do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.sepamo.app.R;

/**
 * The search rows' clicks: open a contact (21), search the app store (22) or the web (23), launch an app (24),
 * then run the row's continuation. Moved out of ActionTask2 (its opcodes 21 to 24).
 */
public final class SearchRowClick implements ActionCallback {
    public final byte opcode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Parameter order differs from field order: second is the Context and third the follow-up
     * Action; first's type must match the opcode or the casts in invoke throw ClassCastException.
     */
    public SearchRowClick(Context second, Object first, Action third, byte opcode) {
        this.opcode = opcode;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        Object unit = kotlin.Unit.INSTANCE;
        byte opcode = this.opcode;
        Object secondArg = this.second;
        Object thirdArg = this.third;
        Object firstArg = this.first;
        switch (opcode) {
            case 21:
                Context context8 = (Context) secondArg;
                ContactContent link = (ContactContent) firstArg;
                Action clearLabel6 = (Action) thirdArg;
                Uri uri = Uri.parse(link.contactUri);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed when starting an activity
                // from a Context that may not be an Activity.
                intent.addFlags(268435456);
                try {
                    context8.startActivity(intent);
                } catch (Throwable e) {
                    // No app could open the link; nothing else to do.
                }
                clearLabel6.run();
                return unit;
            case 22:
                Context context9 = (Context) secondArg;
                StoreSearchResult searchResult2 = (StoreSearchResult) firstArg;
                Action clearLabel7 = (Action) thirdArg;
                String query = searchResult2.query;
                Intent intent2 = SearchComposables.storeSearchIntent(query);
                // When no installed app resolves the store intent, fall back to a VIEW of the
                // store's web search page with the query URL-encoded, so that "a b" becomes a%20b.
                if (intent2.resolveActivity(context9.getPackageManager()) == null) {
                    Uri uri2 = Uri.parse("https://play.google.com/store/search?c=apps&q=" + Uri.encode(query));
                    Intent fallback = new Intent("android.intent.action.VIEW", uri2).addFlags(268435456);
                    fallback.getClass();
                    intent2 = fallback;
                }
                boolean opened;
                try {
                    context9.startActivity(intent2);
                    opened = true;
                } catch (Throwable e) {
                    opened = false;
                }
                // Only a failed start shows the toast; 0 is Toast.LENGTH_SHORT.
                if (!opened) {
                    Toast.makeText(context9, R.string.search_store_failed, 0).show();
                }
                clearLabel7.run();
                return unit;
            case 23:
                Context context10 = (Context) secondArg;
                WebSearchResult searchResult = (WebSearchResult) firstArg;
                Action clearLabel8 = (Action) thirdArg;
                String queryEn = searchResult.query;
                Intent intent3 = new Intent("android.intent.action.WEB_SEARCH");
                intent3.putExtra("query", queryEn);
                intent3.addFlags(268435456);
                // A failure to start either intent is ignored, and clearLabel8 runs in both cases.
                try {
                    // WEB_SEARCH is used when some app resolves it; otherwise the app's own
                    // webSearchIntent for the query is started instead.
                    if (intent3.resolveActivity(context10.getPackageManager()) != null) {
                        context10.startActivity(intent3);
                    } else {
                        context10.startActivity(SearchComposables.webSearchIntent(queryEn));
                    }
                } catch (Throwable e) {
                    // No app could run the search; nothing else to do.
                }
                clearLabel8.run();
                return unit;
            case 24:
                Context context11 = (Context) secondArg;
                AppResult appResult = (AppResult) firstArg;
                Action clearLabel9 = (Action) thirdArg;
                // Launching is left to Flows.openApp with the row's package name; nothing is
                // caught here, so if openApp throws, clearLabel9 does not run.
                Flows.openApp(context11, appResult.packageName);
                clearLabel9.run();
                return unit;
            default:
                return unit;
        }
    }
}
