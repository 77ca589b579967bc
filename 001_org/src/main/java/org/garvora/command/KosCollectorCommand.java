/*
 * Contract for a runnable collector command that exposes its config, catalog name, label and
 * collected RDF model.
 */
package org.garvora.command;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosCollectorConfig;

public interface KosCollectorCommand<T extends KosCollectorConfig> extends Runnable {

  T getConfig();

  Model getCatalogModel();

  String getCatalogName();

  String getCollectorLabel();

}
