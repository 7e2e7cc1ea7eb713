/*
 * API client with one request, requestSearch, which wraps the query in a RequestCall and submits
 * it through doCall.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

public final class ServiceClient extends BaseApiClient {
   public static final int REQUEST_TYPE;

   static {
      REQUEST_TYPE = 0;
      Pair.create(new ApiClientBuilder(14), ApiFactory.create(null));
   }

   public ServiceClient(Context context, ActionModeCallbackWrapper api, ApiOptions options, ApiSettings settings) {
      super(context, api, options, settings);
   }

   public final ResultTask requestSearch(String query) {
      TaskCallBuilder builder = TaskCallBuilder.builder();
      builder.action = new RequestCall(query);
      // Request type 0 here is the same value as REQUEST_TYPE.
      ResultTask task = this.doCall(0, builder.build());
      return task;
   }
}
