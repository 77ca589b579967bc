/*
 * Marker type that combines view, table and data-resource behaviour and adds no members.
 */
package org.garvora.kos;

import org.garvora.KosStatefulResourceGenerator;

public interface DatabaseMaterializedView extends KosStatefulResourceGenerator, DatabaseView, Resource, Table, DatabaseTable, DataResource  {

}
