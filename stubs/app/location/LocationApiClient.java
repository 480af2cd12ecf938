// Stand-in for the fused location client.
package app.location;

import app.api.ApiClientBase;

public class LocationApiClient extends ApiClientBase {
}
