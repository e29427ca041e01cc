// Stand-in for Remote Config's ConfigFetchHandler (a_2 in the obfuscated build): its metadata client.
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    public b_2 h;
}
