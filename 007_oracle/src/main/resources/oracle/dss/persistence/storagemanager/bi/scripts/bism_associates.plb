-- The catalog's stored package bism_weakaggregates (associations between objects) for the
-- stand-in database: a schema with an alias of a Java method of oracle.dss.persistence.storagemanager.bi.mapping.db.BismWeakAggregates
-- for each procedure. InstallPersistence runs each statement (ended by a line holding a single
-- '/') through the database driver.
create schema if not exists BISM_WEAKAGGREGATES
/
create alias if not exists BISM_WEAKAGGREGATES.ASSOCIATE for 'oracle.dss.persistence.storagemanager.bi.mapping.db.BismWeakAggregates.associate'
/
create alias if not exists BISM_WEAKAGGREGATES.DISSOCIATE for 'oracle.dss.persistence.storagemanager.bi.mapping.db.BismWeakAggregates.dissociate'
/
create alias if not exists BISM_WEAKAGGREGATES.GET_ASSOCIATE for 'oracle.dss.persistence.storagemanager.bi.mapping.db.BismWeakAggregates.getAssociate'
/
create alias if not exists BISM_WEAKAGGREGATES.VERIFY_SOURCE for 'oracle.dss.persistence.storagemanager.bi.mapping.db.BismWeakAggregates.verifySource'
/
