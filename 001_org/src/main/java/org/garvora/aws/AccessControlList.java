package org.garvora.aws;

import org.garvora.KosStatefulResourceGenerator;

/**
 * @see <a href="https://open-kos.org/ext/kos-aws/AccessControlList">Access control list</a>
 */
public interface AccessControlList extends KosStatefulResourceGenerator {
    /**
     * Sets the owner literal. The cast depends on setLiteral returning this same generator.
     */
    default AccessControlList owner(java.lang.String v) {
        return (AccessControlList) setLiteral(org.garvora.AWSKosTerms.owner, v);
    }

    /**
     * @param v expected literal datatype: string
     */
    default AccessControlList owner(org.apache.jena.rdf.model.Literal v) {
        return (AccessControlList) setLiteral(org.garvora.AWSKosTerms.owner, v);
    }

    /**
     * @param vStream object should produce stream of <java.lang.String> type
     */
    default AccessControlList owner(java.lang.Iterable vStream) {
        // Adds one owner literal per element. An empty Iterable adds nothing, and a null Iterable
        // throws NullPointerException.
        vStream.forEach(v -> setLiteral(org.garvora.AWSKosTerms.owner, v));
        return this;
    }

    /**
     * @param v supplier of the literal; any exception it throws is ignored
     */
    default AccessControlList owner(java.util.function.Supplier v) {
        // Every Throwable from the supplier or from setLiteral is swallowed, so a failing supplier
        // leaves owner unset and chaining continues.
        try {
            setLiteral(org.garvora.AWSKosTerms.owner, v.get());
        } catch (java.lang.NullPointerException e) {
            // do nothing
        } catch (java.lang.Throwable t) {
            // do not throw
        }
        return this;
    }

    /**
     * Links a Grant by reference, not by copying its literals.
     */
    default AccessControlList hasGrant(Grant v) {
        return (AccessControlList) setReference(org.garvora.AWSKosTerms.hasGrant, v);
    }

    default AccessControlList hasGrant(org.apache.jena.rdf.model.Resource v) {
        return (AccessControlList) setReference(org.garvora.AWSKosTerms.hasGrant, v);
    }

    /**
     * @param v string form of the referenced resource
     */
    default AccessControlList hasGrant(java.lang.String v) {
        return (AccessControlList) setReference(org.garvora.AWSKosTerms.hasGrant, v);
    }

    /**
     * @param vStream object should produce stream of <Grant|org.apache.jena.rdf.model.Resource|String> type
     */
    default AccessControlList hasGrant(java.lang.Iterable vStream) {
        // Adds one reference per element, and elements may be of mixed kinds. A null Iterable
        // throws NullPointerException.
        vStream.forEach(v -> setReference(org.garvora.AWSKosTerms.hasGrant, v));
        return this;
    }

    /**
     * @param v supplier of the reference; a NullPointerException it throws is ignored
     */
    default AccessControlList hasGrant(java.util.function.Supplier v) {
        // Unlike the literal setters, only NullPointerException is swallowed here, so any other
        // exception from the supplier propagates to the caller.
        try {
            setReference(org.garvora.AWSKosTerms.hasGrant, v.get());
        } catch (java.lang.NullPointerException e) {
            // do nothing
        }
        return this;
    }

}
