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
 * Holder shared by several unrelated roles: [kind] records which constructor filled the
 * four slots, and only the members belonging to that role read them.
 */
class SearchActionsController : SocketConnection, VectorizedSpec {
  @JvmField var kind: Byte = 0
  @JvmField var first: Any? = null
  @JvmField var second: Any? = null
  @JvmField var third: Any? = null
  @JvmField var fourth: Any? = null

  constructor(
      scope: ActorScope,
      onComplete: CompletionListener,
      onUndelivered: UndeliveredListener,
      consumeMessage: MessageConsumer,
  ) {
    kind = 9
    first = scope
    second = consumeMessage
    // The channel has unbounded capacity, so sending never suspends for lack of space.
    third = ChannelFactory.newChannel(Int.MAX_VALUE)
    fourth = AtomicCounter(7.toByte())
    // If the scope has a job, its completion is relayed to onComplete and onUndelivered. Without a
    // job, nothing is registered.
    val job = scope.context().get(JobKeys.JOB) as JobHandle?
    job?.invokeOnCompletion(CompletionRelay(onComplete, this, onUndelivered, 9.toByte()))
  }

  constructor(store: ModelStore, factory: ModelFactory, extras: ModelExtras) {
    kind = 12
    first = store
    second = factory
    third = extras
    fourth = SyncLock(22.toByte())
  }

  @Throws(IOException::class)
  constructor(socket: Socket) {
    kind = 4
    first = socket
    second = AtomicInteger()
    third = SocketByteSource(this)
    fourth = SocketByteSink(this)
  }

  constructor(filter: InteropFilter) {
    kind = 8
    fourth = filter
    second = DispatchState.Unknown
  }

  constructor(kind: Byte) {
    this.kind = kind
    when (kind.toInt()) {
      // Layout for kind 1: the added list, the active holders by mWho, and the saved states by
      // key. Every other kind holds the plugin map, the config map, an unused map and the engine
      // block.
      1 -> {
        first = ArrayList<Any?>()
        second = HashMap<Any?, Any?>()
        third = HashMap<Any?, Any?>()
      }
      else -> {
        first = LinkedHashMap<Any?, Any?>()
        second = LinkedHashMap<Any?, Any?>()
        third = LinkedHashMap<Any?, Any?>()
        fourth = InitialBlock(15.toByte())
      }
    }
  }

  constructor(owner: DispatcherOwner) {
    kind = 7
    first = owner
    second = EventProcessor()
    LinkedHashSet<Any?>()
    // third holds the registered handlers and fourth the registered inputs.
    third = LinkedHashSet<Any?>()
    fourth = LinkedHashSet<Any?>()
  }

  constructor(
      context: Context,
      searchSource: SearchSource,
      contactsSource: ContactsSource,
      actionIndex: LocalActionIndex,
  ) {
    kind = 5
    first = context
    second = searchSource
    third = contactsSource
    fourth = actionIndex
  }

  constructor(context: Context, callback: ActionMode.Callback) {
    kind = 10
    second = context
    first = callback
    third = ArrayList<Any?>()
    fourth = SmallMap()
  }

  constructor(
      firstComponent: FirstComponent,
      secondComponent: SecondComponent,
      thirdComponent: ThirdComponent,
      fourthComponent: FourthComponent,
  ) {
    kind = 2
    first = firstComponent
    second = secondComponent
    third = thirdComponent
    fourth = fourthComponent
  }

  constructor(store: DataStoreCore, initTasks: List<*>) {
    kind = 3
    fourth = store
    first = SuspendMutex()
    second = CoroutineHelpers.newCompletable()
    third = initTasks.toList()
  }

  constructor(specs: FloatSpecs) {
    kind = 11
    first = specs
  }

  /**
   * A single spec is wrapped in a one-element list, so vector methods use it for every component.
   */
  constructor(spec: FloatSpec) : this(SingleSpecList(spec, 12.toByte()))

