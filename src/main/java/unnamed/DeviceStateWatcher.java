/*
 * Keeps a set of plan conditions about device state (power, battery, Wi-Fi, Bluetooth, headphones,
 * speakers, Do Not Disturb, media, calls) and reports through listener whether each is met.
 * addSource records a registration in sources and starts the shared receiver, audio and Bluetooth
 * hooks if they are not running. It adds media-session or call listeners only when the condition's
 * signal needs them, then reports the condition's current result. publishStates re-evaluates every
 * registration through isConditionMet, which queries system services on demand and also reads the
 * shared connectedDevices set and callState. removeSource drops the listeners no remaining
 * registration needs, and stopListening undoes everything once sources is empty.
 */
package unnamed;

import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.util.Log;

import kotlin.Result.Failure;
import kotlin.Unit;

import com.example.plando.application.PlandoApplication;
import com.example.plando.application.services.PlandoNotificationListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/** Registers broadcast receivers and system listeners for device state conditions. */
public final class DeviceStateWatcher {

    private static final String LOG_TAG = "DeviceStateWatcher";
    /**
     * True while the receiver and audio callbacks are registered; startListening and stopListening
     * check it so their work runs once per listening cycle.
     */
    public boolean listening;
    public boolean mediaListening;
    /**
     * Latest telephony call state, where 0 is idle; isConditionMet reads it without taking the
     * lock, and stopCallStateListener resets it to 0.
     */
    public volatile int callState;
    /**
     * Guards the call-state and audio-mode listener setup in addSource; only stopCallStateListener
     * clears it.
     */
    public boolean inCallListening;
    /**
     * Holds whichever telephony listener registerCallStateListener installed, a TelephonyCallback
     * on API 31+ or a PhoneStateListener before; its runtime type picks the unregister path.
     */
    public Object telephonyListener;
    public ModeChangeListener modeListener;
    public final PlandoApplication application;
    public final TriFunction listener;
    /**
     * Maps condition id to PlanRegistration; putting an existing id replaces the value but keeps
     * its first insertion position, which sets the order publishStates reports in.
     */
    public final LinkedHashMap sources;
    /**
     * Main-looper handler on which the audio device and playback callbacks are delivered.
     */
    public final Handler handler;
    /**
     * Names of tracked Bluetooth devices; the wrapper synchronizes single calls, but iteration
     * must hold the set's own monitor, as isConditionMet does.
     */
    public final Set connectedDevices;
    public final AudioDeviceCallbackImpl deviceCallback;
    public final PlaybackCallbackImpl playbackCallback;
    public final DeviceStateReceiver receiver;
    /**
     * MediaControllers that currently carry controllerCallback; setMediaControllers and
     * stopMediaSessionListening unregister each one before clearing the list.
     */
    public final ArrayList controllers;
    public final MediaStateCallback controllerCallback;
    public final SessionsListener sessionsListener;

    public DeviceStateWatcher(PlandoApplication application, TriFunction listener) {
        this.application = application;
        this.listener = listener;
        this.sources = new LinkedHashMap();
        this.handler = new Handler(Looper.getMainLooper());
        Set mutable = new LinkedHashSet();
        this.connectedDevices = Collections.synchronizedSet(mutable);
        this.deviceCallback = new AudioDeviceCallbackImpl(this);
        this.playbackCallback = new PlaybackCallbackImpl(this);
        this.receiver = new DeviceStateReceiver(this, (byte) 2);
        this.controllers = new ArrayList();
        this.controllerCallback = new MediaStateCallback(this);
        this.sessionsListener = new SessionsListener(this, (byte) 0);
    }

    // ---- Condition Evaluation ----

