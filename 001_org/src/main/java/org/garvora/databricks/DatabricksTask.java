/*
 * Records the properties of a Databricks task as default fluent setters layered over the
 * setLiteral and setReference methods that the supertypes supply, each keyed by a term constant
 * from DatabricksKosTerms. Scalar properties go through setLiteral, and links to other resources
 * go through setReference; the links cover upstream tasks, libraries, notifications, sources, the
 * task type and the cluster. Every property has overloads for a typed value, a Jena Literal or
 * Resource, a raw Iterable and a raw Supplier, so callers can chain calls in any order. The
 * interface holds no state of its own, so the implementation behind the two setters decides where
 * values are stored.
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
 * Mixes in the task, table, tagging and generator roles so that setLiteral and setReference
 * resolve on one receiver. Every default method below returns that receiver, typed as
 * DatabricksTask, which keeps a chain of calls on the task API.
 */
public interface DatabricksTask extends KosStatefulResourceGenerator, DatabricksResource, DataResource, Table, DatabricksTable, DatabaseTable, Resource, DatabricksTaggable 

{
	/**
	 * Forwards the string to setLiteral under the alertId term and casts the result back. This
	 * assumes setLiteral returns a DatabricksTask; any other return type makes the cast throw
	 * ClassCastException at this call.
	 */
	default DatabricksTask alertId(String literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.alertId, literal);
	} 
	/**
	 * Takes a Jena Literal that is already built, so the caller sets its datatype or language, not
	 * this overload.
	 */
	default DatabricksTask alertId(Literal literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.alertId, literal);
	} 
	/**
	 * Calls setLiteral once per element in the Iterable's iteration order and discards each return
	 * value, then returns this. Iterable is raw, so every element has the static type Object, and
	 * Java picks the setLiteral overload for Object, not the one for the element's runtime class.
	 * An empty Iterable makes no call and returns the task as it was. A null Iterable throws
	 * NullPointerException here, because nothing in this method catches it.
	 */
	default DatabricksTask alertId(Iterable literals) {
		literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.alertId, lit));
		return this;
	} 
	/**
	 * Calls supplier.get() once, then hands the value to setLiteral. A null supplier, a supplier
	 * that throws, or a setLiteral that throws is caught and ignored by the two catch clauses.
	 * Throwable also covers Errors, so the caller gets the task back in every case and can't tell
	 * whether the value was stored.
	 */
	default DatabricksTask alertId(Supplier supplier) {
		try {
			setLiteral(DatabricksKosTerms.alertId, supplier.get());
			return this;
		} catch (java.lang.NullPointerException e) {
		} catch (Throwable e) {
		}
		// Reached only after a caught exception. It returns the same receiver as the success path,
		// so success and failure look identical to the caller.
		return this;
	}
	/**
	 * Catalog follows the same four-overload scheme as alertId, and only the
	 * DatabricksKosTerms.catalog key differs. Any change to the pattern has to be repeated for
	 * every property.
	 */
	default DatabricksTask catalog(String literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.catalog, literal);
	} 
	default DatabricksTask catalog(Literal literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.catalog, literal);
	} 
	default DatabricksTask catalog(Iterable literals) {
		literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.catalog, lit));
		return this;
	} 
	/**
	 * The catalog value is fetched lazily. If the supplier fails, the catalog is simply left as it
	 * was.
	 */
	default DatabricksTask catalog(Supplier supplier) {
		try {
			setLiteral(DatabricksKosTerms.catalog, supplier.get());
			return this;
		} catch (java.lang.NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}
	/**
	 * Commands is stored as a single string literal per call. Several values can only be passed
	 * through the Iterable or Literal overloads, and whether those add to earlier values or
	 * replace them depends on setLiteral.
	 */
	default DatabricksTask commands(String literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.commands, literal);
	} 
	default DatabricksTask commands(Literal literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.commands, literal);
	} 
	default DatabricksTask commands(Iterable literals) {
		literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.commands, lit));
		return this;
	} 
	default DatabricksTask commands(Supplier supplier) {
		try {
			setLiteral(DatabricksKosTerms.commands, supplier.get());
			return this;
		} catch (java.lang.NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}
	/**
	 * Forwards the dashboard identifier as a plain string literal, with no check on its format
	 * here.
	 */
	default DatabricksTask dashboardId(String literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.dashboardId, literal);
	} 
	default DatabricksTask dashboardId(Literal literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.dashboardId, literal);
	} 
	default DatabricksTask dashboardId(Iterable literals) {
		literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.dashboardId, lit));
		return this;
	} 
	default DatabricksTask dashboardId(Supplier supplier) {
		try {
			setLiteral(DatabricksKosTerms.dashboardId, supplier.get());
			return this;
		} catch (java.lang.NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}
	/**
	 * Stores the entry point under its own term, separate from mainClassName and packageName,
	 * which are set by their own methods.
	 */
	default DatabricksTask entryPoint(String literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.entryPoint, literal);
	} 
	default DatabricksTask entryPoint(Literal literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.entryPoint, literal);
	} 
	default DatabricksTask entryPoint(Iterable literals) {
		literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.entryPoint, lit));
		return this;
	} 
	default DatabricksTask entryPoint(Supplier supplier) {
		try {
			setLiteral(DatabricksKosTerms.entryPoint, supplier.get());
			return this;
		} catch (java.lang.NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}
	/**
	 * The file path is forwarded unchanged, with no normalisation or existence check in this
	 * interface.
	 */
	default DatabricksTask filePath(String literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.filePath, literal);
	} 
	default DatabricksTask filePath(Literal literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.filePath, literal);
	} 
	default DatabricksTask filePath(Iterable literals) {
		literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.filePath, lit));
		return this;
	} 
	default DatabricksTask filePath(Supplier supplier) {
		try {
			setLiteral(DatabricksKosTerms.filePath, supplier.get());
			return this;
		} catch (java.lang.NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}
	/**
	 * The typed overload takes a boxed Boolean, so a null can reach setLiteral. What happens with
	 * null is decided inside setLiteral, not here.
	 */
	default DatabricksTask fullRefresh(Boolean literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.fullRefresh, literal);
	} 
	default DatabricksTask fullRefresh(Literal literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.fullRefresh, literal);
	} 
	default DatabricksTask fullRefresh(Iterable literals) {
		literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.fullRefresh, lit));
		return this;
	} 
	/**
	 * The supplier's value is passed as Object. A supplier that yields a String rather than a
	 * Boolean is not converted by this method, so the stored literal reflects whatever setLiteral
	 * does with that object.
	 */
	default DatabricksTask fullRefresh(Supplier supplier) {
		try {
			setLiteral(DatabricksKosTerms.fullRefresh, supplier.get());
			return this;
		} catch (java.lang.NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}
	/**
	 * Sets the main class name literal. It is independent of packageName, and the two are not
	 * combined here.
	 */
	default DatabricksTask mainClassName(String literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.mainClassName, literal);
	} 
	default DatabricksTask mainClassName(Literal literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.mainClassName, literal);
	} 
	default DatabricksTask mainClassName(Iterable literals) {
		literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.mainClassName, lit));
		return this;
	} 
	default DatabricksTask mainClassName(Supplier supplier) {
		try {
			setLiteral(DatabricksKosTerms.mainClassName, supplier.get());
			return this;
		} catch (java.lang.NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}
	default DatabricksTask packageName(String literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.packageName, literal);
	} 
	default DatabricksTask packageName(Literal literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.packageName, literal);
	} 
	default DatabricksTask packageName(Iterable literals) {
		literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.packageName, lit));
		return this;
	} 
	default DatabricksTask packageName(Supplier supplier) {
		try {
			setLiteral(DatabricksKosTerms.packageName, supplier.get());
			return this;
		} catch (java.lang.NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}
	/**
	 * Parameters are kept as one string literal per call. Any structure inside that string is not
	 * parsed by this method.
	 */
	default DatabricksTask parameters(String literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.parameters, literal);
	} 
	default DatabricksTask parameters(Literal literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.parameters, literal);
	} 
	default DatabricksTask parameters(Iterable literals) {
		literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.parameters, lit));
		return this;
	} 
	default DatabricksTask parameters(Supplier supplier) {
		try {
			setLiteral(DatabricksKosTerms.parameters, supplier.get());
			return this;
		} catch (java.lang.NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}
	/**
	 * The pipeline identifier is a literal, not a reference, so it is not linked to any resource
	 * object through setReference.
	 */
	default DatabricksTask pipelineId(String literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.pipelineId, literal);
	} 
	default DatabricksTask pipelineId(Literal literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.pipelineId, literal);
	} 
	default DatabricksTask pipelineId(Iterable literals) {
		literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.pipelineId, lit));
		return this;
	} 
	default DatabricksTask pipelineId(Supplier supplier) {
		try {
			setLiteral(DatabricksKosTerms.pipelineId, supplier.get());
			return this;
		} catch (java.lang.NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}
	/**
	 * Sets the profiles directory as a literal string, paired by convention with projectDirectory,
	 * and each has its own term.
	 */
	default DatabricksTask profilesDirectory(String literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.profilesDirectory, literal);
	} 
	default DatabricksTask profilesDirectory(Literal literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.profilesDirectory, literal);
	} 
	default DatabricksTask profilesDirectory(Iterable literals) {
		literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.profilesDirectory, lit));
		return this;
	} 
	default DatabricksTask profilesDirectory(Supplier supplier) {
		try {
			setLiteral(DatabricksKosTerms.profilesDirectory, supplier.get());
			return this;
		} catch (java.lang.NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}
	default DatabricksTask projectDirectory(String literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.projectDirectory, literal);
	} 
	default DatabricksTask projectDirectory(Literal literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.projectDirectory, literal);
	} 
	default DatabricksTask projectDirectory(Iterable literals) {
		literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.projectDirectory, lit));
		return this;
	} 
	default DatabricksTask projectDirectory(Supplier supplier) {
		try {
			setLiteral(DatabricksKosTerms.projectDirectory, supplier.get());
			return this;
		} catch (java.lang.NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}
	/**
	 * The query identifier is stored as a literal. Like dashboardId and alertId, it is forwarded
	 * unchanged.
	 */
	default DatabricksTask queryId(String literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.queryId, literal);
	} 
	default DatabricksTask queryId(Literal literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.queryId, literal);
	} 
	default DatabricksTask queryId(Iterable literals) {
		literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.queryId, lit));
		return this;
	} 
	default DatabricksTask queryId(Supplier supplier) {
		try {
			setLiteral(DatabricksKosTerms.queryId, supplier.get());
			return this;
		} catch (java.lang.NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}
	/**
	 * Sets the schema name as a literal. It sits alongside catalog and warehouse, but the three
	 * are not validated against each other.
	 */
	default DatabricksTask schema(String literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.schema, literal);
	} 
	default DatabricksTask schema(Literal literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.schema, literal);
	} 
	default DatabricksTask schema(Iterable literals) {
		literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.schema, lit));
		return this;
	} 
	default DatabricksTask schema(Supplier supplier) {
		try {
			setLiteral(DatabricksKosTerms.schema, supplier.get());
			return this;
		} catch (java.lang.NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}
	/**
	 * Takes a boxed Integer, so auto-boxing lets callers pass an int directly. A null Integer
	 * reaches setLiteral unchanged.
	 */
	default DatabricksTask taskMaxRetries(Integer literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.taskMaxRetries, literal);
	} 
	default DatabricksTask taskMaxRetries(Literal literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.taskMaxRetries, literal);
	} 
	default DatabricksTask taskMaxRetries(Iterable literals) {
		literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.taskMaxRetries, lit));
		return this;
	} 
	default DatabricksTask taskMaxRetries(Supplier supplier) {
		try {
			setLiteral(DatabricksKosTerms.taskMaxRetries, supplier.get());
			return this;
		} catch (java.lang.NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}
	/**
	 * Sets the boolean retry flag. It is kept apart from taskMaxRetries and taskRetryInterval, and
	 * no consistency between the three is enforced here.
	 */
	default DatabricksTask taskRetry(Boolean literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.taskRetry, literal);
	} 
	default DatabricksTask taskRetry(Literal literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.taskRetry, literal);
	} 
	default DatabricksTask taskRetry(Iterable literals) {
		literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.taskRetry, lit));
		return this;
	} 
	default DatabricksTask taskRetry(Supplier supplier) {
		try {
			setLiteral(DatabricksKosTerms.taskRetry, supplier.get());
			return this;
		} catch (java.lang.NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}
	/**
	 * The retry interval is forwarded as an Integer literal. This method attaches no unit to the
	 * number.
	 */
	default DatabricksTask taskRetryInterval(Integer literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.taskRetryInterval, literal);
	} 
	default DatabricksTask taskRetryInterval(Literal literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.taskRetryInterval, literal);
	} 
	default DatabricksTask taskRetryInterval(Iterable literals) {
		literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.taskRetryInterval, lit));
		return this;
	} 
	default DatabricksTask taskRetryInterval(Supplier supplier) {
		try {
			setLiteral(DatabricksKosTerms.taskRetryInterval, supplier.get());
			return this;
		} catch (java.lang.NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}
	/**
	 * Sets the timeout as an Integer literal. A zero or negative value is passed through without a
	 * range check.
	 */
	default DatabricksTask taskTimeout(Integer literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.taskTimeout, literal);
	} 
	default DatabricksTask taskTimeout(Literal literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.taskTimeout, literal);
	} 
	default DatabricksTask taskTimeout(Iterable literals) {
		literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.taskTimeout, lit));
		return this;
	} 
	default DatabricksTask taskTimeout(Supplier supplier) {
		try {
			setLiteral(DatabricksKosTerms.taskTimeout, supplier.get());
			return this;
		} catch (java.lang.NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}
	/**
	 * Stores the warehouse as a literal string, not as a reference, unlike usesCluster below.
	 */
	default DatabricksTask warehouse(String literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.warehouse, literal);
	} 
	default DatabricksTask warehouse(Literal literal) {
		return (DatabricksTask) setLiteral(DatabricksKosTerms.warehouse, literal);
	} 
	default DatabricksTask warehouse(Iterable literals) {
		literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.warehouse, lit));
		return this;
	} 
	default DatabricksTask warehouse(Supplier supplier) {
		try {
			setLiteral(DatabricksKosTerms.warehouse, supplier.get());
			return this;
		} catch (java.lang.NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}
	/**
	 * Links this task to an upstream task through setReference. A DatabricksTask argument goes to
	 * the setReference overload for that static type.
	 */
	default DatabricksTask dependsOn(DatabricksTask reference) {
		return (DatabricksTask) setReference(DatabricksKosTerms.dependsOn, reference);
	} 
	/**
	 * Accepts any Jena Resource, so the target does not have to be a DatabricksTask wrapper.
	 */
	default DatabricksTask dependsOn(org.apache.jena.rdf.model.Resource reference) {
		return (DatabricksTask) setReference(DatabricksKosTerms.dependsOn, reference);
	} 
	/**
	 * Passes the string straight to the String form of setReference. How that string is turned
	 * into a resource is decided there.
	 */
	default DatabricksTask dependsOn(String reference) {
		return (DatabricksTask) setReference(DatabricksKosTerms.dependsOn, reference);
	} 
	/**
	 * Calls setReference once per element, in iteration order, and returns this. Each element is
	 * typed Object because Iterable is raw, which selects setReference's Object-accepting
	 * overload. An empty Iterable adds nothing.
	 */
	default DatabricksTask dependsOn(Iterable references) {
		references.forEach(ref -> this.setReference(DatabricksKosTerms.dependsOn, ref));
		return this;
	} 
	/**
	 * Unlike the literal Supplier overloads, this one catches only NullPointerException. That
	 * covers a null supplier or a null-related failure in setReference, while any other exception
	 * from get() or setReference reaches the caller. It also has no early return, so control
	 * always ends at the final return.
	 */
	default DatabricksTask dependsOn(Supplier supplier) {
		try {
			setReference(DatabricksKosTerms.dependsOn, supplier.get());
		} catch (java.lang.NullPointerException e) {
		}
		return this;
	}
	/**
	 * Attaches a library resource to the task through the hasLibrary term. It uses the same five
	 * overloads as dependsOn.
	 */
	default DatabricksTask hasLibrary(DatabricksTaskLibrary reference) {
		return (DatabricksTask) setReference(DatabricksKosTerms.hasLibrary, reference);
	} 
	default DatabricksTask hasLibrary(org.apache.jena.rdf.model.Resource reference) {
		return (DatabricksTask) setReference(DatabricksKosTerms.hasLibrary, reference);
	} 
	default DatabricksTask hasLibrary(String reference) {
		return (DatabricksTask) setReference(DatabricksKosTerms.hasLibrary, reference);
	} 
	/**
	 * Adds each library in the Iterable in turn. With several elements, whether the task ends up
	 * with several libraries depends on setReference adding rather than replacing.
	 */
	default DatabricksTask hasLibrary(Iterable references) {
		references.forEach(ref -> this.setReference(DatabricksKosTerms.hasLibrary, ref));
		return this;
	} 
	default DatabricksTask hasLibrary(Supplier supplier) {
		try {
			setReference(DatabricksKosTerms.hasLibrary, supplier.get());
		} catch (java.lang.NullPointerException e) {
		}
		return this;
	}
	/**
	 * Links a notification resource. The typed overload accepts only DatabricksNotification, and
	 * the Resource and String overloads take any target.
	 */
	default DatabricksTask hasNotification(DatabricksNotification reference) {
		return (DatabricksTask) setReference(DatabricksKosTerms.hasNotification, reference);
	} 
	default DatabricksTask hasNotification(org.apache.jena.rdf.model.Resource reference) {
		return (DatabricksTask) setReference(DatabricksKosTerms.hasNotification, reference);
	} 
	default DatabricksTask hasNotification(String reference) {
		return (DatabricksTask) setReference(DatabricksKosTerms.hasNotification, reference);
	} 
	default DatabricksTask hasNotification(Iterable references) {
		references.forEach(ref -> this.setReference(DatabricksKosTerms.hasNotification, ref));
		return this;
	} 
	default DatabricksTask hasNotification(Supplier supplier) {
		try {
			setReference(DatabricksKosTerms.hasNotification, supplier.get());
		} catch (java.lang.NullPointerException e) {
		}
		return this;
	}
	/**
	 * Links the task to its source resource. The typed overload is limited to
	 * DatabricksTaskSource.
	 */
	default DatabricksTask hasSource(DatabricksTaskSource reference) {
		return (DatabricksTask) setReference(DatabricksKosTerms.hasSource, reference);
	} 
	default DatabricksTask hasSource(org.apache.jena.rdf.model.Resource reference) {
		return (DatabricksTask) setReference(DatabricksKosTerms.hasSource, reference);
	} 
	default DatabricksTask hasSource(String reference) {
		return (DatabricksTask) setReference(DatabricksKosTerms.hasSource, reference);
	} 
	default DatabricksTask hasSource(Iterable references) {
		references.forEach(ref -> this.setReference(DatabricksKosTerms.hasSource, ref));
		return this;
	} 
	/**
	 * Resolves the source lazily. Only a NullPointerException is swallowed, and other failures
	 * propagate.
	 */
	default DatabricksTask hasSource(Supplier supplier) {
		try {
			setReference(DatabricksKosTerms.hasSource, supplier.get());
		} catch (java.lang.NullPointerException e) {
		}
		return this;
	}
	/**
	 * Takes a constant of DatabricksTaskTypeEnum, defined in DatabricksKosTerms, and passes it to
	 * the overload of setReference that accepts it. The set of allowed task types is therefore
	 * limited to that enum's values when this overload is used.
	 */
	default DatabricksTask hasTaskType(DatabricksKosTerms.DatabricksTaskTypeEnum reference) {
		return (DatabricksTask) setReference(DatabricksKosTerms.hasTaskType, reference);
	} 
	default DatabricksTask hasTaskType(org.apache.jena.rdf.model.Resource reference) {
		return (DatabricksTask) setReference(DatabricksKosTerms.hasTaskType, reference);
	} 
	/**
	 * A string task type bypasses the enum, so it is not checked here against the enum constants.
	 */
	default DatabricksTask hasTaskType(String reference) {
		return (DatabricksTask) setReference(DatabricksKosTerms.hasTaskType, reference);
	} 
	default DatabricksTask hasTaskType(Iterable references) {
		references.forEach(ref -> this.setReference(DatabricksKosTerms.hasTaskType, ref));
		return this;
	} 
	default DatabricksTask hasTaskType(Supplier supplier) {
		try {
			setReference(DatabricksKosTerms.hasTaskType, supplier.get());
		} catch (java.lang.NullPointerException e) {
		}
		return this;
	}
	/**
	 * Links the compute cluster the task runs on. This is a reference, whereas warehouse above is
	 * stored as a literal.
	 */
	default DatabricksTask usesCluster(DatabricksComputeCluster reference) {
		return (DatabricksTask) setReference(DatabricksKosTerms.usesCluster, reference);
	} 
	default DatabricksTask usesCluster(org.apache.jena.rdf.model.Resource reference) {
		return (DatabricksTask) setReference(DatabricksKosTerms.usesCluster, reference);
	} 
	default DatabricksTask usesCluster(String reference) {
		return (DatabricksTask) setReference(DatabricksKosTerms.usesCluster, reference);
	} 
	/**
	 * Adds each cluster reference from the Iterable. An empty Iterable leaves the cluster links
	 * untouched.
	 */
	default DatabricksTask usesCluster(Iterable references) {
		references.forEach(ref -> this.setReference(DatabricksKosTerms.usesCluster, ref));
		return this;
	} 
	/**
	 * Fetches the cluster lazily, with the same narrow NullPointerException-only catch as the
	 * other reference suppliers. The caller receives the task either way unless a different
	 * exception escapes.
	 */
	default DatabricksTask usesCluster(Supplier supplier) {
		try {
			setReference(DatabricksKosTerms.usesCluster, supplier.get());
		} catch (java.lang.NullPointerException e) {
		}
		return this;
	}
}
