/*
 * A function description whose return type is always Unit, whatever V is.
 */
package app.meta

interface UnitFunctionInfo<out V> : FunctionInfo<Unit>
