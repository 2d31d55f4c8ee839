@file:JvmMultifileClass
@file:JvmName("WebUi")

package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.sepamo.app.R
import org.json.JSONObject

/**
 * A website preview card (NowPlayingCard kind 1's layout): the title when it has one, the page in a frame
 * of the card's height (scrolled to scrollToSelector once loaded), and the "Tap to open" row, which runs
 * onOpen, with a reload button. Only an expanded card's page takes touches; otherwise it is a still preview
 * and the card scrolls with the list.
 */
@SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
@Composable
fun websitePreview(preview: WebsitePreviewContent, onOpen: Action, expanded: Boolean) {
    val views = remember(preview) { arrayOfNulls<WebView>(1) }
    Column(Modifier.fillMaxWidth()) {
        if (preview.title != null) {
            Text(preview.title, style = MaterialTheme.typography.titleMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Spacer(Modifier.height(8.dp))
        }
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView, url: String?) {
                            val selector = preview.scrollToSelector
                            if (!selector.isNullOrBlank()) {
                                view.evaluateJavascript("(function(){var e=document.querySelector(" + JSONObject.quote(selector) +
                                    ");if(e)e.scrollIntoView();})()", null)
                            }
                        }
                    }
                    loadUrl(preview.url)
                    views[0] = this
                }
            },
            update = { view -> view.setOnTouchListener { _, _: MotionEvent -> !expanded } },
            modifier = Modifier.fillMaxWidth().height(preview.heightDp.dp).clip(MaterialTheme.shapes.medium),
        )
        Row(Modifier.fillMaxWidth().padding(top = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.web_tap_open), Modifier.weight(1f).clickable { onOpen.invoke() }.padding(vertical = 6.dp),
                style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
            IconButton({ views[0]?.reload() }, Modifier.size(32.dp)) {
                Icon(Icons.Filled.Refresh, null)
            }
        }
    }
}
