package org.garvora.adf;

import org.garvora.KosStatefulResourceGenerator;

/**
 * This type represents reference to Azure Data Factory ADF Parameter.
 * 
 */
public interface Parameter extends KosStatefulResourceGenerator,
		NameValueTypeTuple
{
	
}
