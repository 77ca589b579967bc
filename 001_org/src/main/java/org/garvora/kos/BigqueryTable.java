package org.garvora.kos;

import java.math.BigInteger;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.BigQueryKosTerms;
import org.garvora.KosStatefulResourceGenerator;

/**
 * Kind of database table designed for big data, typically supported by cloud warehousing bases.
 */
public interface BigqueryTable extends KosStatefulResourceGenerator, DatabaseTable, BigqueryLabelable, Table, Resource, DataResource {
	
	/**
	 * Location of Bigquery data.
	 */
	public default BigqueryTable dataLocation(String literal) {
		// The cast assumes setLiteral returns this same object; any result that is not a
		// BigqueryTable throws ClassCastException here. validate expects an xsd:string value and
		// allows at most one dataLocation.
		return (BigqueryTable) setLiteral(BigQueryKosTerms.dataLocation, literal);
	}
	
	/**
	 * Location of Bigquery data.
	 */
	public default BigqueryTable dataLocation(Literal literal) {
		// A Literal keeps its own datatype, so a non-string literal is stored here and is only
		// rejected when validate runs.
		return (BigqueryTable) setLiteral(BigQueryKosTerms.dataLocation, literal);
	}
	
	/**
	 * Location of Bigquery data.
	 */
	public default BigqueryTable dataLocation(Iterable literals) {
		// Under the raw Iterable each element is an Object and goes straight to setLiteral,
		// skipping the typed overloads above. An empty iterable adds nothing and a null one throws
		// NullPointerException. validate allows one dataLocation, so several elements pass only if
		// each setLiteral call replaces the previous value.
		literals.forEach(lit -> this.setLiteral(BigQueryKosTerms.dataLocation, lit));
		return this;
	}

	/**
	 * Location of Bigquery data.
	 */
	public default BigqueryTable dataLocation(Supplier supplier) {
		try {
			// A null supplier, a null result and any exception or error from get or setLiteral are
			// all swallowed, and the table comes back with no sign that nothing was set. The
			// NullPointerException catch must come before the Throwable one, or the compiler
			// rejects it as already caught.
			this.setLiteral(BigQueryKosTerms.dataLocation, supplier.get());
			
		} catch (NullPointerException _e) {
			// Do nothing if the supplier returns null.
		} catch (Throwable _t) {
			// Do nothing if there is an exception.
		}
		return this;
	}	
	/**
	 * Default collation for the table.
	 * The collation object will support a collation object as well.
	 */
	public default BigqueryTable defaultCollation(String literal) {
		// Same cast assumption as dataLocation; validate expects xsd:string and at most one value.
		return (BigqueryTable) setLiteral(BigQueryKosTerms.defaultCollation, literal);
	}
	
	/**
	 * Default collation for the table.
	 * The collation object will support a collation object as well.
	 */
	public default BigqueryTable defaultCollation(Literal literal) {
		// A Literal of another datatype is accepted here and fails only in validate.
		return (BigqueryTable) setLiteral(BigQueryKosTerms.defaultCollation, literal);
	}
	
	/**
	 * Default collation for the table.
	 * The collation object will support a collation object as well.
	 */
	public default BigqueryTable defaultCollation(Iterable literals) {
		// Elements bypass the typed overloads, as in dataLocation(Iterable); more than one element
		// fails the single-value rule unless setLiteral replaces.
		literals.forEach(lit -> this.setLiteral(BigQueryKosTerms.defaultCollation, lit));
		return this;
	}

