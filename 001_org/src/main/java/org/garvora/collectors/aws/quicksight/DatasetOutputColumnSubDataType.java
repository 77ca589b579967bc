/*
 * Maps the QuickSight output column sub data type codes FLOAT and FIXED to their ontology
 * resources from AWSQuickSightKosTerms. The static lookup walks all constants, keeps the one whose
 * code string equals the input exactly, and returns its resource. Any other input, including null,
 * produces null.
 */
package org.garvora.collectors.aws.quicksight;

import java.util.Arrays;
import java.util.List;

import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSQuickSightKosTerms;

public enum DatasetOutputColumnSubDataType {
    FLOAT("FLOAT", AWSQuickSightKosTerms.DATASET_OUTPUT_COLUMN_SUB_DATA_TYPE_FLOAT),
    FIXED("FIXED", AWSQuickSightKosTerms.DATASET_OUTPUT_COLUMN_SUB_DATA_TYPE_FIXED);

    private final String datasetOutputColumnSubDataType;
    private final Resource datasetOutputColumnSubDataTypeResource;

    DatasetOutputColumnSubDataType(
            String datasetOutputColumnSubDataType, Resource datasetOutputColumnSubDataTypeResource){
        this.datasetOutputColumnSubDataType = datasetOutputColumnSubDataType;
        this.datasetOutputColumnSubDataTypeResource = datasetOutputColumnSubDataTypeResource;
    }

    /**
     * The comparison calls equals on the constant's code, so a null argument cannot throw and
     * simply matches nothing. "FIXED" returns the fixed resource, and "fixed" returns null.
     */
    public static Resource getDatasetOutputColumnSubDataTypeResource(String datasetOutputColumnSubDataType){
        List<Resource> resourceList = Arrays.stream(values())
                .filter(outputColumnSubDataType -> outputColumnSubDataType.getDatasetOutputColumnSubDataType()
                        .equals(datasetOutputColumnSubDataType))
                .map(DatasetOutputColumnSubDataType::getDatasetOutputColumnSubDataTypeResource)
                .toList();
        return resourceList.stream().findFirst().orElse(null);
    }

    public String getDatasetOutputColumnSubDataType() {
        return datasetOutputColumnSubDataType;
    }

    public Resource getDatasetOutputColumnSubDataTypeResource() {
        return datasetOutputColumnSubDataTypeResource;
    }
}
