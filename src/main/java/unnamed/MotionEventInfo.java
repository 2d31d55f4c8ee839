/*
 * Snapshot of the current pointer event, computed once in the constructor. currentEvent pulls the
 * platform MotionEvent from the host's event holder. Classification, button state and meta state
 * fall back to 0 when there is no such event. actionKind comes from the masked action, refined on
 * API 34+ by classification 3 or 5. Without a platform event it comes from the first pointer in
 * the list that is an up or down change.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

/** Captures classification, button and meta state and an action kind of the current pointer event. */
public final class MotionEventInfo {

	public final List pointers;
	public final SessionHost host;
	public final int classification;
	public final int buttonState;
	public final int metaState;
	public int actionKind;

	public MotionEventInfo(List pointers, SessionHost host) {
		this.pointers = pointers;
		this.host = host;
		// Each field re-reads currentEvent, so a null host or held value gives 0 for that field.
		MotionEvent motionEvent = currentEvent();
		classification = motionEvent != null ? motionEvent.getClassification() : 0;
		motionEvent = currentEvent();
		buttonState = motionEvent != null ? motionEvent.getButtonState() : 0;
		motionEvent = currentEvent();
		metaState = motionEvent != null ? motionEvent.getMetaState() : 0;
		motionEvent = currentEvent();
		int kind = 0;
		if (motionEvent != null) {
			int middleAction = 0;
			int touchpadAction = 0;
			// Below API 34 both flags stay 0, so only the plain kinds result, such as 1 for down,
			// 2 for up and 3 for move.
			if (Build.VERSION.SDK_INT >= 34
					&& motionEvent.getClassification() == 3) {
				middleAction = 1;
			} else {
				middleAction = 0;
			}
			if (Build.VERSION.SDK_INT >= 34
					&& motionEvent.getClassification() == 5) {
				touchpadAction = 1;
			} else {
				touchpadAction = 0;
			}
			// On API 34+, ACTION_MOVE with classification 5 gives 8, ACTION_DOWN with
			// classification 3 gives 10, and ACTION_POINTER_UP with classification 3 gives 12.
			// With neither classification they give 3, 1 and 2.
			switch (motionEvent.getActionMasked()) {
				case MotionEvent.ACTION_POINTER_DOWN:
					if (middleAction != 0) {
						kind = 10;
					} else if (touchpadAction != 0) {
						kind = 7;
					} else if (touchpadAction != 0) {
						kind = 8;
					} else {
						kind = 1;
					}
					break;
				case MotionEvent.ACTION_POINTER_UP:
					if (middleAction != 0) {
						kind = 12;
					} else if (touchpadAction != 0) {
						kind = 9;
					} else if (touchpadAction == 0) {
						kind = 2;
					} else {
						kind = 8;
					}
					break;
				case MotionEvent.ACTION_DOWN:
					if (middleAction != 0) {
						kind = 10;
					} else if (touchpadAction != 0 && touchpadAction == 0) {
						kind = 7;
					} else {
						kind = 1;
					}
					break;
				case MotionEvent.ACTION_UP:
					if (middleAction != 0) {
						kind = 12;
					} else if (touchpadAction != 0 && touchpadAction == 0) {
						kind = 9;
					} else {
						kind = 2;
					}
					break;
				case MotionEvent.ACTION_MOVE:
				case MotionEvent.ACTION_HOVER_MOVE:
					if (middleAction != 0) {
						kind = 11;
					} else if (touchpadAction != 0) {
						kind = 8;
					} else {
						kind = 3;
					}
					break;
				// Scroll and hover enter/exit ignore classification and give 6, 4 and 5.
				case MotionEvent.ACTION_SCROLL:
					kind = 6;
					break;
				case MotionEvent.ACTION_HOVER_ENTER:
					kind = 4;
					break;
				case MotionEvent.ACTION_HOVER_EXIT:
					kind = 5;
					break;
				default:
					kind = 0;
					break;
			}
		} else {
			// no platform event: derive the kind from the pointer changes
			int count = pointers.size();
			int index = 0;
			// Starts at 3, so an empty list, or one with no up or down change, yields 3. Up is
			// tested before down for each pointer and the scan stops at the first match, so [move,
			// down, up] gives 1.
			kind = 3;
			while (index < count) {
				Event event = (Event)pointers.get(index);
				if (ResponseUtils.isUpAction(event)) {
					kind = 2;
					break;
				}
				if (ResponseUtils.isDownAction(event)) {
					kind = 1;
					break;
				}
				index += 1;
			}
		}
		actionKind = kind;
	}

	/**
	 * Returns null when host is null; a held value that is not a MotionEvent makes the cast throw
	 * ClassCastException.
	 */
	public final MotionEvent currentEvent() {
		SessionHost sessionHost = this.host;
		Object event = null;
		if (sessionHost != null) {
			event = ((TaggedHolder)sessionHost.eventHolder).value;
		}

		return (MotionEvent)event;
	}
}