	/**
	 * Default collation for the table.
	 * The collation object will support a collation object as well.
	 */
	public default BigqueryTable defaultCollation(Supplier supplier) {
		try {
			// Every failure is swallowed, as in dataLocation(Supplier). The reference setters'
			// Supplier overloads below catch only NullPointerException.
			this.setLiteral(BigQueryKosTerms.defaultCollation, supplier.get());
			
		} catch (NullPointerException _e) {
			// Do nothing if the supplier returns null.
		} catch (Throwable _t) {
			// Do nothing if there is an exception.
		}
		return this;
	}	
	/**
	 * Sets the default partition expiration in milliseconds.
	 * Unlimited by default.
	 */
	public default BigqueryTable defaultTableExpiration(BigInteger literal) {
		// validate expects xsd:integer and at most one value. Integer tops out at 2147483647 ms,
		// about 24.8 days, so longer expirations need this BigInteger overload.
		return (BigqueryTable) setLiteral(BigQueryKosTerms.defaultTableExpiration, literal);
	}
	
	/**
	 * Sets the default partition expiration in milliseconds.
	 * Unlimited by default.
	 */
	public default BigqueryTable defaultTableExpiration(Integer literal) {
		// Limited to 2147483647 ms; use the BigInteger overload above for anything longer.
		return (BigqueryTable) setLiteral(BigQueryKosTerms.defaultTableExpiration, literal);
	}
	
	/**
	 * Sets the default partition expiration in milliseconds.
	 * Unlimited by default.
	 */
	public default BigqueryTable defaultTableExpiration(Literal literal) {
		return (BigqueryTable) setLiteral(BigQueryKosTerms.defaultTableExpiration, literal);
	}
	
	/**
	 * Sets the default partition expiration in milliseconds.
	 * Unlimited by default.
	 */
	public default BigqueryTable defaultTableExpiration(Iterable literals) {
		// Same iteration rules as dataLocation(Iterable): raw elements, nothing added when empty.
		literals.forEach(lit -> this.setLiteral(BigQueryKosTerms.defaultTableExpiration, lit));
		return this;
	}

	/**
	 * Sets the default partition expiration in milliseconds.
	 * Unlimited by default.
	 */
	public default BigqueryTable defaultTableExpiration(Supplier supplier) {
		try {
			// Swallows every failure and returns the table either way.
			this.setLiteral(BigQueryKosTerms.defaultTableExpiration, supplier.get());
			
		} catch (NullPointerException _e) {
			// Do nothing if the supplier returns null.
		} catch (Throwable _t) {
			// Do nothing if there is an exception.
		}
		return this;
	}	
	/**
	 * Sets the length (in seconds) of all partitions when `ONLY ONE` type of time-partitioning is used.
	 * No automatic expiration by default.
	 */
	public default BigqueryTable partitionExpiration(BigInteger literal) {
		// In seconds, as the comment above says, so Integer still reaches 2147483647 s, about 68
		// years. validate expects xsd:integer and one value at most.
		return (BigqueryTable) setLiteral(BigQueryKosTerms.partitionExpiration, literal);
	}
	
	/**
	 * Sets the length (in seconds) of all partitions when `ONLY ONE` type of time-partitioning is used.
	 * No automatic expiration by default.
	 */
	public default BigqueryTable partitionExpiration(Integer literal) {
		return (BigqueryTable) setLiteral(BigQueryKosTerms.partitionExpiration, literal);
	}
	
	/**
	 * Sets the length (in seconds) of all partitions when `ONLY ONE` type of time-partitioning is used.
	 * No automatic expiration by default.
	 */
	public default BigqueryTable partitionExpiration(Literal literal) {
		return (BigqueryTable) setLiteral(BigQueryKosTerms.partitionExpiration, literal);
	}
	
	/**
	 * Sets the length (in seconds) of all partitions when `ONLY ONE` type of time-partitioning is used.
	 * No automatic expiration by default.
	 */
	public default BigqueryTable partitionExpiration(Iterable literals) {
		// Several elements pass validate only if each call replaces the last value.
		literals.forEach(lit -> this.setLiteral(BigQueryKosTerms.partitionExpiration, lit));
		return this;
	}

