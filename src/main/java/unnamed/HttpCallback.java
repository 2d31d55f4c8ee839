package unnamed;

import java.io.IOException;

/**
 * Receives one call's outcome: an IOException, or a response.
 */
public interface HttpCallback
{
    void onFailure(HttpCall call, IOException e);

    void onResponse(HttpCall call, HttpResponse response);
}
