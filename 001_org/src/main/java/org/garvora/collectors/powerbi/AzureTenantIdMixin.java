/*
 * Holds the required tenant ID option, which picocli parses into a field exposed through one
 * getter.
 */
package org.garvora.collectors.powerbi;

import picocli.CommandLine.Option;

/**
 * Mixin for Azure Tenant ID
 */
class AzureTenantIdMixin {
    @Option(names = "--azure-tenantid", required = true,
            description = "Specify the Azure Active Directory application tenant id for Power BI app. " +
                    "To find the tenant ID, click the question mark in the Power BI app and then choose \"About Power BI\". " +
                    "The tenant ID will be found at the end of the Tenant URL.")
    private String tenantId;

    /**
     * Null until picocli has parsed the arguments.
     */
    public String getTenantId() {
        return tenantId;
    }
}
