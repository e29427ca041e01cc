// Stand-in for AdColony's AdColonyInterstitial (g2.m_2 in the obfuscated SDK, not served).
package g2;

public class m_2 {
    /** The zone this interstitial was filled for. */
    public String i;

    public m_2(String zoneId) {
        this.i = zoneId;
    }
}
