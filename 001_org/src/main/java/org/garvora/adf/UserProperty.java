package org.garvora.adf;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.KeyValuePair;

/**
 * <blockquote>
 * User property
 * <br><br>(Type definition)
 * </blockquote>
 * Base Properties: {@link org.garvora.kos.KeyValuePair KeyValuePair}
 * , {@link org.garvora.KosStatefulResourceGenerator KosStatefulResourceGenerator}
 * @see org.garvora.kos.KeyValuePair KeyValuePair
 * @see org.garvora.KosStatefulResourceGenerator KosStatefulResourceGenerator
 */
public interface UserProperty
	extends KosStatefulResourceGenerator, KeyValuePair
{
	

}
