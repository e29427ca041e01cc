/*
 * Declares no members of its own; it only extends Callable.
 */
package app.meta

interface FunctionMarker : Callable