	/**
	 * Sets the length (in seconds) of all partitions when `ONLY ONE` type of time-partitioning is used.
	 * No automatic expiration by default.
	 */
	public default BigqueryTable partitionExpiration(Supplier supplier) {
		try {
			// Any failure, including a null result, is swallowed.
			this.setLiteral(BigQueryKosTerms.partitionExpiration, supplier.get());
			
		} catch (NullPointerException _e) {
			// Do nothing if the supplier returns null.
		} catch (Throwable _t) {
			// Do nothing if there is an exception.
		}
		return this;
	}	
	/**
	 * [Range partitioning] The end of the range partitioning, exclusive.
	 * IF a column is being range partitioned, these require numerically typed fields.
	 */
	public default BigqueryTable rangePartitionEnd(BigInteger literal) {
		// Start is inclusive and end exclusive. With start 0, end 100 and interval 10 there are
		// ten ranges, [0,10) through [90,100), and the value 100 falls in none of them.
		return (BigqueryTable) setLiteral(BigQueryKosTerms.rangePartitionEnd, literal);
	}
	
	/**
	 * [Range partitioning] The end of the range partitioning, exclusive.
	 * IF a column is being range partitioned, these require numerically typed fields.
	 */
	public default BigqueryTable rangePartitionEnd(Integer literal) {
		return (BigqueryTable) setLiteral(BigQueryKosTerms.rangePartitionEnd, literal);
	}
	
	/**
	 * [Range partitioning] The end of the range partitioning, exclusive.
	 * IF a column is being range partitioned, these require numerically typed fields.
	 */
	public default BigqueryTable rangePartitionEnd(Literal literal) {
		return (BigqueryTable) setLiteral(BigQueryKosTerms.rangePartitionEnd, literal);
	}
	
	/**
	 * [Range partitioning] The end of the range partitioning, exclusive.
	 * IF a column is being range partitioned, these require numerically typed fields.
	 */
	public default BigqueryTable rangePartitionEnd(Iterable literals) {
		// Raw elements go straight to setLiteral; at most one end value passes validate.
		literals.forEach(lit -> this.setLiteral(BigQueryKosTerms.rangePartitionEnd, lit));
		return this;
	}

	/**
	 * [Range partitioning] The end of the range partitioning, exclusive.
	 * IF a column is being range partitioned, these require numerically typed fields.
	 */
	public default BigqueryTable rangePartitionEnd(Supplier supplier) {
		try {
			this.setLiteral(BigQueryKosTerms.rangePartitionEnd, supplier.get());
			
		} catch (NullPointerException _e) {
			// Do nothing if the supplier returns null.
		} catch (Throwable _t) {
			// Do nothing if there is an exception.
		}
		return this;
	}	
	/**
	 * [Range partitioning] The width of each interval in the range partitioning.
	 * IF a column is being range partitioned, these require numerically typed fields.
	 */
	public default BigqueryTable rangePartitionInterval(BigInteger literal) {
		// Start, end and interval are each checked by validate as xsd:integer with at most one
		// value.
		return (BigqueryTable) setLiteral(BigQueryKosTerms.rangePartitionInterval, literal);
	}
	
	/**
	 * [Range partitioning] The width of each interval in the range partitioning.
	 * IF a column is being range partitioned, these require numerically typed fields.
	 */
	public default BigqueryTable rangePartitionInterval(Integer literal) {
		return (BigqueryTable) setLiteral(BigQueryKosTerms.rangePartitionInterval, literal);
	}
	
	/**
	 * [Range partitioning] The width of each interval in the range partitioning.
	 * IF a column is being range partitioned, these require numerically typed fields.
	 */
	public default BigqueryTable rangePartitionInterval(Literal literal) {
		return (BigqueryTable) setLiteral(BigQueryKosTerms.rangePartitionInterval, literal);
	}
	
	/**
	 * [Range partitioning] The width of each interval in the range partitioning.
	 * IF a column is being range partitioned, these require numerically typed fields.
	 */
	public default BigqueryTable rangePartitionInterval(Iterable literals) {
		literals.forEach(lit -> this.setLiteral(BigQueryKosTerms.rangePartitionInterval, lit));
		return this;
	}

