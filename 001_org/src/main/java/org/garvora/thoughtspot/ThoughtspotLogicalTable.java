/*
 * Gives a logical table chainable setters for the datasourceId literal, hasThoughtspotTag links
 * and hasColumn links. datasourceId and the tag setters use ThoughtspotKosTerms properties, while
 * hasColumn uses the core KosTerms.hasColumn property. Literal values go through the inherited
 * setLiteral and links through setReference. Every setter here returns ThoughtspotLogicalTable,
 * but the inherited sqlQuery returns only ThoughtspotResource.
 */
package org.garvora.thoughtspot;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.ThoughtspotKosTerms;
import org.garvora.kos.DataResource;
import org.garvora.kos.Resource;
import org.garvora.kos.Table;

public interface ThoughtspotLogicalTable extends KosStatefulResourceGenerator, ThoughtspotResource, Table, DataResource, Resource { 
   /* ************************************************* datasourceId ************************************************** */
	public default ThoughtspotLogicalTable datasourceId (String literal) {
		// datasourceId is stored as a literal, not a link, and the validator allows at most one
		// xsd:string value.
		return (ThoughtspotLogicalTable) setLiteral(ThoughtspotKosTerms.datasourceId, literal);
	}
	public default ThoughtspotLogicalTable datasourceId (Literal literal) {
		return (ThoughtspotLogicalTable) setLiteral(ThoughtspotKosTerms.datasourceId, literal);
	}

	@SuppressWarnings("rawtypes")
	public default ThoughtspotLogicalTable datasourceId (Iterable literals) {
		literals.forEach(lit -> setLiteral(ThoughtspotKosTerms.datasourceId, lit));
		return ThoughtspotLogicalTable.this;
	}

	@SuppressWarnings("rawtypes")
	public default ThoughtspotLogicalTable datasourceId (Supplier supplier) {
		try {
                        // If get() or setLiteral throws anything, the value is dropped silently
                        // and this is still returned.
                        setLiteral(ThoughtspotKosTerms.datasourceId, supplier.get());
		} catch (NullPointerException e) {
			// Automatically does not set any value if there is no literal to set
		} catch (Throwable e) {
			// Also ignores any invalid literals
		}
		return ThoughtspotLogicalTable.this;
	}

   /* ************************************************* hasThoughtspotTag ************************************************** */
	public default ThoughtspotLogicalTable hasThoughtspotTag (ThoughtspotTag reference) {
		return (ThoughtspotLogicalTable) setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
	}
	public default ThoughtspotLogicalTable hasThoughtspotTag (org.apache.jena.rdf.model.Resource reference) {
		return (ThoughtspotLogicalTable) setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
	}

	public default ThoughtspotLogicalTable hasThoughtspotTag (String reference) {
		return (ThoughtspotLogicalTable) setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
	}

	@SuppressWarnings("rawtypes")
	public default ThoughtspotLogicalTable hasThoughtspotTag (Iterable references) {
		// Each element becomes its own tag link; a null Iterable throws NullPointerException
		// before any link is set.
		references.forEach(ref -> setReference(ThoughtspotKosTerms.hasThoughtspotTag, ref));
		return ThoughtspotLogicalTable.this;
	}

	@SuppressWarnings("rawtypes")
	public default ThoughtspotLogicalTable hasThoughtspotTag (Supplier supplier) {
		try {
                        // Only NullPointerException is swallowed here, unlike the datasourceId
                        // supplier above.
                        setReference(ThoughtspotKosTerms.hasThoughtspotTag, supplier.get());
		} catch (NullPointerException e) {
			// Automatically does not set any value if there is no reference to set
		}
		return ThoughtspotLogicalTable.this;
	}

    /**
     * One column reference per element (resources or IRIs).
     */
    default ThoughtspotLogicalTable hasColumn(Iterable<?> references) {
        // Takes its property from KosTerms, not ThoughtspotKosTerms. The wildcard type needs no
        // rawtypes suppression, and returning this avoids a cast. A list of two column IRIs gives
        // two setReference calls; a null list throws NullPointerException.
        references.forEach(ref -> setReference(KosTerms.hasColumn, ref));
        return this;
    }
}
