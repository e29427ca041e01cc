/*
 * A one-receiver property whose setter takes the receiver and the new value.
 */
package app.meta

interface MutableProperty1Info<T, V> : Property1Info<T, V>, PropertyInfo<V> {
    val setter: MutableProperty1Setter<T, V>

    interface MutableProperty1Setter<T, V> : UnitFunctionInfo<V>, (T, V) -> Unit
}
