// Stand-in for the location API's feature list: the feature that the last-location call with a tag needs.
package app.location;

import com.google.android.gms.common.Feature;

public class LocationFeatures {
    public static final Feature requiredFeature = new Feature("get_last_location_with_request", 1);
}
