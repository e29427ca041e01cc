// Stand-in for Crashlytics' thread model (q_2 in the obfuscated build; Crashlytics is not served).
package com.google.firebase.crashlytics.internal.model;

import lists.ItemList;

public final class q_2 {
    /**
     * Keeps none of its arguments, unlike the real thread model.
     */
    public q_2(String name, Integer importance, ItemList frames, Object extra) {
    }
}
