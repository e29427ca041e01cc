package app.textutil;

import com.fasterxml.jackson.core.Version;

import java.util.regex.Pattern;

/**
 * Helper class used to convert version strings into {@link Version} instances.
 */
public class VersionParser
{
    /**
     * Any one of - _ . / ; : splits parts, so "2.13.4-SNAPSHOT" gives 2, 13, 4 and "SNAPSHOT".
     */
    public final static Pattern separatorPattern = Pattern.compile("[-_./;:]");
    
    /**
     * Splits the version string at separators into major, minor and patch
     * level numbers and an optional snapshot part; a blank string gives
     * the unknown version.
     *
     * @param versionStr
     * @param groupId
     * @param artifactId
     */
    public static Version parseVersion(String versionStr, String groupId, String artifactId)
    {
        // versionStr must not be null; trim() would throw.
        versionStr = versionStr.trim();
        if (versionStr.length() > 0) {
            String[] parts = separatorPattern.split(versionStr);
            
            int major = parseLeadingInt(parts[0]);
            int minor = (parts.length > 1) ? parseLeadingInt(parts[1]) : 0;
            int patchLevel = (parts.length > 2) ? parseLeadingInt(parts[2]) : 0;
            // Any parts after the fourth are dropped.
            String snapshot = (parts.length > 3) ? parts[3] : null;

            return new Version(major, minor, patchLevel, snapshot, groupId, artifactId);
        }
        return Version.unknownVersion();
    }

    public static int parseLeadingInt(String part)
    {
        final int len = part.length();
        int value = 0;
        for (int i = 0; i < len; ++i) {
            char ch = part.charAt(i);
            // Stops at the first non-digit: "4rc1" gives 4, "rc" gives 0.
            if (ch > '9' || ch < '0') break;
            value = (value * 10) + (ch - '0');
        }
        return value;
    }

    public static final void throwInternalError() {
        throw new RuntimeException("Internal error: this code path should never get executed");
    }
}
