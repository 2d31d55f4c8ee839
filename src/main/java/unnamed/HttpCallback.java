/*
 * Callback pair for an OkHttp call: onFailure receives the call and its IOException, and
 * onResponse receives the call and its Response.
 */
package unnamed;

import java.io.IOException;

public interface HttpCallback
{
    void onFailure(okhttp3.Call call, IOException e);

    void onResponse(okhttp3.Call call, okhttp3.Response response);
}
