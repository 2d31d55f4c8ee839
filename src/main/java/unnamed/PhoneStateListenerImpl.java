package unnamed;

import android.telephony.PhoneStateListener;

/** The call state before API 31: stored on the watcher, then its states are republished. */
public final class PhoneStateListenerImpl extends PhoneStateListener {
    public final DeviceStateWatcher owner;

    public PhoneStateListenerImpl(DeviceStateWatcher owner) {
        this.owner = owner;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        owner.callState = state;
        owner.publishStates();
    }
}
