/*
 * Maps QuickSight resource status codes, covering creation, update and deletion states, to
 * ontology resources from AWSQuickSightKosTerms. The static lookup returns the resource of the
 * constant whose status code equals the input exactly, or null when there is no match.
 */
package org.garvora.collectors.aws.quicksight;

import java.util.Arrays;
import java.util.List;

import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSQuickSightKosTerms;

public enum QuickSightResourceStatus {
    CREATION_IN_PROGRESS("CREATION_IN_PROGRESS", AWSQuickSightKosTerms.QUICKSIGHT_RESOURCE_STATUS_CREATION_IN_PROGRESS),
    CREATION_SUCCESSFUL("CREATION_SUCCESSFUL", AWSQuickSightKosTerms.QUICKSIGHT_RESOURCE_STATUS_CREATION_SUCCESSFUL),
    CREATION_FAILED("CREATION_FAILED", AWSQuickSightKosTerms.QUICKSIGHT_RESOURCE_STATUS_CREATION_FAILED),
    UPDATE_IN_PROGRESS("UPDATE_IN_PROGRESS", AWSQuickSightKosTerms.QUICKSIGHT_RESOURCE_STATUS_UPDATE_IN_PROGRESS),
    UPDATE_SUCCESSFUL("UPDATE_SUCCESSFUL", AWSQuickSightKosTerms.QUICKSIGHT_RESOURCE_STATUS_UPDATE_SUCCESSFUL),
    UPDATE_FAILED("UPDATE_FAILED", AWSQuickSightKosTerms.QUICKSIGHT_RESOURCE_STATUS_UPDATE_FAILED),
    DELETED("DELETED", AWSQuickSightKosTerms.QUICKSIGHT_RESOURCE_STATUS_DELETED);

    private final String status;
    private final Resource statusResource;

    QuickSightResourceStatus(String status, Resource statusResource){
        this.status = status;
        this.statusResource = statusResource;
    }

    /**
     * Scans all seven constants: "UPDATE_FAILED" returns the update-failed resource, while a
     * status outside this set, a differently cased code or null returns null. A new status must
     * therefore be added here before it can be mapped.
     */
    public static Resource getStatusResource(String quicksightResourceStatus){
        List<Resource> resourceList = Arrays.stream(values())
                .filter(resourceStatus -> resourceStatus.getStatus().equals(quicksightResourceStatus))
                .map(QuickSightResourceStatus::getStatusResource)
                .toList();
        return resourceList.stream().findFirst().orElse(null);
    }

    public String getStatus() {
        return status;
    }

    public Resource getStatusResource() {
        return statusResource;
    }
}