  constructor(typeface: Typeface, metadataList: MetadataList) {
    kind = 6
    fourth = typeface
    first = metadataList
    third = EmojiNode(1024)
    // A field offset of 0 means the field is absent, and the list is then treated as empty. The
    // int stored at the field is an offset relative to the field's own position, and the int at
    // that target is the element count.
    val listOffset = metadataList.fieldOffset(6)
    val charCount: Int
    if (listOffset != 0) {
      val position = listOffset + metadataList.basePosition
      val vectorStart = (metadataList.byteData as ByteBuffer).getInt(position) + position
      charCount = (metadataList.byteData as ByteBuffer).getInt(vectorStart)
    } else {
      charCount = 0
    }
    // Two chars per entry are reserved, so Character.toChars can write any code point, including a
    // surrogate pair, at index*2.
    second = CharArray(charCount * 2)
    val countOffset = metadataList.fieldOffset(6)
    val entryCount: Int
    if (countOffset != 0) {
      val position = countOffset + metadataList.basePosition
      val vectorStart = (metadataList.byteData as ByteBuffer).getInt(position) + position
      entryCount = (metadataList.byteData as ByteBuffer).getInt(vectorStart)
    } else {
      entryCount = 0
    }
    for (index in 0 until entryCount) {
      val entry = EmojiEntry(this, index)
      val idItem = entry.metadataItem()
      val idOffset = idItem.vtableOffset(4)
      Character.toChars(
          if (idOffset != 0) (idItem.bytes as ByteBuffer).getInt(idOffset + idItem.startPosition) else 0,
          second as CharArray,
          index * 2,
      )
      val lengthItem = entry.metadataItem()
      val lengthOffset = lengthItem.vtableOffset(16)
      val codepointsLength: Int
      if (lengthOffset != 0) {
        val position = lengthOffset + lengthItem.startPosition
        val vectorStart = (lengthItem.bytes as ByteBuffer).getInt(position) + position
        codepointsLength = (lengthItem.bytes as ByteBuffer).getInt(vectorStart)
      } else {
        codepointsLength = 0
      }
      // An entry with no code points or a non-positive count is rejected, and construction fails.
      if (codepointsLength <= 0) {
        ErrorThrower.invalidArgument("invalid metadata codepoint length")
        throw NullPointerException()
      }
      val root = third as EmojiNode
      val endItem = entry.metadataItem()
      val endOffset = endItem.vtableOffset(16)
      val endLength: Int
      if (endOffset != 0) {
        val position = endOffset + endItem.startPosition
        val vectorStart = (endItem.bytes as ByteBuffer).getInt(position) + position
        endLength = (endItem.bytes as ByteBuffer).getInt(vectorStart)
      } else {
        endLength = 0
      }
      // The end index is inclusive, so an entry with 3 code points covers indices 0 to 2.
      root.addEntry(entry, 0, endLength - 1)
    }
  }

  fun getModel(modelClass: ModelClass, key: String): ModelInstance {
    val model: ModelInstance
    // The lookup and the creation run under one lock, so two concurrent callers with the same key
    // get the same instance.
    synchronized(fourth as SyncLock) {
      val existing = (first as ModelStore).models.get(key) as ModelInstance?
      if (modelClass.isInstance(existing)) {
        model = existing as ModelInstance
        val factory = second as ModelFactory
        if (factory is RegistryFactory) {
          val registry = factory.registry
          if (registry != null) {
            HandleAttacher.attachIfNeeded(model, factory.lifecycle, registry)
          }
        }
      } else {
        val extras = MutableModelExtras(third as ModelExtras)
        extras.map.put(ExtrasKeys.MODEL_KEY, key)
        val factory = second as ModelFactory
        // A factory that lacks the extras-taking method throws AbstractMethodError. The code then
        // falls back to the class-based overload and finally to the plain one.
        val created =
            try {
              factory.createWithExtras(modelClass, extras)
            } catch (e: AbstractMethodError) {
              try {
                factory.createFromJavaClass(ClassBridge.javaClassOf(modelClass), extras)
              } catch (e1: AbstractMethodError) {
                factory.createPlain(ClassBridge.javaClassOf(modelClass))
              }
            }
        val store = first as ModelStore
        // Replacing a model under the same key clears the old instance, so no two live models
        // share a key.
        val previous = store.models.put(key, created) as ModelInstance?
        previous?.clear()
        model = created
      }
    }
    return model
  }

