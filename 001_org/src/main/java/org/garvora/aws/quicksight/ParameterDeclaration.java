/*
 * Fluent setters for the one reference property hasParameterDeclarationType: each overload takes
 * an enum constant, a Jena Resource, a string, an iterable or a supplier, passes the value to
 * setReference under the same term, and returns the resource for chaining. The single-value forms
 * cast the result of setReference back to this interface.
 */
package org.garvora.aws.quicksight;

import org.garvora.KosStatefulResourceGenerator;

public interface ParameterDeclaration extends KosStatefulResourceGenerator {
    default ParameterDeclaration hasParameterDeclarationType(org.garvora.AWSQuickSightKosTerms.ParameterDeclarationTypeEnum v) {
        return (ParameterDeclaration) setReference(org.garvora.AWSQuickSightKosTerms.hasParameterDeclarationType, v);
    }

    default ParameterDeclaration hasParameterDeclarationType(org.apache.jena.rdf.model.Resource v) {
        return (ParameterDeclaration) setReference(org.garvora.AWSQuickSightKosTerms.hasParameterDeclarationType, v);
    }

    /**
     * @param v string form of the referenced resource
     */
    default ParameterDeclaration hasParameterDeclarationType(java.lang.String v) {
        return (ParameterDeclaration) setReference(org.garvora.AWSQuickSightKosTerms.hasParameterDeclarationType, v);
    }

    /**
     * @param vStream object should produce stream of
     *                <ParameterDeclarationTypeEnum|org.apache.jena.rdf.model.Resource|String> type
     */
    default ParameterDeclaration hasParameterDeclarationType(java.lang.Iterable vStream) {
        // The Iterable is raw, so each element goes to setReference unchecked; an empty iterable
        // adds nothing and still returns this.
        vStream.forEach(v -> setReference(org.garvora.AWSQuickSightKosTerms.hasParameterDeclarationType, v));
        return this;
    }

    /**
     * @param v supplier of the reference; a NullPointerException it throws is ignored
     */
    default ParameterDeclaration hasParameterDeclarationType(java.util.function.Supplier v) {
        // Only a NullPointerException, from the supplier or from setReference, is swallowed; any
        // other exception propagates to the caller.
        try {
            setReference(org.garvora.AWSQuickSightKosTerms.hasParameterDeclarationType, v.get());
        } catch (java.lang.NullPointerException e) {
            // do nothing
        }
        return this;
    }

}
