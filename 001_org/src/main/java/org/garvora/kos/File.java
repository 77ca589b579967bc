/*
 * File type with no setters of its own beyond its parent interfaces.
 */
package org.garvora.kos;

import org.garvora.KosStatefulResourceGenerator;

public interface File extends KosStatefulResourceGenerator, DataResource, Resource {
}
