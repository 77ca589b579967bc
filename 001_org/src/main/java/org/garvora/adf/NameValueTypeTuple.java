/*
 * Gives name, type and value tuples a chainable setter API. Each of the three properties has a
 * String form, a Jena Literal form, a raw Iterable form that calls setLiteral once per element,
 * and a raw Supplier form, all writing under the matching AdfKosTerms term. The String and Literal
 * forms return setLiteral's result cast to NameValueTypeTuple, and the other two return this.
 * Parameter extends this interface and so inherits all of these setters.
 */
package org.garvora.adf;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;

/**
 * This type represents reference to Azure Data Factory NameValueTypeTuple.
 * 
 */
public interface NameValueTypeTuple extends KosStatefulResourceGenerator
{
	
	/**
	 * Java API for adf:nameValueTypeTupleName
	 */
	default NameValueTypeTuple nameValueTypeTupleName(String literal) {		return (NameValueTypeTuple) setLiteral(AdfKosTerms.nameValueTypeTupleName, literal);	}
	default NameValueTypeTuple nameValueTypeTupleName(Literal literal) {		return (NameValueTypeTuple) setLiteral(AdfKosTerms.nameValueTypeTupleName, literal);	}
	default NameValueTypeTuple nameValueTypeTupleName(Iterable literals) { literals.forEach( lit -> setLiteral(AdfKosTerms.nameValueTypeTupleName, lit)); return this; }

	/**
	 * A null supplier, or any Throwable from get or from setLiteral, is caught and dropped, so the
	 * call always returns this. If get fails, nothing is stored for the name.
	 */
	default NameValueTypeTuple nameValueTypeTupleName(Supplier supplier) { try{setLiteral(AdfKosTerms.nameValueTypeTupleName, supplier.get()); return this; } catch (NullPointerException e) {return this; } catch (Throwable e) {return this;} }

	
	/**
	 * Java API for adf:nameValueTypeTupleType
	 */
	default NameValueTypeTuple nameValueTypeTupleType(String literal) {		return (NameValueTypeTuple) setLiteral(AdfKosTerms.nameValueTypeTupleType, literal);	}
	default NameValueTypeTuple nameValueTypeTupleType(Literal literal) {		return (NameValueTypeTuple) setLiteral(AdfKosTerms.nameValueTypeTupleType, literal);	}
	default NameValueTypeTuple nameValueTypeTupleType(Iterable literals) { literals.forEach( lit -> setLiteral(AdfKosTerms.nameValueTypeTupleType, lit)); return this; }

	default NameValueTypeTuple nameValueTypeTupleType(Supplier supplier) { try{setLiteral(AdfKosTerms.nameValueTypeTupleType, supplier.get()); return this; } catch (NullPointerException e) {return this; } catch (Throwable e) {return this;} }

	
	/**
	 * Java API for adf:nameValueTypeTupleValue
	 */
	default NameValueTypeTuple nameValueTypeTupleValue(String literal) {		return (NameValueTypeTuple) setLiteral(AdfKosTerms.nameValueTypeTupleValue, literal);	}
	default NameValueTypeTuple nameValueTypeTupleValue(Literal literal) {		return (NameValueTypeTuple) setLiteral(AdfKosTerms.nameValueTypeTupleValue, literal);	}
	/**
	 * The raw Iterable accepts non-String elements too, and each one is forwarded to setLiteral in
	 * order. For example, nameValueTypeTupleValue(List.of("a", "b")) makes two calls.
	 */
	default NameValueTypeTuple nameValueTypeTupleValue(Iterable literals) { literals.forEach( lit -> setLiteral(AdfKosTerms.nameValueTypeTupleValue, lit)); return this; }

	default NameValueTypeTuple nameValueTypeTupleValue(Supplier supplier) { try{setLiteral(AdfKosTerms.nameValueTypeTupleValue, supplier.get()); return this; } catch (NullPointerException e) {return this; } catch (Throwable e) {return this;} }

	
	
}
