/*
 * A one-receiver property, read by invoking it with a receiver, which getDelegate also takes.
 */
package app.meta

interface Property1Info<in T, out V> : PropertyInfo<V>, (T) -> V {
    fun getDelegate(receiver: T): Any?
    val getter: Property1Getter<T, V>

    interface Property1Getter<in T, out V> : PropertyInfo.PropertyAccessor<V>, (T) -> V
}
