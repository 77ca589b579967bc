package org.garvora.powerbi;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.kos.DataResource;
import org.garvora.kos.Resource;
import org.garvora.kos.TabularDataSource;

/**
 * Fluent builder for a Power BI dataflow; datasets and workspaces refer to it by reference.
 */
public interface PowerBIDataflow extends KosStatefulResourceGenerator,TabularDataSource,Resource,DataResource {

  /**
   * Throws KosValidationException when invalid; otherwise returns a PowerBIDataflow so calls can
   * go on.
   */
  PowerBIDataflow validate() throws KosValidationException;
}
