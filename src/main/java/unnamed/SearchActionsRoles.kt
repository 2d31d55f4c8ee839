/*
 * One object serves many unrelated roles, and the [kind] byte set by its constructor decides which
 * one. Each constructor fills the four untyped slots first to fourth with its own objects, and
 * each method casts those slots back to the types its role expects. A method called on an object
 * built for another role fails with a cast error or reads the wrong data. The roles include an
 * actor mailbox, a cached model provider, a socket connection, a pointer-interop dispatcher, a
 * fragment store, plugin configuration, an event dispatcher, an action-mode callback adapter, a
 * data-store initializer, a per-component float animation spec, and an emoji metadata index.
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
 * Holder shared by several unrelated roles: [kind] records which constructor filled the
 * four slots, and only the members belonging to that role read them.
 */
class SearchActionsRoles : SocketConnection, VectorizedSpec {
  /**
   * Written by every constructor, and read only by toString; the other methods trust the caller to
   * know the role.
   */
  @JvmField var kind: Byte = 0
  @JvmField var first: Any? = null
  @JvmField var second: Any? = null
  @JvmField var third: Any? = null
  @JvmField var fourth: Any? = null

  /**
   * Actor role (kind 9): first is the scope, second the consumer, third the channel, fourth a
   * counter, and completion is tied to the scope's job.
   */
  constructor(
      scope: ActorScope,
      onComplete: CompletionListener,
      onUndelivered: UndeliveredListener,
      consumeMessage: MessageConsumer,
  ) {
    kind = 9
    first = scope
    second = consumeMessage
    third = ChannelFactory.newChannel(Int.MAX_VALUE)
    fourth = AtomicCounter(7.toByte())
    // The completion relay is registered only when the scope's context holds a job; with no job,
    // onComplete and onUndelivered are never attached.
    val job = scope.context().get(JobKeys.JOB) as JobHandle?
    job?.invokeOnCompletion(CompletionRelay(onComplete, this, onUndelivered, 9.toByte()))
  }

  /**
   * Model-provider role (kind 12), used by getModel. Fourth is the lock that getModel synchronizes
   * on.
   */
  constructor(store: ModelStore, factory: ModelFactory, extras: ModelExtras) {
    kind = 12
    first = store
    second = factory
    third = extras
    fourth = SyncLock(22.toByte())
  }

  /**
   * Socket role (kind 4): source and sink wrap this object, so the object must be fully built
   * before they are used. cancel closes the socket.
   */
  @Throws(IOException::class)
  constructor(socket: Socket) {
    kind = 4
    first = socket
    second = AtomicInteger()
    third = SocketByteSource(this)
    fourth = SocketByteSink(this)
  }

  /**
   * Pointer-interop role (kind 8). Second holds the dispatch state, starting at Unknown. First,
   * the layout coordinates, stays null until something outside these methods sets it.
   */
  constructor(filter: InteropFilter) {
    kind = 8
    fourth = filter
    second = DispatchState.Unknown
  }

