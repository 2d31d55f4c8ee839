package unnamed;

import kotlin.Unit;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import android.content.Context;
import android.content.Intent;

import java.util.Iterator;

/**
 * The search screen's submit (the keyboard's search key): hides the keyboard, then runs the selected command,
 * opens the app whose label is the query, or starts a web search. Moved out of ActionRunner (its kind 7).
 */
public final class SearchSubmitAction implements Action {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public SearchSubmitAction(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        SoftwareKeyboardController keyboard = (SoftwareKeyboardController) this.first;
        SearchViewModel searchViewModel = (SearchViewModel) this.second;
        Context context4 = (Context) this.third;
        Action onDismiss = (Action) this.fourth;
        ObservableValue input = (ObservableValue) this.fifth;
        ObservableValue resultsState = (ObservableValue) this.sixth;
        // The keyboard controller may be absent. In that case the search proceeds without
        // hiding it.
        if (keyboard != null) {
            keyboard.hide();
        }
        String value7 = (String) input.getValue();
        // The selection is read from the view model's current results. The command to run
        // is looked up again later in resultsState.
        SearchResults results = (SearchResults) searchViewModel.uiState.results.getValue();
        PatternMatcher pattern = QueryPatterns.whitespace;
        value7.getClass();
        results.getClass();
        String query = StringChecks.trim(value7).toString();
        Object searchAction;
        // A blank query becomes NoAction: nothing runs and onDismiss is not called.
        if (query.length() != 0) {
            CommandItem selected = null;
            Iterator it = results.commands.iterator();
            while (it.hasNext()) {
                CommandItem candidate = (CommandItem) it.next();
                if (candidate.selected) {
                    selected = candidate;
                    break;
                }
            }
            // Priority order: a selected command, then an app whose label matches the
            // query, then a web search.
            if (selected != null) {
                searchAction = new RunCommand(selected.id);
            } else {
                AppResult match = null;
                Iterator it2 = results.apps.iterator();
                while (it2.hasNext()) {
                    AppResult candidate = (AppResult) it2.next();
                    if (NumberParser.textEquals(candidate.label, query, true)) {
                        match = candidate;
                        break;
                    }
                }
                if (match != null) {
                    searchAction = new LaunchAppAction(match.packageName);
                } else {
                    // The query is split with QueryPatterns.whitespace and rejoined with
                    // single spaces.
                    String words = CollectionUtils.joinToString(QueryPatterns.whitespace.split(0, query), " ", null, null, null, 62);
                    searchAction = new WebSearch(words);
                }
            }
        } else {
            searchAction = NoAction.instance;
        }
        if (searchAction instanceof LaunchAppAction) {
            Launchers.launchApp(context4, ((LaunchAppAction) searchAction).packageName);
            onDismiss.invoke();
        } else if (searchAction instanceof RunCommand) {
            CommandItem command = null;
            Iterator it3 = ((SearchResults) resultsState.getValue()).commands.iterator();
            while (it3.hasNext()) {
                CommandItem candidate = (CommandItem) it3.next();
                if (candidate.id.equals(((RunCommand) searchAction).commandId)) {
                    command = candidate;
                    break;
                }
            }
            // If the id is no longer in resultsState, nothing runs and the sheet stays
            // open.
            if (command != null) {
                command.action.invoke();
                // Runs the command first. It dismisses only when the command asks for it.
                if (command.dismissOnRun) {
                    onDismiss.invoke();
                }
            }
        } else if (searchAction instanceof WebSearch) {
            String str6 = ((WebSearch) searchAction).query;
            Intent intent = new Intent("android.intent.action.WEB_SEARCH");
            intent.putExtra("query", str6);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. It is needed when context4 is
            // not an Activity.
            intent.addFlags(268435456);
            // When no app handles WEB_SEARCH, a browser search intent is used instead.
            // onDismiss runs in both cases.
            if (intent.resolveActivity(context4.getPackageManager()) != null) {
                context4.startActivity(intent);
            } else {
                context4.startActivity(SearchComposables.browserSearchIntent(str6));
            }
            onDismiss.invoke();
        } else if (!searchAction.equals(NoAction.instance)) {
            BranchErrors.noMatch();
            return null;
        }
        return Unit.INSTANCE;
    }
}
