// Stand-in for the Consent SDK's ConsentInformation, with no network: the consent status lives in
// the app's "ad_consent" preferences (UNKNOWN until set), the user counts as in the EEA, and no ad
// providers are known.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class ConsentInformation {
    private static final String KEY = "consent_status";
    private final SharedPreferences prefs;

    private ConsentInformation(Context context) {
        prefs = context.getSharedPreferences("ad_consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }

    // Answers at once with the stored status.
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        // publisherIds is ignored here, unlike the real SDK, which requests status for them.
        listener.onConsentInfoUpdated(ConsentStatus.valueOf(prefs.getString(KEY, ConsentStatus.UNKNOWN.name())));
    }

    public void setConsentStatus(ConsentStatus status) {
        prefs.edit().putString(KEY, status.name()).apply();
    }

    // There is no location here, so true.
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }

    // None known here.
    public List<AdProvider> getAdProviders() {
        return new ArrayList<>();
    }
}
