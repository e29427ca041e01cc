// Stand-in for AdColony's AdColonyAdView (g2.h_2 in the obfuscated SDK, not served): a banner ad.
package g2;

public class h_2 {
}
