// Stand-in for Crashlytics' thread model (q_2 in the obfuscated build; Crashlytics is not served).
package com.google.firebase.crashlytics.internal.model;

import lists.ItemList;

public final class q_2 {
    public final String name;
    public final Integer importance;
    public final ItemList frames;
    public final Object extra;

    public q_2(String name, Integer importance, ItemList frames, Object extra) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
        this.extra = extra;
    }
}
