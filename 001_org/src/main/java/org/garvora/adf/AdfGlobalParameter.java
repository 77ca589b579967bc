/*
 * A global parameter type that combines the parameter, name-value-type tuple and ADF resource
 * roles, with no setters of its own.
 */
package org.garvora.adf;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.azure.AzureResource;
import org.garvora.kos.Resource;

public interface AdfGlobalParameter extends KosStatefulResourceGenerator, AdfResource, Parameter, NameValueTypeTuple, AzureResource, Resource {

}
