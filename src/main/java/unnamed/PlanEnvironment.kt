package unnamed

import android.content.Context

/** What the planning service reads from the device it runs on: the app's context for its tools. */
class PlanEnvironment(@JvmField val context: Context)
