/*
 * Contract for copying: build a blank instance, copy fields into a target, or do both at once.
 */
package id.gits.lokerdir.RSS2Parser;

public interface Copyable< T> {
    public T createForCopy();

    public void copyTo(T target);

    public T copy();
}
