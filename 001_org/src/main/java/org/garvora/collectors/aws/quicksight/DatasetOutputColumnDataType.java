/*
 * Translates QuickSight dataset output column data type codes, namely STRING, INTEGER, DECIMAL and
 * DATETIME, into ontology resources from AWSQuickSightKosTerms. A static lookup filters all
 * constants by exact code equality and returns the resource of the match, or null when there is
 * none.
 */
package org.garvora.collectors.aws.quicksight;

import java.util.Arrays;
import java.util.List;

import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSQuickSightKosTerms;

public enum DatasetOutputColumnDataType {
    STRING("STRING", AWSQuickSightKosTerms.DATASET_OUTPUT_COLUMN_DATA_TYPE_STRING),
    INTEGER("INTEGER", AWSQuickSightKosTerms.DATASET_OUTPUT_COLUMN_DATA_TYPE_INTEGER),
    DECIMAL("DECIMAL", AWSQuickSightKosTerms.DATASET_OUTPUT_COLUMN_DATA_TYPE_DECIMAL),
    DATETIME("DATETIME", AWSQuickSightKosTerms.DATASET_OUTPUT_COLUMN_DATA_TYPE_DATETIME);
    /**
     * Raw code that the lookup compares against; it equals the constant name.
     */
    private final String datasetOutputColumnDataType;
    private final Resource datasetOutputColumnDataTypeResource;

    DatasetOutputColumnDataType(String datasetOutputColumnDataType, Resource datasetOutputColumnDataTypeResource){
        this.datasetOutputColumnDataType = datasetOutputColumnDataType;
        this.datasetOutputColumnDataTypeResource = datasetOutputColumnDataTypeResource;
    }

    /**
     * Scans every constant and keeps those whose code equals the argument; since the codes are
     * distinct, at most one survives. "DECIMAL" gives the decimal resource, while "Decimal", an
     * unrecognised code or null gives null.
     */
    public static Resource getDatasetOutputColumnDataTypeResource(String datasetOutputColumnDataType){
        List<Resource> resourceList = Arrays.stream(values())
                .filter(outputColumnDataType -> outputColumnDataType.getDatasetOutputColumnDataType()
                        .equals(datasetOutputColumnDataType))
                .map(DatasetOutputColumnDataType::getDatasetOutputColumnDataTypeResource)
                .toList();
        return resourceList.stream().findFirst().orElse(null);
    }

    public String getDatasetOutputColumnDataType() {
        return datasetOutputColumnDataType;
    }

    public Resource getDatasetOutputColumnDataTypeResource() {
        return datasetOutputColumnDataTypeResource;
    }
}
