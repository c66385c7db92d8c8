// Stand-in for the app SDK's REST response (not shipped), only named by app.result.ResultHandler.
package app.sdk.core.rest.response;

public class AppRestResponse {
}
