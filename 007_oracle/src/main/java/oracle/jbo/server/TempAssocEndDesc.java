/*
 * Holds the fields gathered for one end of an association while it is processed; each field keeps
 * its initial default until processing fills it.
 */
package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;

/**
 * Utility class used for processing Associations.
 */
class TempAssocEndDesc
{
  String        mAssocEndName;
  int           mCardinality = -1;
  String        mOwner;
  boolean       mSource = false;
  boolean       mHasContainer = false;
  boolean       mCascadeDelete = false;
  boolean       mSuppressEvent = false;
  ArrayList     mAttributes = null;
  String        mDBObjectName = null;
  String        mAliasName = null;
  ArrayList     mColumns = null;
  byte          mUpdatable = 2;

}
