// Stand-in for Remote Config's fetch response (ga in the obfuscated build; Remote Config is not served).
package ga;

public class FetchResult {
}
