package unnamed;

import androidx.activity.ComponentActivity;

/** Thin alias of androidx.activity.ComponentActivity, the base of the Compose activities. */
public class ComposeBaseActivity extends ComponentActivity {
}
