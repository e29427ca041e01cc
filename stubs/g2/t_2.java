// Stand-in for AdColony's AdColonyZone (g2.t_2 in the obfuscated SDK, not served).
package g2;

public class t_2 {
    /**
     * The zone id is not kept, unlike the SDK's zone.
     */
    public t_2(String zoneId) {
    }
}
