/*
 * Maps the two QuickSight dataset import modes, SPICE and DIRECT_QUERY, to their ontology
 * resources from AWSQuickSightKosTerms. The static lookup compares a raw mode string against each
 * constant's code and returns the matching resource, or null if none matches.
 */
package org.garvora.collectors.aws.quicksight;

import java.util.Arrays;
import java.util.List;

import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSQuickSightKosTerms;

public enum DatasetImportMode {
    SPICE("SPICE", AWSQuickSightKosTerms.DATASET_IMPORT_MODE_SPICE),
    DIRECT_QUERY("DIRECT_QUERY", AWSQuickSightKosTerms.DATASET_IMPORT_MODE_DIRECT_QUERY);

    private final String datasetImportMode;
    private final Resource datasetImportModeResource;

    DatasetImportMode(String datasetImportMode, Resource datasetImportModeResource){
        this.datasetImportMode = datasetImportMode;
        this.datasetImportModeResource = datasetImportModeResource;
    }

    /**
     * Matching is exact and case-sensitive: "DIRECT_QUERY" yields the direct-query resource, but
     * "direct_query" or null yields null.
     */
    public static Resource getDatasetImportModeResource(String datasetImportMode){
        List<Resource> resourceList = Arrays.stream(values())
                .filter(importMode -> importMode.getDatasetImportMode().equals(datasetImportMode))
                .map(DatasetImportMode::getDatasetImportModeResource)
                .toList();
        return resourceList.stream().findFirst().orElse(null);
    }

    public String getDatasetImportMode() {
        return datasetImportMode;
    }

    public Resource getDatasetImportModeResource() {
        return datasetImportModeResource;
    }
}
