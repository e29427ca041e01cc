// Stand-in for Remote Config's throttled-fetch error (Remote Config is not served).
package com.google.firebase.remoteconfig;

/**
 * Carries no throttle end time, unlike the library's exception.
 */
public class FirebaseRemoteConfigFetchThrottledException extends Exception {
}
