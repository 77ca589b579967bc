/*
 * Ten permission kinds are covered. A JSON string outside the listed lowercase names has no
 * constant here, and how that case is handled depends on the Jackson settings of the reading
 * mapper.
 */
package org.garvora.collectors.sigma;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.apache.jena.rdf.model.Resource;
import org.garvora.SigmaKosTerms;

/**
 * Binds Sigma permission strings in API JSON to catalog resources. Each constant reads from
 * exactly the JSON string in its annotation.
 */
public enum SigmaPermissionType {
    /**
     * JSON binding goes by the annotated string, so reordering constants changes only ordinal and
     * values order.
     */
    @JsonProperty("create")
    CREATE(SigmaKosTerms.SIGMA_PERMISSION_TYPE_CREATE),
    @JsonProperty("annotate")
    ANNOTATE(SigmaKosTerms.SIGMA_PERMISSION_TYPE_ANNOTATE),
    @JsonProperty("organize")
    ORGANIZE(SigmaKosTerms.SIGMA_PERMISSION_TYPE_ORGANIZE),
    @JsonProperty("explore")
    EXPLORE(SigmaKosTerms.SIGMA_PERMISSION_TYPE_EXPLORE),
    @JsonProperty("edit")
    EDIT(SigmaKosTerms.SIGMA_PERMISSION_TYPE_EDIT),
    @JsonProperty("view")
    VIEW(SigmaKosTerms.SIGMA_PERMISSION_TYPE_VIEW),
    @JsonProperty("admin")
    ADMIN(SigmaKosTerms.SIGMA_PERMISSION_TYPE_ADMIN),
    @JsonProperty("update")
    UPDATE(SigmaKosTerms.SIGMA_PERMISSION_TYPE_UPDATE),
    @JsonProperty("upload")
    UPLOAD(SigmaKosTerms.SIGMA_PERMISSION_TYPE_UPLOAD),
    @JsonProperty("usage")
    USAGE(SigmaKosTerms.SIGMA_PERMISSION_TYPE_USAGE);

    /**
     * Assigned once in the constructor, and getResource hands back the catalog term directly.
     */
    private final Resource resource;

    SigmaPermissionType(Resource resource) {
        this.resource = resource;
    }

    public Resource getResource() {
        return resource;
    }
}