  fun install(plugin: ClientPlugin, configure: ConfigBlock) {
    val configurations = second as LinkedHashMap<Any?, Any?>
    // Config blocks for the same plugin key are chained, so every install call adds its
    // configuration. The installer itself is registered only on the first call.
    val previous = configurations.get(plugin.key) as ConfigBlock?
    configurations.put(plugin.key, ChainedBlock(previous, configure, 1.toByte()))
    val plugins = first as LinkedHashMap<Any?, Any?>
    if (plugins.containsKey(plugin.key)) {
      return
    }
    plugins.put(plugin.key, PluginInstaller(plugin, 14.toByte()))
  }

  fun makeActive(holder: FragmentStateHolder) {
    val fragment = holder.fragment
    val who = fragment.mWho
    val active = second as HashMap<Any?, Any?>
    // Adding is idempotent per mWho, so a second holder for the same fragment is ignored.
    if (active.get(who) != null) {
      return
    }
    active.put(fragment.mWho, holder)
    // A retain change made while detached is applied now and the pending flag is reset, so it is
    // applied only once.
    if (fragment.mRetainInstanceChangedWhileDetached) {
      val retain = fragment.mRetainInstance
      val retained = fourth as RetainedFragments
      if (retain) {
        retained.retain(fragment)
      } else {
        retained.release(fragment)
      }
      fragment.mRetainInstanceChangedWhileDetached = false
    }
    if (FragmentLogging.isLoggingEnabled(2)) {
      Log.v("FragmentManager", "Added fragment to active set $fragment")
    }
  }

  fun makeInactive(holder: FragmentStateHolder) {
    val active = second as HashMap<Any?, Any?>
    val fragment = holder.fragment
    if (fragment.mRetainInstance) {
      (fourth as RetainedFragments).release(fragment)
    }
    // The entry is cleared only if it still belongs to this holder. It is set to null rather than
    // removed, so the key stays in the map. getActiveFragments reports such keys as null, while
    // getActiveStateHolders skips them.
    if (active.get(fragment.mWho) === holder &&
        active.put(fragment.mWho, null) as FragmentStateHolder? != null &&
        FragmentLogging.isLoggingEnabled(2)) {
      Log.v("FragmentManager", "Removed fragment from active set $fragment")
    }
  }

  fun onActionItemClicked(mode: SupportActionMode, item: MenuItem): Boolean =
      (first as ActionMode.Callback)
          .onActionItemClicked(
              getActionModeWrapper(mode),
              MenuItemWrapper(second as Context, item as SupportMenuItem),
          )

  fun onCreateActionMode(mode: SupportActionMode, menu: SupportMenu): Boolean {
    val callback = first as ActionMode.Callback
    val wrapper = getActionModeWrapper(mode)
    val menus = fourth as SmallMap
    // Menu wrappers are cached per menu, so repeated creation calls for one menu reuse its
    // wrapper.
    var wrapped = menus.get(menu) as Menu?
    if (wrapped == null) {
      wrapped = MenuWrapper(second as Context, menu)
      menus.put(menu, wrapped)
    }
    return callback.onCreateActionMode(wrapper, wrapped)
  }

  /**
   * The first check is a lock-free fast path. The check inside the lock stops a second caller from
   * running doRun again after the first one finished. If doRun throws, the signal stays incomplete
   * and the next call retries.
   */
  suspend fun runIfNeeded() {
    val initialized = second as CompletableSignal
    if (initialized.isDone()) {
      return
    }
    val mutex = first as SuspendMutex
    mutex.lock()
    try {
      if (initialized.isDone()) {
        return
      }
      doRun()
      initialized.complete(Unit)
    } finally {
      mutex.unlock(null)
    }
  }

