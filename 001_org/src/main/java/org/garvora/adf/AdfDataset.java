/*
 * Fluent setters for a dataset's six literal properties: container, database, file, schema,
 * sourceFolder and table. Each passes an AdfKosTerms property and the value to the inherited
 * setLiteral. Every property has four forms: a String, a Jena Literal, an Iterable whose elements
 * are set one by one, and a Supplier evaluated once at call time. For example,
 * ds.database("sales").schema("dbo").table("orders") chains three setLiteral calls.
 */
package org.garvora.adf;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.azure.AzureResource;
import org.garvora.kos.DataResource;
import org.garvora.kos.Resource;
import org.garvora.kos.TabularDataSource;

/**
 * Inherits usesLinkedService and usesIntegrationRuntime from AdfLinkedServiceClient. Those return
 * AdfLinkedServiceClient, so calling the dataset setters after them needs a cast back to
 * AdfDataset.
 */
public interface AdfDataset extends KosStatefulResourceGenerator, AdfDataSource, DataResource, AdfResource, TabularDataSource, AdfLinkedServiceClient, AzureResource, Resource {

  /**
   * The Literal overload lets the caller choose the datatype. AdfDatasetImpl.validate checks each
   * of these six properties against the XML Schema string type IRI.
   */
  default AdfDataset container(String literal) { return (AdfDataset) setLiteral(AdfKosTerms.container, literal); }

  default AdfDataset container(Literal literal) { return (AdfDataset) setLiteral(AdfKosTerms.container, literal); }

  /**
   * Each element goes to setLiteral separately, so a list of two names makes two calls. An empty
   * Iterable changes nothing, and a null one throws NullPointerException instead of being ignored.
   */
  default AdfDataset container(Iterable<?> literals) { literals.forEach(lit -> setLiteral(AdfKosTerms.container, lit)); return this; }

  /**
   * A NullPointerException from the supplier leaves the property unset; any other failure
   * propagates to the caller.
   */
  default AdfDataset container(Supplier<?> supplier) { try { setLiteral(AdfKosTerms.container, supplier.get()); return this; } catch (NullPointerException ignored) { return this; } }

  /**
   * database, file, schema, sourceFolder and table follow the container pattern and differ only in
   * the AdfKosTerms property they write.
   */
  default AdfDataset database(String literal) { return (AdfDataset) setLiteral(AdfKosTerms.database, literal); }

  default AdfDataset database(Literal literal) { return (AdfDataset) setLiteral(AdfKosTerms.database, literal); }

  default AdfDataset database(Iterable<?> literals) { literals.forEach(lit -> setLiteral(AdfKosTerms.database, lit)); return this; }

  /**
   * Same behaviour as container.
   */
  default AdfDataset database(Supplier<?> supplier) { try { setLiteral(AdfKosTerms.database, supplier.get()); return this; } catch (NullPointerException ignored) { return this; } }

  default AdfDataset file(String literal) { return (AdfDataset) setLiteral(AdfKosTerms.file, literal); }

  default AdfDataset file(Literal literal) { return (AdfDataset) setLiteral(AdfKosTerms.file, literal); }

  default AdfDataset file(Iterable<?> literals) { literals.forEach(lit -> setLiteral(AdfKosTerms.file, lit)); return this; }

  /**
   * Same behaviour as container.
   */
  default AdfDataset file(Supplier<?> supplier) { try { setLiteral(AdfKosTerms.file, supplier.get()); return this; } catch (NullPointerException ignored) { return this; } }

  default AdfDataset schema(String literal) { return (AdfDataset) setLiteral(AdfKosTerms.schema, literal); }

  default AdfDataset schema(Literal literal) { return (AdfDataset) setLiteral(AdfKosTerms.schema, literal); }

  default AdfDataset schema(Iterable<?> literals) { literals.forEach(lit -> setLiteral(AdfKosTerms.schema, lit)); return this; }

  /**
   * Same behaviour as container.
   */
  default AdfDataset schema(Supplier<?> supplier) { try { setLiteral(AdfKosTerms.schema, supplier.get()); return this; } catch (NullPointerException ignored) { return this; } }

  default AdfDataset sourceFolder(String literal) { return (AdfDataset) setLiteral(AdfKosTerms.sourceFolder, literal); }

  default AdfDataset sourceFolder(Literal literal) { return (AdfDataset) setLiteral(AdfKosTerms.sourceFolder, literal); }

  default AdfDataset sourceFolder(Iterable<?> literals) { literals.forEach(lit -> setLiteral(AdfKosTerms.sourceFolder, lit)); return this; }

  /**
   * Same behaviour as container.
   */
  default AdfDataset sourceFolder(Supplier<?> supplier) { try { setLiteral(AdfKosTerms.sourceFolder, supplier.get()); return this; } catch (NullPointerException ignored) { return this; } }

  default AdfDataset table(String literal) { return (AdfDataset) setLiteral(AdfKosTerms.table, literal); }

  default AdfDataset table(Literal literal) { return (AdfDataset) setLiteral(AdfKosTerms.table, literal); }

  default AdfDataset table(Iterable<?> literals) { literals.forEach(lit -> setLiteral(AdfKosTerms.table, lit)); return this; }

  /**
   * Same behaviour as container.
   */
  default AdfDataset table(Supplier<?> supplier) { try { setLiteral(AdfKosTerms.table, supplier.get()); return this; } catch (NullPointerException ignored) { return this; } }

}