	/**
	 * [Range partitioning] The width of each interval in the range partitioning.
	 * IF a column is being range partitioned, these require numerically typed fields.
	 */
	public default BigqueryTable rangePartitionInterval(Supplier supplier) {
		try {
			this.setLiteral(BigQueryKosTerms.rangePartitionInterval, supplier.get());
			
		} catch (NullPointerException _e) {
			// Do nothing if the supplier returns null.
		} catch (Throwable _t) {
			// Do nothing if there is an exception.
		}
		return this;
	}	
	/**
	 * [Range partitioning] The start of range partitioning, inclusive.
	 * IF a column is being range partitioned, these require numerically typed fields.
	 */
	public default BigqueryTable rangePartitionStart(BigInteger literal) {
		// Inclusive start; pairs with the exclusive end set by rangePartitionEnd.
		return (BigqueryTable) setLiteral(BigQueryKosTerms.rangePartitionStart, literal);
	}
	
	/**
	 * [Range partitioning] The start of range partitioning, inclusive.
	 * IF a column is being range partitioned, these require numerically typed fields.
	 */
	public default BigqueryTable rangePartitionStart(Integer literal) {
		return (BigqueryTable) setLiteral(BigQueryKosTerms.rangePartitionStart, literal);
	}
	
	/**
	 * [Range partitioning] The start of range partitioning, inclusive.
	 * IF a column is being range partitioned, these require numerically typed fields.
	 */
	public default BigqueryTable rangePartitionStart(Literal literal) {
		return (BigqueryTable) setLiteral(BigQueryKosTerms.rangePartitionStart, literal);
	}
	
	/**
	 * [Range partitioning] The start of range partitioning, inclusive.
	 * IF a column is being range partitioned, these require numerically typed fields.
	 */
	public default BigqueryTable rangePartitionStart(Iterable literals) {
		literals.forEach(lit -> this.setLiteral(BigQueryKosTerms.rangePartitionStart, lit));
		return this;
	}

	/**
	 * [Range partitioning] The start of range partitioning, inclusive.
	 * IF a column is being range partitioned, these require numerically typed fields.
	 */
	public default BigqueryTable rangePartitionStart(Supplier supplier) {
		try {
			this.setLiteral(BigQueryKosTerms.rangePartitionStart, supplier.get());
			
		} catch (NullPointerException _e) {
			// Do nothing if the supplier returns null.
		} catch (Throwable _t) {
			// Do nothing if there is an exception.
		}
		return this;
	}	
	/**
	 * If set to true, queries over this table require a partition filter that can be used for partition elimination to be specified.
	 */
	public default BigqueryTable requiresPartitionFilter(Boolean literal) {
		// validate expects xsd:boolean and at most one value.
		return (BigqueryTable) setLiteral(BigQueryKosTerms.requiresPartitionFilter, literal);
	}
	
	/**
	 * If set to true, queries over this table require a partition filter that can be used for partition elimination to be specified.
	 */
	public default BigqueryTable requiresPartitionFilter(Literal literal) {
		return (BigqueryTable) setLiteral(BigQueryKosTerms.requiresPartitionFilter, literal);
	}
	
	/**
	 * If set to true, queries over this table require a partition filter that can be used for partition elimination to be specified.
	 */
	public default BigqueryTable requiresPartitionFilter(Iterable literals) {
		literals.forEach(lit -> this.setLiteral(BigQueryKosTerms.requiresPartitionFilter, lit));
		return this;
	}