  /**
   * An empty query, or a query that produces no actions, returns the source results unchanged.
   * Actions are appended in the order URL, phone, calculator, contacts, setting.
   */
  suspend fun buildResults(query: String): Any? {
    val context = first as Context
    val base = (second as SearchSource).search(query) as SearchResults
    val trimmed = query.trim()
    if (trimmed.length == 0) {
      return base
    }
    val actions = ArrayList<Any?>()
    val index = fourth as LocalActionIndex
    val settingEntries = index.settingEntries as ArrayList<*>
    val text = trimmed.trim()
    val matches: Iterable<*>
    if (text.length != 0) {
      val found = ArrayList<Any?>()

      // A link only when the text has no whitespace and either is a full URL or a host
      // starting with "www." or ending in a known suffix.
      var urlMatch: UrlMatch? = null
      if (text.none { it.isWhitespace() }) {
        if (LocalPatterns.urlPattern.matches(text)) {
          urlMatch = UrlMatch(text, text)
        } else {
          // Without "//" the whole text is kept, so "example.com/path" has the host "example.com"
          // and the suffix "com". A host without a dot is its own suffix.
          val afterScheme = text.substringAfter("//")
          if (LocalPatterns.hostPattern.matches(afterScheme)) {
            val host = afterScheme.substringBefore('/')
            val dot = host.lastIndexOf('.')
            val suffix = if (dot == -1) host else host.substring(dot + 1, host.length)
            val lowerSuffix = suffix.lowercase(Locale.ROOT)
            if (host.startsWith("www.", true) || LocalPatterns.knownSuffixes.contains(lowerSuffix)) {
              // A bare host is opened over https, while the label shown keeps the text as typed.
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
        var digits = 0
        for (i in 0 until text.length) {
          if (Character.isDigit(text[i])) {
            digits++
          }
        }
        // Needs at least seven digits, or a leading "+" with at least three. For example, "+49 30"
        // has four digits and matches, while "555 12" has five digits and does not.
        if (digits >= 7 || text.startsWith("+", false) && digits >= 3) {
          phoneMatch = PhoneMatch(text)
        }
      }
      if (phoneMatch != null) {
        found.add(phoneMatch)
      }

      val expression = text.trim()
      var value: Double?
      if (expression.length != 0 &&
          expression.length <= 120 &&
          CalculatorPatterns.allowedPattern.matches(expression) &&
          CalculatorPatterns.requiredPattern.containsMatchIn(expression) &&
          !CalculatorPatterns.forbiddenPattern.containsMatchIn(expression)) {
        // "×", "÷" and "x" in either case become operators, and every comma becomes a decimal
        // point, so "1,5x2" is evaluated as 1.5*2.
        val normalized =
            expression
                .replace('\u00d7', '*')
                .replace('\u00f7', '/')
                .replace("x", "*", true)
                .replace(',', '.')
        // Any parse error, including input left over after a complete expression, is caught here
        // and yields no calculator entry.
        val outcome = runCatching {
          val parser = ExpressionParser(normalized, 5.toByte())
          var result = parser.parseExpression()
          parser.skipSpaces()
          if (parser.position != (parser.input as String).length) {
            ErrorThrower.illegalArgument("Trailing input at ${parser.position}")
            result = 0.0
          }
          result
        }
        value = outcome.getOrNull()
        // A value that is NaN or infinite fails this check and counts as no result, so a division
        // by zero never produces a calculator entry.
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
          if (number == 0.0) {
            formatted = "0"
          } else {
            val abs = Math.abs(number)
            // The exact binary value of the double is rounded to six decimals and trailing zeros
            // are dropped, so 0.1+0.2 shows "0.3" and 1/3 shows "0.333333". Values from 1E12
            // upward or below 1e-06 keep eight significant digits instead, so 1E13 shows
            // "1.0000000E+13".
            if (!(abs >= 1E12) && !(abs < 1e-06)) {
              formatted =
                  BigDecimal(number).setScale(6, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
            } else {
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

      // At most two parts. The first is looked up as a contact keyword, and the rest is the name,
      // which must not be empty after trimming.
      val parts = LocalPatterns.commandSplitter.split(text, 2)
      var contactMatch: ContactMatch? = null
      if (parts.size == 2) {
        val keyword = parts[0]
        val channel = index.contactKeywords.get(QueryNormalizer.normalize(keyword)) as ContactChannel?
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
      // Queries shorter than three normalized characters never match a setting. The order of
      // settingEntries decides which alias wins among several prefix matches.
      if (normalizedText.length >= 3) {
        var entry =
            settingEntries.firstOrNull { (it as KeyedEntry).key as String == normalizedText } as KeyedEntry?
        if (entry == null) {
          entry =
              settingEntries.firstOrNull {
                ((it as KeyedEntry).key as String).startsWith(normalizedText, false)
              } as KeyedEntry?
        }
        if (entry != null) {
          settingMatch = SettingMatch(entry.value as SystemSetting)
        }
      }
      if (settingMatch != null) {
        found.add(settingMatch)
      }
      matches = found
    } else {
      matches = emptyList<Any?>()
    }

    for (match in matches) {
      when (match) {
        is UrlMatch -> {
          val url = match.url
          val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
          val action =
              if (!canHandle(intent)) {
                null
              } else {
                SearchAction(
                    "open-url:$url",
                    context.getString(R.string.search_action_open_link, match.label),
                    null,
                    LinkIcons.openLinkIcon(),
                    IntentCallback(this, intent, 2.toByte()),
                    64,
                )
              }
          if (action != null) {
            actions.add(action)
          }
        }
        is PhoneMatch -> {
          val number = match.number
          val intent = Intent("android.intent.action.DIAL", Uri.fromParts("tel", number, null))
          val action =
              if (!canHandle(intent)) {
                null
              } else {
                SearchAction(
                    "dial:$number",
                    context.getString(R.string.search_action_call_number, number),
                    context.getString(R.string.search_action_call_number_subtitle),
                    PhoneIcons.dialIcon(),
                    IntentCallback(this, intent, 1.toByte()),
                    64,
                )
              }
          if (action != null) {
            actions.add(action)
          }
        }
        is CalcMatch -> {
          val id = "calc:${match.expression}"
          val title = context.getString(R.string.search_action_result, match.result)
          val subtitle = context.getString(R.string.search_action_copy_result)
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
          val callback = ControllerCallback(this, match, 25.toByte())
          actions.add(SearchAction(id, title, subtitle, icon, callback, 32))
        }
        is ContactMatch -> {
          actions.addAll(contactActions(match) as Iterable<Any?>)
        }
        is SettingMatch -> {
          val setting = match.setting
          // Both mappings follow the declaration order of SystemSetting, so reordering or
          // inserting enum constants changes which screen and label each setting gets.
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
          val callback = ControllerCallback(this, settingsAction, 24.toByte())
          actions.add(SearchAction(id, title, subtitle, icon, callback, 96))
        }
        else -> throw NoWhenBranchMatchedException()
      }
    }
    if (actions.isEmpty()) {
      return base
    }
    return SearchResults.copyWith(base, null, actions, 55)
  }

  /**
   * A null state removes the entry. Either way, the previously saved bundle for the key is
   * returned.
   */
  fun setSavedState(key: String, state: Bundle?): Bundle? {
    val saved = third as HashMap<Any?, Any?>
    if (state != null) {
      return saved.put(key, state) as Bundle?
    }
    return saved.remove(key) as Bundle?
  }

  fun launch(intent: Intent): Boolean {
    // The intent is copied so the flag added here does not change the caller's intent. Any failure
    // is logged and reported as false rather than thrown.
    val result = runCatching { (first as Context).startActivity(Intent(intent).addFlags(268435456)) }
    val error = result.exceptionOrNull()
    if (error != null) {
      Log.w("LocalActions", "Could not start " + intent.action, error)
    }
    return result.isSuccess
  }

  fun dispatchCancel(event: PointerEventData) {
    // A cancel goes to the view only while dispatch is in progress, but the state is reset to
    // NotDispatching either way.
    if (second as DispatchState == DispatchState.Dispatching) {
      val coordinates = first as LayoutCoords?
      if (coordinates == null) {
        ErrorThrower.illegalState("layoutCoordinates not set")
        return
      }
      val offset = coordinates.localToRoot(0L)
      val filter = fourth as InteropFilter
      PointerConversions.toMotionEvent(event, offset, CancelDispatch(filter, 21.toByte()), true)
    }
    second = DispatchState.NotDispatching
  }

  fun addFragment(fragment: AppFragment) {
    // Adding the same fragment twice fails.
    if (!(first as ArrayList<Any?>).contains(fragment)) {
      synchronized(first as ArrayList<Any?>) { (first as ArrayList<Any?>).add(fragment) }
      fragment.mAdded = true
      return
    }
    ErrorThrower.illegalStateFor(fragment, "Fragment already added: ")
  }

  override fun source(): ByteSource = third as SocketByteSource

  override fun cancel() {
    (first as Socket).close()
  }

  override fun vectorDurationNanos(
      initialValue: FloatVector,
      targetValue: FloatVector,
      initialVelocity: FloatVector,
  ): Long {
    // The total duration is the longest of the per-component durations. For example, components
    // taking 200 ms and 350 ms give 350 ms.
    val size = initialValue.size()
    var duration = 0L
    for (i in 0 until size) {
      duration =
          Math.max(
              duration,
              (first as FloatSpecs)
                  .get(i)
                  .durationNanos(initialValue.valueAt(i), targetValue.valueAt(i), initialVelocity.valueAt(i)),
          )
    }
    return duration
  }

  override fun sink(): ByteSink = fourth as SocketByteSink

  fun addInput(input: EventInput) {
    if ((fourth as LinkedHashSet<Any?>).add(input)) {
      (second as EventProcessor).register(this, input, -1)
    }
  }

  fun addPriorityInput(input: PriorityInput, priority: Int) {
    // Only priorities 0 and 1 are accepted. Plain addInput registers with -1.
    if (priority != 1 && priority != 0) {
      ErrorThrower.illegalArgument("Unsupported priority value: $priority")
      return
    }
    if ((fourth as LinkedHashSet<Any?>).add(input)) {
      (second as EventProcessor).register(this, input, priority)
    }
  }

  fun canHandle(intent: Intent): Boolean {
    // Any exception while resolving counts as "cannot handle", so an action whose intent cannot be
    // resolved is never offered.
    val result = runCatching { (first as Context).packageManager.resolveActivity(intent, 0) != null }
    return result.getOrDefault(false)
  }

  fun contactAction(
      prefix: String,
      contact: ContactEntry,
      titleRes: Int,
      icon: IconVector,
      intent: Intent,
  ): SearchAction? {
    val address = contact.address
    if (!canHandle(intent)) {
      return null
    }
    val id = contact.id
    // The key includes the address, so one contact with several numbers or emails yields distinct
    // action ids, for example "call:<id>:<address>".
    val key = StringBuilder(prefix).append(":").append(id).append(":").append(address).toString()
    val title = (first as Context).getString(titleRes, contact.name)
    val callback = IntentCallback(this, intent, 0.toByte())
    return SearchAction(key, title, address, icon, callback, 96)
  }

  override fun vectorVelocityFromNanos(
      playTimeNanos: Long,
      initialValue: FloatVector,
      targetValue: FloatVector,
      initialVelocity: FloatVector,
  ): FloatVector {
    // The result vector is allocated once and reused, so each call overwrites the vector returned
    // by the previous one.
    if (third == null) {
      third = initialVelocity.newVector()
    }
    val size = (third as FloatVector).size()
    val velocity = third as FloatVector
    for (i in 0 until size) {
      velocity.setAt(
          (first as FloatSpecs)
              .get(i)
              .velocityFromNanos(
                  playTimeNanos,
                  initialValue.valueAt(i),
                  targetValue.valueAt(i),
                  initialVelocity.valueAt(i),
              ),
          i,
      )
    }
    return velocity
  }

  suspend fun contactActions(match: ContactMatch): Serializable {
    val contacts = third as ContactsSource
    val channel = match.channel
    val name = match.name
    // The channel ordinal selects the action: 0 dials, 1 texts and 2 emails. Calls and texts both
    // search phone numbers.
    when (channel.ordinal) {
      0 -> {
        val found =
            contacts.findContacts(name, ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI) as Iterable<*>
        val list = ArrayList<Any?>()
        for (item in found) {
          val contact = item as ContactEntry
          val action =
              contactAction(
                  "call",
                  contact,
                  R.string.search_action_call_person,
                  PhoneIcons.dialIcon(),
                  Intent("android.intent.action.DIAL", Uri.fromParts("tel", contact.address, null)),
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
          val contact = item as ContactEntry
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
                  Intent("android.intent.action.SENDTO", Uri.fromParts("smsto", contact.address, null)),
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
          val contact = item as ContactEntry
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
          val action =
              contactAction(
                  "email",
                  contact,
                  R.string.search_action_email_person,
                  icon,
                  Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", contact.address, null)),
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

  fun dispatchOnStarted(input: EventInput, event: StartEvent?) {
    val processor = second as EventProcessor
    // A start is taken only when no direction is active. The handler may be null, and the state
    // changes only when an event is given.
    if (processor.direction == 0) {
      val handler = processor.resolveHandler(-1)
      processor.activeHandler = handler
      processor.direction = -1
      processor.activeInput = input
      if (event != null) {
        handler?.onStarted(event)
        processor.state.updateState(null, InProgressState(event))
      }
    }
  }

  override fun vectorValueFromNanos(
      playTimeNanos: Long,
      initialValue: FloatVector,
      targetValue: FloatVector,
      initialVelocity: FloatVector,
  ): FloatVector {
    // The same vector is reused on every frame, so callers must copy it if they keep values across
    // calls.
    if (second == null) {
      second = initialValue.newVector()
    }
    val size = (second as FloatVector).size()
    val values = second as FloatVector
    for (i in 0 until size) {
      values.setAt(
          (first as FloatSpecs)
              .get(i)
              .valueFromNanos(
                  playTimeNanos,
                  initialValue.valueAt(i),
                  targetValue.valueAt(i),
                  initialVelocity.valueAt(i),
              ),
          i,
      )
    }
    return values
  }

  override fun vectorEndVelocity(
      initialValue: FloatVector,
      targetValue: FloatVector,
      initialVelocity: FloatVector,
  ): FloatVector {
    // This is allocated lazily like the value and velocity caches. The specs in first must have at
    // least as many entries as the vector.
    if (fourth == null) {
      fourth = initialVelocity.newVector()
    }
    val size = (fourth as FloatVector).size()
    val velocity = fourth as FloatVector
    for (i in 0 until size) {
      velocity.setAt(
          (first as FloatSpecs)
              .get(i)
              .endVelocity(initialValue.valueAt(i), targetValue.valueAt(i), initialVelocity.valueAt(i)),
          i,
      )
    }
    return velocity
  }

  fun dispatchToView(event: PointerEventData, finalPass: Boolean) {
    val filter = fourth as InteropFilter
    val changes = event.changes
    val size = changes.size
    var index = 0
    // If any change was already consumed elsewhere, the view gets a cancel instead of the event,
    // and nothing more is done.
    for (i in 0 until size) {
      if ((changes[i] as PointerChange).isConsumed()) {
        dispatchCancel(event)
        return
      }
    }
    val coordinates = first as LayoutCoords?
    if (coordinates != null) {
      PointerConversions.toMotionEvent(
          event,
          coordinates.localToRoot(0L),
          ViewDispatch(this, filter, 11.toByte()),
          false,
      )
      // While the view is dispatching, the final pass consumes every change so other handlers skip
      // it. Consumption is suppressed unless the view has disallowed interception.
      if (second as DispatchState == DispatchState.Dispatching) {
        if (finalPass) {
          val count = changes.size
          while (index < count) {
            (changes[index] as PointerChange).consume()
            index++
          }
        }
        val internal = event.internalEvent
        if (internal != null) {
          internal.suppressConsumption = !filter.interceptDisallowed
        }
      }
      return
    }
    ErrorThrower.illegalState("layoutCoordinates not set")
  }

  suspend fun doRun() {
    val store = fourth as DataStoreCore
    val initTasks = third as List<*>?
    val state: StoreState
    // With init tasks, the state is read under the coordinator lock so that the tasks run before
    // the cache is updated. Without them, a plain read is enough.
    if (initTasks != null && !initTasks.isEmpty()) {
      state = store.coordinator().lock(InitTasksBlock(store, this, null)) as StoreState
    } else {
      state = store.readState(false) as StoreState
    }
    store.cache.tryUpdate(state)
  }

  fun engine(block: ConfigBlock) {
    // Each call wraps the previous block, so all engine blocks run in a chain rather than the last
    // one replacing the others.
    val previous = fourth as ConfigBlock?
    fourth = ChainedBlock(previous, block, 2.toByte())
  }

  override fun toString(): String =
      when (kind.toInt()) {
        4 -> (first as Socket).toString()
        else -> super.toString()
      }

  fun findActiveFragment(who: String): AppFragment? {
    val holder = (second as HashMap<Any?, Any?>).get(who) as FragmentStateHolder?
    if (holder != null) {
      return holder.fragment
    }
    return null
  }

  fun searchFragmentByWho(who: String): AppFragment? {
    for (holder in (second as HashMap<Any?, Any?>).values) {
      if (holder != null) {
        val fragment = (holder as FragmentStateHolder).fragment.findFragmentByWho(who)
        if (fragment != null) {
          return fragment
        }
      }
    }
    return null
  }

  /**
   * Wrappers are matched by identity and cached, so the same mode always maps to the same wrapper.
   * The list only grows.
   */
  fun getActionModeWrapper(mode: SupportActionMode): ActionModeWrapper {
    val wrappers = third as ArrayList<Any?>
    val size = wrappers.size
    for (i in 0 until size) {
      val wrapper = wrappers[i] as ActionModeWrapper?
      if (wrapper != null && wrapper.wrappedMode === mode) {
        return wrapper
      }
    }
    val wrapper = ActionModeWrapper(second as Context, mode)
    wrappers.add(wrapper)
    return wrapper
  }

  fun getActiveStateHolders(): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    for (holder in (second as HashMap<Any?, Any?>).values) {
      if (holder != null) {
        list.add(holder)
      }
    }
    return list
  }

  fun getActiveFragments(): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    for (holder in (second as HashMap<Any?, Any?>).values) {
      if (holder != null) {
        list.add((holder as FragmentStateHolder).fragment)
        continue
      }
      list.add(null)
    }
    return list
  }

  fun getFragments(): List<Any?> {
    // An empty list returns the shared immutable empty list. Otherwise the caller gets a copy
    // taken under the lock, which it can iterate without holding the lock.
    if ((first as ArrayList<Any?>).isEmpty()) {
      return Collections.emptyList<Any?>()
    }
    synchronized(first as ArrayList<Any?>) {
      return ArrayList(first as ArrayList<Any?>)
    }
  }

  companion object {
    @JvmStatic
    fun addHandler(dispatcher: SearchActionsController, handler: EventHandler) {
      // The set makes registration idempotent. A handler already bound to another dispatcher is
      // rejected. New handlers go to the front, so the most recent one is consulted first.
      if ((dispatcher.third as LinkedHashSet<Any?>).add(handler)) {
        val processor = dispatcher.second as EventProcessor
        if (handler.dispatcher == null) {
          processor.handlers.addFirst(handler)
          handler.dispatcher = dispatcher
          processor.updateEnabled()
          return
        }
        MessageErrors.fail("Handler '", handler, "' is already registered with a dispatcher")
      }
    }
  }
}
