package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

/**
 * Open-KOS:PrimaryKey
 *
 * An object associated with a Node that is used by an implementation to serve as a primary key for a database, such as in an ORM. Each primary key consists of an array of columns (hasKeyColumns) and a primaryKeyName.
 */
public interface PrimaryKey extends KosStatefulResourceGenerator {
  /**
   * primaryKeyName
   *
   * A tag used to refer to the primary key of an entity. (xsd:string)
   */
  default PrimaryKey primaryKeyName(String literal) {
    // Stored as a literal, not a reference; validation expects an xsd:string and at most one
    // value.
    return (PrimaryKey) setLiteral(KosTerms.primaryKeyName, literal);
  }

  default PrimaryKey primaryKeyName(Literal literal) {
    return (PrimaryKey) setLiteral(KosTerms.primaryKeyName, literal);
  }

  default PrimaryKey primaryKeyName(Iterable literals) {
    // Adding several names passes here but fails validation, which allows at most one
    // primaryKeyName.
    literals.forEach(lit -> setLiteral(KosTerms.primaryKeyName, lit));
    return this;
  }

  /**
   * Every Throwable from the supplier or setLiteral is swallowed, not just NullPointerException,
   * so no failure stops the chain.
   */
  default PrimaryKey primaryKeyName(Supplier supplier) {
    try {
      setLiteral(KosTerms.primaryKeyName, supplier.get());
      return this;
    } catch (NullPointerException e) {
      return this;
    } catch (Throwable e) {
      return this;
    }
  }

  /**
   * hasKeyColumns
   *
   * Used to link a ColumnList to an individual
   */
  default PrimaryKey hasKeyColumns(ColumnList reference) {
    return (PrimaryKey) setReference(KosTerms.hasKeyColumns, reference);
  }

  default PrimaryKey hasKeyColumns(org.apache.jena.rdf.model.Resource reference) {
    return (PrimaryKey) setReference(KosTerms.hasKeyColumns, reference);
  }

  default PrimaryKey hasKeyColumns(String reference) {
    return (PrimaryKey) setReference(KosTerms.hasKeyColumns, reference);
  }

  default PrimaryKey hasKeyColumns(Iterable references) {
    references.forEach(ref -> setReference(KosTerms.hasKeyColumns, ref));
    return this;
  }

  /**
   * Unlike primaryKeyName, only NullPointerException is ignored here; other exceptions propagate.
   */
  default PrimaryKey hasKeyColumns(Supplier supplier) {
      try {
        setReference(KosTerms.hasKeyColumns, supplier.get());
      } catch (NullPointerException ex) {
      }
      return this;
  }

}
