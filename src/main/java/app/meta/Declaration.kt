/*
 * Implementations state only whether they suspend, through isSuspend.
 */
package app.meta

/**
 * A declaration that produces R: a function or a property.
 */
interface Declaration<out R> {
    val isSuspend: Boolean
}
