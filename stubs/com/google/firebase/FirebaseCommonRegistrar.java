// Stand-in for firebase-common's FirebaseCommonRegistrar (not in the build): its value cleaner.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** Makes a value safe for a version header: spaces and slashes become underscores. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
