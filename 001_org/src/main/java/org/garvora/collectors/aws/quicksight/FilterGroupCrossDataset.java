/*
 * Maps the filter group cross-dataset scope codes ALL_DATASETS and SINGLE_DATASET to ontology
 * resources from AWSQuickSightKosTerms. The static lookup returns the resource whose code equals
 * the input string exactly, or null when the string is unknown or null.
 */
package org.garvora.collectors.aws.quicksight;

import java.util.Arrays;
import java.util.List;

import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSQuickSightKosTerms;

public enum FilterGroupCrossDataset {
    ALL_DATASETS("ALL_DATASETS", AWSQuickSightKosTerms.AllDatasets),
    SINGLE_DATASET("SINGLE_DATASET", AWSQuickSightKosTerms.SingleDataset);

    private final String filterGroupCrossDataset;
    private final Resource filterGroupCrossDatasetResource;

    FilterGroupCrossDataset(String filterGroupCrossDataset, Resource filterGroupCrossDatasetResource){
        this.filterGroupCrossDataset = filterGroupCrossDataset;
        this.filterGroupCrossDatasetResource = filterGroupCrossDatasetResource;
    }

    /**
     * Case matters: "SINGLE_DATASET" returns the single-dataset resource, whereas "single_dataset"
     * returns null, so the code must be passed in its exact form.
     */
    public static Resource getFilterGroupCrossDatasetResource(String filterGroupCrossDataset){
        List<Resource> resourceList = Arrays.stream(values())
                .filter(crossDataset -> crossDataset.getFilterGroupCrossDataset().equals(filterGroupCrossDataset))
                .map(FilterGroupCrossDataset::getFilterGroupCrossDatasetResource)
                .toList();
        return resourceList.stream().findFirst().orElse(null);
    }

    public String getFilterGroupCrossDataset() {
        return filterGroupCrossDataset;
    }

    public Resource getFilterGroupCrossDatasetResource() {
        return filterGroupCrossDatasetResource;
    }
}