    public final boolean isConditionMet(DeviceStateCondition condition) {
        // Branches on the signal's ordinal and queries the system each time rather than caching;
        // when the main service for a case is missing, the result is false.
        switch (condition.signal.ordinal()) {
            case 0:
                // Registering a null receiver only returns the sticky battery broadcast; a plugged
                // extra of 0 means running on battery, so any nonzero value counts as on power.
                Intent battery = this.application.registerReceiver(
                        (BroadcastReceiver) null,
                        new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                if (battery == null) {
                    return false;
                }
                return battery.getIntExtra("plugged", 0) != 0;

            case 1:
                Intent batteryIntent = this.application.registerReceiver(
                        (BroadcastReceiver) null,
                        new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                Integer batteryPercent = null;
                if (batteryIntent != null) {
                    int level = batteryIntent.getIntExtra("level", -1);
                    int scale = batteryIntent.getIntExtra("scale", -1);
                    if (level >= 0 && scale > 0) {
                        // Integer division: level 45 with scale 200 gives 22, which fails the
                        // default threshold of 20; a missing broadcast or a negative level or
                        // non-positive scale makes the condition false.
                        batteryPercent = level * 100 / scale;
                    }
                }
                if (batteryPercent == null) {
                    return false;
                }
                int percent = batteryPercent;
                Integer threshold = condition.thresholdPercent;
                // The check is inclusive, so exactly 20 percent passes with the default threshold.
                return percent <= (threshold != null ? threshold : 20);

            case 2:
                String network = condition.deviceName;
                Context context = this.application;
                Object cm = context.getSystemService("connectivity");
                ConnectivityManager cm2 = cm instanceof ConnectivityManager ? (ConnectivityManager) cm : null;
                if (cm2 == null) {
                    return false;
                }
                Network active;
                active = cm2.getActiveNetwork();
                NetworkCapabilities caps = cm2.getNetworkCapabilities(active);
                // Transport 1 is Wi-Fi, so cellular, Ethernet or no capabilities fail before any
                // name check; a null or blank wanted name then accepts any Wi-Fi network.
                if (caps == null || !caps.hasTransport(1)) {
                    return false;
                }
                if (network == null || StringsKt.isBlank(network)) {
                    return true;
                }
                Object wm = context.getApplicationContext().getSystemService("wifi");
                WifiManager wifiManager = wm instanceof WifiManager ? (WifiManager) wm : null;
                if (wifiManager == null) {
                    // Without a WifiManager the name cannot be read, so being on Wi-Fi is enough.
                    return true;
                }
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                String ssid = wifiInfo != null ? wifiInfo.getSSID() : null;
                if (ssid != null) {
                    // getSSID wraps names in double quotes; trimming them lets a reported quoted
                    // Home match a condition name of home.
                    ssid = StringsKt.trim(ssid, '"');
                }
                if (ssid == null) {
                    ssid = "";
                }
                // The SSID is compared without regard to case. When StringsKt.isBlank accepts the SSID, the
                // name check is skipped and the condition passes.
                if (!StringsKt.isBlank(ssid) && !ssid.equalsIgnoreCase(network)) {
                    return false;
                }
                return true;

            case 3:
                String deviceQuery = condition.deviceName;
                if (!canUseBluetoothConnect()) {
                    return false;
                }
                if (deviceQuery != null && !StringsKt.isBlank(deviceQuery)) {
                    // The search is a case-sensitive substring test with a lowercased needle;
                    // getBluetoothDeviceName yields lowercase names, so a query of Buds finds a
                    // tracked name such as my buds pro.
                    String needle = deviceQuery.toLowerCase(Locale.ROOT);
                    Set connected = this.connectedDevices;
                    // Iterating a Collections.synchronizedSet needs its own monitor held,
                    // otherwise a concurrent add or remove can break the loop.
                    synchronized (connected) {
                        boolean found = false;
                        Set connected2 = this.connectedDevices;
                        Iterable iter = connected2;
                        if (!(iter instanceof Collection) || !((Collection<?>) iter).isEmpty()) {
                            Iterator it = iter.iterator();
                            while (it.hasNext()) {
                                String deviceName = (String) it.next();
                                if (StringsKt.contains(deviceName, needle, false)) {
                                    found = true;
                                    break;
                                }
                            }
                        }
                        return found;
                    }
                }
                // With no name given, any tracked device is enough; only an empty set falls back
                // to asking the adapter.
                boolean noneTracked = this.connectedDevices.isEmpty();
                if (!noneTracked) {
                    return true;
                }
                BluetoothAdapter adapter = getBluetoothAdapter();
                if (adapter == null || !adapter.isEnabled()) {
                    return false;
                }
                Object connectedResult;
                try {
                    // Profile 2 is A2DP and 1 is headset, and state 2 means connected; a thrown
                    // exception is turned into false.
                    int headsetState = adapter.getProfileConnectionState(2);
                    connectedResult = headsetState == 2 || adapter.getProfileConnectionState(1) == 2;
                } catch (Throwable t) {
                    connectedResult = new Failure(t);
                }
                Boolean connValue = (Boolean) (connectedResult instanceof Failure ? Boolean.FALSE : connectedResult);
                return connValue;

            case 4:
                Object audioObj = this.application.getSystemService("audio");
                AudioManager audio = audioObj instanceof AudioManager ? (AudioManager) audioObj : null;
                if (audio == null) {
                    return false;
                }
                AudioDeviceInfo[] deviceList = audio.getDevices(2);

                for (AudioDeviceInfo info : deviceList) {
                    int outputType = info.getType();
                    // Counts wired headset (3), wired headphones (4), Bluetooth SCO (7), USB
                    // headset (22) and, on API 31+, BLE headset (26); an A2DP sink (8) counts only
                    // when isAudioBluetoothAddress does not class it as speaker-like, so its
                    // Bluetooth class decides whether it lands in this case or the next.
                    if (outputType == 3 || outputType == 4 || outputType == 7
                            || (outputType != 8
                                ? outputType == 22 || (Build.VERSION.SDK_INT >= 31 && outputType == 26)
                                : !isAudioBluetoothAddress(info.getAddress()))) {
                        return true;
                    }
                }
                return false;

            case 5:
                Object audioObj2 = this.application.getSystemService("audio");
                AudioManager audio2 = audioObj2 instanceof AudioManager ? (AudioManager) audioObj2 : null;
                if (audio2 == null) {
                    return false;
                }
                AudioDeviceInfo[] deviceList2 = audio2.getDevices(2);

                for (AudioDeviceInfo info2 : deviceList2) {
                    int type2 = info2.getType();
                    boolean isSpeaker;
                    // Line-level, aux, HDMI, USB device or accessory and dock outputs count as
                    // speakers, as do A2DP sinks whose Bluetooth class is speaker-like.
                    if (type2 == 5 || type2 == 6 || type2 == 19) {
                        isSpeaker = true;
                    } else {
                        switch (type2) {
                            case 8:
                                isSpeaker = isAudioBluetoothAddress(info2.getAddress());
                                break;
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                                isSpeaker = true;
                                break;
                            default:
                                int sdk = Build.VERSION.SDK_INT;
                                // Newer type codes are compared only on the API levels that define
                                // them, so older devices never match them.
                                isSpeaker = (sdk >= 31 && type2 == 27)
                                        || (sdk >= 33 && type2 == 30)
                                        || (sdk >= 34 && type2 == 31);
                                break;
                        }
                    }
                    if (isSpeaker) {
                        return true;
                    }
                }
                return false;

            case 6:
                Object nmObj = this.application.getSystemService("notification");
                NotificationManager nm = nmObj instanceof NotificationManager ? (NotificationManager) nmObj : null;
                if (nm == null) {
                    return false;
                }
                // Filter 1 allows all interruptions, so any other value, including the unknown
                // value 0, counts as Do Not Disturb being on.
                return nm.getCurrentInterruptionFilter() != 1;

            case 7:
                Object audioObj3 = this.application.getSystemService("audio");
                AudioManager audio3 = audioObj3 instanceof AudioManager ? (AudioManager) audioObj3 : null;
                if (audio3 == null) {
                    return false;
                }
                // Reflects any active music-stream playback; controller state from media sessions
                // is not consulted here.
                return audio3.isMusicActive();

            case 8:
                // A nonzero telephony call state wins; otherwise audio mode ringtone (1), in call
                // (2) or in communication (3) also counts, so the result does not rely only on the
                // phone-state listener.
                if (this.callState != 0) {
                    return true;
                }
                Object audioObj4 = application.getSystemService("audio");
                AudioManager audio4 = audioObj4 instanceof AudioManager ? (AudioManager) audioObj4 : null;
                if (audio4 == null) {
                    return false;
                }
                int mode = audio4.getMode();
                return mode == 2 || mode == 3 || mode == 1;

            default:
                ya2.c();
                return false;
        }
    }

    public final boolean canUseBluetoothConnect() {
        // Below API 31 there is no runtime BLUETOOTH_CONNECT permission, so access is assumed; 0
        // is PERMISSION_GRANTED.
        return Build.VERSION.SDK_INT < 31
                || ContextCompat.checkSelfPermission(this.application, "android.permission.BLUETOOTH_CONNECT") == 0;
    }

    /**
     * Classes the device at an address as speaker-like by its Bluetooth class: loudspeaker (1044),
     * portable audio (1052), car audio (1056) or hi-fi audio (1064); a blank address, missing
     * permission or adapter, absent class or thrown exception gives false.
     */
    public final boolean isAudioBluetoothAddress(String address) {
        if (address != null && !StringsKt.isBlank(address) && canUseBluetoothConnect()) {
            BluetoothAdapter adapter = getBluetoothAdapter();
            if (adapter == null) {
                return false;
            } else {
                Object remoteResult;
                try {
                    remoteResult = adapter.getRemoteDevice(address).getBluetoothClass();
                    if (remoteResult != null) {
                        remoteResult = ((BluetoothClass) remoteResult).getDeviceClass();
                    } else {
                        remoteResult = null;
                    }
                } catch (Throwable t) {
                    remoteResult = new Failure(t);
                }
                Integer btClass = (Integer) (remoteResult instanceof Failure ? null : remoteResult);
                if (btClass == null) {
                    return false;
                }
                int deviceClass = btClass.intValue();
                return deviceClass == 1044
                        || deviceClass == 1064
                        || deviceClass == 1052
                        || deviceClass == 1056;
            }
        } else {
            return false;
        }
    }

    /** Returns true if any registered source watches for phone calls. */
    public final boolean isInCall() {
        Iterable iter = this.sources.values();
        if (!(iter instanceof Collection) || !((Collection<?>) iter).isEmpty()) {
            Iterator it = iter.iterator();
            while (it.hasNext()) {
                PlanRegistration reg = (PlanRegistration) it.next();
                if (reg.condition.signal == DeviceSignal.IN_CALL) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Registration, listener setup and the first evaluation run under this object's lock; the
     * result is reported after the lock is released, so the listener never runs with it held.
     */
    public final void addSource(DeviceStateCondition condition, String planId) {
        boolean met;
        synchronized (this) {
            // A registration with the same condition id is replaced.
            this.sources.put(condition.id, new PlanRegistration(condition, planId));
            // startListening does nothing when already listening, so every add can call it.
            this.startListening();
            if (condition.signal == DeviceSignal.MEDIA_PLAYING) {
                this.registerMediaSessionListener();
            }
            if (condition.signal == DeviceSignal.IN_CALL) {
                Context context = this.application;
                if (!this.inCallListening) {
                    this.registerCallStateListener();
                    // addOnModeChangedListener exists only from API 31, so older devices rely on
                    // the telephony listener and the audio-mode check in isConditionMet.
                    if (Build.VERSION.SDK_INT >= 31) {
                        Object audioObj = context.getSystemService("audio");
                        AudioManager audio = audioObj instanceof AudioManager ? (AudioManager) audioObj : null;

                        try {
                            Executor executor = context.getMainExecutor();
                            ModeChangeListener listener = new ModeChangeListener(this);
                            if (audio != null) {
                                audio.addOnModeChangedListener(executor, listener);
                            }
                            this.modeListener = listener;
                        } catch (Throwable t) {
                            // registration failed
                        }
                    }
                    // Set even when the permission was missing and nothing was registered, so
                    // later IN_CALL registrations skip this block until stopCallStateListener
                    // resets the flag.
                    this.inCallListening = true;
                }
            }
            met = this.isConditionMet(condition);
        }

        this.listener.invoke(condition.id, met, planId);
    }

    public final void startListening() {
        if (!this.listening) {
            // One receiver covers battery, power plug, wired headset, Bluetooth ACL link,
            // interruption filter and connectivity broadcasts, registered once per listening
            // cycle.
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.BATTERY_CHANGED");
            filter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
            filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
            filter.addAction("android.intent.action.HEADSET_PLUG");
            filter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
            filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
            filter.addAction("android.app.action.INTERRUPTION_FILTER_CHANGED");
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

            // From API 33 the flags argument carries 2, RECEIVER_EXPORTED; earlier levels get 0.
            if (Build.VERSION.SDK_INT >= 33) {
                this.application.registerReceiver(this.receiver, filter, (String) null, (Handler) null, 2);
            } else {
                this.application.registerReceiver(this.receiver, filter, (String) null, (Handler) null, 0);
            }

            Object audioObj = this.application.getSystemService("audio");
            AudioManager audio = audioObj instanceof AudioManager ? (AudioManager) audioObj : null;
            if (audio != null) {
                audio.registerAudioDeviceCallback(this.deviceCallback, this.handler);
                audio.registerAudioPlaybackCallback(this.playbackCallback, this.handler);
            }
            // Set before the Bluetooth step, so an exception there does not lead to registering
            // the receiver and audio callbacks a second time.
            this.listening = true;

            if (this.canUseBluetoothConnect()) {
                BluetoothAdapter adapter = this.getBluetoothAdapter();
                if (adapter != null && adapter.isEnabled()) {
                    // Profiles 2 (A2DP) and 1 (headset); getProfileProxy answers asynchronously
                    // through each ConnectedDeviceCollector, and a failed request for one profile
                    // does not stop the other.
                    Iterable<Integer> profiles = CollectionsKt.listOf(new Integer[]{2, 1});

                    for (int profileId : profiles) {
                        try {
                            adapter.getProfileProxy(
                                    this.application,
                                    new ConnectedDeviceCollector(this, adapter),
                                    profileId);
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Prefers the BluetoothManager adapter and falls back to BluetoothAdapter.getDefaultAdapter;
     * the result can still be null without Bluetooth hardware.
     */
    public final BluetoothAdapter getBluetoothAdapter() {
        Object managerResult = application.getSystemService("bluetooth");
        BluetoothManager manager = managerResult instanceof BluetoothManager
                ? (BluetoothManager) managerResult : null;
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        return adapter != null ? adapter : BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Returns the lowercase device name, or null when the permission is missing, the intent
     * carries no device, or StringsKt.isBlank rejects the name.
     */
    public final String getBluetoothDeviceName(Intent intent) {
        String result = null;
        if (this.canUseBluetoothConnect()) {
            BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra(
                    "android.bluetooth.device.extra.DEVICE");
            if (device != null) {
                String name = device.getName();
                if (name != null) {
                    name = StringsKt.isBlank(name) ? null : name;
                    if (name != null) {
                        String lower = name.toLowerCase(Locale.ROOT);
                        result = lower;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Does nothing without a TelephonyManager or READ_PHONE_STATE; the listener kind stored in
     * telephonyListener follows the API level and decides how stopCallStateListener removes it.
     */
    public final void registerCallStateListener() {
        Context context = this.application;
        Object telephonyObj = context.getSystemService("phone");
        TelephonyManager telephony = telephonyObj instanceof TelephonyManager
                ? (TelephonyManager) telephonyObj : null;
        if (telephony != null) {
            String perm = "android.permission.READ_PHONE_STATE";
            if (ContextCompat.checkSelfPermission(context, perm) == 0) {
                Object result;
                try {
                    if (Build.VERSION.SDK_INT >= 31) {
                        TelephonyCallback callback = new TelephonyCallbackImpl(this);
                        telephony.registerTelephonyCallback(context.getMainExecutor(), callback);
                        this.telephonyListener = callback;
                    } else {
                        PhoneStateListenerImpl listener = new PhoneStateListenerImpl(this);
                        // 32 is LISTEN_CALL_STATE, so only call-state changes are delivered.
                        telephony.listen(listener, 32);
                        this.telephonyListener = listener;
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable t) {
                    result = new Failure(t);
                }
                // Failures are logged rather than thrown, so addSource still goes on to evaluate
                // the condition from audio mode.
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    Log.w(LOG_TAG, "call state listener failed; IN_CALL may not update", error);
                }
            }
        }
    }

    public final void registerMediaSessionListener() {
        if (!this.mediaListening) {
            Context context = this.application;
            Object sessionObj = context.getSystemService("media_session");
            MediaSessionManager manager = sessionObj instanceof MediaSessionManager
                    ? (MediaSessionManager) sessionObj : null;
            if (manager != null) {
                // Active sessions can be listed only for an enabled notification listener, so that
                // service's component is passed; the current sessions seed controllers and the
                // change listener covers later ones.
                ComponentName component = new ComponentName(context, PlandoNotificationListener.class);
                Object result;
                try {
                    manager.addOnActiveSessionsChangedListener(this.sessionsListener, component);
                    this.setMediaControllers(manager.getActiveSessions(component));
                    result = Unit.INSTANCE;
                    // Set only after both calls succeed, so a failure leaves it false and the next
                    // MEDIA_PLAYING registration tries again.
                    this.mediaListening = true;
                } catch (Throwable t) {
                    result = new Failure(t);
                }
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    Log.w(LOG_TAG, "MediaSession listener failed; MEDIA_PLAYING may not update", error);
                }
            }
        }
    }

    /**
     * Removes controllerCallback from every old controller before registering it on the new ones,
     * so no controller keeps a stale registration; a null list just empties controllers.
     */
    public final void setMediaControllers(List controllers) {
        ArrayList current = this.controllers;
        int i = 0;
        for (int size = current.size(); i < size; i++) {
            ((MediaController) current.get(i)).unregisterCallback(this.controllerCallback);
        }
        current.clear();
        if (controllers != null) {
            Iterator it = ((List<?>) controllers).iterator();
            while (it.hasNext()) {
                MediaController controller = (MediaController) it.next();
                controller.registerCallback(this.controllerCallback);
                current.add(controller);
            }
        }
    }

    /**
     * Re-evaluates every registration and reports each one, whether or not its state changed.
     * The lock is held only while copying the registrations, not while reporting them.
     */
    public final void publishStates() {
        List<PlanRegistration> registrations;
        synchronized (this) {
            // Working on a copy lets isConditionMet and the listener run without the lock, and
            // changes made to sources during the loop do not disturb it.
            registrations = (List<PlanRegistration>) CollectionsKt.toList((Iterable) this.sources.values());
        }

        for (PlanRegistration entry : registrations) {
            DeviceStateCondition condition = entry.condition;
            String planId = entry.planId;
            String conditionId = condition.id;
            boolean met = this.isConditionMet(condition);
            this.listener.invoke(conditionId, met, planId);
        }
    }

    public final synchronized void removeSource(String conditionId) {

        // An unknown id leaves sources unchanged, but the checks below still run.
        this.sources.remove(conditionId);
        if (this.sources.isEmpty()) {
            // With no registrations left, everything stops, the media and call listeners included.
            this.stopListening();
        } else {
            Iterable iter = (Iterable) this.sources.values();
            boolean hasMedia = false;
            if (!(iter instanceof Collection) || !((Collection<?>) iter).isEmpty()) {
                Iterator it = iter.iterator();
                while (it.hasNext()) {
                    PlanRegistration check = (PlanRegistration) it.next();
                    if (check.condition.signal == DeviceSignal.MEDIA_PLAYING) {
                        hasMedia = true;
                        break;
                    }
                }
            }
            // Media and call listeners are dropped once no remaining registration has
            // MEDIA_PLAYING or IN_CALL; the shared receiver and audio callbacks stay.
            if (!hasMedia) {
                this.stopMediaSessionListening();
            }
            if (!this.isInCall()) {
                this.stopCallStateListener();
            }
        }
    }

    public final void stopCallStateListener() {
        if (this.inCallListening) {
            Context context = this.application;
            Object telephonyObj = context.getSystemService("phone");
            TelephonyManager telephony = telephonyObj instanceof TelephonyManager
                    ? (TelephonyManager) telephonyObj : null;

            try {
                Object listener = this.telephonyListener;
                // The stored listener's runtime type picks TelephonyCallback removal or listen
                // with 0, which clears all events for a PhoneStateListener; failures are swallowed
                // so the cleanup continues.
                if (Build.VERSION.SDK_INT >= 31 && listener instanceof TelephonyCallback && telephony != null) {
                    telephony.unregisterTelephonyCallback((TelephonyCallback) listener);
                }
                if (listener instanceof PhoneStateListener && telephony != null) {
                    telephony.listen((PhoneStateListener) listener, 0);
                }
            } catch (Throwable unreg) {
                // unregistration failed
            }

            if (Build.VERSION.SDK_INT >= 31) {
                ModeChangeListener modeListen = this.modeListener;
                if (modeListen != null) {
                    try {
                        Object audioObj = context.getSystemService("audio");
                        AudioManager audio = audioObj instanceof AudioManager ? (AudioManager) audioObj : null;
                        if (audio != null) {
                            audio.removeOnModeChangedListener(modeListen);
                        }
                    } catch (Throwable unregModeE) {
                        // unregistration failed
                    }
                }
            }

            this.telephonyListener = null;
            this.modeListener = null;
            // Resetting callState keeps isConditionMet from reporting a stale call once listening
            // stops.
            this.callState = 0;
            this.inCallListening = false;
        }
    }

    public final void stopMediaSessionListening() {
        if (this.mediaListening) {
            Context context = this.application;
            Object sessionObj2 = context.getSystemService("media_session");
            MediaSessionManager manager = sessionObj2 instanceof MediaSessionManager
                    ? (MediaSessionManager) sessionObj2 : null;
            if (manager != null) {
                try {
                    manager.removeOnActiveSessionsChangedListener(this.sessionsListener);
                } catch (Throwable e) {
                    // removal failed
                }
            }

            ArrayList current = this.controllers;
            int i = 0;
            for (int size = current.size(); i < size; i++) {
                MediaController controller = (MediaController) current.get(i);
                // Each controller is unregistered in its own try, so one failure does not leave
                // the rest registered.
                try {
                    controller.unregisterCallback(this.controllerCallback);
                } catch (Throwable unregE) {
                    // callback removal failed
                }
            }
            current.clear();
            this.mediaListening = false;
        }
    }

    public final void stopListening() {
        Context context = this.application;
        // Not synchronized itself; removeSource calls it with the lock held. Unregister errors,
        // such as a receiver that was never registered, are ignored so the rest of the teardown
        // runs.
        if (this.listening) {
            try {
                context.unregisterReceiver(this.receiver);
            } catch (Throwable recvE) {
            }
            try {
                Object audioObj = context.getSystemService("audio");
                AudioManager audio = audioObj instanceof AudioManager ? (AudioManager) audioObj : null;
                if (audio != null) {
                    audio.unregisterAudioDeviceCallback(this.deviceCallback);
                    audio.unregisterAudioPlaybackCallback(this.playbackCallback);
                }
            } catch (Throwable audioE) {
            }
            this.stopMediaSessionListening();
            this.stopCallStateListener();
            // Clearing tracked devices keeps a later listening cycle from matching names seen in
            // an earlier one.
            this.connectedDevices.clear();
            this.listening = false;
        }
    }
}
