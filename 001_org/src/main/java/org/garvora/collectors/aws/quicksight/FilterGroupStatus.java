/*
 * Maps filter group status codes ENABLED and DISABLED to their ontology resources from
 * AWSQuickSightKosTerms. The static lookup picks the constant whose code equals the given string
 * and returns its resource, or null when none does.
 */
package org.garvora.collectors.aws.quicksight;

import java.util.Arrays;
import java.util.List;

import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSQuickSightKosTerms;

public enum FilterGroupStatus {
    ENABLED("ENABLED", AWSQuickSightKosTerms.FILTER_GROUP_STATUS_ENABLED),
    DISABLED("DISABLED", AWSQuickSightKosTerms.FILTER_GROUP_STATUS_DISABLED);

    private final String filterGroupStatus;
    private final Resource filterGroupStatusResource;

    FilterGroupStatus(String filterGroupStatus, Resource filterGroupStatusResource){
        this.filterGroupStatus = filterGroupStatus;
        this.filterGroupStatusResource = filterGroupStatusResource;
    }

    /**
     * Only an exact match counts: "ENABLED" yields the enabled resource, while "Enabled", an empty
     * string or null yields null.
     */
    public static Resource getFilterGroupStatusResource(String filterGroupStatus){
        List<Resource> resourceList = Arrays.stream(values())
                .filter(status -> status.getFilterGroupStatus().equals(filterGroupStatus))
                .map(FilterGroupStatus::getFilterGroupStatusResource)
                .toList();
        // The list has at most one element, because the two codes differ.
        return resourceList.stream().findFirst().orElse(null);
    }

    public String getFilterGroupStatus() {
        return filterGroupStatus;
    }

    public Resource getFilterGroupStatusResource() {
        return filterGroupStatusResource;
    }
}
