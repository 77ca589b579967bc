/*
 * Fluent setters that write the workspacePath value onto the underlying resource through
 * setLiteral, and each one returns the resource so calls can be chained. The interface merges the
 * table, taggable and generic resource views, so one object carries both the Databricks table
 * properties and workspacePath.
 */
package org.garvora.databricks;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.DataResource;
import org.garvora.kos.DatabaseTable;
import org.garvora.kos.Resource;
import org.garvora.kos.Table;

public interface DatabricksResource extends
    KosStatefulResourceGenerator,
    DatabricksTable,
    Resource,
    DataResource,
    Table,
    DatabricksTaggable,
    DatabaseTable {

        default DatabricksResource workspacePath(String literal) {
            // The cast expects setLiteral to return an object that implements DatabricksResource;
            // any other return type fails with a ClassCastException.
            return (DatabricksResource) setLiteral(DatabricksKosTerms.workspacePath, literal);
        }

        default DatabricksResource workspacePath(Literal literal) {
            return (DatabricksResource) setLiteral(DatabricksKosTerms.workspacePath, literal);
        }

        default DatabricksResource workspacePath(Iterable literals) {
            // Calls setLiteral once per element, so an empty iterable writes nothing.
            literals.forEach(lit -> setLiteral(DatabricksKosTerms.workspacePath,lit));
            return this;
        }

        default DatabricksResource workspacePath(Supplier supplier) {
            // Any exception thrown by supplier.get() or by setLiteral is caught and dropped, so
            // the caller gets this back without knowing whether a value was written.
            try {
                setLiteral(DatabricksKosTerms.workspacePath, supplier.get());
            }catch (NullPointerException e) {
              return this;
            }
            catch (Throwable e) {
              return this;
            }
            return this;
        }
}
