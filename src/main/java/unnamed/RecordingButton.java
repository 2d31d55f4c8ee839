/*
 * Composable body for the voice-input button icon: a stop icon and stop description while
 * recording, and a microphone icon and voice-input description otherwise, tinted from the local
 * dimens. The body runs only when composer.R accepts the change flags.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.sepamo.app.R;

public final class RecordingButton implements Function2 {
   public final boolean recording;
   public final boolean disabled;

   public RecordingButton(boolean recording, boolean disabled) {
      this.recording = recording;
      this.disabled = disabled;
   }

   
	@Override
	public final Object invoke(final Object composerArg, final Object changedArg) {
		Composer composer = (Composer)composerArg;
		int changed = (Integer) changedArg;
		if (composer.R(changed & 1, (changed & 3) != 2)) {
			ImageVector imageVector = this.recording ? PlannerUtils.getStopIcon() : PlannerUtils.getMicIcon();
			// The group key and string resource both follow the recording flag, so the description
			// always matches the icon shown.
			String contentDesc = CanvasUtils.stringResourceInGroup(composer, this.recording ? -1431914863 : -1431913074, this.recording ? R.string.planner_cd_stop_recording : R.string.planner_cd_voice_input, composer, false);
            long tint;
            if (this.recording) {
                composer.a0(-1431907612);
                tint = ((LocalDimens)composer.j(LocalSpacing.a)).w;
                composer.p(false);
            } else {
                // disabled matters only when not recording; while recording, the w tint is used
                // either way.
                if (!this.disabled) {
					composer.a0(-1431904977);
					tint = ((LocalDimens)composer.j(LocalSpacing.a)).s;
					composer.p(false);
				} else {
					// disabled: same tint at 40% alpha
					composer.a0(-1431901647);
					tint = ColorValues.b(0.4F, ((LocalDimens)composer.j(LocalSpacing.a)).s);
					composer.p(false);
				}
            }

			TintedIcon.show(imageVector, contentDesc, ModifierWeight.n(DefaultPadding.a, 22.0F), tint, composer, 384, 0);
		} else {
			composer.U();
		}

		return Unit.INSTANCE;
	}
}
