package unnamed;

import android.telephony.TelephonyCallback;

/** The call state from API 31: stored on the watcher, then its states are republished. */
public final class TelephonyCallbackImpl extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    public final DeviceStateWatcher owner;

    public TelephonyCallbackImpl(DeviceStateWatcher owner) {
        this.owner = owner;
    }

    @Override
    public void onCallStateChanged(int state) {
        owner.callState = state;
        owner.publishStates();
    }
}
