package unnamed

import android.net.Uri

/**
 * Finds contacts whose name matches [name] through a contacts filter [uri] (Phone or Email
 * CONTENT_FILTER_URI), each with the number or address in ContactChannel.value.
 */
interface ContactsSource {
    suspend fun findContacts(name: String, uri: Uri): List<ContactChannel>
}
