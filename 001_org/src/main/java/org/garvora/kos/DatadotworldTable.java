/*
 * Adds chained setter defaults to the data.world table type: each one writes a single property
 * through the inherited setLiteral or setReference, keyed by a DwKosTerms constant, and returns
 * the same object. sheetName takes literal values. containsColumn and virtualizedFrom take
 * references, given as typed objects, Jena resources or IRI strings. Every property also has an
 * Iterable overload, which repeats the single write for each element, and a Supplier overload,
 * which resolves the value lazily and swallows some failures. None of these setters checks types
 * or counts; DatadotworldTableImpl.validate does that afterwards.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.DwKosTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface DatadotworldTable extends KosStatefulResourceGenerator, DatadotworldResource, Table, Resource, DataResource {
        /**
         * The result of setLiteral is cast back to DatadotworldTable, so it must return a
         * DatadotworldTable (normally this object) or the cast throws ClassCastException.
         */
        default DatadotworldTable sheetName(String literal) {
            return ( DatadotworldTable) setLiteral(DwKosTerms.sheetName, literal);
        }

        default  DatadotworldTable sheetName(Literal literal) {
            return ( DatadotworldTable) setLiteral(DwKosTerms.sheetName, literal);
        }

        /**
         * Calls setLiteral once per element, ignores each result and returns this. An empty
         * Iterable writes nothing, and a null Iterable throws NullPointerException from forEach.
         */
        default  DatadotworldTable sheetName(Iterable literals) {
            literals.forEach(lit -> this.setLiteral(DwKosTerms.sheetName, lit));
            return this;
        }

        /**
         * supplier.get() runs inside the try, so a NullPointerException or any other Throwable
         * from the supplier or from setLiteral is swallowed and this is returned. A null supplier
         * lands in the same catch.
         */
        default  DatadotworldTable sheetName(Supplier supplier) {
            try {
                this.setLiteral(DwKosTerms.sheetName, supplier.get());
                return this;
            } catch (NullPointerException e) {
                return this;
            } catch (Throwable e) {
                return this;
            }
        }

        /**
         * Only this overload restricts the argument to DatadotworldColumn. The Resource and String
         * forms accept any resource or IRI, and validate checks the type later.
         */
        default  DatadotworldTable containsColumn(DatadotworldColumn reference) {
            return ( DatadotworldTable) setReference(DwKosTerms.containsColumn, reference);
        }

        default  DatadotworldTable containsColumn(org.apache.jena.rdf.model.Resource reference) {
            return ( DatadotworldTable) setReference(DwKosTerms.containsColumn, reference);
        }

        default  DatadotworldTable containsColumn(String reference) {
            return ( DatadotworldTable) setReference(DwKosTerms.containsColumn, reference);
        }

        default  DatadotworldTable containsColumn(Iterable references) {
            references.forEach(ref -> this.setReference(DwKosTerms.containsColumn, ref));
            return this;
        }

        /**
         * Unlike sheetName(Supplier), this catches only NullPointerException, so any other
         * exception from the supplier or from setReference reaches the caller.
         */
        default  DatadotworldTable containsColumn(Supplier supplier) {
            try {
                this.setReference(DwKosTerms.containsColumn, supplier.get());
            } catch (NullPointerException ignored) {
            }

            return this;
        }

        /**
         * The typed argument is Table rather than DatadotworldTable, so any Table implementation
         * can be passed as the source.
         */
        default  DatadotworldTable virtualizedFrom(Table reference) {
            return ( DatadotworldTable) setReference(DwKosTerms.virtualizedFrom, reference);
        }

        default  DatadotworldTable virtualizedFrom(org.apache.jena.rdf.model.Resource reference) {
            return ( DatadotworldTable) setReference(DwKosTerms.virtualizedFrom, reference);
        }

        default  DatadotworldTable virtualizedFrom(String reference) {
            return ( DatadotworldTable) setReference(DwKosTerms.virtualizedFrom, reference);
        }

        default  DatadotworldTable virtualizedFrom(Iterable references) {
            references.forEach(ref -> this.setReference(DwKosTerms.virtualizedFrom, ref));
            return this;
        }

        /**
         * Same catch scope as containsColumn(Supplier): NullPointerException is ignored and other
         * exceptions propagate.
         */
        default  DatadotworldTable virtualizedFrom(Supplier supplier) {
            try {
                this.setReference(DwKosTerms.virtualizedFrom, supplier.get());
            } catch (NullPointerException ignored) {
            }

            return this;
        }
}
