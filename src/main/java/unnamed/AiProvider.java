package unnamed;

import com.sepamo.app.R;

/** The service a kind of shared data is sent to (Util.shareItemRow's "Sent to"): nameRes is its name's string. */
public enum AiProvider {
    ENTRIM(R.string.ai_provider_entrim);

    public final int nameRes;

    AiProvider(int nameRes) {
        this.nameRes = nameRes;
    }
}
