/*
 * Pairs the user-defined-type ordering-category codes R and M with the resources for relative and
 * map ordering.
 */
package org.garvora.collectors.teradata;

import org.apache.jena.rdf.model.Resource;
import org.garvora.TeradataKosTerms;

public enum TeradataUdtOrderingCategory {
	RELATIVE        ("R", TeradataKosTerms.RelativeOrderingCategory),
	MAP             ("M", TeradataKosTerms.MapOrderingCategory);

    /**
     * The letter codes differ from the constant names, so Enum.valueOf("R") would throw; resolve
     * codes through getOrderingCategory().
     */
    private final String orderingCategory;
    private final Resource orderingCategoryResource;

    TeradataUdtOrderingCategory(
            String orderingCategory, Resource orderingCategoryResource
    ) {
        this.orderingCategory = orderingCategory;
        this.orderingCategoryResource = orderingCategoryResource;
    }

    public String getOrderingCategory() {
        return orderingCategory;
    }

    public Resource getOrderingCategoryResource() {
        return orderingCategoryResource;
    }
}
