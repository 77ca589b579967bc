package org.garvora.kos;

import org.garvora.KosStatefulResourceGenerator;

/** <p>
 * Type used defined at the Organization only. Replacement for Column Tag at the resource level. 
 * </p> */
public interface UserDefinedType extends KosStatefulResourceGenerator {
	
}
