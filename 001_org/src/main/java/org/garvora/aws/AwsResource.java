package org.garvora.aws;

import org.garvora.KosStatefulResourceGenerator;

/**
 * Any resource built through this interface is also a kos Resource. These setters add AWS-specific
 * properties to it.
 */
public interface AwsResource extends KosStatefulResourceGenerator,org.garvora.kos.Resource {
    /**
     * Sets the ARN literal. The cast relies on setLiteral returning the current generator.
     */
    default AwsResource amazonResourceNumber(java.lang.String v) {
        return (AwsResource) setLiteral(org.garvora.AWSKosTerms.amazonResourceNumber, v);
    }

    /**
     * @param v expected literal datatype: string
     */
    default AwsResource amazonResourceNumber(org.apache.jena.rdf.model.Literal v) {
        return (AwsResource) setLiteral(org.garvora.AWSKosTerms.amazonResourceNumber, v);
    }

    /**
     * @param vStream object should produce stream of <java.lang.String> type
     */
    default AwsResource amazonResourceNumber(java.lang.Iterable vStream) {
        // Adds one literal per element, so values build up and are not replaced. An empty Iterable
        // adds nothing. A null Iterable throws NullPointerException.
        vStream.forEach(v -> setLiteral(org.garvora.AWSKosTerms.amazonResourceNumber, v));
        return this;
    }

    /**
     * @param v supplier of the literal; any exception it throws is ignored
     */
    default AwsResource amazonResourceNumber(java.util.function.Supplier v) {
        // Any exception from the supplier or from setLiteral is swallowed, and the property is
        // then simply left unset.
        try {
            setLiteral(org.garvora.AWSKosTerms.amazonResourceNumber, v.get());
        } catch (java.lang.NullPointerException e) {
            // do nothing
        } catch (java.lang.Throwable t) {
            // do not throw
        }
        return this;
    }

    /**
     * Region is stored as a plain string literal, with no format check at this point.
     */
    default AwsResource region(java.lang.String v) {
        return (AwsResource) setLiteral(org.garvora.AWSKosTerms.region, v);
    }

    /**
     * @param v expected literal datatype: string
     */
    default AwsResource region(org.apache.jena.rdf.model.Literal v) {
        return (AwsResource) setLiteral(org.garvora.AWSKosTerms.region, v);
    }

    /**
     * @param vStream object should produce stream of <java.lang.String> type
     */
    default AwsResource region(java.lang.Iterable vStream) {
        // Each element becomes its own region literal, so several calls or elements give several
        // values.
        vStream.forEach(v -> setLiteral(org.garvora.AWSKosTerms.region, v));
        return this;
    }

    /**
     * @param v supplier of the literal; any exception it throws is ignored
     */
    default AwsResource region(java.util.function.Supplier v) {
        // As with the ARN setter, every Throwable is swallowed, so a failing supplier leaves
        // region unset and chaining still works.
        try {
            setLiteral(org.garvora.AWSKosTerms.region, v.get());
        } catch (java.lang.NullPointerException e) {
            // do nothing
        } catch (java.lang.Throwable t) {
            // do not throw
        }
        return this;
    }

    /**
     * Links the access control list as a reference to its resource.
     */
    default AwsResource hasAccessControlList(org.garvora.aws.AccessControlList v) {
        return (AwsResource) setReference(org.garvora.AWSKosTerms.hasAccessControlList, v);
    }

    default AwsResource hasAccessControlList(org.apache.jena.rdf.model.Resource v) {
        return (AwsResource) setReference(org.garvora.AWSKosTerms.hasAccessControlList, v);
    }

    /**
     * @param v string form of the referenced resource
     */
    default AwsResource hasAccessControlList(java.lang.String v) {
        return (AwsResource) setReference(org.garvora.AWSKosTerms.hasAccessControlList, v);
    }

    /**
     * @param vStream object should produce stream of <AccessControlList|org.apache.jena.rdf.model.Resource|String>
     *                type
     */
    default AwsResource hasAccessControlList(java.lang.Iterable vStream) {
        // Elements may be AccessControlList, Resource or String. A null Iterable throws
        // NullPointerException.
        vStream.forEach(v -> setReference(org.garvora.AWSKosTerms.hasAccessControlList, v));
        return this;
    }

    /**
     * @param v supplier of the reference; a NullPointerException it throws is ignored
     */
    default AwsResource hasAccessControlList(java.util.function.Supplier v) {
        // Only NullPointerException is ignored. Any other exception from the supplier reaches the
        // caller, unlike the literal setters above.
        try {
            setReference(org.garvora.AWSKosTerms.hasAccessControlList, v.get());
        } catch (java.lang.NullPointerException e) {
            // do nothing
        }
        return this;
    }

}
