/*
 * Turns a search query into extra command items and appends them to the results that the search
 * source returns. The command items can open a link, dial a number, show a calculated result,
 * call, text or email a contact, or open a system settings screen. buildResults gets the base
 * results first, then sorts the trimmed text into match objects in a fixed order (link, phone,
 * calculation, contact command, setting), then maps each match to a CommandItem. canHandle drops
 * intents that no installed activity resolves, and contactActions asks the contacts source for one
 * item per channel found. The dependencies live in untyped fields that every method casts back,
 * and some icons are built once and cached in shared stores.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

import com.sepamo.app.R

import java.io.IOException
import java.io.Serializable
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.net.Socket
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 * Local search actions: adds link, phone, calculator, contact and settings commands to the
 * results of a query (its other roles, library copies, moved to SearchActionsRoles.kt).
 */
class SearchActionsController {
  @JvmField var kind: Byte = 0
  /**
   * The methods below cast these fields back: first to Context, second to SearchSource, third to
   * ContactsSource and fourth to QueryKeywords. Storing another type in any of them makes those
   * casts throw ClassCastException.
   */
  @JvmField var first: Any? = null
  @JvmField var second: Any? = null
  @JvmField var third: Any? = null
  @JvmField var fourth: Any? = null
  constructor(
      context: Context,
      searchSource: SearchSource,
      contactsSource: ContactsSource,
      actionIndex: QueryKeywords,
  ) {
    kind = 5
    first = context
    second = searchSource
    third = contactsSource
    fourth = actionIndex
  }
  /**
   * The base search runs before anything else, even for a blank query. The base object comes back
   * unchanged when the trimmed query is empty or when no action survives filtering. Otherwise a
   * copy of it is returned with the actions added. The method is suspend because contactActions
   * is.
   */
  suspend fun buildResults(query: String): Any? {
    val context = first as Context
    val base = (second as SearchSource).search(query) as SearchResults
    val trimmed = query.trim()
    // A query made only of whitespace trims to empty, so it gets plain search results and no local
    // actions.
    if (trimmed.length == 0) {
      return base
    }
    val actions = ArrayList<Any?>()
    val index = fourth as QueryKeywords
    // Each element is cast to a Pair of a normalized alias and a SettingCategory. The order of
    // this list decides which alias wins when several of them share a prefix.
    val settingEntries = index.settingEntries as ArrayList<*>
    val text = trimmed.trim()
    val matches: Iterable<*>
    if (text.length != 0) {
      // Holds at most one match of each kind, added in the order link, phone, calculation,
      // contact, setting. That order becomes the order of the actions, except that a contact match
      // can expand into several items.
      val found = ArrayList<Any?>()

      // A link only when the text has no whitespace and either is a full URL or a host
      // starting with "www." or ending in a known suffix.
      var urlMatch: UrlMatch? = null
      if (text.none { it.isWhitespace() }) {
        if (LocalPatterns.urlPattern.matches(text)) {
          urlMatch = UrlMatch(text, text)
        } else {
          val afterScheme = text.substringAfter("//")
          if (LocalPatterns.hostPattern.matches(afterScheme)) {
            val host = afterScheme.substringBefore('/')
            val dot = host.lastIndexOf('.')
            val suffix = if (dot == -1) host else host.substring(dot + 1, host.length)
            // Lowercasing with Locale.ROOT makes "ORG" compare as "org" whatever the device
            // language is.
            val lowerSuffix = suffix.lowercase(Locale.ROOT)
            if (host.startsWith("www.", true) || LocalPatterns.knownSuffixes.contains(lowerSuffix)) {
              urlMatch = UrlMatch("https://$afterScheme", afterScheme)
            }
          }
        }
      }
      if (urlMatch != null) {
        found.add(urlMatch)
      }

      var phoneMatch: PhoneMatch? = null
      if (LocalPatterns.phonePattern.matches(text)) {
        // Only digits are counted, so separators such as spaces, dashes or brackets don't count
        // toward the limits below.
        var digits = 0
        for (i in 0 until text.length) {
          if (Character.isDigit(text[i])) {
            digits++
          }
        }
        // && binds tighter than ||, so the number needs 7 or more digits, or a leading "+" with at
        // least 3. "+44 12" has 4 digits and a plus, so it is accepted; "555-12" has 5 digits and
        // no plus, so it is rejected.
        if (digits >= 7 || text.startsWith("+", false) && digits >= 3) {
          phoneMatch = PhoneMatch(text)
        }
      }
      if (phoneMatch != null) {
        found.add(phoneMatch)
      }

      // All four pattern checks must pass before parsing starts: the text is non-empty, at most
      // 120 characters, uses only allowed characters, has at least one required match and has no
      // forbidden match.
      val expression = text.trim()
      var value: Double?
      if (expression.length != 0 &&
          expression.length <= 120 &&
          CalculatorPatterns.allowedPattern.matches(expression) &&
          CalculatorPatterns.requiredPattern.containsMatchIn(expression) &&
          !CalculatorPatterns.forbiddenPattern.containsMatchIn(expression)) {
        // For example, "3,5x2" becomes "3.5*2", and "X" is replaced as well because ignoreCase is
        // true. Every comma turns into a decimal point, so "1,000" parses as 1.000.
        val normalized =
            expression
                .replace('\u00d7', '*')
                .replace('\u00f7', '/')
                .replace("x", "*", true)
                .replace(',', '.')
        // Any exception from parsing becomes a failed Result. getOrNull then yields null, so a
        // malformed expression produces no calculation action instead of breaking the search.
        val outcome = runCatching {
          val parser = ExpressionParser(normalized, 5.toByte())
          var result = parser.parseExpression()
          parser.skipSpaces()
          // The parser stops at the first input it can't consume. When position is short of the
          // input length, there was text left over, and it is passed to ErrorThrower rather than
          // the partial result being kept.
          if (parser.position != (parser.input as String).length) {
            ErrorThrower.illegalArgument("Trailing input at ${parser.position}")
            result = 0.0
          }
          result
        }
        value = outcome.getOrNull()
        // Comparisons with NaN are always false, so this test rejects NaN as well as both
        // infinities. An expression that evaluates to Infinity gives no action.
        if (value == null || !(Math.abs(value) <= Double.MAX_VALUE)) {
          value = null
        }
      } else {
        value = null
      }
      var calcMatch: CalcMatch? = null
      if (value != null) {
        val number: Double = value
        val formatted: String
        if (Math.abs(number) <= Double.MAX_VALUE) {
          // -0.0 == 0.0 is true, so negative zero is also shown as "0".
          if (number == 0.0) {
            formatted = "0"
          } else {
            val abs = Math.abs(number)
            // Magnitudes from 1e-6 up to, but not including, 1e12 use six decimals with HALF_UP
            // rounding and trailing zeros stripped. The double 0.1 becomes "0.1", and 10.0 becomes
            // "10", because toPlainString avoids the "1E+1" that stripTrailingZeros would
            // otherwise print.
            if (!(abs >= 1E12) && !(abs < 1e-06)) {
              formatted =
                  BigDecimal(number).setScale(6, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
            } else {
              // Outside that range the value is rounded to eight significant digits, and toString
              // may use exponent form: 1e15 prints as "1.0000000E+15".
              formatted = BigDecimal(number).round(MathContext(8)).toString()
            }
          }
        } else {
          formatted = ""
        }
        calcMatch = CalcMatch(text, formatted)
      }
      if (calcMatch != null) {
        found.add(calcMatch)
      }

      // The limit of 2 splits off only the first piece as the keyword and keeps the rest whole as
      // the name. The keyword is normalized before the contactKeywordIndex lookup, and a blank
      // name gives no match.
      val parts = LocalPatterns.commandSplitter.split(text, 2)
      var contactMatch: ContactMatch? = null
      if (parts.size == 2) {
        val keyword = parts[0]
        val channel = index.contactKeywordIndex.get(QueryNormalizer.normalize(keyword)) as ContactAction?
        if (channel != null) {
          val name = parts[1].trim()
          if (name.length != 0) {
            contactMatch = ContactMatch(channel, name)
          }
        }
      }
      if (contactMatch != null) {
        found.add(contactMatch)
      }

      // Exact alias first, then the first alias that starts with the query.
      val normalizedText = QueryNormalizer.normalize(text)
      var settingMatch: SettingMatch? = null
      // Normalized text shorter than three characters is never matched against settings, because a
      // short prefix would hit many aliases.
      if (normalizedText.length >= 3) {
        var entry =
            settingEntries.firstOrNull { (it as Pair<*, *>).first as String == normalizedText } as Pair<*, *>?
        if (entry == null) {
          entry =
              settingEntries.firstOrNull {
                ((it as Pair<*, *>).first as String).startsWith(normalizedText, false)
              } as Pair<*, *>?
        }
        if (entry != null) {
          settingMatch = SettingMatch(entry.second as SettingCategory)
        }
      }
      if (settingMatch != null) {
        found.add(settingMatch)
      }
      matches = found
    } else {
      matches = emptyList<Any?>()
    }

    // found only ever holds the five match types handled below, so the else branch is not reached
    // from this method.
    for (match in matches) {
      when (match) {
        is UrlMatch -> {
          val url = match.url
          val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
          // No item is made when nothing resolves the VIEW intent. Like the dial item, this item
          // is created with selected = true.
          val action =
              if (!canHandle(intent)) {
                null
              } else {
                CommandItem(
                    "open-url:$url",
                    context.getString(R.string.search_action_open_link, match.label),
                    null,
                    LinkIcons.openLinkIcon(),
                    IntentCallback(this, intent, 2.toByte()),
                    selected = true,
                )
              }
          if (action != null) {
            actions.add(action)
          }
        }
        is PhoneMatch -> {
          val number = match.number
          // Uri.fromParts puts the number in the scheme-specific part and encodes it there, so
          // characters such as '#' stay part of the number instead of starting a fragment.
          val intent = Intent("android.intent.action.DIAL", Uri.fromParts("tel", number, null))
          val action =
              if (!canHandle(intent)) {
                null
              } else {
                CommandItem(
                    "dial:$number",
                    context.getString(R.string.search_action_call_number, number),
                    context.getString(R.string.search_action_call_number_subtitle),
                    PhoneIcons.dialIcon(),
                    IntentCallback(this, intent, 1.toByte()),
                    selected = true,
                )
              }
          if (action != null) {
            actions.add(action)
          }
        }
        is CalcMatch -> {
          // The id embeds the expression, so different inputs give distinct ids. This is the only
          // item built here with dismissOnRun = false.
          val id = "calc:${match.expression}"
          val title = context.getString(R.string.search_action_result, match.result)
          val subtitle = context.getString(R.string.search_action_copy_result)
          // The icon is built on first use and stored in IconStore.calculate, so later queries
          // reuse it. The path below draws on a 24 by 24 viewport, and its calls must keep their
          // order.
          var icon = IconStore.calculate
          if (icon == null) {
            val builder = IconBuilder("Filled.Calculate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(ColorValues.black)
            val path = PathCommands(2.toByte())
            path.moveTo(19.0f, 3.0f)
            path.horizontalLineTo(5.0f)
            path.curveTo(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f)
            path.verticalLineToRelative(14.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(14.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.verticalLineTo(5.0f)
            path.curveTo(21.0f, 3.9f, 20.1f, 3.0f, 19.0f, 3.0f)
            PathShortcuts.closeMoveLine(path, 13.03f, 7.06f, 14.09f, 6.0f)
            path.lineToRelative(1.41f, 1.41f)
            path.lineTo(16.91f, 6.0f)
            path.lineToRelative(1.06f, 1.06f)
            path.lineToRelative(-1.41f, 1.41f)
            path.lineToRelative(1.41f, 1.41f)
            path.lineToRelative(-1.06f, 1.06f)
            path.lineTo(15.5f, 9.54f)
            path.lineToRelative(-1.41f, 1.41f)
            path.lineToRelative(-1.06f, -1.06f)
            PathSteps.relativeLineLineClose(path, 1.41f, -1.41f, 13.03f, 7.06f)
            PathShortcuts.moveRelativeCorner(path, 6.25f, 7.72f, 5.0f, 1.5f)
            path.horizontalLineToRelative(-5.0f)
            path.verticalLineTo(7.72f)
            path.close()
            path.moveTo(11.5f, 16.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineTo(8.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineTo(6.0f)
            path.verticalLineToRelative(-1.5f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(1.5f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineTo(16.0f)
            path.close()
            PathShortcuts.moveRelativeCorner(path, 18.0f, 17.25f, -5.0f, -1.5f)
            path.horizontalLineToRelative(5.0f)
            path.verticalLineTo(17.25f)
            path.close()
            path.moveTo(18.0f, 14.75f)
            path.horizontalLineToRelative(-5.0f)
            path.verticalLineToRelative(-1.5f)
            path.horizontalLineToRelative(5.0f)
            path.verticalLineTo(14.75f)
            path.close()
            IconBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f)
            icon = builder.build()
            IconStore.calculate = icon
          }
          // The callback receives the match itself, not an intent, and the calculator item is not
          // checked with canHandle.
          val callback = ControllerCallback(this, match, 25.toByte())
          actions.add(CommandItem(id, title, subtitle, icon, callback, dismissOnRun = false))
        }
        is ContactMatch -> {
          // May add nothing, or one item per matching contact channel. The cast is needed because
          // contactActions is declared to return Serializable.
          actions.addAll(contactActions(match) as Iterable<Any?>)
        }
        is SettingMatch -> {
          val setting = match.setting
          val settingsAction =
              when (setting.ordinal) {
                0 -> "android.settings.SETTINGS"
                1 -> "android.settings.WIFI_SETTINGS"
                2 -> "android.settings.BLUETOOTH_SETTINGS"
                3 -> "android.settings.AIRPLANE_MODE_SETTINGS"
                4 -> "android.settings.DATA_USAGE_SETTINGS"
                5 -> "android.intent.action.POWER_USAGE_SUMMARY"
                6 -> "android.settings.DISPLAY_SETTINGS"
                7 -> "android.settings.SOUND_SETTINGS"
                8 -> "android.settings.INTERNAL_STORAGE_SETTINGS"
                9 -> "android.settings.APPLICATION_SETTINGS"
                10 -> "android.settings.LOCATION_SOURCE_SETTINGS"
                11 -> "android.settings.SECURITY_SETTINGS"
                12 -> "android.settings.ACCESSIBILITY_SETTINGS"
                13 -> "android.settings.LOCALE_SETTINGS"
                14 -> "android.settings.DATE_SETTINGS"
                15 -> "android.settings.NFC_SETTINGS"
                16 -> "android.settings.VPN_SETTINGS"
                17 -> "android.settings.ACTION_PRINT_SETTINGS"
                18 -> "android.settings.APPLICATION_DEVELOPMENT_SETTINGS"
                19 -> "android.settings.DEVICE_INFO_SETTINGS"
                else -> throw NoWhenBranchMatchedException()
              }
          // The id uses the enum name, so it stays stable even if the enum entries are reordered.
          val id = "setting:${setting.name}"
          val labelRes =
              when (setting.ordinal) {
                0 -> R.string.search_setting_all
                1 -> R.string.search_setting_wifi
                2 -> R.string.search_setting_bluetooth
                3 -> R.string.search_setting_airplane
                4 -> R.string.search_setting_data
                5 -> R.string.search_setting_battery
                6 -> R.string.search_setting_display
                7 -> R.string.search_setting_sound
                8 -> R.string.search_setting_storage
                9 -> R.string.search_setting_apps
                10 -> R.string.search_setting_location
                11 -> R.string.search_setting_security
                12 -> R.string.search_setting_accessibility
                13 -> R.string.search_setting_language
                14 -> R.string.search_setting_date_time
                15 -> R.string.search_setting_nfc
                16 -> R.string.search_setting_vpn
                17 -> R.string.search_setting_printing
                18 -> R.string.search_setting_developer
                19 -> R.string.search_setting_about
                else -> throw NoWhenBranchMatchedException()
              }
          val title = context.getString(labelRes)
          val subtitle = context.getString(R.string.search_action_system_settings)
          val icon = SettingsIcons.settingsIcon()
          // The callback carries the action string, not a built Intent.
          val callback = ControllerCallback(this, settingsAction, 24.toByte())
          actions.add(CommandItem(id, title, subtitle, icon, callback))
        }
        else -> throw NoWhenBranchMatchedException()
      }
    }
    // Returns the same base object, not a copy, when every match was filtered out.
    if (actions.isEmpty()) {
      return base
    }
    return SearchResults.copyWith(base, null, actions, 55)
  }
  /**
   * Intent(intent) makes a copy and the flag is added to that copy, so the caller's intent is not
   * changed. Any exception from startActivity is logged with the intent's action and turned into a
   * false result.
   */
  fun launch(intent: Intent): Boolean {
    val result = runCatching { (first as Context).startActivity(Intent(intent).addFlags(268435456)) }
    val error = result.exceptionOrNull()
    if (error != null) {
      Log.w("LocalActions", "Could not start " + intent.action, error)
    }
    return result.isSuccess
  }
  /**
   * Resolution uses flags 0. Any exception during lookup counts as "not handled", so the action is
   * left out rather than failing the query.
   */
  fun canHandle(intent: Intent): Boolean {
    val result = runCatching { (first as Context).packageManager.resolveActivity(intent, 0) != null }
    return result.getOrDefault(false)
  }

  /**
   * Returns null when no activity resolves the intent. The key has the form
   * prefix:contactId:value, so one contact with two numbers yields two distinct ids. The title is
   * formatted with the contact's name, and the address is used as the subtitle.
   */
  fun contactAction(
      prefix: String,
      contact: ContactChannel,
      titleRes: Int,
      icon: IconVector,
      intent: Intent,
  ): CommandItem? {
    val address = contact.value
    if (!canHandle(intent)) {
      return null
    }
    val id = contact.contactId
    val key = StringBuilder(prefix).append(":").append(id).append(":").append(address).toString()
    val title = (first as Context).getString(titleRes, contact.name)
    val callback = IntentCallback(this, intent, 0.toByte())
    return CommandItem(key, title, address, icon, callback)
  }
  /**
   * Dispatches on the channel ordinal: 0 dials, 1 texts and 2 emails. Each contact that the
   * contacts source returns gets its own intent, checked separately by contactAction. The result
   * is an ArrayList that can be empty, and any other ordinal throws.
   */
  suspend fun contactActions(match: ContactMatch): Serializable {
    val contacts = third as ContactsSource
    val channel = match.channel
    val name = match.name
    when (channel.ordinal) {
      0 -> {
        val found =
            contacts.findContacts(name, ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI) as Iterable<*>
        val list = ArrayList<Any?>()
        for (item in found) {
          val contact = item as ContactChannel
          val action =
              contactAction(
                  "call",
                  contact,
                  R.string.search_action_call_person,
                  PhoneIcons.dialIcon(),
                  Intent("android.intent.action.DIAL", Uri.fromParts("tel", contact.value, null)),
              )
          if (action != null) {
            list.add(action)
          }
        }
        return list
      }
      1 -> {
        val found =
            contacts.findContacts(name, ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI) as Iterable<*>
        val list = ArrayList<Any?>()
        for (item in found) {
          val contact = item as ContactChannel
          // The SMS icon is built inside the loop only while SmsIconStore.sms is null, so at most
          // the first contact pays for building it.
          var icon = SmsIconStore.sms
          if (icon == null) {
            val builder = IconBuilder("Filled.Sms", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(ColorValues.black)
            val path = PathSteps.startWithLine(20.0f, 2.0f, 4.0f, 2.0f)
            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            path.lineTo(2.0f, 22.0f)
            path.lineToRelative(4.0f, -4.0f)
            path.horizontalLineToRelative(14.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.lineTo(22.0f, 4.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            PathShortcuts.closeMoveLine(path, 9.0f, 11.0f, 7.0f, 11.0f)
            PathSteps.lineRelativeCornerClose(path, 7.0f, 9.0f, 2.0f, 2.0f)
            path.moveTo(13.0f, 11.0f)
            path.horizontalLineToRelative(-2.0f)
            path.lineTo(11.0f, 9.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            path.moveTo(17.0f, 11.0f)
            path.horizontalLineToRelative(-2.0f)
            PathSteps.lineRelativeCornerClose(path, 15.0f, 9.0f, 2.0f, 2.0f)
            IconBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f)
            icon = builder.build()
            SmsIconStore.sms = icon
          }
          val action =
              contactAction(
                  "sms",
                  contact,
                  R.string.search_action_message_person,
                  icon,
                  Intent("android.intent.action.SENDTO", Uri.fromParts("smsto", contact.value, null)),
              )
          if (action != null) {
            list.add(action)
          }
        }
        return list
      }
      2 -> {
        val found =
            contacts.findContacts(name, ContactsContract.CommonDataKinds.Email.CONTENT_FILTER_URI) as Iterable<*>
        val list = ArrayList<Any?>()
        for (item in found) {
          val contact = item as ContactChannel
          // Cached like the SMS icon: built for the first contact only when
          // MailIconStore.mailOutline is empty, then reused.
          var icon = MailIconStore.mailOutline
          if (icon == null) {
            val builder = IconBuilder("Filled.MailOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(ColorValues.black)
            val path = PathSteps.startWithLine(20.0f, 4.0f, 4.0f, 4.0f)
            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            path.lineTo(2.0f, 18.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(16.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.lineTo(22.0f, 6.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            PathShortcuts.closeMoveLine(path, 20.0f, 18.0f, 4.0f, 18.0f)
            path.lineTo(4.0f, 8.0f)
            path.lineToRelative(8.0f, 5.0f)
            path.lineToRelative(8.0f, -5.0f)
            path.verticalLineToRelative(10.0f)
            path.close()
            path.moveTo(12.0f, 11.0f)
            path.lineTo(4.0f, 6.0f)
            path.horizontalLineToRelative(16.0f)
            path.lineToRelative(-8.0f, 5.0f)
            path.close()
            IconBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f)
            icon = builder.build()
            MailIconStore.mailOutline = icon
          }
          // The mailto URI holds the email address found for the contact, and SENDTO is resolved
          // through canHandle before the item is kept.
          val action =
              contactAction(
                  "email",
                  contact,
                  R.string.search_action_email_person,
                  icon,
                  Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", contact.value, null)),
              )
          if (action != null) {
            list.add(action)
          }
        }
        return list
      }
      else -> throw NoWhenBranchMatchedException()
    }
  }
}
