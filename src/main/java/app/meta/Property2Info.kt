/*
 * A two-receiver property, read by invoking it with both receivers in order, which getDelegate
 * also takes.
 */
package app.meta

interface Property2Info<in D, in E, out V> : PropertyInfo<V>, (D, E) -> V {
    fun getDelegate(receiver1: D, receiver2: E): Any?
    val getter: Property2Getter<D, E, V>

    interface Property2Getter<in D, in E, out V> : PropertyInfo.PropertyAccessor<V>, (D, E) -> V
}
