/*
 * Exposes the open helper that an implementation forwards its calls to.
 */
package app.callbacks;

public interface DelegateProvider {
    sqlite.OpenHelper getDelegate();
}
