// Stand-in for Remote Config's ConfigMetadataClient (b_2 in the obfuscated build): its preferences and their lock.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class b_2 {
    public SharedPreferences a;
    public final Object b = new Object();
}
