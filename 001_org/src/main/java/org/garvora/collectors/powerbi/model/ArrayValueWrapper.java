/*
 * Lets callers read the element array of any list-style response wrapper.
 */
package org.garvora.collectors.powerbi.model;

public interface ArrayValueWrapper<T> {

    public T[] getValue();
}
