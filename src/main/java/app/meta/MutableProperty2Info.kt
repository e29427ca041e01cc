/*
 * A two-receiver property whose setter takes both receivers and then the new value.
 */
package app.meta

interface MutableProperty2Info<D, E, V> : Property2Info<D, E, V>, PropertyInfo<V> {
    val setter: MutableProperty2Setter<D, E, V>

    interface MutableProperty2Setter<D, E, V> : UnitFunctionInfo<V>, (D, E, V) -> Unit
}
