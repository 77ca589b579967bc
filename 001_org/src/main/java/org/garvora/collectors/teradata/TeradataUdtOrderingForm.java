/*
 * Maps the user-defined-type ordering-form codes N, F and E to the none, full and equals-only
 * ordering resources.
 */
package org.garvora.collectors.teradata;

import org.apache.jena.rdf.model.Resource;
import org.garvora.TeradataKosTerms;

public enum TeradataUdtOrderingForm {
	/**
	 * NONE is its own constant with code N and its own resource, distinct from having no value at
	 * all.
	 */
	NONE             ("N", TeradataKosTerms.NoneOrderingForm),
	FULL             ("F", TeradataKosTerms.FullOrderingForm),
	EQUALS_ONLY      ("E", TeradataKosTerms.EqualsOnlyOrderingForm);

    private final String orderingForm;
    private final Resource orderingFormResource;

    TeradataUdtOrderingForm(
            String orderingForm, Resource orderingFormResource
    ) {
        this.orderingForm = orderingForm;
        this.orderingFormResource = orderingFormResource;
    }

    public String getOrderingForm() {
        return orderingForm;
    }

    public Resource getOrderingFormResource() {
        return orderingFormResource;
    }
}
