/*
 * Row set whose rows are entity instances of the view's first entity definition rather than view
 * rows. Association consistency is held as a per-instance mode, seeded from a static default that
 * is read once from a PropertyMetadata setting. The row set creates entities directly, hands out
 * EntityRowSetIteratorImpl iterators, and skips inserting a row whose entity already has a row in
 * its query collection.
 */
package oracle.jbo.server;

import java.util.Hashtable;

import oracle.jbo.Row;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.PropertyMetadata;

class EntityRowSetImpl extends ViewRowSetImpl {

    /**
     * Field initializers have already set the mode when this body runs, so the first call only
     * pushes that mode into the superclass setting before parameters are stored and storage is
     * prepared.
     */
    EntityRowSetImpl(ViewObjectImpl vo, AssociationDefImpl assocDef, Object[] paramValues) {
		super(vo, null, null);
        setAssociationConsistent(isAssociationConsistent());
		setParamValues(paramValues);
		setWhereClauseParams(null);
		ensureStorage();
    }
    
    private byte mEntityRowSetMode = getDefaultMode();
    
    static public final byte ENTITYROWSET_UNINITIALIZED = -1;
    static public final byte ENTITYROWSET_INCONSISTENT = 0;
    static public final byte ENTITYROWSET_NEW_AND_MODIFIED = 1;
    
    /**
     * Shared cache of the default mode; resetting it to UNINITIALIZED makes the next
     * getDefaultMode call read the property again.
     */
    public static byte mDefaultMode = ENTITYROWSET_UNINITIALIZED;

    /**
     * Unset or "true" gives NEW_AND_MODIFIED, and "false" gives INCONSISTENT. Any other value,
     * including "False" because matching is case-sensitive, also gives NEW_AND_MODIFIED after a
     * diagnostic message.
     */
    static byte getDefaultMode() {
        if (mDefaultMode == ENTITYROWSET_UNINITIALIZED) {
            String mode = PropertyMetadata.ENV_ENTITYROWSET_MODE.getProperty();
            String decision = "???";
            if (mode == null) {
                mDefaultMode = ENTITYROWSET_NEW_AND_MODIFIED;
                decision = "true";
            } else if (mode.equals("false")) {
                mDefaultMode = ENTITYROWSET_INCONSISTENT;
                decision = "false";
            } else if (mode.equals("true")) {
                mDefaultMode = ENTITYROWSET_NEW_AND_MODIFIED;
                decision = "true";
            } else {
                if (Diagnostic.isOn())
                    Diagnostic.println("jbo.assoc.consistent env value [" +
                                       mode + "] not recognized");

                mDefaultMode = ENTITYROWSET_NEW_AND_MODIFIED;
				decision = mode + "???";
            }
            if (Diagnostic.isOn())
                Diagnostic.println("EntityRowSetImpl's jbo.assoc.consistent = " + decision + " (" + mDefaultMode + ")");
        }
        
        return mDefaultMode;
    }

    /*
    	Overridden to return an EntityRowSetIteratorImpl, so that the iterator
    	knows it belongs to an entity row set.
    */
	ViewRowSetIteratorImpl createNewRowSetIterator(String defaultRowSetIteratorName, boolean updateable) {
		return new EntityRowSetIteratorImpl(this,	defaultRowSetIteratorName, updateable);
	}

    /**
     * Builds an entity of the first entity definition in the view's transaction, fills foreign-key
     * values from initForeignKeyValues, and returns the entity itself as the row.
     */
    public Row createRow() {
        EntityImpl row=null;

        row = getEntityDef().newInstance(getViewObjectImpl().getDBTransactionImpl());
        row.create(initForeignKeyValues(row));

        return row;
    }
  
    private EntityDefImpl getEntityDef() {
        return getViewObjectImpl().getViewDef().getEntityDef(0);
    }

    public Hashtable getProperties() {
        return getEntityDef().getProperties();
    }

    /**
     * Records the mode here first, then hands the same flag to the superclass.
     */
    public void setAssociationConsistent(boolean consistent) {
        setEntityRowSetMode(consistent? ENTITYROWSET_NEW_AND_MODIFIED : ENTITYROWSET_INCONSISTENT);
        super.setAssociationConsistent(consistent);
    }

    public boolean isAssociationConsistent() {
        return getEntityRowSetMode() == ENTITYROWSET_NEW_AND_MODIFIED;
    }

    byte getEntityRowSetMode() {
        return mEntityRowSetMode;
    }

    /**
     * An unchanged value returns at once. Only the two real modes are accepted, so UNINITIALIZED
     * or any other byte throws IllegalArgumentException.
     */
    void setEntityRowSetMode(byte rsm) {
        if (rsm == mEntityRowSetMode)
            return; // return sooner
        
        switch (rsm) {
        case ENTITYROWSET_INCONSISTENT:
        case ENTITYROWSET_NEW_AND_MODIFIED:
            mEntityRowSetMode = rsm;
            break;
        default:
            throw new IllegalArgumentException();
        }
    }


    /**
     * r must be a ViewRowImpl. Its first entity is looked up in the query collection, and if that
     * entity already has a row there, null is returned and nothing is inserted.
     */
    public Row insertRowAt( int index, Row r) {

        // check if r is already in entityrowset
        EntityImpl r1 = ((ViewRowImpl) r).getEntity(0);
        Row[] r2 = getQueryCollection().getRows(r1);
        
        if (r2 != null && r2.length != 0) { // warn about failed operation
            if (Diagnostic.isOn())
                Diagnostic.println("EntityRowSetImpl: row already in inserted.");
            return null;
        }

        // call super.insertRowAt()
        return super.insertRowAt(index, r);
    }

}
