/*
 * Maps the four Sigma file kinds, named in lowercase in API JSON, to catalog resources for graph
 * output.
 */
package org.garvora.collectors.sigma;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.apache.jena.rdf.model.Resource;
import org.garvora.SigmaKosTerms;

public enum SigmaFileType {
    @JsonProperty("workbook")
    WORKBOOK(SigmaKosTerms.SIGMA_FILE_TYPE_WORKBOOK),
    @JsonProperty("workspace")
    WORKSPACE(SigmaKosTerms.SIGMA_FILE_TYPE_WORKSPACE),
    @JsonProperty("folder")
    FOLDER(SigmaKosTerms.SIGMA_FILE_TYPE_FOLDER),
    @JsonProperty("dataset")
    DATASET(SigmaKosTerms.SIGMA_FILE_TYPE_DATASET);

    /**
     * Fixed per constant when the class loads and read back through getResource.
     */
    private final Resource resource;

    SigmaFileType(Resource resource) {
        this.resource = resource;
    }

    public Resource getResource() {
        return resource;
    }
}
