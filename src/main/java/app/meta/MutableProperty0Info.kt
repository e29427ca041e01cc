/*
 * A zero-receiver property whose setter takes only the new value.
 */
package app.meta

interface MutableProperty0Info<V> : Property0Info<V>, PropertyInfo<V> {
    val setter: MutableProperty0Setter<V>

    interface MutableProperty0Setter<V> : UnitFunctionInfo<V>, (V) -> Unit
}