	/**
	 * If set to true, queries over this table require a partition filter that can be used for partition elimination to be specified.
	 */
	public default BigqueryTable requiresPartitionFilter(Supplier supplier) {
		try {
			// Failures are swallowed, so a throwing supplier leaves the flag unset without notice.
			this.setLiteral(BigQueryKosTerms.requiresPartitionFilter, supplier.get());
			
		} catch (NullPointerException _e) {
			// Do nothing if the supplier returns null.
		} catch (Throwable _t) {
			// Do nothing if there is an exception.
		}
		return this;
	}	
/**
	 * List containing the column names of the clustering index. The columns listed MUST be non-nested and repeated fields.
	 */
	public default BigqueryTable clusteredOn(DatabaseColumn reference) {
	    // The cast assumes setReference returns this object. validate sets a minimum of 0 and no
	    // maximum on clusteredOn, so any number of columns may be added, each expected to be a
	    // DatabaseColumn.
	    return (BigqueryTable) setReference(BigQueryKosTerms.clusteredOn, reference);
	}

	
	/**
	 * List containing the column names of the clustering index. The columns listed MUST be non-nested and repeated fields.
	 */
	public default BigqueryTable clusteredOn(org.apache.jena.rdf.model.Resource reference) {
	    return (BigqueryTable) setReference(BigQueryKosTerms.clusteredOn, reference);
	}
	
	/**
	 * List containing the column names of the clustering index. The columns listed MUST be non-nested and repeated fields.
	 */
	public default BigqueryTable clusteredOn(String reference) {
	    return (BigqueryTable) setReference(BigQueryKosTerms.clusteredOn, reference);
	}
	
	/**
	 * List containing the column names of the clustering index. The columns listed MUST be non-nested and repeated fields.
	 */
	public default BigqueryTable clusteredOn(Iterable references) {
	    // Each element reaches setReference as an Object, skipping the typed overloads; an empty
	    // iterable adds nothing.
	    references.forEach(ref -> this.setReference(BigQueryKosTerms.clusteredOn, ref));
	    return this;
	}

	/**
	* List containing the column names of the clustering index. The columns listed MUST be non-nested and repeated fields.
	*/
	public default BigqueryTable clusteredOn(Supplier supplier) {
	    try {
			// Only NullPointerException is caught here, so other exceptions from the supplier or
			// setReference reach the caller.
			this.setReference(BigQueryKosTerms.clusteredOn, supplier.get());
		} catch (NullPointerException e) {
			// Do nothing if the supplier returns null.
		}
	    return this;
	}

	/**
	 * Type of data partitioning.
	 */
	public default BigqueryTable hasPartitionType(BigQueryKosTerms.BigqueryPartitionTypeEnum reference) {
	    // validate allows one partition type at most, of type BigqueryPartitionType.
	    return (BigqueryTable) setReference(BigQueryKosTerms.hasPartitionType, reference);
	}

	
	/**
	 * Type of data partitioning.
	 */
	public default BigqueryTable hasPartitionType(org.apache.jena.rdf.model.Resource reference) {
	    return (BigqueryTable) setReference(BigQueryKosTerms.hasPartitionType, reference);
	}
	
	/**
	 * Type of data partitioning.
	 */
	public default BigqueryTable hasPartitionType(String reference) {
	    return (BigqueryTable) setReference(BigQueryKosTerms.hasPartitionType, reference);
	}
	
	/**
	 * Type of data partitioning.
	 */
	public default BigqueryTable hasPartitionType(Iterable references) {
	    references.forEach(ref -> this.setReference(BigQueryKosTerms.hasPartitionType, ref));
	    return this;
	}

	/**
	* Type of data partitioning.
	*/
	public default BigqueryTable hasPartitionType(Supplier supplier) {
	    try {
			this.setReference(BigQueryKosTerms.hasPartitionType, supplier.get());
		} catch (NullPointerException e) {
			// Do nothing if the supplier returns null.
		}
	    return this;
	}

	/**
	 * Type of Bigquery table.
	 */
	public default BigqueryTable hasTableType(BigQueryKosTerms.BigqueryTableTypeEnum reference) {
	    // validate allows one table type at most, of type BigqueryTableType.
	    return (BigqueryTable) setReference(BigQueryKosTerms.hasTableType, reference);
	}

	
	/**
	 * Type of Bigquery table.
	 */
	public default BigqueryTable hasTableType(org.apache.jena.rdf.model.Resource reference) {
	    return (BigqueryTable) setReference(BigQueryKosTerms.hasTableType, reference);
	}
	
