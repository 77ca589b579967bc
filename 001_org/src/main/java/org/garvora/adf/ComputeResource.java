/*
 * Adds a chainable setter API to compute resources: each of its ten properties has a group of
 * default methods that hand a value to the inherited setLiteral under the matching AdfKosTerms
 * property term. Every group offers a typed form (Boolean for cleanUp, String for computeType and
 * nodeSize, BigInteger or Integer for the counts and timeToLive), a Jena Literal form, a raw
 * Iterable form that calls setLiteral once per element, and a raw Supplier form that produces the
 * value only when the method runs. The typed and Literal forms return setLiteral's result cast to
 * ComputeResource, while the Iterable and Supplier forms return this. ComputeResourceImpl.validate
 * checks the datatypes of these values afterwards.
 */
package org.garvora.adf;

import java.math.BigInteger;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.azure.AzureResource;
import org.garvora.kos.Resource;

/**
 * This type represents reference to Azure Data Factory Compute.
 * 
 */
public interface ComputeResource extends KosStatefulResourceGenerator,
		AdfResource,
		AzureResource,
		Resource
{
	
	/**
	 * Java API for adf:cleanUp
	 */
	default ComputeResource cleanUp(Boolean literal) {		return (ComputeResource) setLiteral(AdfKosTerms.cleanUp, literal);	}
	/**
	 * A prebuilt Literal is forwarded unchanged, so the caller picks its datatype. Nothing here
	 * compares that datatype with the xsd:boolean that ComputeResourceImpl.validate names for
	 * cleanUp.
	 */
	default ComputeResource cleanUp(Literal literal) {		return (ComputeResource) setLiteral(AdfKosTerms.cleanUp, literal);	}
	/**
	 * Iterable is raw, so elements of any type compile, and each one goes to setLiteral in
	 * iteration order. An empty iterable sets nothing and still returns this, and a null iterable
	 * throws NullPointerException from forEach.
	 */
	default ComputeResource cleanUp(Iterable literals) { literals.forEach( lit -> setLiteral(AdfKosTerms.cleanUp, lit)); return this; }

	/**
	 * A null supplier, or any Throwable from get or from setLiteral, is caught and dropped, so the
	 * method always returns this. When get fails, setLiteral is never reached and nothing is
	 * stored for cleanUp.
	 */
	default ComputeResource cleanUp(Supplier supplier) { try{setLiteral(AdfKosTerms.cleanUp, supplier.get()); return this; } catch (NullPointerException e) {return this; } catch (Throwable e) {return this;} }

	
	/**
	 * Java API for adf:computeType
	 */
	default ComputeResource computeType(String literal) {		return (ComputeResource) setLiteral(AdfKosTerms.computeType, literal);	}
	/**
	 * Same forwarding as the cleanUp Literal form, for the computeType term, which validate checks
	 * against xsd:string.
	 */
	default ComputeResource computeType(Literal literal) {		return (ComputeResource) setLiteral(AdfKosTerms.computeType, literal);	}
	default ComputeResource computeType(Iterable literals) { literals.forEach( lit -> setLiteral(AdfKosTerms.computeType, lit)); return this; }

	/**
	 * Follows the same rules as the cleanUp supplier form: a failing or null supplier adds nothing
	 * for computeType and raises no error to the caller.
	 */
	default ComputeResource computeType(Supplier supplier) { try{setLiteral(AdfKosTerms.computeType, supplier.get()); return this; } catch (NullPointerException e) {return this; } catch (Throwable e) {return this;} }

	
	/**
	 * Java API for adf:coreCount
	 */
	default ComputeResource coreCount(BigInteger literal) {		return (ComputeResource) setLiteral(AdfKosTerms.coreCount, literal);	}
	/**
	 * The Integer and BigInteger forms both reach setLiteral with the same coreCount term, so
	 * callers can pass int-sized or arbitrarily large counts. validate checks this term against
	 * xsd:integer.
	 */
	default ComputeResource coreCount(Integer literal) {		return (ComputeResource) setLiteral(AdfKosTerms.coreCount, literal);	}
	default ComputeResource coreCount(Literal literal) {		return (ComputeResource) setLiteral(AdfKosTerms.coreCount, literal);	}
	/**
	 * Example: coreCount(List.of(4, 8)) calls setLiteral twice with the coreCount term, first for
	 * 4 and then for 8, and returns this.
	 */
	default ComputeResource coreCount(Iterable literals) { literals.forEach( lit -> setLiteral(AdfKosTerms.coreCount, lit)); return this; }

	/**
	 * Example: coreCount(() -> Integer.parseInt("x")) throws NumberFormatException inside get. The
	 * exception is caught, nothing is set, and the chain continues with this.
	 */
	default ComputeResource coreCount(Supplier supplier) { try{setLiteral(AdfKosTerms.coreCount, supplier.get()); return this; } catch (NullPointerException e) {return this; } catch (Throwable e) {return this;} }

	
	/**
	 * Java API for adf:dataIntegrationUnit
	 */
	default ComputeResource dataIntegrationUnit(BigInteger literal) {		return (ComputeResource) setLiteral(AdfKosTerms.dataIntegrationUnit, literal);	}
	default ComputeResource dataIntegrationUnit(Integer literal) {		return (ComputeResource) setLiteral(AdfKosTerms.dataIntegrationUnit, literal);	}
	default ComputeResource dataIntegrationUnit(Literal literal) {		return (ComputeResource) setLiteral(AdfKosTerms.dataIntegrationUnit, literal);	}
	default ComputeResource dataIntegrationUnit(Iterable literals) { literals.forEach( lit -> setLiteral(AdfKosTerms.dataIntegrationUnit, lit)); return this; }

	/**
	 * Unlike the typed forms, this one never lets an exception out, so the return value cannot
	 * tell the caller whether dataIntegrationUnit was set.
	 */
	default ComputeResource dataIntegrationUnit(Supplier supplier) { try{setLiteral(AdfKosTerms.dataIntegrationUnit, supplier.get()); return this; } catch (NullPointerException e) {return this; } catch (Throwable e) {return this;} }

	
	/**
	 * Java API for adf:maxParallelExecutionsPerNode
	 */
	default ComputeResource maxParallelExecutionsPerNode(BigInteger literal) {		return (ComputeResource) setLiteral(AdfKosTerms.maxParallelExecutionsPerNode, literal);	}
	default ComputeResource maxParallelExecutionsPerNode(Integer literal) {		return (ComputeResource) setLiteral(AdfKosTerms.maxParallelExecutionsPerNode, literal);	}
	default ComputeResource maxParallelExecutionsPerNode(Literal literal) {		return (ComputeResource) setLiteral(AdfKosTerms.maxParallelExecutionsPerNode, literal);	}
	/**
	 * Elements are not checked for being numbers. A String element such as "two" is forwarded as
	 * it is, and nothing in this method rejects it before validate looks at the integer datatype.
	 */
	default ComputeResource maxParallelExecutionsPerNode(Iterable literals) { literals.forEach( lit -> setLiteral(AdfKosTerms.maxParallelExecutionsPerNode, lit)); return this; }

	default ComputeResource maxParallelExecutionsPerNode(Supplier supplier) { try{setLiteral(AdfKosTerms.maxParallelExecutionsPerNode, supplier.get()); return this; } catch (NullPointerException e) {return this; } catch (Throwable e) {return this;} }

	
	/**
	 * Java API for adf:nodeSize
	 */
	default ComputeResource nodeSize(String literal) {		return (ComputeResource) setLiteral(AdfKosTerms.nodeSize, literal);	}
	default ComputeResource nodeSize(Literal literal) {		return (ComputeResource) setLiteral(AdfKosTerms.nodeSize, literal);	}
	default ComputeResource nodeSize(Iterable literals) { literals.forEach( lit -> setLiteral(AdfKosTerms.nodeSize, lit)); return this; }

	default ComputeResource nodeSize(Supplier supplier) { try{setLiteral(AdfKosTerms.nodeSize, supplier.get()); return this; } catch (NullPointerException e) {return this; } catch (Throwable e) {return this;} }

	
	/**
	 * Java API for adf:numberOfExternalNodes
	 */
	default ComputeResource numberOfExternalNodes(BigInteger literal) {		return (ComputeResource) setLiteral(AdfKosTerms.numberOfExternalNodes, literal);	}
	default ComputeResource numberOfExternalNodes(Integer literal) {		return (ComputeResource) setLiteral(AdfKosTerms.numberOfExternalNodes, literal);	}
	default ComputeResource numberOfExternalNodes(Literal literal) {		return (ComputeResource) setLiteral(AdfKosTerms.numberOfExternalNodes, literal);	}
	/**
	 * setLiteral runs once per element, so an exception thrown for one element stops the loop.
	 * Earlier elements have already been passed on and later ones are never reached.
	 */
	default ComputeResource numberOfExternalNodes(Iterable literals) { literals.forEach( lit -> setLiteral(AdfKosTerms.numberOfExternalNodes, lit)); return this; }

	default ComputeResource numberOfExternalNodes(Supplier supplier) { try{setLiteral(AdfKosTerms.numberOfExternalNodes, supplier.get()); return this; } catch (NullPointerException e) {return this; } catch (Throwable e) {return this;} }

	
	/**
	 * Java API for adf:numberOfNodes
	 */
	default ComputeResource numberOfNodes(BigInteger literal) {		return (ComputeResource) setLiteral(AdfKosTerms.numberOfNodes, literal);	}
	default ComputeResource numberOfNodes(Integer literal) {		return (ComputeResource) setLiteral(AdfKosTerms.numberOfNodes, literal);	}
	default ComputeResource numberOfNodes(Literal literal) {		return (ComputeResource) setLiteral(AdfKosTerms.numberOfNodes, literal);	}
	default ComputeResource numberOfNodes(Iterable literals) { literals.forEach( lit -> setLiteral(AdfKosTerms.numberOfNodes, lit)); return this; }

	/**
	 * get is called exactly once per invocation, so calling numberOfNodes with the same supplier
	 * twice evaluates it twice.
	 */
	default ComputeResource numberOfNodes(Supplier supplier) { try{setLiteral(AdfKosTerms.numberOfNodes, supplier.get()); return this; } catch (NullPointerException e) {return this; } catch (Throwable e) {return this;} }

	
	/**
	 * Java API for adf:numberOfPipelineNodes
	 */
	default ComputeResource numberOfPipelineNodes(BigInteger literal) {		return (ComputeResource) setLiteral(AdfKosTerms.numberOfPipelineNodes, literal);	}
	default ComputeResource numberOfPipelineNodes(Integer literal) {		return (ComputeResource) setLiteral(AdfKosTerms.numberOfPipelineNodes, literal);	}
	default ComputeResource numberOfPipelineNodes(Literal literal) {		return (ComputeResource) setLiteral(AdfKosTerms.numberOfPipelineNodes, literal);	}
	default ComputeResource numberOfPipelineNodes(Iterable literals) { literals.forEach( lit -> setLiteral(AdfKosTerms.numberOfPipelineNodes, lit)); return this; }

	default ComputeResource numberOfPipelineNodes(Supplier supplier) { try{setLiteral(AdfKosTerms.numberOfPipelineNodes, supplier.get()); return this; } catch (NullPointerException e) {return this; } catch (Throwable e) {return this;} }

	
	/**
	 * Java API for adf:timeToLive
	 */
	default ComputeResource timeToLive(BigInteger literal) {		return (ComputeResource) setLiteral(AdfKosTerms.timeToLive, literal);	}
	/**
	 * The count is forwarded with no unit conversion or range check, so timeToLive(0) and negative
	 * values reach setLiteral unchanged.
	 */
	default ComputeResource timeToLive(Integer literal) {		return (ComputeResource) setLiteral(AdfKosTerms.timeToLive, literal);	}
	default ComputeResource timeToLive(Literal literal) {		return (ComputeResource) setLiteral(AdfKosTerms.timeToLive, literal);	}
	default ComputeResource timeToLive(Iterable literals) { literals.forEach( lit -> setLiteral(AdfKosTerms.timeToLive, lit)); return this; }

	/**
	 * As with the other supplier forms, timeToLive(() -> null) is rejected only if setLiteral
	 * throws, and even then the exception is caught and this is returned.
	 */
	default ComputeResource timeToLive(Supplier supplier) { try{setLiteral(AdfKosTerms.timeToLive, supplier.get()); return this; } catch (NullPointerException e) {return this; } catch (Throwable e) {return this;} }

	
	
}
