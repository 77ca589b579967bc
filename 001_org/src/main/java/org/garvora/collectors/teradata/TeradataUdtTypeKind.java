package org.garvora.collectors.teradata;

import org.apache.jena.rdf.model.Resource;
import org.garvora.TeradataKosTerms;

public enum TeradataUdtTypeKind {
	STRUCTURE          ("S", TeradataKosTerms.StructureType),
	DISTINCT           ("D", TeradataKosTerms.DistinctType),
	INTERNAL           ("I", TeradataKosTerms.InternalType);

    /**
     * Codes match the constants' first letters, yet S is also used by other enums in this package,
     * so keep lookups per enum.
     */
    private final String udtTypeKind;
    private final Resource udtTypeKindResource;

    TeradataUdtTypeKind(
            String udtTypeKind, Resource udtTypeKindResource
    ) {
        this.udtTypeKind = udtTypeKind;
        this.udtTypeKindResource = udtTypeKindResource;
    }

    public String getUdtTypeKind() {
        return udtTypeKind;
    }

    public Resource getUdtTypeKindResource() {
        return udtTypeKindResource;
    }
}
