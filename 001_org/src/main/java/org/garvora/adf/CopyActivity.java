package org.garvora.adf;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.azure.AzureResource;
import org.garvora.kos.Resource;

/**
 * This type represents reference to Azure Data Factory Copy Activity.
 * 
 */
public interface CopyActivity extends KosStatefulResourceGenerator,
		AdfActivity,
		AdfResource,
		AdfLinkedServiceClient,
		AzureResource,
		Resource
{
	
}
