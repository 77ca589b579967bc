package org.garvora.aws;

import org.garvora.KosStatefulResourceGenerator;

/**
 * @see <a href="https://open-kos.org/ext/kos-aws/Grant">Grant</a>
 */
public interface Grant extends KosStatefulResourceGenerator {
    /**
     * Sets the grantee id literal. The cast depends on setLiteral returning this same generator.
     */
    default Grant granteeId(java.lang.String v) {
        return (Grant) setLiteral(org.garvora.AWSKosTerms.granteeId, v);
    }

    /**
     * @param v expected literal datatype: string
     */
    default Grant granteeId(org.apache.jena.rdf.model.Literal v) {
        return (Grant) setLiteral(org.garvora.AWSKosTerms.granteeId, v);
    }

    /**
     * @param vStream object should produce stream of <java.lang.String> type
     */
    default Grant granteeId(java.lang.Iterable vStream) {
        // Adds one literal per element. An empty Iterable adds nothing, and a null Iterable throws
        // NullPointerException.
        vStream.forEach(v -> setLiteral(org.garvora.AWSKosTerms.granteeId, v));
        return this;
    }

    /**
     * @param v supplier of the literal; any exception it throws is ignored
     */
    default Grant granteeId(java.util.function.Supplier v) {
        // Every Throwable is swallowed, so a failing supplier leaves granteeId unset without
        // stopping the chain.
        try {
            setLiteral(org.garvora.AWSKosTerms.granteeId, v.get());
        } catch (java.lang.NullPointerException e) {
            // do nothing
        } catch (java.lang.Throwable t) {
            // do not throw
        }
        return this;
    }

    /**
     * permission is stored as free text, with no check against a fixed set of values.
     */
    default Grant permission(java.lang.String v) {
        return (Grant) setLiteral(org.garvora.AWSKosTerms.permission, v);
    }

    /**
     * @param v expected literal datatype: string
     */
    default Grant permission(org.apache.jena.rdf.model.Literal v) {
        return (Grant) setLiteral(org.garvora.AWSKosTerms.permission, v);
    }

    /**
     * @param vStream object should produce stream of <java.lang.String> type
     */
    default Grant permission(java.lang.Iterable vStream) {
        // Each element adds a separate permission value.
        vStream.forEach(v -> setLiteral(org.garvora.AWSKosTerms.permission, v));
        return this;
    }

    /**
     * @param v supplier of the literal; any exception it throws is ignored
     */
    default Grant permission(java.util.function.Supplier v) {
        // Any exception from the supplier is swallowed and permission stays unset.
        try {
            setLiteral(org.garvora.AWSKosTerms.permission, v.get());
        } catch (java.lang.NullPointerException e) {
            // do nothing
        } catch (java.lang.Throwable t) {
            // do not throw
        }
        return this;
    }

}