	/**
	 * Type of Bigquery table.
	 */
	public default BigqueryTable hasTableType(String reference) {
	    return (BigqueryTable) setReference(BigQueryKosTerms.hasTableType, reference);
	}
	
	/**
	 * Type of Bigquery table.
	 */
	public default BigqueryTable hasTableType(Iterable references) {
	    references.forEach(ref -> this.setReference(BigQueryKosTerms.hasTableType, ref));
	    return this;
	}

	/**
	* Type of Bigquery table.
	*/
	public default BigqueryTable hasTableType(Supplier supplier) {
	    try {
			this.setReference(BigQueryKosTerms.hasTableType, supplier.get());
		} catch (NullPointerException e) {
			// Do nothing if the supplier returns null.
		}
	    return this;
	}

	/**
	 * Binds the data to a time-value unit of partitioning.
	 */
	public default BigqueryTable hasTimePartitionType(BigQueryKosTerms.BigqueryTimePartitionTypeEnum reference) {
	    // validate allows one time partition type at most, of type BigqueryTimePartitionType.
	    return (BigqueryTable) setReference(BigQueryKosTerms.hasTimePartitionType, reference);
	}

	
	/**
	 * Binds the data to a time-value unit of partitioning.
	 */
	public default BigqueryTable hasTimePartitionType(org.apache.jena.rdf.model.Resource reference) {
	    return (BigqueryTable) setReference(BigQueryKosTerms.hasTimePartitionType, reference);
	}
	
	/**
	 * Binds the data to a time-value unit of partitioning.
	 */
	public default BigqueryTable hasTimePartitionType(String reference) {
	    return (BigqueryTable) setReference(BigQueryKosTerms.hasTimePartitionType, reference);
	}
	
	/**
	 * Binds the data to a time-value unit of partitioning.
	 */
	public default BigqueryTable hasTimePartitionType(Iterable references) {
	    references.forEach(ref -> this.setReference(BigQueryKosTerms.hasTimePartitionType, ref));
	    return this;
	}

	/**
	* Binds the data to a time-value unit of partitioning.
	*/
	public default BigqueryTable hasTimePartitionType(Supplier supplier) {
	    try {
			this.setReference(BigQueryKosTerms.hasTimePartitionType, supplier.get());
		} catch (NullPointerException e) {
			// Do nothing if the supplier returns null.
		}
	    return this;
	}

	/**
	 * List containing the column names of the (usually unique) partitioning index.
	 */
	public default BigqueryTable partitionedOn(DatabaseColumn reference) {
	    // As with clusteredOn: optional, with no upper limit, each value expected to be a
	    // DatabaseColumn.
	    return (BigqueryTable) setReference(BigQueryKosTerms.partitionedOn, reference);
	}

	
	/**
	 * List containing the column names of the (usually unique) partitioning index.
	 */
	public default BigqueryTable partitionedOn(org.apache.jena.rdf.model.Resource reference) {
	    return (BigqueryTable) setReference(BigQueryKosTerms.partitionedOn, reference);
	}
	
	/**
	 * List containing the column names of the (usually unique) partitioning index.
	 */
	public default BigqueryTable partitionedOn(String reference) {
	    return (BigqueryTable) setReference(BigQueryKosTerms.partitionedOn, reference);
	}
	
	/**
	 * List containing the column names of the (usually unique) partitioning index.
	 */
	public default BigqueryTable partitionedOn(Iterable references) {
	    references.forEach(ref -> this.setReference(BigQueryKosTerms.partitionedOn, ref));
	    return this;
	}

	/**
	* List containing the column names of the (usually unique) partitioning index.
	*/
	public default BigqueryTable partitionedOn(Supplier supplier) {
	    try {
			this.setReference(BigQueryKosTerms.partitionedOn, supplier.get());
		} catch (NullPointerException e) {
			// Do nothing if the supplier returns null.
		}
	    return this;
	}

}
