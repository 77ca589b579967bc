package org.garvora.adf;

import org.garvora.KosStatefulResourceGenerator;

/**
 * <blockquote>
 * Variable definition
 * <br><br>(Type definition)
 * </blockquote>
 * Base Properties: {@link org.garvora.adf.NameValueTypeTuple NameValueTypeTuple}
 * , {@link org.garvora.KosStatefulResourceGenerator KosStatefulResourceGenerator}
 * @see org.garvora.adf.NameValueTypeTuple NameValueTypeTuple
 * @see org.garvora.KosStatefulResourceGenerator KosStatefulResourceGenerator
 */
public interface Variable
	extends KosStatefulResourceGenerator, NameValueTypeTuple
{
	

}
