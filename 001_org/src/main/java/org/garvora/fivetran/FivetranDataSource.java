/*
 * Fluent setters for a data source that is also a TabularDataSource and a DataResource, covering
 * two reference properties: the tabular source it connects to and its configuration properties.
 * Every overload leads into setReference with a FivetranKosTerms property. The typed, Jena
 * Resource and string forms cast the result back, so chains keep the FivetranDataSource type.
 */
package org.garvora.fivetran;

import java.util.function.Supplier;

import org.garvora.FivetranKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.DataResource;
import org.garvora.kos.Resource;
import org.garvora.kos.TabularDataSource;

/**
 * Because this interface extends TabularDataSource, a FivetranDataSource can itself be passed to
 * connectsToTabularDataSource.
 */
public interface FivetranDataSource extends KosStatefulResourceGenerator, TabularDataSource, Resource, DataResource {

    /**
     * Accepts any TabularDataSource. FivetranDataSourceImpl checks this property by type only,
     * with no cardinality check.
     */
    default FivetranDataSource connectsToTabularDataSource(TabularDataSource reference) {
        return ((FivetranDataSource) setReference(FivetranKosTerms.connectsToTabularDataSource, reference));
    }

    default FivetranDataSource connectsToTabularDataSource(org.apache.jena.rdf.model.Resource reference) {
        return ((FivetranDataSource) setReference(FivetranKosTerms.connectsToTabularDataSource, reference));
    }

    default FivetranDataSource connectsToTabularDataSource(String reference) {
        return ((FivetranDataSource) setReference(FivetranKosTerms.connectsToTabularDataSource, reference));
    }

    /**
     * Each element goes to setReference separately, the return values are dropped, and this is
     * returned.
     */
    default FivetranDataSource connectsToTabularDataSource(Iterable references) {
        references.forEach(ref -> setReference(FivetranKosTerms.connectsToTabularDataSource, ref));
        return this;
    }

    /**
     * Only a NullPointerException is swallowed. Any other exception from the supplier or from
     * setReference reaches the caller.
     */
    default FivetranDataSource connectsToTabularDataSource(Supplier supplier) {
        try {
            setReference(FivetranKosTerms.connectsToTabularDataSource, supplier.get());
        } catch (NullPointerException npe) {
        }
        return this;

    }

    /**
     * Configuration properties are expected to be FivetranConfigurationProperty nodes. They can be
     * added repeatedly, because validation sets no maximum for this property.
     */
    default FivetranDataSource hasConfigurationProperty(FivetranConfigurationProperty reference) {
        return ((FivetranDataSource) setReference(FivetranKosTerms.hasConfigurationProperty, reference));
    }

    default FivetranDataSource hasConfigurationProperty(org.apache.jena.rdf.model.Resource reference) {
        return ((FivetranDataSource) setReference(FivetranKosTerms.hasConfigurationProperty, reference));
    }

    default FivetranDataSource hasConfigurationProperty(String reference) {
        return ((FivetranDataSource) setReference(FivetranKosTerms.hasConfigurationProperty, reference));
    }

    /**
     * Same per-element loop as connectsToTabularDataSource, keyed by hasConfigurationProperty.
     */
    default FivetranDataSource hasConfigurationProperty(Iterable references) {
        references.forEach(ref -> setReference(FivetranKosTerms.hasConfigurationProperty, ref));
        return this;
    }

    /**
     * A supplier that throws NullPointerException still lets the chain continue, because this is
     * returned after the catch.
     */
    default FivetranDataSource hasConfigurationProperty(Supplier supplier) {
        try {
            setReference(FivetranKosTerms.hasConfigurationProperty, supplier.get());
        } catch (NullPointerException npe) {
        }
        return this;

    }
}
