/*
 * Lets a node type read and set its previous and next neighbours.
 */
package com.brameto.athena.shaded.fasterxml.jackson.databind.util.internal;

interface Linked<T extends Linked<T>> {

    T getPrevious();

    void setPrevious(T prev);

    T getNext();

    void setNext(T next);
}
