// Stand-in for the app SDK's result model (not shipped), only named by app.result.ResultHandler.
package app.sdk.core.api.result.model;

public class Result {
}
