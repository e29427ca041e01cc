// Stand-in for Remote Config's ConfigMetadataClient (b_2 in the obfuscated build): its preferences and their lock.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class b_2 {
    public final SharedPreferences a;
    public final Object b = new Object();

    public b_2(SharedPreferences preferences) {
        this.a = preferences;
    }
}
