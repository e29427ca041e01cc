/*
 * Adds external, infix, inline and operator flags to Declaration and Function.
 */
package app.meta

interface FunctionInfo<out R> : Declaration<R>, Function<R> {
    val isExternal: Boolean
    val isInfix: Boolean
    val isInline: Boolean
    val isOperator: Boolean
    override val isSuspend: Boolean
}
