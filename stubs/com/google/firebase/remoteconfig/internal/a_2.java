// Stand-in for Remote Config's ConfigFetchHandler (a_2 in the obfuscated build): its metadata client.
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    public final b_2 h;

    public a_2(b_2 metadataClient) {
        this.h = metadataClient;
    }
}
