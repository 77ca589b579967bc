/*
 * Checked exception that carries validation error messages; it stores the given list itself, not a
 * copy.
 */
package org.garvora;

import java.util.List;

public class KosValidationException extends Exception {
    private List<String> errors;

    public KosValidationException(List<String> errors) {
        this.errors = errors;
    }

    public List<String> getErrors() {
        return errors;
    }
}
