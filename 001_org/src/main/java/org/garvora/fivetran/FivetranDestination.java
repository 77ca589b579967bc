/*
 * A fluent builder for a destination, writing one literal property (region) and four reference
 * properties: configuration properties, destination type, setup status and the database it serves.
 * Literal values go through setLiteral and references through setReference, both keyed by
 * FivetranKosTerms constants. Every overload returns the destination so calls chain, and
 * FivetranDestinationImpl.validate checks the datatype and single-value limits after building.
 */
package org.garvora.fivetran;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.FivetranKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Database;
import org.garvora.kos.Resource;

public interface FivetranDestination extends KosStatefulResourceGenerator, Resource {

    /**
     * region is the only literal property here, and validate expects it to be xsd:string with at
     * most one value.
     */
    default FivetranDestination region(String literal) {
        return (FivetranDestination) setLiteral(FivetranKosTerms.region, literal);
    }

    default FivetranDestination region(Literal literal) {
        return (FivetranDestination) setLiteral(FivetranKosTerms.region, literal);
    }

    /**
     * Each element gets its own setLiteral call, so an iterable with two entries writes region
     * twice. validate checks region against a maximum cardinality of 1.
     */
    default FivetranDestination region(Iterable literals) {
        literals.forEach(lit -> setLiteral(FivetranKosTerms.region, lit));
        return this;
    }

    /**
     * Unlike the reference Supplier overloads, the return sits inside both the try and the catch
     * instead of after the block, and the result is the same.
     */
    default FivetranDestination region(Supplier supplier) {
        try {
            // Returns from inside the try; the NullPointerException branch also returns this.
            setLiteral(FivetranKosTerms.region, supplier.get());
            return this;
        } catch (NullPointerException npe) {
            return this;
        }
    }

    /**
     * Takes the same FivetranConfigurationProperty type that FivetranDataSource uses for this
     * property.
     */
    default FivetranDestination hasConfigurationProperty(FivetranConfigurationProperty reference) {
        return ((FivetranDestination) setReference(FivetranKosTerms.hasConfigurationProperty, reference));
    }

    default FivetranDestination hasConfigurationProperty(org.apache.jena.rdf.model.Resource reference) {
        return ((FivetranDestination) setReference(FivetranKosTerms.hasConfigurationProperty, reference));
    }

    default FivetranDestination hasConfigurationProperty(String reference) {
        return ((FivetranDestination) setReference(FivetranKosTerms.hasConfigurationProperty, reference));
    }

    default FivetranDestination hasConfigurationProperty(Iterable references) {
        references.forEach(ref -> setReference(FivetranKosTerms.hasConfigurationProperty, ref));
        return this;
    }

    /**
     * Swallows only NullPointerException, so a supplier that throws one leaves the chain intact
     * while other exceptions still escape.
     */
    default FivetranDestination hasConfigurationProperty(Supplier supplier) {
        try {
            setReference(FivetranKosTerms.hasConfigurationProperty, supplier.get());
        } catch (NullPointerException npe) {
        }
        return this;

    }

    /**
     * Takes FivetranDestinationTypeEnum. validate expects the value to match the
     * FivetranDestinationType class and to appear at most once.
     */
    default FivetranDestination hasDestinationType(FivetranKosTerms.FivetranDestinationTypeEnum reference) {
        return ((FivetranDestination) setReference(FivetranKosTerms.hasDestinationType, reference));
    }

    default FivetranDestination hasDestinationType(org.apache.jena.rdf.model.Resource reference) {
        return ((FivetranDestination) setReference(FivetranKosTerms.hasDestinationType, reference));
    }

    default FivetranDestination hasDestinationType(String reference) {
        return ((FivetranDestination) setReference(FivetranKosTerms.hasDestinationType, reference));
    }

    default FivetranDestination hasDestinationType(Iterable references) {
        references.forEach(ref -> setReference(FivetranKosTerms.hasDestinationType, ref));
        return this;
    }

    /**
     * Same null handling as the other Supplier overloads: the exception is dropped and this is
     * returned.
     */
    default FivetranDestination hasDestinationType(Supplier supplier) {
        try {
            setReference(FivetranKosTerms.hasDestinationType, supplier.get());
        } catch (NullPointerException npe) {
        }
        return this;

    }

    /**
     * Takes FivetranSetupStateEnum. validate checks hasSetupStatus against FivetranSetupState, the
     * same class the connector uses for its hasSetupState property.
     */
    default FivetranDestination hasSetupStatus(FivetranKosTerms.FivetranSetupStateEnum reference) {
        return ((FivetranDestination) setReference(FivetranKosTerms.hasSetupStatus, reference));
    }

    default FivetranDestination hasSetupStatus(org.apache.jena.rdf.model.Resource reference) {
        return ((FivetranDestination) setReference(FivetranKosTerms.hasSetupStatus, reference));
    }

    default FivetranDestination hasSetupStatus(String reference) {
        return ((FivetranDestination) setReference(FivetranKosTerms.hasSetupStatus, reference));
    }

    default FivetranDestination hasSetupStatus(Iterable references) {
        references.forEach(ref -> setReference(FivetranKosTerms.hasSetupStatus, ref));
        return this;
    }

    /**
     * A NullPointerException here is caught and discarded, so the chain continues with this.
     */
    default FivetranDestination hasSetupStatus(Supplier supplier) {
        try {
            setReference(FivetranKosTerms.hasSetupStatus, supplier.get());
        } catch (NullPointerException npe) {
        }
        return this;

    }

    /**
     * Points the destination at a Database. validate checks only its type, so more than one
     * database is not limited there.
     */
    default FivetranDestination isDestinationFor(Database reference) {
        return ((FivetranDestination) setReference(FivetranKosTerms.isDestinationFor, reference));
    }

    default FivetranDestination isDestinationFor(org.apache.jena.rdf.model.Resource reference) {
        return ((FivetranDestination) setReference(FivetranKosTerms.isDestinationFor, reference));
    }

    default FivetranDestination isDestinationFor(String reference) {
        return ((FivetranDestination) setReference(FivetranKosTerms.isDestinationFor, reference));
    }

    /**
     * Writes one isDestinationFor reference per element, and an empty iterable writes none.
     */
    default FivetranDestination isDestinationFor(Iterable references) {
        references.forEach(ref -> setReference(FivetranKosTerms.isDestinationFor, ref));
        return this;
    }

    /**
     * Same Supplier pattern as above, keyed by isDestinationFor.
     */
    default FivetranDestination isDestinationFor(Supplier supplier) {
        try {
            setReference(FivetranKosTerms.isDestinationFor, supplier.get());
        } catch (NullPointerException npe) {
        }
        return this;

    }
}
