/*
 * Bundles the consent manager, its preferences, the helper, the hosting activity and a success and
 * a failure callback, so they travel together as one value.
 */
package app.ads3;

import androidx.appcompat.app.AppCompatActivity;

import consent.ConsentPreferences;

public final class ConsentDependencies {
    public final ConsentManager consent;
    public final ConsentPreferences preferences;
    public final A6.ConsentCallback onSuccess;
    public final ConsentHelper helper;
    public final AppCompatActivity activity;
    public final A6.ConsentCallback onFailure;

    /**
     * Each argument is stored as given, with no null checks, so any missing dependency only
     * surfaces when a caller uses that field.
     */
    public ConsentDependencies(ConsentManager consent, ConsentPreferences preferences,
                               A6.ConsentCallback onSuccess, ConsentHelper helper,
                               AppCompatActivity activity,
                               A6.ConsentCallback onFailure) {
        this.consent = consent;
        this.preferences = preferences;
        this.onSuccess = onSuccess;
        this.helper = helper;
        this.activity = activity;
        this.onFailure = onFailure;
    }
}
