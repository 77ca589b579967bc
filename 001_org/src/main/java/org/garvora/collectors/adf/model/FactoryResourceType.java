/*
 * Lists the kinds of data factory resources, each constant paired with its Azure Resource Manager
 * type string.
 */
package org.garvora.collectors.adf.model;

public enum FactoryResourceType {

    FACTORY( "Microsoft.DataFactory/factories"),
    GLOBAL_PARAMETER( "Microsoft.DataFactory/factories/globalParameters"),
    LINKED_SERVICE( "Microsoft.DataFactory/factories/linkedservices"),
    INTEGRATION_RUNTIME( "Microsoft.DataFactory/factories/integrationruntimes"),
    DATASET( "Microsoft.DataFactory/factories/datasets"),
    DATAFLOW( "Microsoft.DataFactory/factories/dataflows"),
    PIPELINE( "Microsoft.DataFactory/factories/pipelines"),
    TRIGGER( "Microsoft.DataFactory/factories/triggers"),
    ;

    /**
     * Final and set once per constant by the constructor, so each constant's string is fixed.
     */
    final private String resourceType;

    FactoryResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

}
