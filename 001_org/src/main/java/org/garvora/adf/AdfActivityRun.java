package org.garvora.adf;

import org.garvora.KosStatefulResourceGenerator;

/**
 *
 * This is the class defining an activity run in Azure Data Factory.
 * 
 *
 */
public interface AdfActivityRun extends KosStatefulResourceGenerator {
	
}
