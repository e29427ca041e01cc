package app.meta

/**
 * Marks something that can be called.
 */
interface Callable