  /**
   * Kind 1 is the fragment store: first holds the added fragments, second the active holders keyed
   * by mWho, and third the saved state keyed by String. Any other kind is the plugin configuration
   * used by install and engine.
   */
  constructor(kind: Byte) {
    this.kind = kind
    when (kind.toInt()) {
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

  /**
   * Event-dispatcher role (kind 7): third deduplicates handlers for addHandler, and fourth
   * deduplicates inputs for addInput and addPriorityInput.
   */
  constructor(owner: DispatcherOwner) {
    kind = 7
    first = owner
    second = EventProcessor()
    LinkedHashSet<Any?>()
    third = LinkedHashSet<Any?>()
    fourth = LinkedHashSet<Any?>()
  }


  /**
   * Action-mode adapter role (kind 10): third caches the action-mode wrappers, and fourth caches
   * the menu wrappers keyed by the support menu.
   */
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

  /**
   * Data-store init role (kind 3): runIfNeeded uses the mutex in first and the signal in second to
   * run doRun at most once successfully. The init tasks are copied to a list.
   */
  constructor(store: DataStoreCore, initTasks: List<*>) {
    kind = 3
    fourth = store
    first = SuspendMutex()
    second = CoroutineHelpers.newCompletable()
    third = initTasks.toList()
  }

  /**
   * Float-spec role (kind 11). Second, third and fourth start as null and are created lazily as
   * output vectors by the vector methods.
   */
  constructor(specs: FloatSpecs) {
    kind = 11
    first = specs
  }

  constructor(spec: FloatSpec) : this(SingleSpecList(spec, 12.toByte()))

  /**
   * Emoji-metadata role (kind 6) reads flat buffer data. Second gets two chars per entry, enough
   * for any code point. Third is the lookup tree root that every entry is added to.
   */
  constructor(typeface: Typeface, metadataList: MetadataList) {
    kind = 6
    fourth = typeface
    first = metadataList
    third = EmojiNode(1024)
    val listOffset = metadataList.fieldOffset(6)
    // A field offset of 0 means the field is absent, so the count becomes 0 and no entries are
    // read.
    val charCount: Int
    if (listOffset != 0) {
      val position = listOffset + metadataList.basePosition
      val vectorStart = (metadataList.byteData as ByteBuffer).getInt(position) + position
      charCount = (metadataList.byteData as ByteBuffer).getInt(vectorStart)
    } else {
      charCount = 0
    }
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
      // Writes the entry's code point into its two-char slot starting at index*2; an absent field
      // writes code point 0.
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
      // Each entry must have at least one code point, because its range in the tree ends at length
      // - 1.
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
      root.addEntry(entry, 0, endLength - 1)
    }
  }

  /**
   * Returns the model cached under key if it is an instance of modelClass; otherwise it builds a
   * new one and replaces the cached entry. Everything happens under the lock in fourth, so two
   * callers with the same key cannot both create a model.
   */
  fun getModel(modelClass: ModelClass, key: String): ModelInstance {
    val model: ModelInstance
    synchronized(fourth as SyncLock) {
      val existing = (first as ModelStore).models.get(key) as ModelInstance?
      if (modelClass.isInstance(existing)) {
        model = existing as ModelInstance
        val factory = second as ModelFactory
        // A reused model is attached to the factory's lifecycle and registry only when the factory
        // is a RegistryFactory and its registry is non-null.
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
        // Falls back to older factory entry points when a newer one is not implemented: first the
        // variant with extras, then the Java class with extras, then the plain create.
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
        val previous = store.models.put(key, created) as ModelInstance?
        previous?.clear()
        model = created
      }
    }
    return model
  }

  /**
   * Every call for a plugin key chains its configure block after the earlier ones, so all the
   * blocks run. The installer is stored only on the first call for that key.
   */
  fun install(plugin: ClientPlugin, configure: ConfigBlock) {
    val configurations = second as LinkedHashMap<Any?, Any?>
    val previous = configurations.get(plugin.key) as ConfigBlock?
    configurations.put(plugin.key, ChainedBlock(previous, configure, 1.toByte()))
    val plugins = first as LinkedHashMap<Any?, Any?>
    if (plugins.containsKey(plugin.key)) {
      return
    }
    plugins.put(plugin.key, PluginInstaller(plugin, 14.toByte()))
  }

  /**
   * Does nothing if a holder is already active under the fragment's mWho. Otherwise it registers
   * the holder and applies any retain-instance change made while detached, then clears that flag.
   */
  fun makeActive(holder: FragmentStateHolder) {
    val fragment = holder.fragment
    val who = fragment.mWho
    val active = second as HashMap<Any?, Any?>
    if (active.get(who) != null) {
      return
    }
    active.put(fragment.mWho, holder)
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
    // Clears the entry only if it still maps to this holder. It writes null instead of removing
    // the key, so getActiveFragments can return null entries.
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

  /**
   * Reuses one menu wrapper per support menu through the map in fourth, so repeated calls for the
   * same menu hand the callback the same Menu.
   */
  fun onCreateActionMode(mode: SupportActionMode, menu: SupportMenu): Boolean {
    val callback = first as ActionMode.Callback
    val wrapper = getActionModeWrapper(mode)
    val menus = fourth as SmallMap
    var wrapped = menus.get(menu) as Menu?
    if (wrapped == null) {
      wrapped = MenuWrapper(second as Context, menu)
      menus.put(menu, wrapped)
    }
    return callback.onCreateActionMode(wrapper, wrapped)
  }

  /**
   * The check, lock, and check again sequence means only one caller runs doRun, and callers that
   * come later return at once. If doRun throws, the signal stays incomplete and the mutex is still
   * released, so the next call tries again.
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


  fun setSavedState(key: String, state: Bundle?): Bundle? {
    val saved = third as HashMap<Any?, Any?>
    if (state != null) {
      return saved.put(key, state) as Bundle?
    }
    return saved.remove(key) as Bundle?
  }


  /**
   * Sends a cancel motion event only while a dispatch is in progress. Afterwards the state is
   * NotDispatching, so a second cancel sends nothing.
   */
  fun dispatchCancel(event: PointerEventData) {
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

  /**
   * The duplicate check happens outside the lock, and only the add is synchronized. A fragment
   * that is already added goes to illegalStateFor.
   */
  fun addFragment(fragment: AppFragment) {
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

  /**
   * The duration is the longest of the per-component durations. For example, components lasting
   * 100 ns and 250 ns give 250 ns, so all components finish within it.
   */
  override fun vectorDurationNanos(
      initialValue: FloatVector,
      targetValue: FloatVector,
      initialVelocity: FloatVector,
  ): Long {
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
    if (priority != 1 && priority != 0) {
      ErrorThrower.illegalArgument("Unsupported priority value: $priority")
      return
    }
    if ((fourth as LinkedHashSet<Any?>).add(input)) {
      (second as EventProcessor).register(this, input, priority)
    }
  }


  /**
   * The velocity vector is created on the first call and then reused, so each call overwrites the
   * vector returned by the previous call.
   */
  override fun vectorVelocityFromNanos(
      playTimeNanos: Long,
      initialValue: FloatVector,
      targetValue: FloatVector,
      initialVelocity: FloatVector,
  ): FloatVector {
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


  /**
   * Starts a gesture only when no direction is active (direction 0). The handler and state are
   * updated only when an event is given.
   */
  fun dispatchOnStarted(input: EventInput, event: StartEvent?) {
    val processor = second as EventProcessor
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

  /**
   * Like the velocity method, but it reuses the vector in second for values. Callers must copy the
   * result if they need it after the next call.
   */
  override fun vectorValueFromNanos(
      playTimeNanos: Long,
      initialValue: FloatVector,
      targetValue: FloatVector,
      initialVelocity: FloatVector,
  ): FloatVector {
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

  /**
   * If any change was already consumed, the gesture is cancelled and nothing reaches the view.
   */
  fun dispatchToView(event: PointerEventData, finalPass: Boolean) {
    val filter = fourth as InteropFilter
    val changes = event.changes
    val size = changes.size
    var index = 0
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
      // On the final pass, while dispatching, every change is consumed so Compose handlers do not
      // react as well. Consumption is suppressed unless the view has disallowed intercept.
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

  /**
   * With init tasks, the state is produced under the store coordinator's lock; otherwise the state
   * is read directly. Either way the cache is updated with the result.
   */
  suspend fun doRun() {
    val store = fourth as DataStoreCore
    val initTasks = third as List<*>?
    val state: StoreState
    if (initTasks != null && !initTasks.isEmpty()) {
      state = store.coordinator().lock(InitTasksBlock(store, this, null)) as StoreState
    } else {
      state = store.readState(false) as StoreState
    }
    store.cache.tryUpdate(state)
  }

  /**
   * Chains the block after any earlier engine block, so every configured engine block runs.
   */
  fun engine(block: ConfigBlock) {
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

  /**
   * Unlike findActiveFragment, this also searches each active fragment's own fragments through
   * findFragmentByWho, and returns the first match.
   */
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
   * Looks for the wrapper by the identity of the wrapped mode. On a miss it creates a wrapper and
   * caches it, so one mode keeps one wrapper.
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

  /**
   * Skips the null entries left by makeInactive. getActiveFragments below keeps them as nulls.
   */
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

  /**
   * A quick empty check outside the lock, then a copy made under the lock, so callers get a
   * snapshot that later adds do not change.
   */
  fun getFragments(): List<Any?> {
    if ((first as ArrayList<Any?>).isEmpty()) {
      return Collections.emptyList<Any?>()
    }
    synchronized(first as ArrayList<Any?>) {
      return ArrayList(first as ArrayList<Any?>)
    }
  }

  companion object {
    /**
     * Adds the handler to the front of the handlers only once per dispatcher, and only if the
     * handler has no dispatcher yet. A handler already bound to another dispatcher fails.
     */
    @JvmStatic
    fun addHandler(dispatcher: SearchActionsRoles, handler: EventHandler) {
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
