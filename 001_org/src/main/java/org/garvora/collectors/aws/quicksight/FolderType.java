/*
 * Maps folder type codes SHARED and RESTRICTED to ontology resources from AWSQuickSightKosTerms. A
 * static lookup returns the resource whose code equals the input exactly, or null when nothing
 * matches.
 */
package org.garvora.collectors.aws.quicksight;

import java.util.Arrays;
import java.util.List;

import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSQuickSightKosTerms;

public enum FolderType {
    SHARED("SHARED", AWSQuickSightKosTerms.FOLDER_TYPE_SHARED),
    RESTRICTED("RESTRICTED", AWSQuickSightKosTerms.FOLDER_TYPE_RESTRICTED);

    private final String folderType;
    private final Resource folderTypeResource;

    FolderType(String folderType, Resource folderTypeResource){
        this.folderType = folderType;
        this.folderTypeResource = folderTypeResource;
    }

    /**
     * "RESTRICTED" yields the restricted resource; lowercase, unknown or null codes yield null
     * rather than throwing.
     */
    public static Resource getFolderTypeResource(String folderType){
        List<Resource> resourceList = Arrays.stream(values())
                .filter(type -> type.getFolderType().equals(folderType))
                .map(FolderType::getFolderTypeResource)
                .toList();
        return resourceList.stream().findFirst().orElse(null);
    }

    public String getFolderType() {
        return folderType;
    }

    public Resource getFolderTypeResource() {
        return folderTypeResource;
    }
}
