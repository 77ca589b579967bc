/*
 * Maps folder sharing model codes ACCOUNT and NAMESPACE to ontology resources from
 * AWSQuickSightKosTerms. The static lookup filters every constant by exact code equality and
 * returns the matched resource. Unknown or null input falls back to null.
 */
package org.garvora.collectors.aws.quicksight;

import java.util.Arrays;
import java.util.List;

import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSQuickSightKosTerms;

public enum FolderSharingModel {
    ACCOUNT("ACCOUNT", AWSQuickSightKosTerms.FOLDER_SHARING_MODEL_ACCOUNT),
    NAMESPACE("NAMESPACE", AWSQuickSightKosTerms.FOLDER_SHARING_MODEL_NAMESPACE);

    private final String folderSharingModel;
    private final Resource folderSharingModelResource;

    FolderSharingModel(String folderSharingModel, Resource folderSharingModelResource){
        this.folderSharingModel = folderSharingModel;
        this.folderSharingModelResource = folderSharingModelResource;
    }

    /**
     * For example, "NAMESPACE" returns the namespace resource, but "namespace" returns null
     * because String.equals is case-sensitive.
     */
    public static Resource getFolderSharingModelResource(String folderSharingModel){
        List<Resource> resourceList = Arrays.stream(values())
                .filter(sharingModel -> sharingModel.getFolderSharingModel().equals(folderSharingModel))
                .map(FolderSharingModel::getFolderSharingModelResource)
                .toList();
        // Null signals that no code matched, so callers must check for it.
        return resourceList.stream().findFirst().orElse(null);
    }

    public String getFolderSharingModel() {
        return folderSharingModel;
    }

    public Resource getFolderSharingModelResource() {
        return folderSharingModelResource;
    }
}
