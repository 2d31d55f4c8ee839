package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.sepamo.app.R

/** The notice of a search that matches nothing. */
object EmptySearch {
    /** "Nothing found for [query]" and the hint to try another word. */
    @JvmStatic
    @Composable
    fun noResults(query: String, modifier: Modifier) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.do_no_results_title, query), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.history_no_matches_subtitle), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
