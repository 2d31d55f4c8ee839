package unnamed;

import com.sepamo.app.R;

/** The service a kind of shared data is sent to (Util.shareItemRow's "Sent to"): e is its name's string. */
public enum ud {
    ENTRIM(R.string.ai_provider_entrim);

    public final int e;

    ud(int e) {
        this.e = e;
    }
}
