/*
 * Contract for consumers of a result, given with its REST response on success or alone on error.
 */
package app.result;

import app.sdk.core.api.result.model.Result;
import app.sdk.core.rest.response.AppRestResponse;

public interface ResultHandler {
    void handleResult(Result result, AppRestResponse appRestResponse);

    /**
     * Unlike handleResult, no response object is passed here.
     */
    void handleError(Result result);
}
