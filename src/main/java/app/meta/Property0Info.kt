/*
 * A zero-receiver property, read by invoking it or its getter without arguments.
 */
package app.meta

interface Property0Info<out V> : PropertyInfo<V>, () -> V {
    val delegate: Any?
    val getter: Property0Getter<V>

    interface Property0Getter<out V> : PropertyInfo.PropertyAccessor<V>, () -> V
}
