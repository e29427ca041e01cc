/*
 * Base for property descriptions: adds const and lateinit flags, and its accessors are
 * FunctionInfo.
 */
package app.meta

interface PropertyInfo<out V> : Declaration<V> {
    val isConst: Boolean
    val isLateinit: Boolean

    interface PropertyAccessor<out V> : FunctionInfo<V>
}
