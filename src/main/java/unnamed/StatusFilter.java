/*
 * Three-argument callback with two modes chosen by kind. Kind 0 is an HTTP retry predicate on the
 * response status: 503 gives true, while 429 and 404 give false. Any other kind ignores its
 * arguments and returns true. The shown constructor sets kind 1, so instances built through it
 * always take the accept-all branch.
 */
package unnamed;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.statement.HttpResponse;
import kotlinx.serialization.json.JsonObject;

public final class StatusFilter implements ComposableContent {
   public final byte kind;

   @Override
   public final Object invoke(final Object first, final Object second, final Object third) {
      switch (this.kind) {
         case 0: {
            HttpRetryShouldRetryContext request = (HttpRetryShouldRetryContext) first;
            HttpRequest options = (HttpRequest) second;
            HttpResponse response = (HttpResponse) third;
            int code = response.getStatus().getValue();
            // server errors only
            return 500 <= code && code < 600;
         }
         default: {
            String key = (String) first;
            String value = (String) second;
            JsonObject json = (JsonObject) third;
            return Boolean.TRUE;
         }
      }
   }

   public StatusFilter() {
      this.kind = 1;
   }
}
