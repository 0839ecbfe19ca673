-- The catalog's stored packages bism_utils, bism_access_control and bism_core for the stand-in
-- database: each package is a schema, each procedure or function an alias of a Java method in
-- oracle.dss.persistence.storagemanager.bi.mapping.db (BismUtils, BismCore). InstallPersistence runs each statement (ended by a line
-- holding a single '/') through the database driver after GenerateDDL's tables.
create schema if not exists BISM_UTILS
/
create alias if not exists BISM_UTILS.GET_GUID for 'oracle.dss.persistence.storagemanager.bi.mapping.db.BismUtils.getGuid'
/
create alias if not exists BISM_UTILS.INIT_USER for 'oracle.dss.persistence.storagemanager.bi.mapping.db.BismUtils.initUser'
/
create alias if not exists BISM_UTILS.GET_OBJECT_IDS_AND_TIME for 'oracle.dss.persistence.storagemanager.bi.mapping.db.BismUtils.getObjectIdsAndTime'
/
create schema if not exists BISM_ACCESS_CONTROL
/
create alias if not exists BISM_ACCESS_CONTROL.CHECK_INS_ACCESS for 'oracle.dss.persistence.storagemanager.bi.mapping.db.BismUtils.checkAccess'
/
create alias if not exists BISM_ACCESS_CONTROL.CHECK_LIST_ACCESS for 'oracle.dss.persistence.storagemanager.bi.mapping.db.BismUtils.checkAccess'
/
create alias if not exists BISM_ACCESS_CONTROL.CHECK_READ_ACCESS for 'oracle.dss.persistence.storagemanager.bi.mapping.db.BismUtils.checkReadAccess'
/
create alias if not exists BISM_ACCESS_CONTROL.CHECK_SHOW_ENTRIES_ACCESS for 'oracle.dss.persistence.storagemanager.bi.mapping.db.BismUtils.checkAccess'
/
create schema if not exists BISM_CORE
/
create alias if not exists BISM_CORE.CHECK_LOOKUP_ACCESS for 'oracle.dss.persistence.storagemanager.bi.mapping.db.BismUtils.checkLookupAccess'
/
create alias if not exists BISM_CORE.CHECK_GET_ATTRS_ACCESS for 'oracle.dss.persistence.storagemanager.bi.mapping.db.BismUtils.checkNamedAccess'
/
create alias if not exists BISM_CORE.CHECK_MODIFY_ATTRS_ACCESS for 'oracle.dss.persistence.storagemanager.bi.mapping.db.BismCore.checkModifyAttrsAccess'
/
create alias if not exists BISM_CORE.CHECK_ACCESS_SUPER_TREE for 'oracle.dss.persistence.storagemanager.bi.mapping.db.BismUtils.checkAccessSuperTree'
/
create alias if not exists BISM_CORE.GET_OBJECT_FULL_NAME for 'oracle.dss.persistence.storagemanager.bi.mapping.db.BismUtils.getObjectFullName'
/
create alias if not exists BISM_CORE.DELETE_OBJECT for 'oracle.dss.persistence.storagemanager.bi.mapping.db.BismCore.deleteObject'
/
create alias if not exists BISM_CORE.DELETE_FOLDER for 'oracle.dss.persistence.storagemanager.bi.mapping.db.BismCore.deleteFolder'
/
create alias if not exists BISM_CORE.LOOKUPHELPER for 'oracle.dss.persistence.storagemanager.bi.mapping.db.BismCore.lookupHelper'
/
create alias if not exists BISM_CORE.PREPARE_REBIND for 'oracle.dss.persistence.storagemanager.bi.mapping.db.BismCore.prepareRebind'
/
create alias if not exists BISM_CORE.MOVE for 'oracle.dss.persistence.storagemanager.bi.mapping.db.BismCore.move'
/
create alias if not exists BISM_CORE.SET_PRIVILEGE for 'oracle.dss.persistence.storagemanager.bi.mapping.db.BismCore.setPrivilege'
/
create alias if not exists BISM_CORE.COPY for 'oracle.dss.persistence.storagemanager.bi.mapping.db.BismCore.copy'
/
create alias if not exists BISM_CORE.ADD_ENTRIES for 'oracle.dss.persistence.storagemanager.bi.mapping.db.BismCore.addEntries'
/
create alias if not exists BISM_CORE.REMOVE_ENTRIES for 'oracle.dss.persistence.storagemanager.bi.mapping.db.BismCore.removeEntries'
/
