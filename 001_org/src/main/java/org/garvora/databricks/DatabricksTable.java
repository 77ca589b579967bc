/*
 * Fluent setters for Databricks table metadata: file count, location, partition columns, provider,
 * size, type and version. Each property gets four overloads: a typed value, a Jena Literal, a raw
 * Iterable and a Supplier, and all of them write through setLiteral. The typed overloads use the
 * Java types that DatabricksTableImpl.validate later checks: Long against xsd:long, Integer
 * against xsd:int and String against xsd:string. Every setter returns the resource so calls can be
 * chained before validate runs.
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

/**
 * The interface declares no abstract methods of its own, so setLiteral and the state it writes
 * come from KosStatefulResourceGenerator.
 */
public interface DatabricksTable extends
    KosStatefulResourceGenerator,
    DatabricksTaggable,
    DatabaseTable,
    DataResource,
    Table,
    Resource {

        /**
         * The Long parameter lines up with the xsd:long datatype that DatabricksTableImpl.validate
         * requires for the file count.
         */
        default DatabricksTable databricksTableFileCount(Long literal) {
            // The cast expects setLiteral to return an object that implements DatabricksTable;
            // otherwise a ClassCastException is thrown.
            return (DatabricksTable) setLiteral(DatabricksKosTerms.databricksTableFileCount, literal);
        }

        /**
         * A Literal may carry any datatype, and nothing here checks it; a mismatch is reported
         * only when validate compares it with xsd:long.
         */
        default DatabricksTable databricksTableFileCount(Literal literal) {
            return (DatabricksTable) setLiteral(DatabricksKosTerms.databricksTableFileCount, literal);
        }

        /**
         * The raw Iterable lets elements of any type reach setLiteral, and a null iterable throws
         * a NullPointerException from forEach.
         */
        default DatabricksTable databricksTableFileCount(Iterable literals) {
            // Makes one setLiteral call per element in iteration order; an empty iterable makes
            // none.
            literals.forEach(lit -> setLiteral(DatabricksKosTerms.databricksTableFileCount,lit));
            // Returns this directly rather than a setLiteral result, so no cast is needed here.
            return this;
        }

        /**
         * Defers computing the value to the supplier. If supplier.get() or setLiteral throws, both
         * catch blocks drop the exception and return this, so a failed write is silent.
         */
        default DatabricksTable databricksTableFileCount(Supplier supplier) {
            try {
                setLiteral(DatabricksKosTerms.databricksTableFileCount, supplier.get());
            }catch (NullPointerException e) {
              return this;
            }
            catch (Throwable e) {
              return this;
            }
            return this;
        }

        /**
         * validate checks the location value as xsd:string.
         */
        default DatabricksTable databricksTableLocation(String literal) {
            return (DatabricksTable) setLiteral(DatabricksKosTerms.databricksTableLocation, literal);
        }

        default DatabricksTable databricksTableLocation(Literal literal) {
            return (DatabricksTable) setLiteral(DatabricksKosTerms.databricksTableLocation, literal);
        }

        /**
         * Makes one setLiteral call per element; an empty iterable writes nothing.
         */
        default DatabricksTable databricksTableLocation(Iterable literals) {
            literals.forEach(lit -> setLiteral(DatabricksKosTerms.databricksTableLocation,lit));
            return this;
        }

        default DatabricksTable databricksTableLocation(Supplier supplier) {
            try {
                setLiteral(DatabricksKosTerms.databricksTableLocation, supplier.get());
            }catch (NullPointerException e) {
              return this;
            }
            catch (Throwable e) {
              return this;
            }
            return this;
        }

        /**
         * Partition columns arrive as a single String for each call, and validate checks each
         * value as xsd:string.
         */
        default DatabricksTable databricksTablePartitionColumns(String literal) {
            return (DatabricksTable) setLiteral(DatabricksKosTerms.databricksTablePartitionColumns, literal);
        }

        default DatabricksTable databricksTablePartitionColumns(Literal literal) {
            return (DatabricksTable) setLiteral(DatabricksKosTerms.databricksTablePartitionColumns, literal);
        }

        default DatabricksTable databricksTablePartitionColumns(Iterable literals) {
            literals.forEach(lit -> setLiteral(DatabricksKosTerms.databricksTablePartitionColumns,lit));
            return this;
        }

        /**
         * Exceptions from the supplier are dropped here as well, so the caller cannot tell whether
         * a value was stored.
         */
        default DatabricksTable databricksTablePartitionColumns(Supplier supplier) {
            try {
                setLiteral(DatabricksKosTerms.databricksTablePartitionColumns, supplier.get());
            }catch (NullPointerException e) {
              return this;
            }
            catch (Throwable e) {
              return this;
            }
            return this;
        }

        /**
         * validate checks the provider value as xsd:string.
         */
        default DatabricksTable databricksTableProvider(String literal) {
            return (DatabricksTable) setLiteral(DatabricksKosTerms.databricksTableProvider, literal);
        }

        default DatabricksTable databricksTableProvider(Literal literal) {
            return (DatabricksTable) setLiteral(DatabricksKosTerms.databricksTableProvider, literal);
        }

        default DatabricksTable databricksTableProvider(Iterable literals) {
            literals.forEach(lit -> setLiteral(DatabricksKosTerms.databricksTableProvider,lit));
            return this;
        }

        default DatabricksTable databricksTableProvider(Supplier supplier) {
            try {
                setLiteral(DatabricksKosTerms.databricksTableProvider, supplier.get());
            }catch (NullPointerException e) {
              return this;
            }
            catch (Throwable e) {
              return this;
            }
            return this;
        }

        /**
         * The Integer parameter matches the xsd:int check in validate, so a size above
         * Integer.MAX_VALUE cannot be passed through this overload.
         */
        default DatabricksTable databricksTableSize(Integer literal) {
            return (DatabricksTable) setLiteral(DatabricksKosTerms.databricksTableSize, literal);
        }

        /**
         * A Literal with a wider type, such as a long, is accepted here and compared against
         * xsd:int only when validate runs.
         */
        default DatabricksTable databricksTableSize(Literal literal) {
            return (DatabricksTable) setLiteral(DatabricksKosTerms.databricksTableSize, literal);
        }

        default DatabricksTable databricksTableSize(Iterable literals) {
            literals.forEach(lit -> setLiteral(DatabricksKosTerms.databricksTableSize,lit));
            return this;
        }

        default DatabricksTable databricksTableSize(Supplier supplier) {
            try {
                setLiteral(DatabricksKosTerms.databricksTableSize, supplier.get());
            }catch (NullPointerException e) {
              return this;
            }
            catch (Throwable e) {
              return this;
            }
            return this;
        }

        /**
         * validate checks the table type value as xsd:string.
         */
        default DatabricksTable databricksTableType(String literal) {
            return (DatabricksTable) setLiteral(DatabricksKosTerms.databricksTableType, literal);
        }

        default DatabricksTable databricksTableType(Literal literal) {
            return (DatabricksTable) setLiteral(DatabricksKosTerms.databricksTableType, literal);
        }

        default DatabricksTable databricksTableType(Iterable literals) {
            literals.forEach(lit -> setLiteral(DatabricksKosTerms.databricksTableType,lit));
            return this;
        }

        default DatabricksTable databricksTableType(Supplier supplier) {
            try {
                setLiteral(DatabricksKosTerms.databricksTableType, supplier.get());
            }catch (NullPointerException e) {
              return this;
            }
            catch (Throwable e) {
              return this;
            }
            return this;
        }

        /**
         * The version is an Integer, which matches the xsd:int check that validate applies.
         */
        default DatabricksTable databricksTableVersion(Integer literal) {
            return (DatabricksTable) setLiteral(DatabricksKosTerms.databricksTableVersion, literal);
        }

        default DatabricksTable databricksTableVersion(Literal literal) {
            return (DatabricksTable) setLiteral(DatabricksKosTerms.databricksTableVersion, literal);
        }

        default DatabricksTable databricksTableVersion(Iterable literals) {
            literals.forEach(lit -> setLiteral(DatabricksKosTerms.databricksTableVersion,lit));
            return this;
        }

        /**
         * Any exception from supplier.get() or setLiteral is caught, and the method still returns
         * this.
         */
        default DatabricksTable databricksTableVersion(Supplier supplier) {
            try {
                setLiteral(DatabricksKosTerms.databricksTableVersion, supplier.get());
            }catch (NullPointerException e) {
              return this;
            }
            catch (Throwable e) {
              return this;
            }
            return this;
        }
}
