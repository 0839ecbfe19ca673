/*
 * Declares a serializable state holder. It carries an XML stream and the aggregates that link it
 * to child agents. It keeps object metadata in two forms, a persistable one and a directory
 * Attributes one. It also holds a Persistable, a reference with its resolver and a client-request
 * flag. Identity queries give the named-object flag and the OID.
 */
package oracle.dss.persistence.state;

import java.io.Serializable;

import javax.naming.directory.Attributes;

import oracle.dss.bicontext.StateObject;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;

public interface StateAgent extends Serializable, StateObject {
    public String getXMLStream();
    public void setXMLStream(String XMLStream);

    public StateAggregate[] getAggregates();

    public PersistableAttributes getPersistableAttributes();
    public void setPersistableAttributes( PersistableAttributes attrs );

    public Attributes getAttributes();
    public void setAttributes( Attributes attrs );

    public Persistable getPersistable();
    public void setPersistable( Persistable p );

    public Object getReference();
    public void setReference( Object o );

    public Object getReferenceResolver();
    public void setReferenceResolver( Object o );

    public boolean isClientRequest();
    public void setClientRequest( boolean clientReq );

    public boolean isNamedObject();
    public abstract String getOID();

    /** The object type of the agent's attributes; null if no attributes have been set. */
    public String getObjectType();
}
