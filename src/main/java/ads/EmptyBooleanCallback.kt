/*
 * Boolean callback that ignores its argument; showInterstitial's default callback.
 */
package ads

object EmptyBooleanCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
