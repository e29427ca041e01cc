/*
 * Abstract, memberless base; each subclass must supply compareTo against SortableItem<T>.
 */
package app.base;

public abstract class SortableItem<T> implements Comparable<SortableItem<T>> {

}
