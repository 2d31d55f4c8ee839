package unnamed

import android.content.Context
import android.net.Uri
import java.io.IOException
import java.util.Collections
import kotlin.coroutines.Continuation
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The text that SuspendLambdaTask kind 4 loads. */
data class LoadedContent(val text: String)

/** SuspendLambdaTask kind 4's load, kind 0: the text of the content Uri a string names, null where it can't be read. */
class ContentLoadTask(private val context: Context?, private val uri: String?, completion: Continuation<*>?, kind: Byte) : IoBody() {
    override suspend fun load(): Any? {
        if (context == null || uri == null) return null
        return try {
            context.contentResolver.openInputStream(Uri.parse(uri))?.use { LoadedContent(it.readBytes().decodeToString()) }
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        }
    }
}

/** A content query of SuspendLambdaTask kind 7: one column of the rows a Uri gives. */
data class QueryKey(val uri: Uri, val column: String)

/** The answers of kind 7's queries, by key. */
object ResultCache {
    @JvmField
    val entries: MutableMap<QueryKey?, List<*>?> = Collections.synchronizedMap(HashMap())

    /** The column's values, row by row; null where the provider gives no cursor. */
    fun read(context: Context, key: QueryKey): List<String?>? =
        context.contentResolver.query(key.uri, arrayOf(key.column), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndexOrThrow(key.column)
            buildList { while (cursor.moveToNext()) add(cursor.getString(index)) }
        }
}

/** An HTTP request of SuspendLambdaTask kind 22: a GET, or a POST of a JSON body. */
data class RequestSpec(val url: String, val body: String?) {
    fun send(): RequestOutcome? = try {
        val request = Request.Builder().url(url)
        if (body != null) request.post(body.toRequestBody("application/json".toMediaType()))
        PlandoHttp.client.newCall(request.build()).execute().use { RequestOutcome(it.code, it.body?.string().orEmpty()) }
    } catch (e: IOException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }
}

/** What a RequestSpec's request answered. */
data class RequestOutcome(val code: Int, val body: String)

/** SuspendLambdaTask kind 17's lookup, kind 1: the title of the web page at the query's address; null without one. */
class LookupTask(private val query: String?, completion: Continuation<*>?, kind: Byte) : IoBody() {
    override suspend fun load(): Any? {
        val page = RequestSpec(query ?: return null, null).send()?.body ?: return null
        return Regex("<title[^>]*>([^<]*)</title>", RegexOption.IGNORE_CASE).find(page)?.groupValues?.get(1)?.trim()?.ifEmpty { null }
    }
}
