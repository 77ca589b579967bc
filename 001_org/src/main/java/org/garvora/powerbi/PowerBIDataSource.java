/*
 * Gives a data source one literal property, dataSourceType, written through setLiteral, and two
 * reference properties, hasDataSourceConnectionAttribute and hasTabularDataSource, written through
 * setReference. Each property offers a typed or plain value form, a Jena node form, an iterable
 * form and a supplier form, and each returns the data source. The two setter families handle
 * errors differently: the literal supplier catches any Throwable, while the reference suppliers
 * catch only NullPointerException.
 */
package org.garvora.powerbi;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.PowerBiKosTerms;
import org.garvora.kos.DataResource;
import org.garvora.kos.Resource;
import org.garvora.kos.TabularDataSource;

public interface PowerBIDataSource extends KosStatefulResourceGenerator, TabularDataSource, Resource, DataResource {

    public default PowerBIDataSource dataSourceType(String literal) {
        return (PowerBIDataSource) setLiteral(PowerBiKosTerms.dataSourceType, literal);
    }

    public default PowerBIDataSource dataSourceType(Literal literal) {
        return (PowerBIDataSource) setLiteral(PowerBiKosTerms.dataSourceType, literal);
    }

    /**
     * Calls setLiteral once per element in iteration order; an empty iterable writes no
     * dataSourceType value.
     */
    public default PowerBIDataSource dataSourceType(Iterable literals) {
        literals.forEach(lit -> setLiteral(PowerBiKosTerms.dataSourceType, lit));
        return this;
    }

    /**
     * Both catch branches return this, so a failing supplier leaves this call's dataSourceType
     * value unwritten instead of raising an error.
     */
    public default PowerBIDataSource dataSourceType(Supplier supplier) {
        try {
            setLiteral(PowerBiKosTerms.dataSourceType, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            return this;
        }
    }

    /**
     * Takes a PowerBIDataSourceConnectionAttribute directly and casts setReference's result back
     * so that calls can chain.
     */
    public default PowerBIDataSource hasDataSourceConnectionAttribute(PowerBIDataSourceConnectionAttribute reference) {
        return (PowerBIDataSource) setReference(PowerBiKosTerms.hasDataSourceConnectionAttribute, reference);
    }

    public default PowerBIDataSource hasDataSourceConnectionAttribute(org.apache.jena.rdf.model.Resource reference) {
        return (PowerBIDataSource) setReference(PowerBiKosTerms.hasDataSourceConnectionAttribute, reference);
    }

    /**
     * Hands the string to setReference, which decides how it becomes a node.
     */
    public default PowerBIDataSource hasDataSourceConnectionAttribute(String reference) {
        return (PowerBIDataSource) setReference(PowerBiKosTerms.hasDataSourceConnectionAttribute, reference);
    }

    /**
     * Makes one setReference call per element, in order; an empty iterable adds no links.
     */
    public default PowerBIDataSource hasDataSourceConnectionAttribute(Iterable references) {
        references.forEach(ref -> setReference(PowerBiKosTerms.hasDataSourceConnectionAttribute, ref));
        return this;
    }

    /**
     * Only NullPointerException is caught here; any other exception from the supplier or from
     * setReference reaches the caller.
     */
    public default PowerBIDataSource hasDataSourceConnectionAttribute(Supplier supplier) {
        try {
            setReference(PowerBiKosTerms.hasDataSourceConnectionAttribute, supplier.get());
        } catch (NullPointerException e) {}
        return this;
    }

    /**
     * Accepts any TabularDataSource, so one PowerBIDataSource can point to another, since this
     * interface itself extends TabularDataSource.
     */
    public default PowerBIDataSource hasTabularDataSource(TabularDataSource reference) {
        return (PowerBIDataSource) setReference(PowerBiKosTerms.hasTabularDataSource, reference);
    }

    public default PowerBIDataSource hasTabularDataSource(org.apache.jena.rdf.model.Resource reference) {
        return (PowerBIDataSource) setReference(PowerBiKosTerms.hasTabularDataSource, reference);
    }

    public default PowerBIDataSource hasTabularDataSource(String reference) {
        return (PowerBIDataSource) setReference(PowerBiKosTerms.hasTabularDataSource, reference);
    }

    public default PowerBIDataSource hasTabularDataSource(Iterable references) {
        references.forEach(ref -> setReference(PowerBiKosTerms.hasTabularDataSource, ref));
        return this;
    }

    /**
     * A null supplier, or one that returns null, causes at most a swallowed NullPointerException,
     * and the data source is returned either way.
     */
    public default PowerBIDataSource hasTabularDataSource(Supplier supplier) {
        try {
            setReference(PowerBiKosTerms.hasTabularDataSource, supplier.get());
        } catch (NullPointerException e) {}
        return this;
    }

}
