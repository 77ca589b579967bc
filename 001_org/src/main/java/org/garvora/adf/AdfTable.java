/*
 * Declares no methods of its own; it merges the builder methods of the data source, table, ADF and
 * Azure interfaces into one type.
 */
package org.garvora.adf;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.azure.AzureResource;
import org.garvora.kos.DataResource;
import org.garvora.kos.Resource;
import org.garvora.kos.Table;
import org.garvora.kos.TabularDataSource;

public interface AdfTable
  extends KosStatefulResourceGenerator, AdfDataSource, Table, DataResource, AdfResource, TabularDataSource, AzureResource, AdfLinkedServiceClient, Resource 
 {
}
