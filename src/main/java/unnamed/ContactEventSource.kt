/*
 * Reads birthdays and anniversaries from the device's contacts into ContactEvent values, returning
 * an empty list when READ_CONTACTS is not granted. getContactEvents queries event rows of those
 * two types and drops any row that lacks a lookup key, a name or a parsable date. For each row it
 * keeps, it runs a separate phone query through queryPhoneNumber. parseEventDate splits the stored
 * date string, and a failed query is logged and yields an empty list.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract
import android.util.Log
import androidx.core.content.ContextCompat
import kotlin.Triple

/**
 * Birthdays and anniversaries stored on the device's contacts (moved from ContactsCalendarReader's
 * kind 3), for contact-event conditions and the planner's contact tools.
 */
class ContactEventSource(val context: Context, val kind: Byte) {

    fun getContactEvents(): List<ContactEvent> {
        val app = context
        val granted = ContextCompat.checkSelfPermission(
            app,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
        if ( granted==false) return emptyList()

        val proj = arrayOf(
            ContactsContract.CommonDataKinds.Event.CONTACT_ID,
            ContactsContract.CommonDataKinds.Event.LOOKUP_KEY,
            ContactsContract.CommonDataKinds.Event.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Event.START_DATE,
            ContactsContract.CommonDataKinds.Event.TYPE
        )
        // The two TYPE placeholders take the birthday and anniversary codes; args must keep the
        // order of the placeholders, with the MIME type first.
        val sel =
            "${ContactsContract.Data.MIMETYPE} = ? AND ${ContactsContract.CommonDataKinds.Event.TYPE} IN (?, ?)"
        val args = arrayOf(
            ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY.toString(),
            ContactsContract.CommonDataKinds.Event.TYPE_ANNIVERSARY.toString()
        )
        val r = runCatching {
            // A null cursor ends only the runCatching block, with an empty list.
            val c =
                app.contentResolver.query(
                    ContactsContract.Data.CONTENT_URI,
                    proj,
                    sel,
                    args,
                    null
                )
                    ?: return@runCatching emptyList<ContactEvent>()
            c.use {
                // c.count is only a capacity hint; rows skipped by continue leave the list
                // shorter.
                buildList(c.count) {
                    while (c.moveToNext()) {
                        // Indices follow proj's order: 0 contact id, 1 lookup key, 2 name, 3 start
                        // date, 4 type.
                        val id = c.getLong(0)
                        val key = c.getString(1) ?: continue
                        val name = c.getString(2)?.ifBlank { null } ?: continue
                        val date = c.getString(3) ?: continue
                        // A date such as "2020/05/01" splits into one part, so parsing fails and
                        // the row is dropped.
                        val (year, month, day) = parseEventDate(date) ?: continue
                        // Any code other than birthday becomes ANNIVERSARY; the selection admits
                        // only these two.
                        val type =
                            if (c.getInt(4) ==
                                ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY
                            ) EventType.BIRTHDAY else EventType.ANNIVERSARY
                        // Each kept row runs its own phone query, so a contact with two events is
                        // queried twice.
                        add(
                            ContactEvent(
                                key, name, type,
                                month, day, year,
                                queryPhoneNumber(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, id),
                                ContactsContract.Contacts.getLookupUri(id, key).toString()
                            )
                        )
                    }
                }
            }
        }
        return r.getOrElse {
            Log.w("ContactReader", "events query failed: ${it.message}"); emptyList()
        }
    }

    // Returns the first non-blank data1 value of the given contact in the given table.
    fun queryPhoneNumber(uri: Uri, contactId: Long): String? = runCatching {
        // Only the first row is read; no row, a blank number or any exception gives null.
        context.contentResolver.query(
            uri,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
            "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
            arrayOf(contactId.toString()), null
        )
            ?.use { if (it.moveToFirst()) it.getString(0)?.ifBlank { null } else null }
    }.getOrNull()

    companion object {
        /** "YYYY-MM-DD", or "--MM-DD" for a date without a year: (year or null, month, day). */
        fun parseEventDate(date: String): Triple<Int?, Int, Int>? {
            // "--05-14" splits into ["05","14"]; "1990-05-14" splits into three parts.
            val parts = date.removePrefix("--").split("-")
            val numbers = parts.map { it.toIntOrNull() ?: return null }
            val parsed: Triple<Int?, Int, Int> = when (numbers.size) {
                3 -> Triple(numbers[0], numbers[1], numbers[2])
                2 -> Triple(null, numbers[0], numbers[1])
                else -> return null
            }
            // Only the month and day ranges are checked, so "--02-31" passes as (null, 2, 31).
            return parsed.takeIf { it.second in 1..12 && it.third in 1..31 }
        }
    }
}
